/*
 * Callback that a task's listener queue calls with the completed task.
 */
package unnamed;

/** Told once a task completes, whatever its outcome. */
public interface CompletionListener {
    void a(CompletableTask task);
}
