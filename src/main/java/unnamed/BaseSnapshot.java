/*
 * Base of the snapshot classes. Creation registers the id in both Snapshots.OPEN and
 * Snapshots.PINNED under Snapshots.LOCK; invalidate removes it from OPEN only, and releasePinned
 * removes it from PINNED at most once. nested counts the nested snapshots, raised by markNested
 * and lowered by apply, with no locking around the count. Subclasses supply nested snapshots,
 * observers, disposal and record writes.
 */
package unnamed;

/**
 * A snapshot of state: its id, the ids whose writes it must not see (invalid), and whether it is
 * disposed. It is open and pinned (Snapshots) from its creation.
 */
public abstract class BaseSnapshot {
    public final long id;
    public final InvalidSet invalid;
    public boolean disposed;
    /** Nested snapshots active on this one. */
    public int nested;
    /**
     * Guards releasePinned so a second call does not remove the id from PINNED again.
     */
    private boolean pinned = true;

    public BaseSnapshot(long id, InvalidSet invalid) {
        this.id = id;
        this.invalid = invalid;
        synchronized (Snapshots.LOCK) {
            Snapshots.OPEN.add(id);
            Snapshots.PINNED.add(id);
        }
    }

    public final long getId() {
        return id;
    }

    /** Closes the id. */
    public final void invalidate() {
        synchronized (Snapshots.LOCK) {
            // Leaves PINNED untouched; only releasePinned drops the pin.
            Snapshots.OPEN.remove(id);
        }
    }

    /** Drops the pin, once; the caller holds Snapshots.LOCK. */
    public final void releasePinned() {
        if (pinned) {
            Snapshots.PINNED.remove(Long.valueOf(id));
            pinned = false;
        }
    }

    public void markNested() {
        // Unsynchronized, like apply, so callers must not change nested from two threads at once.
        nested++;
    }

    /** A nested snapshot is done with this one. */
    public void apply() {
        nested--;
    }

    public abstract BaseSnapshot takeNestedSnapshot(Observer readObserver);

    public abstract Observer getReadObserver();

    public abstract boolean isReadOnly();

    public abstract void dispose();

    public abstract Observer getWriteObserver();

    public abstract void notifyChanged();

    public abstract void writeRecord(StateRecord record);
}
