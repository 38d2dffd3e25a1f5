/*
 * Settles a race between resumeWith and getResult under this object's monitor. Whichever comes
 * first decides the path: a stored result is returned inline, while the suspended flag sends a
 * later result to the delegate. The context is always the delegate's.
 */
package unnamed;

/**
 * A continuation handed out at a suspension point. A resume that comes before {@link #getResult}
 * makes getResult return the value, so the caller goes on without suspending; a later one resumes
 * the delegate.
 */
public final class CancellableWaiter implements Continuation {
    /**
     * A private sentinel that no resume value can equal, so even a null result counts as decided.
     */
    private static final Object UNDECIDED = new Object();

    public final int mode;
    public final Continuation delegate;
    private Object state = UNDECIDED;
    private boolean suspended;

    public CancellableWaiter(int mode, Continuation delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /** Nothing cancels work in this runtime, so there is no cancellation to register. */
    public final void initCancellability() {
    }

    public final void resume(Object value) {
        resumeWith(value);
    }

    @Override
    public final void resumeWith(Object result) {
        synchronized (this) {
            // A second resume throws, whether or not the first was forwarded.
            if (state != UNDECIDED) {
                throw new IllegalStateException("Already resumed");
            }
            state = result;
            // getResult has not run yet, so it will return the stored value and nothing is
            // forwarded.
            if (!suspended) {
                return;
            }
        }
        // The delegate runs outside this monitor.
        delegate.resumeWith(result);
    }

    public final synchronized Object getResult() {
        if (state == UNDECIDED) {
            // From here on, the result goes only to the delegate.
            suspended = true;
            return CoroutineState.COROUTINE_SUSPENDED;
        }
        // A stored failure is rethrown through ResultHelper.throwOnFailure rather than returned.
        ResultHelper.throwOnFailure(state);
        return state;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.getContext();
    }
}
