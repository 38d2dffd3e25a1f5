package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ma0 {
    public final na0 fromJson(JSONObject json) throws JSONException {
        return new na0(json.getString("deviceId"), json.getBoolean("isAdmin"));
    }
}
