package unnamed;

/** A {@link OneArgRef} under the name the screen's references give it. */
public final class UnaryFunctionReference extends OneArgRef {
    public UnaryFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }
}
