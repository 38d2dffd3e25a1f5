package unnamed;

/** A key made of two parts. */
public record b21(Object a, Object b) {
}
