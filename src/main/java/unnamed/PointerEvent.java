/*
 * Groups the pointer changes delivered together in one dispatch to waiting handlers.
 */
package unnamed;

import java.util.List;

/** A pointer event: the changes of the pointers in it. */
public final class PointerEvent {
    public final List<PointerChange> changes;

    public PointerEvent(List<PointerChange> changes) {
        this.changes = changes;
    }
}
