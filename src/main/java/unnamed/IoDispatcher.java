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

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return Ops.plusImpl(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return Ops.getImpl(this, key);
    }

    @Override
    public final Object fold(ComposeLambda operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return Ops.minusKeyImpl(this, key);
    }
}
