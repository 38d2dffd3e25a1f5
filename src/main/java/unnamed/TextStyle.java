package unnamed;

/** A text's size (sp) and ARGB color. */
public record TextStyle(float size, int color) {
}
