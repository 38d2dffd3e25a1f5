/*
 * Mixes packed colors channel by channel in the upper 32 bits, and hands a color over as a boxed
 * long for saving.
 */
package unnamed;

/** Colors, packed as PackedColor holds them. */
public abstract class ColorHelpers {
    /** The color fraction of the way from start to stop, channel by channel. */
    public static long f0(long start, long stop, float fraction) {
        long mixed = 0L;
        // Shifts 32 to 56 pick the four 8-bit channels, so the lower half of the result stays
        // zero. For from 0, to 255 and fraction 0.5, round(127.5) gives 128.
        for (int shift = 32; shift < 64; shift += 8) {
            long from = start >>> shift & 255L;
            long to = stop >>> shift & 255L;
            mixed |= (Math.round(from + (to - from) * fraction) & 255L) << shift;
        }
        return mixed;
    }

    /** A color's value as it is saved. */
    public static Object q0(long value) {
        return value;
    }
}
