/*
 * Wraps an Executor as a context element keyed by KEY, a KeyValue with id 1, which is the key
 * Intercepts looks it up under. dispatch hands each block straight to the executor. INSTANCE uses
 * a cached pool, which makes threads on demand and reuses idle ones; each thread is named io and
 * is a daemon, so it never keeps the process alive.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A context element that runs blocks on an executor. INSTANCE is the IO dispatcher: one executor
 * whose threads may block; {@link DispatcherHolder} holds the others.
 */
public final class IoDispatcher implements ContextElement {
    public static final ContextKey KEY = new KeyValue(1);
    public static final IoDispatcher INSTANCE = new IoDispatcher(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "io");
        thread.setDaemon(true);
        return thread;
    }));

    public final Executor executor;

    public IoDispatcher(Executor executor) {
        this.executor = executor;
    }

    public final void dispatch(Runnable block) {
        executor.execute(block);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }
}
