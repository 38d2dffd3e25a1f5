/*
 * Copies a List into a GrowableList sized exactly to it. The copy ends full, so any further add on
 * it throws.
 */
package unnamed;

import java.util.List;

public abstract class ListConversions {
    public static GrowableList toGrowableList(List list) {
        GrowableList copy = new GrowableList(list.size());
        for (Object element : list) {
            copy.add(element);
        }
        return copy;
    }
}
