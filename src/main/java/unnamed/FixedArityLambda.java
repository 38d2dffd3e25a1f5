/*
 * Base for lambdas that report how many arguments they take.
 */
package unnamed;

/** A plain (non-suspending) lambda of a fixed arity. */
public abstract class FixedArityLambda implements FunctionWithArity {
    public final int arity;

    public FixedArityLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // ReflectionRenderer renders this object for toString.
        return ReflectionRenderer.render(this);
    }
}
