/*
 * Converts float offsets to integer offsets by rounding each coordinate, e.g. (1.5, -1.5) becomes
 * (2, -1).
 */
package unnamed;

public abstract class OffsetRounding {
    /** A float offset (Offsets) rounded to an integer one (IntOffsets). */
    public static long I(long offset) {
        return IntOffsets.a(Math.round(TaskAndOffsetHelpers.z(offset)), Math.round(TaskAndOffsetHelpers.A(offset)));
    }
}
