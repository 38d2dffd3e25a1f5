/*
 * Holds the database object it writes to; kind is not stored.
 */
package unnamed;

/** The writer of a work database table; kind 0 is the dependency table's. */
public final class WorkTableWriter {
    public final Object database;

    public WorkTableWriter(Object database, int kind) {
        this.database = database;
    }
}
