/*
 * The default body1 is 16sp text in the light palette's text color.
 */
package unnamed;

public abstract class TypographyLocal {
    public static final CompositionLocal LocalTypography = new CompositionLocal(new Typography(new TextStyle(16f, IconColors.LIGHT.text)));
}
