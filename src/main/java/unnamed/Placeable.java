/*
 * Holds a measured size and the packed position that a placement scope writes into it.
 */
package unnamed;

/** Something measured and placed: its width (e), height (f) and position in its parent (t, IntOffsets). */
public class Placeable {
    public int e;
    public int f;
    public long t;

    public Placeable(int width, int height) {
        this.e = width;
        this.f = height;
    }
}
