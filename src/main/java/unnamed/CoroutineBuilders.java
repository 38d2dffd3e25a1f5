/*
 * Starts blocks as coroutines on an IoDispatcher. launch builds the context from the scope, adds
 * the main dispatcher when none is named, and dispatches start with a Completion that has no
 * caller. withContext dispatches onto the given dispatcher, and its Completion resumes the
 * caller's intercepted continuation. start runs a block once and passes its outcome on, unless the
 * block suspended and so resumes the completion itself.
 */
package unnamed;

public abstract class CoroutineBuilders {
    /**
     * Starts block(scope, completion) on the dispatcher of the scope's context plus context (the
     * main thread where neither names one). Bit 1 of mask leaves context out; start is not used,
     * as every launch is dispatched. A failure is rethrown on the thread it ended on.
     */
    public static Continuation launch(LaunchScope scope, CoroutineContext context, Object start, TwoArgFunction block, int mask) {
        CoroutineContext scopeContext = scope.getCoroutineContext();
        // The scope's context is kept as it is when mask has its lowest bit set or context is
        // null; mask 3 therefore ignores any context passed in.
        CoroutineContext launched = (mask & 1) != 0 || context == null ? scopeContext : scopeContext.plus(context);
        // A context with nothing under IoDispatcher.KEY gets MAIN added, so the lookup for the
        // dispatch below finds a dispatcher.
        if (launched.get(IoDispatcher.KEY) == null) {
            launched = launched.plus(DispatcherHolder.MAIN);
        }
        // With no caller, this completion ends the chain, so a failure is rethrown on whatever
        // thread resumes it.
        Completion completion = new Completion(launched, null);
        ((IoDispatcher) launched.get(IoDispatcher.KEY)).dispatch(() -> start(block, scope, completion));
        return completion;
    }

    /**
     * Runs block(scope, continuation) on dispatcher and resumes the continuation with its
     * outcome on the continuation's own dispatcher.
     */
    public static Object withContext(IoDispatcher dispatcher, TwoArgFunction block, Continuation continuation) {
        // The block's context is the caller's plus dispatcher; the caller is intercepted, so its
        // resumption returns to its own dispatcher.
        Completion completion = new Completion(continuation.getContext().plus(dispatcher),
                Intercepts.intercepted(continuation));
        // The scope handed to the block reports the completion's context.
        dispatcher.dispatch(() -> start(block, (LaunchScope) () -> completion.context, completion));
        // The caller always suspends, even when the block finishes quickly, because the block runs
        // later on dispatcher.
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    static void start(TwoArgFunction block, LaunchScope scope, Continuation completion) {
        Object outcome;
        try {
            outcome = block.g(scope, completion);
            // A suspended block resumes completion itself later; resuming it here too would
            // deliver the outcome twice.
            if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable thrown) {
            // Any throwable, errors included, becomes a Failure, so the completion receives it
            // like any other outcome.
            outcome = new ResultHelper.Failure(thrown);
        }
        completion.resumeWith(outcome);
    }

    /** Ends a coroutine: hands its outcome on to the caller, or rethrows a failure with none. */
    static final class Completion implements Continuation {
        final CoroutineContext context;
        final Continuation caller;

        Completion(CoroutineContext context, Continuation caller) {
            this.context = context;
            this.caller = caller;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            if (caller != null) {
                caller.resumeWith(result);
            } else {
                ResultHelper.throwOnFailure(result);
            }
        }
    }
}
