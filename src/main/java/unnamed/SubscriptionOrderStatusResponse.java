/*
 * Holds an order id and status text; e is the shared parser for them.
 */
package unnamed;

/** A subscription order's status. */
public record SubscriptionOrderStatusResponse(String id, String status) {
    public static final SubscriptionOrderStatusResponseParser e = new SubscriptionOrderStatusResponseParser();
}
