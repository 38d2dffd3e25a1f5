/*
 * An immutable pair of ints, value e and row f, set once at construction.
 */
package unnamed;

/** A codeword found in a barcode column: e its value, f its row number. */
public final class Codeword {
    public final int e;
    public final int f;

    public Codeword(int e, int f) {
        this.e = e;
        this.f = f;
    }
}
