package unnamed;

/** Something measured and placed: its width (e), height (f) and position in its parent (t, qz0). */
public class e12 {
    public int e;
    public int f;
    public long t;

    public e12(int width, int height) {
        this.e = width;
        this.f = height;
    }
}
