/*
 * Wraps an insertion-ordered set of slot ids; remove delegates to that set and returns its answer.
 */
package unnamed;

/** The slot ids a layout may keep for reuse, in the order they came (f). */
public final class ReusableSlotIds {
    public final InsertionOrderedSet f;

    public ReusableSlotIds(InsertionOrderedSet f) {
        this.f = f;
    }

    public boolean remove(Object id) {
        return f.remove(id);
    }
}
