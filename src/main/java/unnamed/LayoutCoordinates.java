/*
 * Declares the coordinate queries, most of which take or return packed longs; B and F take a
 * float[] matrix. NodeCoordinates, which LookaheadDelegate builds, can be assigned to this type.
 */
package unnamed;

/** A layout's coordinates. Offsets are packed (Offsets); root, window and screen are one space here. */
public interface LayoutCoordinates {
    boolean T();

    LayoutCoordinates l();

    long C(LayoutCoordinates source, long position);

    void B(float[] matrix);

    long g(long position);

    long s(LayoutCoordinates source, long position);

    long j(long position);

    void F(LayoutCoordinates source, float[] matrix);

    long M(long position);

    FloatRect I(LayoutCoordinates source, boolean clipBounds);

    long c(long position);

    long v(long position);

    long K();
}
