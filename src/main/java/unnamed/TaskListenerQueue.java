package unnamed;

import java.util.ArrayDeque;

/** The completion listeners a task holds (i adds one); a(task) tells each once and drops it. */
public final class TaskListenerQueue {
    private final ArrayDeque<ku1> listeners = new ArrayDeque<>();

    public synchronized void i(ku1 listener) {
        listeners.add(listener);
    }

    private synchronized ku1 poll() {
        return listeners.poll();
    }

    public void a(ye3 task) {
        for (ku1 next = poll(); next != null; next = poll()) {
            next.a(task);
        }
    }
}
