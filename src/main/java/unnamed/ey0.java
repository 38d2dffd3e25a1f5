package unnamed;

public abstract class ey0 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
