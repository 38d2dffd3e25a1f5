/*
 * Defers stopping a request. run calls the processor's d with the stored request and reason,
 * ignoring whether the request was running; inForeground is not kept.
 */
package unnamed;

/** A task that stops a request on its processor for a reason (inForeground is false for every caller). */
public final class StopRequestRunnable implements Runnable {
    public final RequestProcessor processor;
    public final WorkRunRequest request;
    public final int reason;

    public StopRequestRunnable(RequestProcessor processor, WorkRunRequest request, boolean inForeground, int reason) {
        this.processor = processor;
        this.request = request;
        this.reason = reason;
    }

    @Override
    public void run() {
        processor.d(request, reason);
    }
}
