/*
 * Implementers accept a Runnable through a and decide when it runs.
 */
package unnamed;

/** Runs tasks on the work's task thread. */
public interface WorkTaskRunner {
    void a(Runnable task);
}
