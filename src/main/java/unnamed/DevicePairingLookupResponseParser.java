/*
 * Builds a lookup response from JSON.
 */
package unnamed;

import java.time.Instant;

import org.json.JSONException;
import org.json.JSONObject;

public final class DevicePairingLookupResponseParser {
    public final DevicePairingLookupResponse fromJson(JSONObject json) throws JSONException {
        // expiresAt must be an ISO-8601 instant; otherwise Instant.parse throws
        // DateTimeParseException rather than JSONException.
        return new DevicePairingLookupResponse(json.getString("userCode"), json.getString("deviceName"),
                Instant.parse(json.getString("expiresAt")), json.getBoolean("expired"));
    }
}
