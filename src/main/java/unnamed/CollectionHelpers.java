/*
 * Collection helpers; j0 takes the first element in iteration order, which for an unordered set
 * can be any element.
 */
package unnamed;

import java.util.Collection;
import java.util.NoSuchElementException;

public abstract class CollectionHelpers {
    /** The first element; an empty collection throws. */
    public static Object j0(Collection collection) {
        if (collection.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return collection.iterator().next();
    }
}
