/*
 * Holds one shared list of capacity zero; any add on EMPTY throws, because its array is empty.
 */
package unnamed;

public abstract class GrowableLists {
    /** A list with nothing in it. */
    public static final GrowableList EMPTY = new GrowableList(0);
}
