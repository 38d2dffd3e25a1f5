package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A task: completed once, by a result (k), a failure (j) or a cancellation (l); later completions
 * are refused. Its listeners (b) are told on completion, or at n() when it is already complete.
 */
public final class ye3 {
    public final TaskListenerQueue b = new TaskListenerQueue();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    /** continueWith: a task holding what continuation returns for this one once it completes. */
    public ye3 c(Executor executor, c30 continuation) {
        return then(executor, continuation, 0);
    }

    /** continueWithTask: a task that ends as the task continuation returns for this one ends. */
    public ye3 d(Executor executor, c30 continuation) {
        return then(executor, continuation, 1);
    }

    private ye3 then(Executor executor, c30 continuation, int kind) {
        ye3 next = new ye3();
        b.i(new TaskCallbackRelay(executor, continuation, next, kind));
        n();
        return next;
    }

    public boolean k(Object value) {
        return complete(value, null, false);
    }

    public boolean j(Exception error) {
        return complete(null, error, false);
    }

    public boolean l() {
        return complete(null, null, true);
    }

    private boolean complete(Object value, Exception error, boolean cancel) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
        }
        b.a(this);
        return true;
    }

    public void n() {
        if (isComplete()) {
            b.a(this);
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }
}
