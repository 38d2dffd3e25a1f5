/*
 * Finds slots in a fixed-size, linearly probed hash table sized to at least twice the expected key
 * count.
 */
package unnamed;

/** A hash map with room for the keys it is made for: keys in b and values in c, slot by slot. */
public final class OpenAddressMap {
    public final Object[] b;
    public final Object[] c;

    public OpenAddressMap(int capacity) {
        int slots = 8;
        // Smallest power of two that is at least 8 and at least twice capacity: capacity 5 gives
        // 16, keeping the index mask valid.
        while (slots < capacity * 2) {
            slots <<= 1;
        }
        b = new Object[slots];
        c = new Object[slots];
    }

    /** The slot of key; for a key not there, ~slot of the free slot it is to take. */
    public int f(Object key) {
        int hash = key.hashCode() * -1640531527;
        int slot = hash ^ hash >>> 16;
        for (slot &= b.length - 1; b[slot] != null; slot = slot + 1 & b.length - 1) {
            if (b[slot].equals(key)) {
                return slot;
            }
        }
        return ~slot;
    }
}
