/*
 * Declares a function interface that takes no arguments and returns an object.
 */
package unnamed;

/** A function of no arguments. */
public interface sp0 {
    Object a();
}
