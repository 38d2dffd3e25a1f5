package unnamed;

import java.util.List;

/** Two-factor and e-mail change state of the account. */
public record SecurityState(boolean twoFactorEnabled, String setupSecret, String setupUri, List recoveryCodes,
        String pendingEmail) {
}
