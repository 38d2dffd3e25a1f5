/*
 * A subclass may override either name in each pair. invokeSuspend defaults to r and create
 * defaults to n, and r and n throw until overridden, so a subclass that overrides neither fails on
 * its first resume. resumeWith catches any Throwable, Errors included. With a null completion the
 * outcome is discarded, and getContext falls back to Ops.EMPTY.
 */
package unnamed;

/**
 * A suspend lambda: a state machine that {@link #resumeWith} runs again with each result, until it
 * returns something other than {@link CoroutineState#COROUTINE_SUSPENDED}; that outcome, or the
 * failure it threw, then resumes the completion. invokeSuspend/create (the Kotlin files) and r/n
 * (the Java files) are one pair of calls under two names.
 */
public abstract class LambdaBase implements Continuation {
    public final Continuation completion;
    /** The reflected form, where one was set; while null, toString renders the lambda. */
    public Object reflected;

    public LambdaBase(Continuation completion) {
        this.completion = completion;
    }

    public Object invokeSuspend(Object result) {
        return r(result);
    }

    public Object r(Object result) {
        throw new IllegalStateException("invokeSuspend has not been overridden");
    }

    public Continuation create(Continuation completion, Object value) {
        return n(completion, value);
    }

    public Continuation n(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public CoroutineContext getContext() {
        return completion == null ? Ops.EMPTY : completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            // Returning here leaves completion untouched; it is resumed only by a later resumeWith
            // that does not suspend.
            if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable thrown) {
            outcome = new ResultHelper.Failure(thrown);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
