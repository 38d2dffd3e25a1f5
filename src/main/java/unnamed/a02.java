package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class a02 {
    public final b02 fromJson(JSONObject json) throws JSONException {
        return new b02(json.getString("email"), json.getString("message"));
    }
}
