/*
 * Handles a touch-slop crossing by consuming the pointer change and storing the over-slop distance
 * as the drag target's position. target must be a DragState and overSlop a Long, or the casts
 * throw.
 */
package unnamed;

import kotlin.Unit;

/** A two-argument callback; kind 23: a drag passed the touch slop, so target (a DragState) starts. */
public final class PointerCallback implements TwoArgFunction {
    public final int kind;
    public final Object target;

    public PointerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Consumes the change and keeps the distance past the slop. */
    @Override
    public Object g(Object change, Object overSlop) {
        ((PointerChange) change).consume();
        ((DragState) target).position = (Long) overSlop;
        return Unit.INSTANCE;
    }
}
