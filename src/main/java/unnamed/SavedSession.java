package unnamed;

/** A saved session: the user, its tokens and when it was saved (milliseconds). */
public record SavedSession(SignedInUser user, String accessToken, String refreshToken, long savedAt) {
}
