package unnamed;

import java.time.Instant;
import java.util.List;

/** The account's subscription as the server reports it, with the payments still waiting. */
public record SubscriptionSummary(String status, int deviceLimit, int deviceCount, Instant expiresAt,
        List pendingPayments) {
}
