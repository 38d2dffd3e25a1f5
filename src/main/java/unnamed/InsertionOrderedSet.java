/*
 * Stores elements in append-only arrays threaded into one chain that starts at e. add walks the
 * whole chain to reject duplicates and find the tail, writes the element at index used, and links
 * it after the tail. remove splices its slot out and nulls it. Slots are never reused, so used
 * only grows and both arrays double when it reaches their length.
 */
package unnamed;

import java.util.Arrays;

/**
 * A set that keeps insertion order: b holds the elements by slot, c one word a slot whose bits 31
 * to 61 hold the next slot (Integer.MAX_VALUE at the end), e the first slot.
 */
public final class InsertionOrderedSet {
    private static final int END = Integer.MAX_VALUE;

    public Object[] b = new Object[8];
    public long[] c = new long[8];
    public int e = END;
    private int used;

    private int next(int slot) {
        // The next slot sits 31 bits up and is masked to 31 bits. For example, 3L << 31 yields 3,
        // and the end marker comes back as Integer.MAX_VALUE.
        return (int) (c[slot] >> 31 & END);
    }

    /** Adds element at the end; false when it is already held. */
    public boolean add(Object element) {
        int last = END;
        for (int slot = e; slot != END; slot = next(slot)) {
            if (Equality.areEqual(b[slot], element)) {
                return false;
            }
            last = slot;
        }
        if (used == b.length) {
            b = Arrays.copyOf(b, used * 2);
            c = Arrays.copyOf(c, used * 2);
        }
        b[used] = element;
        c[used] = (long) END << 31;
        if (last == END) {
            e = used;
        } else {
            // Overwrites the old tail's whole word, which replaces the end marker it held with the
            // new slot.
            c[last] = (long) used << 31;
        }
        used++;
        return true;
    }

    /** Unlinks element; its slot keeps its link, so a walk standing on it goes on. */
    public boolean remove(Object element) {
        int previous = END;
        for (int slot = e; slot != END; previous = slot, slot = next(slot)) {
            if (Equality.areEqual(b[slot], element)) {
                if (previous == END) {
                    // Removing the head moves e to its successor. For example, after adding A and
                    // then B, removing A sets e to 1.
                    e = next(slot);
                } else {
                    c[previous] = c[slot];
                }
                b[slot] = null;
                return true;
            }
        }
        return false;
    }
}
