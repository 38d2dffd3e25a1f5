package unnamed;

/** A size: width and height as floats, packed like an offset (vt1). */
public abstract class r03 {
    /** The unspecified size: both halves NaN. */
    public static final long b = 9205357640488583168L;

    public static boolean a(long first, long second) {
        return first == second;
    }
}
