package unnamed;

/** A task that stops a request on its processor for a reason (inForeground is false for every caller). */
public final class hn2 implements Runnable {
    public final r42 processor;
    public final rm2 request;
    public final int reason;

    public hn2(r42 processor, rm2 request, boolean inForeground, int reason) {
        this.processor = processor;
        this.request = request;
        this.reason = reason;
    }

    @Override
    public void run() {
        processor.d(request, reason);
    }
}
