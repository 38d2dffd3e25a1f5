/*
 * Implementers map two Object arguments to one Object result through g.
 */
package unnamed;

/** A function of two arguments. */
public interface TwoArgFunction {
    Object g(Object obj, Object obj2);
}
