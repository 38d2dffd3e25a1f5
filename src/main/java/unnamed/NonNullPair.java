/*
 * Holds two strings. The constructor throws NullPointerException if either one is null.
 */
package unnamed;

public final class NonNullPair {
    public final String first;
    public final String second;

    public NonNullPair(String first, String second) {
        this.first = first;
        this.second = second;
        first.getClass();
        second.getClass();
    }
}
