package unnamed;

/** A bound reference to a function of one argument, calling it by name. */
public final class UnaryFunctionReference extends sq0 implements dq0 {
    public final int id;

    public UnaryFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public final Object h(Object obj) {
        return callNamed(obj);
    }
}
