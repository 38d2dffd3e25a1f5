/*
 * Gives drawing code its context, its direction and the area's center.
 */
package unnamed;

/** Where drawing goes: a draw context, in a layout direction. */
public final class DrawScope {
    public final DrawContext context;
    public final LayoutDirection layoutDirection;

    public DrawScope(DrawContext context, LayoutDirection layoutDirection) {
        this.context = context;
        this.layoutDirection = layoutDirection;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** The center of the drawing area. */
    public long a0() {
        // Halves each of the two coordinates read from the packed size and packs them with
        // Offsets.a; a 100 by 40 area gives (50, 20).
        long size = context.r();
        return Offsets.a(TaskAndOffsetHelpers.z(size) / 2, TaskAndOffsetHelpers.A(size) / 2);
    }

    public DrawContext D() {
        return context;
    }
}
