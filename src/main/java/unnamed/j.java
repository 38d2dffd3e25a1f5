package unnamed;

/** A {@link OneArgRef} under the name the decompiled code gives it. */
public final class j extends OneArgRef {
    public j(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }
}
