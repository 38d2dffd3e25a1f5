/*
 * Sums and products modulo 929, in 0..928 for non-negative operands.
 */
package unnamed;

/** The field of the integers modulo 929: a(x, y) their sum, c(x, y) their product, c its zero polynomial. */
public final class Modulo929Field {
    public final TypedHolder c = new TypedHolder(this, new int[]{0});

    public int a(int x, int y) {
        return (x + y) % 929;
    }

    public int c(int x, int y) {
        // Operands below 929 give at most 861,184, so no int overflow.
        return x * y % 929;
    }
}
