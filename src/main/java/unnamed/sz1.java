package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class sz1 {
    public final tz1 fromJson(JSONObject json) throws JSONException {
        return new tz1(json.getString("email"), json.getString("message"));
    }
}
