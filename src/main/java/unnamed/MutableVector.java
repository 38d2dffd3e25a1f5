/*
 * Keeps an ordered, growable list of objects in a backing array that callers may read directly.
 */
package unnamed;

import java.util.Arrays;

/** A growable vector: e the backing array, g the size. */
public final class MutableVector {
    public Object[] e;
    public int g;

    public MutableVector(Object[] initial) {
        this.e = initial;
    }

    /** Appends value, growing the array when it is full. */
    public void b(Object value) {
        if (g == e.length) {
            // Doubles, with a floor of 16, so a zero-length array grows too: a full array of 16
            // becomes 32.
            e = Arrays.copyOf(e, Math.max(16, g * 2));
        }
        e[g++] = value;
    }

    /** Empties the vector and drops its references. */
    public void h() {
        Arrays.fill(e, 0, g, null);
        g = 0;
    }
}
