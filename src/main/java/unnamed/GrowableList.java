/*
 * add stores at index size and then increments size. content is never reallocated, so an add
 * beyond the capacity throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

/** A list in an array of a size given up front: the first size slots of content. */
public final class GrowableList {
    public final Object[] content;
    public int size;

    public GrowableList(int capacity) {
        content = new Object[capacity];
    }

    public void add(Object element) {
        content[size++] = element;
    }
}
