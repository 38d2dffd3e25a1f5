/*
 * Holds a single static field, null until something assigns it.
 */
package unnamed;

public abstract class MacIcons {
    /** Built on first use. */
    public static ImageVector laptopMac;
}
