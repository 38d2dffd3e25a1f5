/*
 * Tracks running work requests in two insertion-ordered maps guarded by the object's monitor: c
 * adds a request with its extras, and d moves it out and records why it stopped.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Runs requests: a the running ones, each with what it started with; b the reason each stopped one was stopped. */
public final class RequestProcessor {
    public final Map a = new LinkedHashMap();
    public final Map b = new LinkedHashMap();

    /** Starts request; false when it is already running. */
    public synchronized boolean c(WorkRunRequest request, RequestExtras extras) {
        if (a.containsKey(request)) {
            return false;
        }
        a.put(request, extras);
        return true;
    }

    /** Stops request for reason; false when it was not running. */
    public synchronized boolean d(WorkRunRequest request, int reason) {
        if (a.remove(request) == null) {
            return false;
        }
        // A later stop of the same request overwrites its earlier reason.
        b.put(request, reason);
        return true;
    }
}
