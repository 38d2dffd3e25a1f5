/*
 * Implements Executor by forwarding each task, unchanged, to DispatcherHolder.MAIN.dispatch.
 */
package unnamed;

import java.util.concurrent.Executor;

/** An executor that runs each task on the main thread. */
public final class MainThreadExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        DispatcherHolder.MAIN.dispatch(task);
    }
}
