package unnamed;

import java.util.concurrent.Executor;

/**
 * Relays task outcomes. c, b and e forward to taskSource.k, l and j respectively, and a() hands
 * the task to executor.
 */
public final class TaskCallbackRelay implements te3, tu1, nu1, ku1 {
    public final int kind;
    public final ye3 taskSource;
    public final Executor executor;
    public final c30 listener;

    public TaskCallbackRelay(Executor executor, c30 listener, ye3 taskSource, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.listener = listener;
        this.taskSource = taskSource;
    }

    @Override
    public void c(Object nextStep) {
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
    public final void a(ye3 task) {
        // Kind 0 posts a q80 tagged 11 and every other kind posts one tagged 12. Nothing runs on
        // the calling thread.
        switch (kind) {
            case 0:
                executor.execute(new q80(11, this, task));
                break;
            default:
                executor.execute(new q80(12, this, task));
                break;
        }
    }
}
