package unnamed;

/** The bounds of a barcode column: rows h to i. */
public final class ro {
    public final int h;
    public final int i;

    public ro(int h, int i) {
        this.h = h;
        this.i = i;
    }

    public ro(ro other) {
        this(other.h, other.i);
    }
}
