package unnamed;

/** A request for the work under a key. */
public record WorkRunRequest(RequestKey key) {
}
