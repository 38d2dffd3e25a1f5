/*
 * Chooses the text shown for a device's label.
 */
package unnamed;

public abstract class DeviceText {
    /** A device's label as shown: a device without a name is shown as such. */
    public static String deviceText(String label, Composer composer) {
        // A null, empty or whitespace-only label becomes the fallback; any other label is shown
        // untrimmed.
        return label == null || label.trim().isEmpty() ? "Unnamed device" : label;
    }
}
