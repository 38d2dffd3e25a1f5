/*
 * Reads enabled and recoveryCodes from a JSON reply, copying each array entry as a string in
 * order.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TwoFactorConfirmResponseParser {
    public final TwoFactorConfirmResponse fromJson(JSONObject json) throws JSONException {
        // A missing recoveryCodes array or enabled flag throws JSONException; an empty array gives
        // an empty list.
        JSONArray codes = json.getJSONArray("recoveryCodes");
        ArrayList recoveryCodes = new ArrayList();
        for (int i = 0; i < codes.length(); i++) {
            recoveryCodes.add(codes.getString(i));
        }
        return new TwoFactorConfirmResponse(json.getBoolean("enabled"), recoveryCodes);
    }
}
