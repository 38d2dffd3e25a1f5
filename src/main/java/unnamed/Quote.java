package unnamed;

/** A price for a device count by one payment method. */
public record Quote(String method, int deviceCount, long amountCents, String currency) {
}
