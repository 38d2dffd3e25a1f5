/*
 * equals is not overridden, so two KeyValues with the same id are still distinct keys. toString
 * shows the id, for example Key(1).
 */
package unnamed;

/** A context key told apart from the others by its id. */
public final class KeyValue implements ContextKey {
    public final int id;

    public KeyValue(int id) {
        this.id = id;
    }

    @Override
    public final String toString() {
        return "Key(" + id + ")";
    }
}
