/*
 * Reads a pending admin sign-in reply from JSON; a missing email or message raises JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PendingAdminLoginResponseParser {
    public final PendingAdminLoginResponse fromJson(JSONObject json) throws JSONException {
        return new PendingAdminLoginResponse(json.getString("email"), json.getString("message"));
    }
}
