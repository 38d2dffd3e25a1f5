/*
 * Drains listeners in the order they were added.
 */
package unnamed;

import java.util.ArrayDeque;

/** The completion listeners a task holds (i adds one); a(task) tells each once and drops it. */
public final class TaskListenerQueue {
    private final ArrayDeque<CompletionListener> listeners = new ArrayDeque<>();

    public synchronized void i(CompletionListener listener) {
        listeners.add(listener);
    }

    private synchronized CompletionListener poll() {
        return listeners.poll();
    }

    public void a(CompletableTask task) {
        // Each listener is polled under the lock but called outside it, so a listener that adds
        // another gets it run by this same loop.
        for (CompletionListener next = poll(); next != null; next = poll()) {
            next.a(task);
        }
    }
}
