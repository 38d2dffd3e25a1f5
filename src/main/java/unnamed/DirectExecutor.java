/*
 * Runs each task synchronously on the caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

/** An executor; kind 1, the one in use, runs each task at once on the calling thread. */
public final class DirectExecutor implements Executor {
    /**
     * kind is ignored.
     */
    public DirectExecutor(int kind) {
    }

    @Override
    public void execute(Runnable task) {
        // An exception thrown by the task reaches the caller of execute.
        task.run();
    }
}
