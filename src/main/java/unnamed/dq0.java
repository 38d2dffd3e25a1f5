/*
 * Declares a function interface that takes one object and returns one object.
 */
package unnamed;

/** A function of one argument. */
public interface dq0 {
    Object h(Object obj);
}
