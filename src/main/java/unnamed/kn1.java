package unnamed;

/** Values grouped by key. */
public record kn1(po1 a) {
}
