package unnamed;

/** A fixed density. */
public final class b8 implements n90 {
    public final float density;
    public final float fontScale;

    public b8(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /** Density 1 and font scale 1. */
    public static n90 a() {
        return new b8(1f, 1f);
    }

    @Override
    public float b() {
        return density;
    }

    @Override
    public float n() {
        return fontScale;
    }
}
