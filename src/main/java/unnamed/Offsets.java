/*
 * Packs two float coordinates into one long and adds or subtracts such values coordinate by
 * coordinate.
 */
package unnamed;

/** Offsets: x and y as floats, packed into the high and low halves of a long. */
public abstract class Offsets {
    public static long a(float x, float y) {
        // The mask keeps y's sign-extended bits out of the high half; without it a y with its top
        // bit set would overwrite x.
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /** first minus second. */
    public static long e(long first, long second) {
        return a(TaskAndOffsetHelpers.z(first) - TaskAndOffsetHelpers.z(second), TaskAndOffsetHelpers.A(first) - TaskAndOffsetHelpers.A(second));
    }

    /** first plus second. */
    public static long f(long first, long second) {
        return a(TaskAndOffsetHelpers.z(first) + TaskAndOffsetHelpers.z(second), TaskAndOffsetHelpers.A(first) + TaskAndOffsetHelpers.A(second));
    }
}
