package unnamed;

/** A new session: the user, its tokens, and the user's JSON as it is saved. */
public record qi(wi user, String accessToken, String refreshToken, String userJson) {
    public static final pi c = new pi();
}
