package unnamed;

/**
 * A layout node's coordinator: its position (vt1) in the coordinator u that wraps it, its node s,
 * its size (qz0) and the node's lookahead delegate.
 */
public final class es1 implements r41 {
    public final es1 u;
    public final Node s = new Node();
    public final long position;
    public long size;
    public ad1 lookahead;

    public es1(es1 u, long position) {
        this.u = u;
        this.position = position;
        s.J.d = this;
    }

    /** A layout node, attached (r) or not; J.d is its outermost coordinator. */
    public static final class Node {
        public boolean r = true;
        public final Chain J = new Chain();
    }

    public static final class Chain {
        public es1 d;
    }

    public Node U0() {
        return s;
    }

    public ad1 S0() {
        return lookahead;
    }

    /** Marks the coordinates used; nothing here tracks that. */
    public void d1() {
    }

    /** The nearest coordinator that is or wraps both, or null. */
    public es1 Q0(es1 other) {
        for (es1 mine = this; mine != null; mine = mine.u) {
            for (es1 theirs = other; theirs != null; theirs = theirs.u) {
                if (mine == theirs) {
                    return mine;
                }
            }
        }
        return null;
    }

    private long inRoot() {
        return u == null ? position : vt1.f(position, u.inRoot());
    }

    /** Sets matrix (4 by 4, by columns) to a translation by offset. */
    private static void translate(float[] matrix, long offset) {
        java.util.Arrays.fill(matrix, 0f);
        matrix[0] = matrix[5] = matrix[10] = matrix[15] = 1f;
        matrix[12] = ut0.z(offset);
        matrix[13] = ut0.A(offset);
    }

    @Override
    public boolean T() {
        return s.r;
    }

    @Override
    public r41 l() {
        return u;
    }

    @Override
    public long C(r41 source, long position) {
        if (source instanceof es1) {
            return vt1.e(vt1.f(((es1) source).inRoot(), position), inRoot());
        }
        // Other coordinates answer the opposite question, negated.
        return vt1.e(0L, source.C(this, vt1.e(0L, position)));
    }

    @Override
    public void B(float[] matrix) {
        translate(matrix, inRoot());
    }

    @Override
    public long g(long position) {
        return vt1.f(position, inRoot());
    }

    @Override
    public long s(r41 source, long position) {
        return C(source, position);
    }

    @Override
    public long j(long position) {
        return vt1.e(position, inRoot());
    }

    @Override
    public void F(r41 source, float[] matrix) {
        translate(matrix, C(source, 0L));
    }

    @Override
    public long M(long position) {
        return j(position);
    }

    @Override
    public x72 I(r41 source, boolean clipBounds) {
        long at = C(source, 0L);
        long size = source.K();
        return new x72(ut0.z(at), ut0.A(at), ut0.z(at) + (int) (size >> 32), ut0.A(at) + (int) size);
    }

    @Override
    public long c(long position) {
        return g(position);
    }

    @Override
    public long v(long position) {
        return g(position);
    }

    @Override
    public long K() {
        return size;
    }
}
