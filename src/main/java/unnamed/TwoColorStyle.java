/*
 * Wraps two packed colors in a nested Colors holder, j, built once in the constructor; neither
 * color changes afterward.
 */
package unnamed;

/** A style whose j holds two colors, a and b. */
public final class TwoColorStyle {
    public final Colors j;

    public TwoColorStyle(long a, long b) {
        this.j = new Colors(a, b);
    }

    /** Two packed colors (PackedColor). */
    public static final class Colors {
        public final long a;
        public final long b;

        public Colors(long a, long b) {
            this.a = a;
            this.b = b;
        }
    }
}
