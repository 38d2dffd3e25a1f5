/*
 * Probes linearly. hash scrambles hashCode; the bits above its low seven choose the start slot,
 * and find walks forward until it meets an empty byte or an equal element. add grows the table to
 * 2n+1 slots before it would pass seven eighths full and reinserts every element. Nothing is ever
 * removed singly; clear empties the set.
 */
package unnamed;

import java.util.Arrays;

/**
 * A hash set whose slots (capacity 2^n - 1) have one metadata byte each, eight to a word, lowest
 * byte first: 0x80 empty, below 0x80 (7 bits of the hash) in use, 0xFF the sentinel at the slot
 * just past the last. The walks of TunnelStateSync read that layout.
 */
public final class HashedSet {
    public Object[] elements;
    public long[] metadata;
    public int size;

    public HashedSet() {
        resize(7);
    }

    private void resize(int capacity) {
        elements = new Object[capacity];
        // Room for every slot plus the sentinel at index capacity: 7 slots need (7 + 15) / 8 = 2
        // words, which is 16 bytes.
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        mark(capacity, 0xFF);
        size = 0;
    }

    private void mark(int slot, long value) {
        // For example, slot 10 lives in bits 16 to 23 of word 1. Its old byte is masked off before
        // the new byte is ORed in.
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | value << shift;
    }

    private int find(Object element, int hash) {
        int capacity = elements.length;
        for (int slot = (hash >>> 7) % capacity; ; slot = (slot + 1) % capacity) {
            // An empty slot holds null, which equals never matches, so the 0x80 byte is what stops
            // the walk there. slot stays below capacity, because the modulo wraps before the
            // sentinel.
            if ((metadata[slot >> 3] >> ((slot & 7) << 3) & 0xFF) == 0x80 || element.equals(elements[slot])) {
                return slot;
            }
        }
    }

    private static int hash(Object element) {
        int hash = element.hashCode() * -862048943;
        return hash ^ hash << 16;
    }

    public boolean contains(Object element) {
        // find returns either the slot holding an equal element or an empty slot whose null fails
        // equals.
        return element.equals(elements[find(element, hash(element))]);
    }

    /** Adds element; false when it was there. */
    public boolean add(Object element) {
        // With 7 slots, a sixth add checks 48 > 49 and fits. A seventh add checks 56 > 49 and
        // first grows the table to 15 slots.
        if ((size + 1) * 8 > elements.length * 7) {
            Object[] old = elements;
            resize(old.length * 2 + 1);
            for (Object each : old) {
                if (each != null) {
                    // Each old element is re-placed by its hash in the larger table. size was
                    // reset to 0, so it counts them again.
                    add(each);
                }
            }
        }
        int hash = hash(element);
        int slot = find(element, hash);
        if (element.equals(elements[slot])) {
            return false;
        }
        elements[slot] = element;
        mark(slot, hash & 0x7F);
        size++;
        return true;
    }

    public void clear() {
        resize(elements.length);
    }
}
