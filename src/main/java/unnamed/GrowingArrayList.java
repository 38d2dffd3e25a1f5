/*
 * An ArrayList preset to a capacity. a just forwards to add, so the list grows as any ArrayList
 * does.
 */
package unnamed;

import java.util.ArrayList;

/** A list that grows. */
public final class GrowingArrayList extends ArrayList<Object> {
    public GrowingArrayList(int capacity) {
        super(capacity);
    }

    public void a(Object element) {
        add(element);
    }
}
