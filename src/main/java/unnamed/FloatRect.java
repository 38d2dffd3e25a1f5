package unnamed;

/** A rectangle. */
public record FloatRect(float left, float top, float right, float bottom) {
}
