/*
 * Caches one icon vector in a mutable static field shared by all callers.
 */
package unnamed;

public abstract class OtherIcons {
    /** Built on first use. */
    public static ImageVector devicesOther;
}
