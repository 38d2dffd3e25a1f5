/*
 * Wraps an untyped ArrayList of entries, keeping the list passed in.
 */
package unnamed;

import java.util.ArrayList;

/** A group of entries (KeyedEntry). */
public final class EntryGroup {
    public final ArrayList a;

    public EntryGroup(ArrayList a) {
        this.a = a;
    }
}
