package unnamed;

/** A layout's coordinates. Offsets are packed (vt1); root, window and screen are one space here. */
public interface r41 {
    boolean T();

    r41 l();

    long C(r41 source, long position);

    void B(float[] matrix);

    long g(long position);

    long s(r41 source, long position);

    long j(long position);

    void F(r41 source, float[] matrix);

    long M(long position);

    x72 I(r41 source, boolean clipBounds);

    long c(long position);

    long v(long position);

    long K();
}
