/*
 * A one-shot task: k, j and l set its outcome under its lock, then hand the task to the listener
 * queue b, which tells the listeners added with b.i. c and d chain a new task by adding a
 * TaskCallbackRelay to b. n() asks b to tell its listeners again when the task is already
 * complete, so a listener added late still hears. getResult returns only after a plain result and
 * throws for the other outcomes.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A task: completed once, by a result (k), a failure (j) or a cancellation (l); later completions
 * are refused. Its listeners (b) are told on completion, or at n() when it is already complete.
 */
public final class CompletableTask {
    public final TaskListenerQueue b = new TaskListenerQueue();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    /** continueWith: a task holding what continuation returns for this one once it completes. */
    public CompletableTask c(Executor executor, TaskContinuation continuation) {
        return then(executor, continuation, 0);
    }

    /** continueWithTask: a task that ends as the task continuation returns for this one ends. */
    public CompletableTask d(Executor executor, TaskContinuation continuation) {
        return then(executor, continuation, 1);
    }

    /**
     * Kind 0 chains as continueWith and kind 1 as continueWithTask; the relay gets next, the task
     * returned to the caller, and settles it.
     */
    private CompletableTask then(Executor executor, TaskContinuation continuation, int kind) {
        CompletableTask next = new CompletableTask();
        b.i(new TaskCallbackRelay(executor, continuation, next, kind));
        // The relay is added first and n() is called after, so a task that is already complete
        // runs the continuation at once; a task still running reaches the relay when complete()
        // calls b.a.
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
        // Only the fields are set under the lock; listeners are told after it is released, so a
        // listener that reads or chains this task does not run while the lock is held. The first
        // of k, j or l wins; any later one returns false and changes nothing.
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

    /**
     * getException stays null for a cancellation, so callers test isCanceled before the exception,
     * as ContinuationStep does.
     */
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
