package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class Delays {
    private static final Handler TIMER = new Handler(Looper.getMainLooper());

    /** Suspends for the given time, then resumes on the continuation's dispatcher. */
    public static Object delay(long millis, Continuation continuation) {
        if (millis <= 0) {
            return UnitValue.INSTANCE;
        }
        Continuation resumed = Intercepts.intercepted(continuation);
        TIMER.postDelayed(() -> resumed.resumeWith(UnitValue.INSTANCE), millis);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
