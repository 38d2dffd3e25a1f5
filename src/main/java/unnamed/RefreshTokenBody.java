/*
 * Builds a new JSON object on each call, holding the given token under the key refreshToken.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RefreshTokenBody {
    /** The body that ends a session: its refresh token. */
    public static JSONObject J(String refreshToken) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("refreshToken", refreshToken);
        return body;
    }
}
