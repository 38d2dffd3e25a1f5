/*
 * The callback that a suspended call resumes, carrying the context it runs in.
 */
package unnamed;

/** What a suspended call resumes with its result, or with a failure from {@link ResultHelper}. */
public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
