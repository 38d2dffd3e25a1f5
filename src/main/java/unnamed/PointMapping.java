/*
 * Maps a single float value to a packed two-dimensional point.
 */
package unnamed;

/** Lays values out in a plane: the point (packed, Offsets) for a value. */
public interface PointMapping {
    long c(float value);
}
