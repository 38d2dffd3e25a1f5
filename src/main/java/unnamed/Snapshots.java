/*
 * Holds the shared snapshot bookkeeping (a lock, open ids and pinned ids) and combines two
 * observers into one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public abstract class Snapshots {
    /** Guards the open and pinned snapshot ids. */
    public static final Object LOCK = new Object();
    public static final SnapshotError ERROR = new SnapshotError();
    /** Ids of the snapshots not yet closed. */
    public static final Set<Long> OPEN = new HashSet<>();
    /** One id for each snapshot that keeps the state records it may read. */
    public static final List<Long> PINNED = new ArrayList<>();

    /** An observer that calls both, or the one of them there is; merge false leaves out parent. */
    public static Observer mergeObservers(Observer observer, Observer parent, boolean merge) {
        Observer other = merge ? parent : null;
        // When merge is false, either observer is null, or both are the same, no wrapper is built:
        // the non-null one (or null) is returned, so a shared observer is never called twice.
        if (observer == null || other == null || observer == other) {
            return observer != null ? observer : other;
        }
        return value -> {
            observer.h(value);
            other.h(value);
            return Unit.INSTANCE;
        };
    }
}
