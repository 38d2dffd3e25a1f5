/*
 * Two preset palettes. tint carries its ARGB value in the upper 32 bits of the long, which
 * IconKt.Icon reads back with tint >>> 32; background and text are plain ARGB ints.
 */
package unnamed;

/** The theme's colors: tint of icons (packed, as PackedColor), background and text (ARGB). */
public final class IconColors {
    public static final IconColors LIGHT = new IconColors(0xFF1565C0L << 32, 0xFFFFFFFF, 0xFF111111);
    public static final IconColors DARK = new IconColors(0xFF90CAF9L << 32, 0xFF121212, 0xFFEEEEEE);

    public final long tint;
    public final int background;
    public final int text;

    public IconColors(long tint, int background, int text) {
        this.tint = tint;
        this.background = background;
        this.text = text;
    }
}
