/*
 * Bundles a canvas and a mutable packed size for drawing.
 */
package unnamed;

/** A draw context: the canvas, the size of the drawing area (packed, Offsets) and f, its transform. */
public final class DrawContext {
    public final DrawCanvas canvas;
    public long size;
    public final ApiClient f;

    public DrawContext(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        // f receives this context, so it is built last, after canvas and size are set.
        this.f = new ApiClient(this);
    }

    public long r() {
        return size;
    }

    public DrawCanvas l() {
        return canvas;
    }
}
