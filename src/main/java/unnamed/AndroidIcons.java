/*
 * Holds the phone icon in a static field, which is null until it is first built.
 */
package unnamed;

public abstract class AndroidIcons {
    /** Built on first use. */
    public static ImageVector phoneAndroid;
}
