package unnamed;

/** The key of a request: the tag of its work and the work's generation. */
public record RequestKey(String tag, int generation) {
}
