/*
 * A fixed set of three values, compared by identity like any enum.
 */
package unnamed;

/** How waiting for a drag ended. */
public enum GestureResult {
    Drag,
    Up,
    Cancel
}
