/*
 * Defers starting a work request. run casts the holder's primary object to a RequestProcessor and
 * calls c with the stored request and extras, discarding the boolean that c returns; kind is not
 * kept.
 */
package unnamed;

/** A task; kind 8, the one in use, starts the request on the processor its type 15 holder keeps. */
public final class StartWorkRunnable implements Runnable {
    public final TypedHolder holder;
    public final WorkRunRequest request;
    public final RequestExtras extras;

    public StartWorkRunnable(TypedHolder holder, WorkRunRequest request, RequestExtras extras, int kind) {
        this.holder = holder;
        this.request = request;
        this.extras = extras;
    }

    @Override
    public void run() {
        ((RequestProcessor) holder.primary).c(request, extras);
    }
}
