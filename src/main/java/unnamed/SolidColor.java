package unnamed;

/** A fill of one color (packed, as PackedColor). */
public record SolidColor(long color) {
}
