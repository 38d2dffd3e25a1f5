package unnamed;

import java.time.Instant;

import org.json.JSONException;
import org.json.JSONObject;

public final class qa0 {
    public final ra0 fromJson(JSONObject json) throws JSONException {
        return new ra0(json.getString("userCode"), json.getString("deviceName"),
                Instant.parse(json.getString("expiresAt")), json.getBoolean("expired"));
    }
}
