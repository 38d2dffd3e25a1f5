package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class pi {
    public final qi fromJson(JSONObject json) throws JSONException {
        JSONObject user = json.getJSONObject("user");
        return new qi(oa3.p(user), json.getString("accessToken"), json.getString("refreshToken"), user.toString());
    }
}
