/*
 * Works out list item positions from one ListScrollState, which is held in both fields.
 */
package unnamed;

/** Animated scrolling of a list: b scrolls it, c is its state. */
public final class AnimatedScrollState {
    public final DeltaScroller b;
    public final ListScrollState c;

    public AnimatedScrollState(ListScrollState list) {
        this.b = list;
        this.c = list;
    }

    /** The last visible item. */
    public int c() {
        // Divides the last visible pixel by itemSize and caps the result at count - 1; for
        // example, position 250, viewport 300 and itemSize 100 give 549 / 100 = 5.
        return Math.min(c.count - 1, (int) ((c.position + c.viewport - 1) / c.itemSize));
    }

    /** How far the item at index starts below the top of the viewport, in pixels. */
    public static int b(AnimatedScrollState state, int index) {
        // Index 2, itemSize 100 and position 250 give -50, which means the item starts above the
        // top.
        return index * state.c.itemSize - (int) state.c.position;
    }
}
