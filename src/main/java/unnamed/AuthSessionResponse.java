/*
 * Immutable result of a session reply; c is the shared parser that builds one from JSON.
 */
package unnamed;

/** A new session: the user, its tokens, and the user's JSON as it is saved. */
public record AuthSessionResponse(SignedInUser user, String accessToken, String refreshToken, String userJson) {
    public static final AuthSessionResponseParser c = new AuthSessionResponseParser();
}
