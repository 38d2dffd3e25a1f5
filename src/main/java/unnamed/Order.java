package unnamed;

/** A subscription order and the address its payment is made at. */
public record Order(String id, String status, String method, String checkoutUrl) {
}
