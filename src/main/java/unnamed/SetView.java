/*
 * Exposes a HashedSet through java.util.Set. size reads its count, and iteration copies the
 * non-null slots of its element array.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A HashedSet seen as a read-only Set. */
public final class SetView extends AbstractSet<Object> {
    public final HashedSet set;

    public SetView(HashedSet set) {
        this.set = set;
    }

    @Override
    public int size() {
        return set.size;
    }

    @Override
    public Iterator<Object> iterator() {
        List<Object> copy = new ArrayList<>();
        for (Object element : set.elements) {
            // Null slots count as empty and are skipped; because the set is copied first, the
            // iterator is unaffected by later changes to the set.
            if (element != null) {
                copy.add(element);
            }
        }
        return copy.iterator();
    }
}
