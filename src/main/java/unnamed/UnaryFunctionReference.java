/*
 * Adds no behaviour to OneArgRef and forwards all seven constructor arguments in the same order.
 */
package unnamed;

/** A {@link OneArgRef} to one of the screen's one-argument actions. */
public final class UnaryFunctionReference extends OneArgRef {
    public UnaryFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }
}
