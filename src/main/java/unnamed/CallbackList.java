/*
 * Listeners kept in a copy-on-write list. dispatch iterates a snapshot, so listeners added or
 * removed during a dispatch are not seen in that round, and an exception from action.h stops the
 * remaining listeners.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners, each handed to the action of a dispatch. */
public final class CallbackList extends CopyOnWriteArrayList<Object> {
    public void dispatch(dq0 action) {
        for (Object listener : this) {
            action.h(listener);
        }
    }
}
