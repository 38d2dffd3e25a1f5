package unnamed;

/** A sign-up waiting for the code sent to its e-mail. */
public record b02(String email, String message) {
    public static final a02 d = new a02();
}
