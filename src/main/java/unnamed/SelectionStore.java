package unnamed;

import android.content.SharedPreferences;

import com.brisavpn.android.MainActivity;

/** The server choices kept for the next start: the activity's serverPreferences. */
public final class SelectionStore {
    public final SharedPreferences prefs;

    public SelectionStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SelectionStore of(MainActivity activity) {
        return activity.serverPreferences;
    }
}
