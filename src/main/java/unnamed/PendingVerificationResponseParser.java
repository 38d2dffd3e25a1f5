/*
 * Builds a pending-verification reply from JSON; either field missing makes getString throw
 * JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PendingVerificationResponseParser {
    public final PendingVerificationResponse fromJson(JSONObject json) throws JSONException {
        return new PendingVerificationResponse(json.getString("email"), json.getString("message"));
    }
}
