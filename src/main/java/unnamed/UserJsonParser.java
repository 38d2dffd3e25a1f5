/*
 * Builds a SignedInUser from JSON; isNull also covers an explicit JSON null, so "region": null
 * gives a null region.
 */
package unnamed;

import org.json.JSONObject;

public abstract class UserJsonParser {
    /** Reads a user from its JSON; a missing id or email throws, a missing region is null. */
    public static SignedInUser p(JSONObject json) throws org.json.JSONException {
        return new SignedInUser(json.getString("id"), json.getString("email"), json.isNull("region") ? null : json.getString("region"));
    }
}
