/*
 * Looks up an IoDispatcher under IoDispatcher.KEY in the continuation's context. When there is
 * one, it wraps the continuation so each resumeWith is handed to that dispatcher's executor, while
 * getContext still reports the original context.
 */
package unnamed;

public abstract class Intercepts {
    /**
     * The continuation resumed on its context's dispatcher; one whose context has none is
     * resumed on the calling thread.
     */
    public static Continuation intercepted(Continuation continuation) {
        IoDispatcher dispatcher = (IoDispatcher) continuation.getContext().get(IoDispatcher.KEY);
        if (dispatcher == null) {
            return continuation;
        }
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                dispatcher.dispatch(() -> continuation.resumeWith(result));
            }
        };
    }
}
