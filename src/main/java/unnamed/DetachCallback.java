/*
 * A single-method callback; Composer implements it to dispose itself.
 */
package unnamed;

/** A callback of no arguments. */
public interface DetachCallback {
    void x();
}
