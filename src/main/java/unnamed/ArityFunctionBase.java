/*
 * Base for lambdas that record a fixed arity and render themselves through ReflectionRenderer when
 * no reflected form is set.
 */
package unnamed;

public abstract class ArityFunctionBase extends LambdaBase implements FunctionWithArity {
    public final int arity;

    public ArityFunctionBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (reflected == null) {
            Reflection.factory.getClass();
            return ReflectionRenderer.render(this);
        } else {
            return super.toString();
        }
    }
}
