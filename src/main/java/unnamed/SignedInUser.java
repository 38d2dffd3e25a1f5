package unnamed;

/** The signed-in user, as the server describes it. */
public record SignedInUser(String id, String email, String region) {
}
