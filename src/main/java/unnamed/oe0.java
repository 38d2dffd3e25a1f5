package unnamed;

/** Where drawing goes: a draw context, in a layout direction. */
public final class oe0 {
    public final sa3 context;
    public final s41 layoutDirection;

    public oe0(sa3 context, s41 layoutDirection) {
        this.context = context;
        this.layoutDirection = layoutDirection;
    }

    public s41 getLayoutDirection() {
        return layoutDirection;
    }

    /** The center of the drawing area. */
    public long a0() {
        long size = context.r();
        return vt1.a(ut0.z(size) / 2, ut0.A(size) / 2);
    }

    public sa3 D() {
        return context;
    }
}
