/*
 * Boxes a packed size long in an immutable object for reference use.
 */
package unnamed;

/** A size, packed like an offset (Offsets). */
public final class PackedSize {
    public final long a;

    public PackedSize(long a) {
        this.a = a;
    }
}
