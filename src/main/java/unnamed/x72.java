package unnamed;

/** A rectangle. */
public record x72(float left, float top, float right, float bottom) {
}
