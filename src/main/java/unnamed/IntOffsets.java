/*
 * a keeps y's 32 bits unsigned, so a negative y does not fill the high half. b and c subtract or
 * add each half separately, so overflow wraps within a half. For example, a(1, -1) is
 * 0x00000001FFFFFFFF.
 */
package unnamed;

/** Integer offsets and sizes: x and y packed into the high and low halves of a long. */
public abstract class IntOffsets {
    public static long a(int x, int y) {
        return ((long) x) << 32 | (y & 4294967295L);
    }

    /** first minus second. */
    public static long b(long first, long second) {
        return a((int) (first >> 32) - (int) (second >> 32), (int) first - (int) second);
    }

    /** first plus second. */
    public static long c(long first, long second) {
        return a((int) (first >> 32) + (int) (second >> 32), (int) first + (int) second);
    }
}
