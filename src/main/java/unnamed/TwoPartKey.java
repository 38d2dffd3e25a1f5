package unnamed;

/** A key made of two parts. */
public record TwoPartKey(Object a, Object b) {
}
