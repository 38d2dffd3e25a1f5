/*
 * Holds a density and a font scale as fixed values. b() returns the density and n() returns the
 * font scale, and a() builds a new instance with both set to 1.
 */
package unnamed;

/** A fixed density. */
public final class FixedDensity implements Density {
    public final float density;
    public final float fontScale;

    public FixedDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /** Density 1 and font scale 1. */
    public static Density a() {
        return new FixedDensity(1f, 1f);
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
