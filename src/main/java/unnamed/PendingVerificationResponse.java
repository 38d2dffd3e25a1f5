/*
 * Holds the email and message returned when a sign-up awaits verification.
 */
package unnamed;

/** A sign-up waiting for the code sent to its e-mail. */
public record PendingVerificationResponse(String email, String message) {
    public static final PendingVerificationResponseParser d = new PendingVerificationResponseParser();
}
