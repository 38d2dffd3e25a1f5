package unnamed;

/** A style whose j holds two colors, a and b. */
public final class yj2 {
    public final Colors j;

    public yj2(long a, long b) {
        this.j = new Colors(a, b);
    }

    /** Two packed colors (pw). */
    public static final class Colors {
        public final long a;
        public final long b;

        public Colors(long a, long b) {
            this.a = a;
            this.b = b;
        }
    }
}
