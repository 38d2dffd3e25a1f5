package unnamed;

/** Animated scrolling of a list: b scrolls it, c is its state. */
public final class p71 {
    public final ie2 b;
    public final v71 c;

    public p71(v71 list) {
        this.b = list;
        this.c = list;
    }

    /** The last visible item. */
    public int c() {
        return Math.min(c.count - 1, (int) ((c.position + c.viewport - 1) / c.itemSize));
    }

    /** How far the item at index starts below the top of the viewport, in pixels. */
    public static int b(p71 state, int index) {
        return index * state.c.itemSize - (int) state.c.position;
    }
}
