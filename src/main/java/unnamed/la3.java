package unnamed;

/** The key of a request: the tag of its work and the work's generation. */
public record la3(String tag, int generation) {
}
