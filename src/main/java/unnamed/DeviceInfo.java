/*
 * Holds the data for one device row: its id, label, platform and the two flags.
 */
package unnamed;

/** One of the account's devices, as the screen lists it. */
public final class DeviceInfo {
    public final String id;
    public final String label;
    public final String platform;
    public final boolean isAdmin;
    public final boolean isCurrent;

    /**
     * label may be null or blank; DeviceText.deviceText handles both when the label is shown.
     */
    public DeviceInfo(String id, String label, String platform, boolean isAdmin, boolean isCurrent) {
        this.id = id;
        this.label = label;
        this.platform = platform;
        this.isAdmin = isAdmin;
        this.isCurrent = isCurrent;
    }
}
