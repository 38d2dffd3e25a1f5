/*
 * Reads id and status from JSON; getString throws JSONException when either is missing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubscriptionOrderStatusResponseParser {
    public final SubscriptionOrderStatusResponse fromJson(JSONObject json) throws JSONException {
        return new SubscriptionOrderStatusResponse(json.getString("id"), json.getString("status"));
    }
}
