/*
 * Maps keys to ints in parallel arrays, searched linearly, keeping insertion order with no removal
 * of single keys.
 */
package unnamed;

import java.util.Arrays;

/** A map from keys to ints: d(key) the key's index (-1 when absent), c the values, g(value, key) sets, a() empties. */
public final class ObjectIntMap {
    public Object[] b = new Object[8];
    public int[] c = new int[8];
    public int size;

    public void a() {
        Arrays.fill(b, 0, size, null);
        size = 0;
    }

    public int d(Object key) {
        for (int i = 0; i < size; i++) {
            if (Equality.areEqual(b[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public void g(int value, Object key) {
        int index = d(key);
        if (index < 0) {
            if (size == b.length) {
                // Doubles both arrays together so keys and values stay at matching indexes;
                // starting at 8, the ninth new key grows them to 16.
                b = Arrays.copyOf(b, size * 2);
                c = Arrays.copyOf(c, size * 2);
            }
            index = size++;
            b[index] = key;
        }
        c[index] = value;
    }
}
