/*
 * Snapshot that only reads: it keeps a read observer and a parent snapshot, reports no write
 * observer, and rejects state writes. Creating one marks the parent as nested, and disposing it
 * applies the parent.
 */
package unnamed;

public final class ReadOnlySnapshot extends BaseSnapshot {
    public final Observer readObserver;
    public final BaseSnapshot parentRecord;

    public ReadOnlySnapshot(long id, InvalidSet invalid, Observer readObserver, BaseSnapshot parentRecord) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parentRecord = parentRecord;
        parentRecord.markNested();
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(Observer readObserver) {
        // The nested snapshot reuses this id, invalid set and parent, with the new observer merged
        // with this one; its constructor marks the parent nested again.
        return new ReadOnlySnapshot(id, this.invalid, Snapshots.mergeObservers(readObserver, this.readObserver, true), this.parentRecord);
    }

    @Override
    public final Observer getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void dispose() {
        BaseSnapshot parentSnapshot = parentRecord;
        if (!disposed) {
            if (id != parentSnapshot.getId()) {
                invalidate();
            }
            parentSnapshot.apply();
            disposed = true;
            synchronized (Snapshots.LOCK) {
                releasePinned();
            }
        }
    }

    @Override
    public final Observer getWriteObserver() {
        return null;
    }

    @Override
    public final void notifyChanged() {
    }

    @Override
    public final void markNested() {
        IphoneIcons.fail();
        throw null;
    }

    @Override
    public final void apply() {
        IphoneIcons.fail();
        throw null;
    }

    @Override
    public final void writeRecord(StateRecord record) {
        SnapshotError error = Snapshots.ERROR;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }
}
