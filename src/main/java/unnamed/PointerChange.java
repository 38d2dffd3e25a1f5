/*
 * Describes one pointer's state between two events; only consumed can change, so handlers mark a
 * change handled by setting it.
 */
package unnamed;

/** One pointer's change in an event: where it is and was (packed, Offsets), pressed now and before. */
public final class PointerChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final long previousPosition;
    public final boolean pressed;
    public final boolean previousPressed;
    /**
     * Starts false; consume sets it, and nothing here clears it.
     */
    public boolean consumed;

    public PointerChange(long id, long uptimeMillis, long position, long previousPosition, boolean pressed, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    /** Marks the change as handled, so other handlers leave it. */
    public void consume() {
        // The release check in changedToUp and the down test in awaitChange both skip changes
        // marked this way.
        consumed = true;
    }
}
