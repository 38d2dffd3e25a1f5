/*
 * A two-argument function whose g forwards both arguments to callNamed, inherited from sq0. The
 * super call passes flags before owner and receiver, in a different order from this constructor's
 * parameters.
 */
package unnamed;

/** A bound reference to a function of two arguments, calling it by name. */
public final class BinaryFunctionReference extends sq0 implements TwoArgFunction {
    public final int id;

    public BinaryFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return callNamed(obj, obj2);
    }
}
