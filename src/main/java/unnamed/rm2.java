package unnamed;

/** A request for the work under a key. */
public record rm2(la3 key) {
}
