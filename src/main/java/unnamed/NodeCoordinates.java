package unnamed;

/**
 * Coordinates backed by a layout node. Most methods delegate to node.s, shifting positions by
 * positionInRoot.
 */
public final class NodeCoordinates implements r41 {
    public final ad1 node;

    public NodeCoordinates(ad1 node) {
        this.node = node;
    }

    @Override
    public final boolean T() {
        return this.node.s.U0().r;
    }

    @Override
    public final r41 l() {
        // Returns null when there is no outer coordinator or it has no node.
        if (!T()) {
            ey0.b("LayoutCoordinate operations are only valid when isAttached is true");
        }
        es1 outer = this.node.s.s.J.d.u;
        if (outer == null) {
            return null;
        }
        ad1 outerNode = outer.S0();
        if (outerNode == null) {
            return null;
        }
        return outerNode.v;
    }

    public final long positionInRoot() {
        ad1 root = nt0.y(this.node);
        return vt1.e(C(root.v, 0L), this.node.s.C(root.s, 0L));
    }

    @Override
    public final long C(r41 sourceCoordinates, long position) {
        ad1 node = this.node;
        // Foreign coordinates are handled through this node's root. The offset is sent to the
        // root's parent coordinator, or to the root coordinator itself when it has no parent.
        if (!(sourceCoordinates instanceof NodeCoordinates)) {
            ad1 root = nt0.y(node);
            es1 rootCoordinator = root.s;
            long local = C(root.v, position);
            long rootPosition = root.t;
            // Re-encodes rootPosition from packed ints to packed floats. For example, halves 3 and
            // 4 become the raw bits of 3.0f and 4.0f. The low half is masked so a negative value
            // cannot overwrite the high half.
            long offset = vt1.e(local, ((long) Float.floatToRawIntBits((int) (rootPosition >> 32))) << 32 | (Float.floatToRawIntBits((int) (rootPosition & 4294967295L)) & 4294967295L));
            if (!rootCoordinator.U0().r) {
                ey0.b("LayoutCoordinate operations are only valid when isAttached is true");
            }
            rootCoordinator.d1();
            es1 parent = rootCoordinator.u;
            if (parent == null) {
                parent = rootCoordinator;
            }
            return vt1.f(offset, parent.C(sourceCoordinates, 0L));
        }
        ad1 source = ((NodeCoordinates) sourceCoordinates).node;
        es1 sourceCoordinator = source.s;
        sourceCoordinator.d1();
        // When a common node exists, both offsets are measured to it. The result is the source
        // offset plus position, minus this node's offset.
        ad1 common = node.s.Q0(sourceCoordinator).S0();
        if (common != null) {
            long delta = qz0.b(qz0.c(source.L0(common, false), yu0.I(position)), node.L0(common, false));
            return ((long) Float.floatToRawIntBits((int) (delta >> 32))) << 32 | (Float.floatToRawIntBits((int) (delta & 4294967295L)) & 4294967295L);
        }
        // With no common node, each side is measured to its own root including the root's
        // position. The two roots' parent coordinators then finish the conversion.
        ad1 sourceRoot = nt0.y(source);
        long sourcePosition = qz0.c(qz0.c(source.L0(sourceRoot, false), sourceRoot.t), yu0.I(position));
        ad1 root = nt0.y(node);
        long delta = qz0.b(sourcePosition, qz0.c(node.L0(root, false), root.t));
        long high = ((long) Float.floatToRawIntBits((int) (delta >> 32))) << 32;
        long packed = high | (((long) Float.floatToRawIntBits((int) (delta & 4294967295L))) & 4294967295L);
        es1 rootParent = root.s.u;
        // Both roots must have a parent coordinator; getClass() throws NullPointerException
        // otherwise.
        rootParent.getClass();
        es1 sourceRootParent = sourceRoot.s.u;
        sourceRootParent.getClass();
        return rootParent.C(sourceRootParent, packed);
    }

    @Override
    public final void B(float[] matrix) {
        this.node.s.B(matrix);
    }

    @Override
    public final long g(long position) {
        return vt1.f(this.node.s.g(position), positionInRoot());
    }

    @Override
    public final long s(r41 sourceCoordinates, long srcAreaSize) {
        return C(sourceCoordinates, srcAreaSize);
    }

    @Override
    public final long j(long position) {
        return this.node.s.j(vt1.f(position, positionInRoot()));
    }

    @Override
    public final void F(r41 sourceCoordinates, float[] matrix) {
        this.node.s.F(sourceCoordinates, matrix);
    }

    @Override
    public final long M(long position) {
        return this.node.s.M(vt1.f(position, positionInRoot()));
    }

    @Override
    public final x72 I(r41 sourceCoordinates, boolean clipBounds) {
        return this.node.s.I(sourceCoordinates, clipBounds);
    }

    @Override
    public final long c(long position) {
        return this.node.s.c(vt1.f(position, positionInRoot()));
    }

    @Override
    public final long v(long position) {
        return vt1.f(this.node.s.v(position), positionInRoot());
    }

    @Override
    public final long K() {
        e12 measured = this.node;
        // Packs e into the high 32 bits and f into the low 32 bits. For example, e=100 and f=50
        // give (100 << 32) | 50. The mask stops a negative f from overwriting the high half.
        return ((long) measured.e) << 32 | (((long) measured.f) & 4294967295L);
    }
}
