package unnamed;

/** A task; kind 8, the one in use, starts the request on the processor its type 15 holder keeps. */
public final class vb implements Runnable {
    public final TypedHolder holder;
    public final rm2 request;
    public final we0 extras;

    public vb(TypedHolder holder, rm2 request, we0 extras, int kind) {
        this.holder = holder;
        this.request = request;
        this.extras = extras;
    }

    @Override
    public void run() {
        ((r42) holder.primary).c(request, extras);
    }
}
