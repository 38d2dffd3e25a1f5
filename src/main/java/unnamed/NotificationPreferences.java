package unnamed;

/** Push and e-mail choices for the general, security and support channels. */
public record NotificationPreferences(boolean generalPush, boolean generalEmail, boolean securityPush,
        boolean securityEmail, boolean supportPush, boolean supportEmail) {
}
