/*
 * Result of an admin change, parsed from JSON by the shared parser e.
 */
package unnamed;

/** The answer to changing a device's admin role. */
public record DeviceAdminActionResponse(String deviceId, boolean isAdmin) {
    public static final DeviceAdminActionResponseParser e = new DeviceAdminActionResponseParser();
}
