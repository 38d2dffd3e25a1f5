/*
 * Boxes a packed offset long in an immutable object.
 */
package unnamed;

/** An offset as one packed value (Offsets). */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
