package unnamed;

/** The writer of a work database table; kind 0 is the dependency table's. */
public final class v90 {
    public final Object database;

    public v90(Object database, int kind) {
        this.database = database;
    }
}
