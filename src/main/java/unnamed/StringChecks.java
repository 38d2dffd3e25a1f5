/*
 * Compares two possibly null strings: two nulls match, and a null never matches a non-null.
 */
package unnamed;

public abstract class StringChecks {
    /** Null-safe comparison, ignoring case when asked. */
    public static boolean equals(String first, String second, boolean ignoreCase) {
        if (first == null) {
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
