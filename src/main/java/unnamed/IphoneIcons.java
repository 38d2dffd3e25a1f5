/*
 * phoneIphone starts null. fail always throws UnsupportedOperationException and never returns.
 */
package unnamed;

public final class IphoneIcons {
    /** Built on first use. */
    public static ImageVector phoneIphone;

    /** Throws: the operation is not supported. */
    public static void fail() {
        throw new UnsupportedOperationException();
    }
}
