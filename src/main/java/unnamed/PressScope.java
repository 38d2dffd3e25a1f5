/*
 * Hands a press outcome from end to a waiting gesture, in either order.
 */
package unnamed;

/** A press as its gesture sees it: it ends released or cancelled. */
public final class PressScope {
    private Boolean released;
    private Continuation waiter;

    /** Returns (or resumes the caller with) true when the press is released, false when cancelled. */
    public Object tryAwaitRelease(Continuation continuation) {
        // Checking and storing the waiter under the lock means end can't slip in between and leave
        // the caller unresumed.
        synchronized (this) {
            if (released == null) {
                waiter = continuation;
                return CoroutineState.COROUTINE_SUSPENDED;
            }
        }
        return released;
    }

    /** Ends the press: released, or cancelled. */
    public void end(boolean released) {
        Continuation waiting;
        synchronized (this) {
            this.released = released;
            waiting = waiter;
            waiter = null;
        }
        // Resumes outside the lock so the waiter's code never runs while holding it.
        if (waiting != null) {
            waiting.resumeWith(released);
        }
    }
}
