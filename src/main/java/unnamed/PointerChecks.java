/*
 * Detects a release (pressed before, not now), and never counts a consumed change.
 */
package unnamed;

public abstract class PointerChecks {
    /** Whether the change lifted the pointer, and nothing consumed it. */
    public static boolean changedToUp(PointerChange change) {
        return !change.consumed && change.previousPressed && !change.pressed;
    }
}
