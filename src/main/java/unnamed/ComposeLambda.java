/*
 * Adapts TwoArgFunction: an implementation of invoke supplies g as well, so either name runs the
 * same body.
 */
package unnamed;

/**
 * The two-argument function under the name the composable bodies use: {@link #g} and
 * {@link #invoke} are one call.
 */
public interface ComposeLambda extends TwoArgFunction {
    Object invoke(Object obj, Object obj2);

    @Override
    default Object g(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }
}
