/*
 * Adapts a LookaheadDelegate to the LayoutCoordinates interface. Most transforms forward to the
 * delegate's coordinator s, and positions are shifted by positionInRoot where needed. C converts
 * positions from another coordinates object. It uses a shared lookahead ancestor when one exists,
 * otherwise the two lookahead roots, and it falls back to the root coordinator's parent when the
 * source is not a NodeCoordinates. T reports attachment by reading U0().r on the coordinator.
 */
package unnamed;

public final class NodeCoordinates implements LayoutCoordinates {
    public final LookaheadDelegate node;

    public NodeCoordinates(LookaheadDelegate node) {
        this.node = node;
    }

    @Override
    public final boolean T() {
        return this.node.s.U0().r;
    }

    @Override
    public final LayoutCoordinates l() {
        // When T() is false, IllegalStateThrower.b is called with the attachment message before
        // the parent is looked up.
        if (!T()) {
            IllegalStateThrower.b("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The outer coordinator is reached through s.s.J.d.u. If it is missing, or it has no
        // lookahead delegate, null is returned as the parent.
        NodeCoordinator outer = this.node.s.s.J.d.u;
        if (outer == null) {
            return null;
        }
        LookaheadDelegate outerNode = outer.S0();
        if (outerNode == null) {
            return null;
        }
        return outerNode.v;
    }

    /**
     * Combines, through Offsets.e, this node's lookahead position relative to its lookahead root
     * and the coordinator s's position relative to the root's coordinator. g, j, M, c and v all
     * use this value.
     */
    public final long positionInRoot() {
        LookaheadDelegate root = LookaheadRoots.y(this.node);
        return Offsets.e(C(root.v, 0L), this.node.s.C(root.s, 0L));
    }

    @Override
    public final long C(LayoutCoordinates sourceCoordinates, long position) {
        LookaheadDelegate node = this.node;
        // The source is not lookahead coordinates. The position is first mapped into the lookahead
        // root, then shifted by the root's offset t, and then combined with where the root
        // coordinator's parent places the source's origin.
        if (!(sourceCoordinates instanceof NodeCoordinates)) {
            LookaheadDelegate root = LookaheadRoots.y(node);
            NodeCoordinator rootCoordinator = root.s;
            long local = C(root.v, position);
            long rootPosition = root.t;
            // root.t packs two ints into the high and low 32 bits. Each half is widened to a float
            // and stored as raw float bits, so an int pair (3, 5) becomes the float pair (3.0,
            // 5.0).
            long offset = Offsets.e(local, ((long) Float.floatToRawIntBits((int) (rootPosition >> 32))) << 32 | (Float.floatToRawIntBits((int) (rootPosition & 4294967295L)) & 4294967295L));
            if (!rootCoordinator.U0().r) {
                IllegalStateThrower.b("LayoutCoordinate operations are only valid when isAttached is true");
            }
            rootCoordinator.d1();
            NodeCoordinator parent = rootCoordinator.u;
            // A root coordinator with no parent measures the source against itself.
            if (parent == null) {
                parent = rootCoordinator;
            }
            return Offsets.f(offset, parent.C(sourceCoordinates, 0L));
        }
        // Both sides are lookahead coordinates. d1() is called on the source coordinator before
        // the shared ancestor is found with Q0.
        LookaheadDelegate source = ((NodeCoordinates) sourceCoordinates).node;
        NodeCoordinator sourceCoordinator = source.s;
        sourceCoordinator.d1();
        LookaheadDelegate common = node.s.Q0(sourceCoordinator).S0();
        if (common != null) {
            // Integer math: the source's offset to the common delegate is combined with the
            // rounded position through IntOffsets.c, and this node's offset to the common delegate
            // is then applied through IntOffsets.b.
            long delta = IntOffsets.b(IntOffsets.c(source.L0(common, false), OffsetRounding.I(position)), node.L0(common, false));
            return ((long) Float.floatToRawIntBits((int) (delta >> 32))) << 32 | (Float.floatToRawIntBits((int) (delta & 4294967295L)) & 4294967295L);
        }
        // There is no shared lookahead ancestor. Each side is taken to its own lookahead root,
        // including that root's offset t, and the remaining difference is mapped between the
        // parent coordinators of the two roots.
        LookaheadDelegate sourceRoot = LookaheadRoots.y(source);
        long sourcePosition = IntOffsets.c(IntOffsets.c(source.L0(sourceRoot, false), sourceRoot.t), OffsetRounding.I(position));
        LookaheadDelegate root = LookaheadRoots.y(node);
        long delta = IntOffsets.b(sourcePosition, IntOffsets.c(node.L0(root, false), root.t));
        long high = ((long) Float.floatToRawIntBits((int) (delta >> 32))) << 32;
        long packed = high | (((long) Float.floatToRawIntBits((int) (delta & 4294967295L))) & 4294967295L);
        NodeCoordinator rootParent = root.s.u;
        // getClass() on each parent serves as a null check. Both lookahead roots must have a
        // parent coordinator, or NullPointerException is thrown.
        rootParent.getClass();
        NodeCoordinator sourceRootParent = sourceRoot.s.u;
        sourceRootParent.getClass();
        return rootParent.C(sourceRootParent, packed);
    }

    @Override
    public final void B(float[] matrix) {
        this.node.s.B(matrix);
    }

    @Override
    public final long g(long position) {
        return Offsets.f(this.node.s.g(position), positionInRoot());
    }

    @Override
    public final long s(LayoutCoordinates sourceCoordinates, long srcAreaSize) {
        // The source area size is passed to C as if it were a position.
        return C(sourceCoordinates, srcAreaSize);
    }

    @Override
    public final long j(long position) {
        return this.node.s.j(Offsets.f(position, positionInRoot()));
    }

    @Override
    public final void F(LayoutCoordinates sourceCoordinates, float[] matrix) {
        this.node.s.F(sourceCoordinates, matrix);
    }

    @Override
    public final long M(long position) {
        return this.node.s.M(Offsets.f(position, positionInRoot()));
    }

    @Override
    public final FloatRect I(LayoutCoordinates sourceCoordinates, boolean clipBounds) {
        return this.node.s.I(sourceCoordinates, clipBounds);
    }

    @Override
    public final long c(long position) {
        return this.node.s.c(Offsets.f(position, positionInRoot()));
    }

    @Override
    public final long v(long position) {
        return Offsets.f(this.node.s.v(position), positionInRoot());
    }

    @Override
    public final long K() {
        Placeable measured = this.node;
        // Packs field e into the high 32 bits and f into the low 32 bits. For example, e = 100 and
        // f = 40 gives (100L << 32) | 40.
        return ((long) measured.e) << 32 | (((long) measured.f) & 4294967295L);
    }
}
