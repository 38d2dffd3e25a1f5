/*
 * Listener adapter that forwards task events into taskSource. A result goes to k, a cancel to l
 * and a failure to j. On completion, a wraps this relay and the finished task in a
 * ContinuationStep and hands it to the executor. kind only chooses the step tag, 11 or 12.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCallbackRelay implements TaskResultListener, TaskCancelListener, FailureListener, CompletionListener {
    public final int kind;
    public final CompletableTask taskSource;
    public final Executor executor;
    public final TaskContinuation listener;

    public TaskCallbackRelay(Executor executor, TaskContinuation listener, CompletableTask taskSource, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.listener = listener;
        this.taskSource = taskSource;
    }

    @Override
    public void c(Object nextStep) {
        // The value is passed to taskSource.k as received, on the thread that delivers the
        // callback.
        taskSource.k(nextStep);
    }

    @Override
    public void b() {
        taskSource.l();
    }

    @Override
    public void e(Exception error) {
        taskSource.j(error);
    }

    @Override
    public final void a(CompletableTask task) {
        // Kind 0 posts a ContinuationStep tagged 11 and every other kind posts one tagged 12. Nothing runs on
        // the calling thread.
        switch (kind) {
            case 0:
                executor.execute(new ContinuationStep(11, this, task));
                break;
            default:
                executor.execute(new ContinuationStep(12, this, task));
                break;
        }
    }
}
