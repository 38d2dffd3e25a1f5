package unnamed;

/** A plain (non-suspending) lambda of a fixed arity. */
public abstract class m41 implements FunctionWithArity {
    public final int arity;

    public m41(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return ReflectionRenderer.render(this);
    }
}
