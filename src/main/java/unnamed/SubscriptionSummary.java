package unnamed;

import java.time.Instant;

/** The account's subscription as the server reports it. */
public record SubscriptionSummary(String status, int deviceLimit, int deviceCount, Instant expiresAt) {
}
