/*
 * Holds a column's row range as two ints, with a copying constructor.
 */
package unnamed;

/** The bounds of a barcode column: rows h to i. */
public final class ColumnRowBounds {
    public final int h;
    public final int i;

    public ColumnRowBounds(int h, int i) {
        this.h = h;
        this.i = i;
    }

    public ColumnRowBounds(ColumnRowBounds other) {
        this(other.h, other.i);
    }
}
