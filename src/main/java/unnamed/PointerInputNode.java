/*
 * Delivers pointer events to registered waiters and drops each waiter once it reports that it has
 * handled an event.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Where pointer events arrive: the current one, and handlers (dq0) waiting for the next. */
public final class PointerInputNode {
    public final Context context;
    public PointerEvent currentEvent = new PointerEvent(new ArrayList<>());
    public final List<dq0> waiters = new ArrayList<>();

    public PointerInputNode(Context context) {
        this.context = context;
    }

    /** Makes event the current one and hands it to each waiter; one that returns true is done. */
    public void dispatch(PointerEvent event) {
        currentEvent = event;
        // Iterates over a copy so that removing waiters, or a waiter adding one, can't break
        // iteration; new waiters wait for the next event.
        for (dq0 waiter : new ArrayList<>(waiters)) {
            if ((Boolean) waiter.h(event)) {
                waiters.remove(waiter);
            }
        }
    }
}
