/*
 * A mutable holder for one packed drag offset.
 */
package unnamed;

/** A drag's state: the distance past the touch slop (packed, Offsets), unspecified until one starts. */
public final class DragState {
    public long position = 9205357640488583168L;
}
