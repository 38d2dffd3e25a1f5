/*
 * Posts a dq0 to the main looper and later resumes the continuation with the dq0's result, or with
 * a ResultHelper.Failure holding whatever it threw. awaitFrame itself returns the suspended marker
 * at once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work at the next frame, on the main thread. */
public final class FrameClock {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs task with the frame time (nanoseconds), then resumes continuation with its result. */
    public Object awaitFrame(dq0 task, Continuation continuation) {
        handler.post(() -> {
            Object result;
            try {
                // The time is read when the posted block runs, not when awaitFrame was called.
                result = task.h(System.nanoTime());
            } catch (Throwable thrown) {
                result = new ResultHelper.Failure(thrown);
            }
            continuation.resumeWith(result);
        });
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
