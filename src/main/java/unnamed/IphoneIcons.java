package unnamed;

public final class IphoneIcons {
    /** Throws: the operation is not supported. */
    public static void fail() {
        throw new UnsupportedOperationException();
    }
}
