package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class so2 {
    public final to2 fromJson(JSONObject json) throws JSONException {
        return new to2(json.getString("id"), json.getString("status"));
    }
}
