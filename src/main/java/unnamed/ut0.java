package unnamed;

public abstract class ut0 {
    /** The x of a packed offset (vt1). */
    public static float z(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** The y of a packed offset (vt1). */
    public static float A(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
