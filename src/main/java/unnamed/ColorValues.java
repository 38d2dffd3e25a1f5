/*
 * Holds one packed color: top byte set, every other byte zero.
 */
package unnamed;

public abstract class ColorValues {
    public static final long Black = 0xFF000000L << 32;
}
