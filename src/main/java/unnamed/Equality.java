/*
 * Null-safe equality for comparing values.
 */
package unnamed;

public abstract class Equality {
    /** Null-safe equality: two nulls are equal, and otherwise the first value's equals decides. */
    public static boolean areEqual(Object first, Object second) {
        // second's equals is never called, so argument order matters only for an asymmetric
        // equals.
        return first == null ? second == null : first.equals(second);
    }
}
