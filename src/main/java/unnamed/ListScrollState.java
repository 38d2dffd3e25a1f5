/*
 * a adds delta to position, clamps the result between 0 and count * itemSize - viewport (never
 * below 0), and returns how far it actually moved. h divides position by itemSize, and l resets to
 * 0 before scrolling by index * itemSize. For example, 10 items of 100 with a viewport of 300 give
 * a limit of 700, so l(9) stops at 700 and h() is 7.
 */
package unnamed;

/**
 * A list's scroll state: count items of one size seen through a viewport, scrolled by position
 * pixels. It scrolls (DeltaScroller) only as far as the list goes.
 */
public final class ListScrollState implements DeltaScroller {
    public final int count;
    public final int itemSize;
    public final int viewport;
    public float position;

    public ListScrollState(int count, int itemSize, int viewport) {
        this.count = count;
        this.itemSize = itemSize;
        this.viewport = viewport;
    }

    @Override
    public float a(float delta) {
        float before = position;
        position = Math.max(0f, Math.min(before + delta, Math.max(0, count * itemSize - viewport)));
        return position - before;
    }

    /** The first visible item. */
    public int h() {
        return (int) (position / itemSize);
    }

    /** Jumps to show the item at index first. */
    public void l(int index) {
        position = 0f;
        a(index * (float) itemSize);
    }
}
