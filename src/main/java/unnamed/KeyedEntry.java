/*
 * Holds both references as given; they never change after construction.
 */
package unnamed;

/** An entry: its key a and an optional second key part b. */
public final class KeyedEntry {
    public final Object a;
    public final Object b;

    public KeyedEntry(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
