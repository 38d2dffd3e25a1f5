/*
 * Implementers receive the result as a plain Object through c.
 */
package unnamed;

/** Told of a task's result. */
public interface TaskResultListener {
    void c(Object result);
}
