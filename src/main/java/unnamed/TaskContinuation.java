/*
 * a receives the finished task and may throw any Exception.
 */
package unnamed;

/** A continuation: the value (or, for continueWithTask, the task) that follows a completed task. */
public interface TaskContinuation {
    Object a(CompletableTask task) throws Exception;
}
