/*
 * Callback that takes the exception a task failed with.
 */
package unnamed;

/** Told of a task's failure. */
public interface FailureListener {
    void e(Exception error);
}
