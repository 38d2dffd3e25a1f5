/*
 * Runs one recomposition pass for a CompositionHost when invoked as a dq0. It increments the
 * host's frame counter, hands recompose and the host to TunnelStateSync.drainPendingCaches, and
 * recomposes each listed composition not yet in composed, queuing it on apply. Once every
 * recompose has finished, it calls changesApplied on everything in apply. On success, recompose,
 * apply and composed are cleared so the next pass starts empty. On a RuntimeException, the host
 * and seven collections go to TunnelStateSync.invalidateCachesUnsafe and nothing is cleared here.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * A frame of a host: recomposes each composition invalidated since the last one, once, and applies
 * what they made. If one throws, the frame's work is abandoned (invalidateCachesUnsafe).
 */
public final class FrameTask implements dq0 {
    public final CompositionHost host;
    public final HashedSet modified;
    public final HashedSet composed;
    public final List<Object> recompose;
    public final List<Object> insert;
    public final HashedSet lateApply;
    public final List<Object> apply;
    public final HashedSet complete;

    public FrameTask(CompositionHost host, HashedSet modified, HashedSet composed, List<Object> recompose, List<Object> insert, HashedSet lateApply, List<Object> apply, HashedSet complete, Set<Object> modifiedView) {
        this.host = host;
        this.modified = modified;
        this.composed = composed;
        this.recompose = recompose;
        this.insert = insert;
        this.lateApply = lateApply;
        this.apply = apply;
        this.complete = complete;
    }

    @Override
    public Object h(Object frameTimeNanos) {
        host.frameSignals.counter.incrementAndGet();
        TunnelStateSync.drainPendingCaches(recompose, host);
        try {
            for (Object each : recompose) {
                // add returns false for a composition already recomposed in this pass, so an entry
                // listed twice recomposes only once.
                if (composed.add(each)) {
                    apply.add(each);
                    ((TrackedComposition) each).recompose();
                }
            }
            for (Object each : apply) {
                ((TrackedComposition) each).changesApplied();
            }
        } catch (RuntimeException failure) {
            TunnelStateSync.invalidateCachesUnsafe(host, recompose, insert, apply, lateApply, complete, modified, composed);
            return Unit.INSTANCE;
        }
        recompose.clear();
        apply.clear();
        composed.clear();
        return Unit.INSTANCE;
    }
}
