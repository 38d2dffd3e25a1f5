/*
 * c0 asks a Collection for its size and returns defaultSize for any other iterable, without
 * iterating it.
 */
package unnamed;

import java.util.Collection;

public abstract class IterableHelpers {
    /** The size of a collection, or the default for any other iterable. */
    public static int c0(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
