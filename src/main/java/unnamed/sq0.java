package unnamed;

/** A {@link FunctionReference} under the name the decompiled code gives it. */
public abstract class sq0 extends FunctionReference {
    public sq0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public sq0(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
