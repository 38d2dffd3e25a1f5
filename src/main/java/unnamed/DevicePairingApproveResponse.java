/*
 * Result of approving a pairing code, read from JSON by the shared parser d.
 */
package unnamed;

/** The answer to approving a pairing code: the new device's name. */
public record DevicePairingApproveResponse(String userCode, String deviceName, boolean approved) {
    public static final DevicePairingApproveResponseParser d = new DevicePairingApproveResponseParser();
}
