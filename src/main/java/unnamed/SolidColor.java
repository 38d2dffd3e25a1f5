package unnamed;

/** A fill of one color (packed, as pw). */
public record SolidColor(long color) {
}
