/*
 * Collects paths through the static addPath, each stored as a Pair of its nodes and its fill, in
 * call order. build wraps the name, sizes, viewport, autoMirror flag and that list in an
 * ImageVector. tintColor, tintBlendMode and defaults only pass through the constructor.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

/** Builds an ImageVector path by path; tint, blend mode and the defaults mask are not kept. */
public final class ImageVectorBuilder {
    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final boolean autoMirror;
    public final ArrayList paths = new ArrayList();

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.autoMirror = autoMirror;
    }

    public static void addPath(ImageVectorBuilder builder, java.util.List nodes, SolidColor fill) {
        builder.paths.add(new Pair(nodes, fill));
    }

    public final ImageVector build() {
        // Hands over the live paths list rather than a copy. Paths added after build therefore
        // also appear in vectors already built, and every build returns a new ImageVector over the
        // same list.
        return new ImageVector(name, width, height, viewportWidth, viewportHeight, paths, autoMirror);
    }
}
