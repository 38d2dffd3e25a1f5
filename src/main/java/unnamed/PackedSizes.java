/*
 * Compares packed sizes by their raw bits, so the unspecified size equals itself despite its NaN
 * halves.
 */
package unnamed;

/** A size: width and height as floats, packed like an offset (Offsets). */
public abstract class PackedSizes {
    /** The unspecified size: both halves NaN. */
    public static final long b = 9205357640488583168L;

    public static boolean a(long first, long second) {
        return first == second;
    }
}
