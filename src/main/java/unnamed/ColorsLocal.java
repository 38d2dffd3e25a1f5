/*
 * Provides the icon-color local, read as IconColors.LIGHT when nothing provides another.
 */
package unnamed;

public abstract class ColorsLocal {
    public static final CompositionLocal LocalColors = new CompositionLocal(IconColors.LIGHT);
}
