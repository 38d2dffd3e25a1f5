/*
 * A continuation that ignores its task and returns -1, with a helper that logs warnings.
 */
package unnamed;

import android.util.Log;

/** A continuation; kind 4, the one in use, counts the message as delivered (-1) whatever the outcome. */
public final class DeliveryContinuation implements TaskContinuation {
    /**
     * kind is not stored, so every instance behaves the same.
     */
    public DeliveryContinuation(int kind) {
    }

    @Override
    public Object a(CompletableTask task) {
        return -1;
    }

    /** Reports a misuse in the log; the caller goes on. */
    public static void n(String message) {
        // Logged at warning level, with the class name as tag.
        Log.w("DeliveryContinuation", message);
    }
}
