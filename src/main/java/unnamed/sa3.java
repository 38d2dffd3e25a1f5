package unnamed;

/** A draw context: the canvas, the size of the drawing area (packed, vt1) and f, its transform. */
public final class sa3 {
    public final DrawCanvas canvas;
    public long size;
    public final as0 f;

    public sa3(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.f = new as0(this);
    }

    public long r() {
        return size;
    }

    public DrawCanvas l() {
        return canvas;
    }
}
