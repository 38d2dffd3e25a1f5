/*
 * Builds an AuthSessionResponse from a reply holding user, accessToken and refreshToken, and keeps
 * the user object's JSON text as well; a missing key throws JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthSessionResponseParser {
    public final AuthSessionResponse fromJson(JSONObject json) throws JSONException {
        JSONObject user = json.getJSONObject("user");
        return new AuthSessionResponse(UserJsonParser.p(user), json.getString("accessToken"), json.getString("refreshToken"), user.toString());
    }
}
