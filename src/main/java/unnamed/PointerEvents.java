/*
 * Suspends until a pointer goes down by registering a waiter on the node's list.
 */
package unnamed;

public abstract class PointerEvents {
    /**
     * Waits for a pointer to go down: the first change of an event that pressed it and that nothing
     * consumed. mask marks the options left to these defaults (3: both).
     */
    public static Object awaitChange(PointerScope scope, Continuation continuation, int mask) {
        scope.node.waiters.add(event -> {
            PointerChange change = (PointerChange) Lists.first(((PointerEvent) event).changes);
            // Down means pressed now, not before, and unconsumed; only the first change is
            // checked, so other pointers are ignored.
            boolean down = change.pressed && !change.previousPressed && !change.consumed;
            if (down) {
                continuation.resumeWith(change);
            }
            return down;
        });
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
