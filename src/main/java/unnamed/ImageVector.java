/*
 * Holds an image's size, its viewport and its path list exactly as passed. The list is kept by
 * reference, so a vector from ImageVectorBuilder.build shares that builder's own paths list.
 */
package unnamed;

import java.util.List;

/** A vector image: its size, viewport and paths, each a Pair of its path nodes and its fill. */
public final class ImageVector {
    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List paths;
    public final boolean autoMirror;

    public ImageVector(String name, float width, float height, float viewportWidth, float viewportHeight, List paths,
            boolean autoMirror) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
        this.autoMirror = autoMirror;
    }
}
