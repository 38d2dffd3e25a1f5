package unnamed;

/** A sign-in waiting for the code sent to its e-mail. */
public record tz1(String email, String message) {
    public static final sz1 g = new sz1();
}
