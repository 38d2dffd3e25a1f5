/*
 * Reads the nested Bundle stored under key, or null when the key is absent.
 */
package unnamed;

import android.os.Bundle;

public abstract class SavedStateLookup {
    /** The state saved under key. */
    public static Bundle r(String key, Bundle state) {
        return state.getBundle(key);
    }
}
