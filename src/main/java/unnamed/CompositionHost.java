/*
 * Holds the shared state of a recomposition loop and starts that loop. start adds the host to
 * runningHosts and launches TunnelStateSync on the scope with the given frame clock. That loop and
 * the code that invalidates compositions share pendingReferences, workContinuation and the other
 * collections, which are meant to be touched under stateLock. hasPendingWork and shouldKeepRunning
 * read the pending list under that lock, and recordFailed keeps each failed composition only once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

/**
 * Recomposes compositions in frames. An invalidated TrackedComposition waits in pendingReferences
 * and wakes the loop (TunnelStateSync) parked on workContinuation; the loop runs a FrameTask on its
 * FrameClock while there is work. stateLock guards the state.
 */
public final class CompositionHost {
    /**
     * Shared by every host in the process and wrapped as a synchronized set, because start may run
     * on any thread.
     */
    public static final Set<CompositionHost> runningHosts = Collections.synchronizedSet(new HashSet<>());

    public final Object stateLock = new Object();
    public CancellableWaiter workContinuation;
    public final List<Object> pendingReferences = new ArrayList<>();
    /** Movable content removed, to pair with the state it left (releasedStates). */
    public final List<Object> awaitingReferences = new ArrayList<>();
    public final Pair referenceMaps = new Pair(new ClearableMap(), new ClearableMap());
    public final ClearableMap nestedStates = new ClearableMap();
    public final HashMap<Object, Object> releasedStates = new HashMap<>();
    public final Signals frameSignals = new Signals();
    public final List<TrackedComposition> failed = new ArrayList<>();

    /** Frames since the loop last went idle, and listeners (sp0) told when it does. */
    public static final class Signals {
        public final AtomicCounter counter = new AtomicCounter();
        public final CallbackList listeners = new CallbackList();
    }

    /** Starts the loop in scope, with frames on clock. */
    public void start(LaunchScope scope, FrameClock clock) {
        runningHosts.add(this);
        // Mask 3 has its lowest bit set, so launch ignores the null context and uses the scope's
        // dispatcher, or main when the scope names none. The block passes clock and the launch's
        // completion on to TunnelStateSync.
        CoroutineBuilders.launch(scope, null, null, (launched, completion) -> new TunnelStateSync(this, null).invoke(launched, clock, completion), 3);
    }

    public boolean hasPendingWork() {
        synchronized (stateLock) {
            return !pendingReferences.isEmpty();
        }
    }

    /**
     * The loop keeps running only while compositions are waiting; nothing else counts as work
     * here.
     */
    public boolean shouldKeepRunning() {
        return hasPendingWork();
    }

    /** Records a failed composition, once. */
    public void recordFailed(TrackedComposition composition) {
        synchronized (stateLock) {
            // contains compares by equals in a list scan; skipping a duplicate keeps one entry per
            // composition.
            if (!failed.contains(composition)) {
                failed.add(composition);
            }
        }
    }
}
