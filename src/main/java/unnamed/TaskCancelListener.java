/*
 * Implementers receive one no-argument callback, b, on cancellation.
 */
package unnamed;

/** Told that a task was cancelled. */
public interface TaskCancelListener {
    void b();
}
