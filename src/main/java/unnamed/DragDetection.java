/*
 * Detects a pointer moving past the touch slop and suspends the caller until it does or the
 * pointer ends.
 */
package unnamed;

public abstract class DragDetection {
    /**
     * Waits until pointer pointerId moves the touch slop, then calls onSlop with its change and the
     * distance past the slop (Offsets); returns the change if onSlop consumed it, else waits on. Returns
     * null if the pointer first lifts or goes missing, or its change is consumed.
     */
    public static Object awaitSlop(PointerScope scope, long pointerId, TwoArgFunction onSlop, Continuation continuation) {
        float slop = scope.viewConfiguration().getScaledTouchSlop();
        // An array, so the waiter lambda can update the accumulated movement, packed as Offsets
        // packs it.
        long[] moved = {0L};
        // The waiter returns true once it has resumed the continuation, and false to keep
        // watching.
        scope.node.waiters.add(event -> {
            PointerChange change = null;
            for (PointerChange each : ((PointerEvent) event).changes) {
                // Keeps the last change carrying pointerId; if the event has none, change stays
                // null.
                change = each.id == pointerId ? each : change;
            }
            if (change == null || change.consumed || !change.pressed) {
                continuation.resumeWith(null);
                return true;
            }
            // Adds this event's movement to the total since the last reset.
            moved[0] = Offsets.f(moved[0], Offsets.e(change.position, change.previousPosition));
            float distance = (float) Math.hypot(TaskAndOffsetHelpers.z(moved[0]), TaskAndOffsetHelpers.A(moved[0]));
            if (distance >= slop) {
                // Fraction of the movement beyond the slop: 10 px moved with a slop of 8 gives
                // 0.2, so onSlop gets 2 px along the direction moved.
                float past = (distance - slop) / distance;
                onSlop.g(change, Offsets.a(TaskAndOffsetHelpers.z(moved[0]) * past, TaskAndOffsetHelpers.A(moved[0]) * past));
                if (change.consumed) {
                    continuation.resumeWith(change);
                    return true;
                }
                // onSlop left the change unconsumed, so counting starts over and the slop must be
                // crossed again.
                moved[0] = 0L;
            }
            return false;
        });
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
