package unnamed;

import java.util.concurrent.Executor;

/** A completion listener that tells its listener on its executor. */
public final class ie3 implements ku1 {
    public final Executor executor;
    public final ku1 listener;

    public ie3(Executor executor, ku1 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(ye3 task) {
        executor.execute(() -> listener.a(task));
    }
}
