/*
 * Places a layout node in a tree of coordinators, each positioned relative to the one that wraps
 * it, and converts positions, matrices and bounds between them. Every conversion goes through root
 * coordinates: inRoot sums the positions up the u chain, and two coordinators relate by
 * subtracting their root positions. Only translation is modelled, so matrices are pure
 * translations and bounds keep the source's size unscaled. The constructor points the new node's
 * chain back at this coordinator.
 */
package unnamed;

/**
 * A layout node's coordinator: its position (Offsets) in the coordinator u that wraps it, its node s,
 * its size (IntOffsets) and the node's lookahead delegate.
 */
public final class NodeCoordinator implements LayoutCoordinates {
    public final NodeCoordinator u;
    public final Node s = new Node();
    public final long position;
    public long size;
    public LookaheadDelegate lookahead;

    public NodeCoordinator(NodeCoordinator u, long position) {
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
        public NodeCoordinator d;
    }

    public Node U0() {
        return s;
    }

    public LookaheadDelegate S0() {
        return lookahead;
    }

    /** Marks the coordinates used; nothing here tracks that. */
    public void d1() {
    }

    /** The nearest coordinator that is or wraps both, or null. */
    public NodeCoordinator Q0(NodeCoordinator other) {
        // Walks outward from this coordinator and, for each step, scans the whole chain of other;
        // the first match is the nearest shared one, at a cost that grows with both depths
        // multiplied.
        for (NodeCoordinator mine = this; mine != null; mine = mine.u) {
            for (NodeCoordinator theirs = other; theirs != null; theirs = theirs.u) {
                if (mine == theirs) {
                    return mine;
                }
            }
        }
        return null;
    }

    private long inRoot() {
        // Sums positions up to the root: (5, 0) inside a coordinator at (10, 20) under a root at
        // (0, 0) gives (15, 20).
        return u == null ? position : Offsets.f(position, u.inRoot());
    }

    /** Sets matrix (4 by 4, by columns) to a translation by offset. */
    private static void translate(float[] matrix, long offset) {
        java.util.Arrays.fill(matrix, 0f);
        // Ones on the diagonal give identity; by columns, the x and y translation sit at indices
        // 12 and 13.
        matrix[0] = matrix[5] = matrix[10] = matrix[15] = 1f;
        matrix[12] = TaskAndOffsetHelpers.z(offset);
        matrix[13] = TaskAndOffsetHelpers.A(offset);
    }

    @Override
    public boolean T() {
        return s.r;
    }

    @Override
    public LayoutCoordinates l() {
        return u;
    }

    @Override
    public long C(LayoutCoordinates source, long position) {
        if (source instanceof NodeCoordinator) {
            // The source's root position plus position, minus this one's root position: source at
            // (15, 20), point (1, 1) and this at (10, 0) give (6, 21).
            return Offsets.e(Offsets.f(((NodeCoordinator) source).inRoot(), position), inRoot());
        }
        // Other coordinates answer the opposite question, negated.
        return Offsets.e(0L, source.C(this, Offsets.e(0L, position)));
    }

    @Override
    public void B(float[] matrix) {
        translate(matrix, inRoot());
    }

    @Override
    public long g(long position) {
        return Offsets.f(position, inRoot());
    }

    @Override
    public long s(LayoutCoordinates source, long position) {
        return C(source, position);
    }

    @Override
    public long j(long position) {
        return Offsets.e(position, inRoot());
    }

    @Override
    public void F(LayoutCoordinates source, float[] matrix) {
        translate(matrix, C(source, 0L));
    }

    @Override
    public long M(long position) {
        return j(position);
    }

    @Override
    public FloatRect I(LayoutCoordinates source, boolean clipBounds) {
        long at = C(source, 0L);
        long size = source.K();
        // The source's size holds its width in the high 32 bits and its height in the low 32, each
        // read as an int and added to the corner.
        return new FloatRect(TaskAndOffsetHelpers.z(at), TaskAndOffsetHelpers.A(at), TaskAndOffsetHelpers.z(at) + (int) (size >> 32), TaskAndOffsetHelpers.A(at) + (int) size);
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
