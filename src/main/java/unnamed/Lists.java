/*
 * first forwards its argument to CollectionHelpers.j0 unchanged.
 */
package unnamed;

import java.util.List;

public abstract class Lists {
    /** The first element; an empty list throws (CollectionHelpers.j0). */
    public static Object first(List list) {
        return CollectionHelpers.j0(list);
    }
}
