/*
 * Wraps one packed long color in an immutable object so it can be passed or stored as a reference
 * type.
 */
package unnamed;

/**
 * A color: a holds its packed value, the 8-bit alpha, red, green and blue (from the top) over the
 * high 32 bits for an sRGB color; 16 is the unspecified color.
 */
public final class PackedColor {
    /** The stability flag of the class (0: stable), read and dropped by some callers. */
    public static final int h = 0;
    public final long a;

    public PackedColor(long a) {
        this.a = a;
    }
}
