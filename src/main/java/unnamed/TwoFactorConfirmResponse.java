/*
 * Holds the enabled flag and the recovery code list; d is the shared JSON parser.
 */
package unnamed;

import java.util.List;

/** The answer to confirming two-factor setup: the recovery codes to keep. */
public record TwoFactorConfirmResponse(boolean enabled, List recoveryCodes) {
    public static final TwoFactorConfirmResponseParser d = new TwoFactorConfirmResponseParser();
}
