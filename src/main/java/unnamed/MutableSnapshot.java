/*
 * Extends BaseSnapshot with two optional observers and a growing list, modified, that every
 * writeRecord appends to. Its own read observer stays fixed, while each nested ReadOnlySnapshot
 * gets whatever observer the caller passes, with this snapshot handed over as its last argument.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A snapshot that may be written: its writes are recorded and observed, and the read-only
 * snapshots nested on it share its id and invalid set.
 */
public final class MutableSnapshot extends BaseSnapshot {
    public final Observer readObserver;
    public final Observer writeObserver;
    public final ArrayList<StateRecord> modified = new ArrayList<>();

    public MutableSnapshot(long id, InvalidSet invalid, Observer readObserver, Observer writeObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(Observer readObserver) {
        return new ReadOnlySnapshot(id, invalid, readObserver, this);
    }

    @Override
    public final Observer getReadObserver() {
        return readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final void dispose() {
        // The disposed flag makes repeated dispose calls do nothing; releasePinned runs under
        // Snapshots.LOCK, after invalidate.
        if (!disposed) {
            disposed = true;
            invalidate();
            synchronized (Snapshots.LOCK) {
                releasePinned();
            }
        }
    }

    @Override
    public final Observer getWriteObserver() {
        return writeObserver;
    }

    /** Nothing watches this snapshot's changes but its write observer, told at each write. */
    @Override
    public final void notifyChanged() {
    }

    @Override
    public final void writeRecord(StateRecord record) {
        // The same record written twice is added twice, and with no writeObserver the record is
        // still kept.
        modified.add(record);
        if (writeObserver != null) {
            writeObserver.h(record);
        }
    }
}
