/*
 * Compares packed longs bit for bit, without unpacking them.
 */
package unnamed;

public abstract class PackedValues {
    /** Whether two packed values are the same. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
