/*
 * Tracks one composition's pending work against its host: invalidate queues it and wakes the host
 * loop, and recompose holds the output until it is applied or abandoned.
 */
package unnamed;

import kotlin.Unit;

/**
 * A composition its host recomposes in a frame once it is invalidated: action recomposes it and
 * returns what it made, which the frame then applies, or abandons when the frame fails.
 */
public final class TrackedComposition {
    public final CompositionHost host;
    public final sp0 action;
    public Object recomposed;
    public Object applied;

    public TrackedComposition(CompositionHost host, sp0 action) {
        this.host = host;
        this.action = action;
    }

    /** Asks for a recomposition at the host's next frame, waking its loop. */
    public void invalidate() {
        CancellableWaiter waiter;
        synchronized (host.stateLock) {
            // The contains check keeps one entry per composition, so several invalidations before
            // a frame queue it once.
            if (!host.pendingReferences.contains(this)) {
                host.pendingReferences.add(this);
            }
            // The waiter is taken and cleared under the lock but resumed after it, so only one
            // invalidate wakes the loop, and resume runs outside stateLock.
            waiter = host.workContinuation;
            host.workContinuation = null;
        }
        if (waiter != null) {
            waiter.resume(Unit.INSTANCE);
        }
    }

    public void recompose() {
        recomposed = action.a();
    }

    public void changesApplied() {
        applied = recomposed;
        recomposed = null;
    }

    public void abandonChanges() {
        recomposed = null;
    }
}
