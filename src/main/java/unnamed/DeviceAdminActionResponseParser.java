/*
 * Builds a DeviceAdminActionResponse from JSON; a missing key throws JSONException and no response
 * is built.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceAdminActionResponseParser {
    public final DeviceAdminActionResponse fromJson(JSONObject json) throws JSONException {
        return new DeviceAdminActionResponse(json.getString("deviceId"), json.getBoolean("isAdmin"));
    }
}
