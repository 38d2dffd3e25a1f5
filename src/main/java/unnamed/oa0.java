package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class oa0 {
    public final pa0 fromJson(JSONObject json) throws JSONException {
        return new pa0(json.getString("userCode"), json.getString("deviceName"), json.getBoolean("approved"));
    }
}
