package store;

import android.app.Activity;

/**
 * Stand-in for the app store's in-app update flow: it reports the version code the store offers
 * (none unless a test sets one) and records that an update was started.
 */
public final class AppStore {
    /** The version code the store offers; 0 means none newer than the installed one. */
    public static volatile int availableVersionCode;
    public static volatile Activity updateStartedFrom;

    public static int checkForUpdate() {
        return availableVersionCode;
    }

    public static void startUpdate(Activity activity) {
        updateStartedFrom = activity;
    }
}
