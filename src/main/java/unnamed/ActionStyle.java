/*
 * Three button looks, each an opaque ARGB background that ActionComposables paints behind white
 * text.
 */
package unnamed;

/** An action's look: its ARGB background, each with white text. */
public enum ActionStyle {
    PRIMARY(0xFF1565C0),
    SECONDARY(0xFF546E7A),
    DANGER(0xFFC62828);

    public final int background;

    ActionStyle(int background) {
        this.background = background;
    }
}
