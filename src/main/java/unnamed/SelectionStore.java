/*
 * Persists the chosen server's name in SharedPreferences under selected_server_name; of fetches
 * the instance the activity holds.
 */
package unnamed;

import android.content.SharedPreferences;

import com.brisavpn.android.MainActivity;

/** The server choices kept for the next start: the activity's serverPreferences. */
public final class SelectionStore {
    public final SharedPreferences prefs;

    public SelectionStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The name of the chosen server; empty while none is chosen. */
    public String getSelectedName() {
        return prefs.getString("selected_server_name", "");
    }

    public void setSelectedName(String name) {
        // apply updates the in-memory value at once but writes to disk asynchronously, so a crash
        // right after may lose the write.
        prefs.edit().putString("selected_server_name", name).apply();
    }

    public static SelectionStore of(MainActivity activity) {
        return activity.serverPreferences;
    }
}
