/*
 * Holds the email and message from a pending admin sign-in reply.
 */
package unnamed;

/** A sign-in waiting for the code sent to its e-mail. */
public record PendingAdminLoginResponse(String email, String message) {
    public static final PendingAdminLoginResponseParser g = new PendingAdminLoginResponseParser();
}
