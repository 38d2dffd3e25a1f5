package unnamed;

import org.json.JSONObject;

public abstract class oa3 {
    /** Reads a user from its JSON; a missing id or email throws, a missing region is null. */
    public static wi p(JSONObject json) throws org.json.JSONException {
        return new wi(json.getString("id"), json.getString("email"), json.isNull("region") ? null : json.getString("region"));
    }
}
