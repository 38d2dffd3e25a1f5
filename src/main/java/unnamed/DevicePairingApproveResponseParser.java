/*
 * Reads the three fields of an approval reply; any missing key throws JSONException, so no partial
 * response is built.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class DevicePairingApproveResponseParser {
    public final DevicePairingApproveResponse fromJson(JSONObject json) throws JSONException {
        return new DevicePairingApproveResponse(json.getString("userCode"), json.getString("deviceName"), json.getBoolean("approved"));
    }
}
