/*
 * Result of looking up a pairing code, with its expiry as an Instant; parsed by the shared parser
 * f.
 */
package unnamed;

import java.time.Instant;

/** A pairing code looked up: the device that asks to join, and until when the code holds. */
public record DevicePairingLookupResponse(String userCode, String deviceName, Instant expiresAt, boolean expired) {
    public static final DevicePairingLookupResponseParser f = new DevicePairingLookupResponseParser();
}
