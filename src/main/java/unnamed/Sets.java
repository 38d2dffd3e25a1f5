/*
 * Builds an unmodifiable insertion-ordered set from an array. Duplicates collapse to their first
 * position, so [a, b, a] gives {a, b}.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class Sets {
    /** A read-only set of the values, in their order. */
    public static Set V(Object[] values) {
        return Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(values)));
    }
}
