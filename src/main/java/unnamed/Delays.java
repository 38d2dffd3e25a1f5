/*
 * Suspends a coroutine for a time, timed by a main-thread Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

public abstract class Delays {
    /**
     * A single handler on the main looper, so every timer fires on the main thread.
     */
    private static final Handler TIMER = new Handler(Looper.getMainLooper());

    /** Suspends for the given time, then resumes on the continuation's dispatcher. */
    public static Object delay(long millis, Continuation continuation) {
        // A zero or negative wait returns at once without suspending.
        if (millis <= 0) {
            return Unit.INSTANCE;
        }
        Continuation resumed = Intercepts.intercepted(continuation);
        TIMER.postDelayed(() -> resumed.resumeWith(Unit.INSTANCE), millis);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
