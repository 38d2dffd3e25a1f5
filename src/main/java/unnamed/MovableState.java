/*
 * A plain list of remembered values; dispose walks it once, notifies only the RememberObserver
 * entries and skips all others.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The state that movable content left when it was removed: the values it remembered. */
public final class MovableState {
    public final List<Object> remembered = new ArrayList<>();

    /** Disposes the state when no content takes it again: each remembered RememberObserver is told it is dropped. */
    public void dispose() {
        for (Object value : remembered) {
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).h();
            }
        }
        // Clearing afterwards means a second dispose notifies no one.
        remembered.clear();
    }
}
