/*
 * Moves a completion callback onto an executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A completion listener that tells its listener on its executor. */
public final class ExecutorCompletionListener implements CompletionListener {
    public final Executor executor;
    public final CompletionListener listener;

    public ExecutorCompletionListener(Executor executor, CompletionListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(CompletableTask task) {
        // The call is wrapped in a Runnable, so listener runs wherever executor puts it; with
        // DirectExecutor that is at once, on the completing thread.
        executor.execute(() -> listener.a(task));
    }
}
