/*
 * Writes child positions, mirroring x in right-to-left layouts so children keep their distance
 * from the start edge.
 */
package unnamed;

/** Where a layout places its children: within its width, in its layout direction. */
public final class PlacementScope {
    public final int width;
    public final LayoutDirection direction;

    public PlacementScope(int width, LayoutDirection direction) {
        this.width = width;
        this.direction = direction;
    }

    /** Places at (x, y). */
    public static void g(PlacementScope scope, Placeable placeable, int x, int y) {
        // Only the packed position is stored; scope is not consulted.
        placeable.t = IntOffsets.a(x, y);
    }

    /** Places at (x, y) from the start edge: mirrored in a right-to-left layout. */
    public static void k(PlacementScope scope, Placeable placeable, int x, int y) {
        // Right-to-left mirrors the left edge: width 100, child 30 and x 10 give 60, leaving 10
        // from the right.
        g(scope, placeable, scope.direction == LayoutDirection.Rtl ? scope.width - placeable.e - x : x, y);
    }

    /**
     * Places as k does, on a layer that layerBlock sets up (mask bit 8: the default, none). No
     * layers are drawn here, so the block is not run.
     */
    public static void l(PlacementScope scope, Placeable placeable, int x, int y, dq0 layerBlock, int mask) {
        k(scope, placeable, x, y);
    }
}
