/*
 * Runs one chained continuation after its source task completes, then settles the chained task.
 * relay supplies the continuation and, as taskSource, the task to settle; for tag 12 the settling
 * goes through relay's b, e and c.
 */
package unnamed;

/**
 * A continuation step on its relay's executor: tag 11 (continueWith) completes the relay's task
 * with the continuation's value; tag 12 (continueWithTask) follows the task it returns.
 */
public final class ContinuationStep implements Runnable {
    public final int tag;
    public final TaskCallbackRelay relay;
    public final CompletableTask task;

    public ContinuationStep(int tag, TaskCallbackRelay relay, CompletableTask task) {
        this.tag = tag;
        this.relay = relay;
        this.task = task;
    }

    @Override
    public void run() {
        CompletableTask next = relay.taskSource;
        // Only tag 11 turns a canceled source straight into a canceled next task; tag 12 still
        // runs the continuation on a canceled source.
        if (tag == 11 && task.isCanceled()) {
            next.l();
            return;
        }
        Object value;
        try {
            // If the continuation throws, next fails directly, whatever the tag.
            value = relay.listener.a(task);
        } catch (Exception error) {
            next.j(error);
            return;
        }
        if (tag == 11) {
            next.k(value);
        } else if (value == null) {
            // Tag 12 needs a task back, so a null return fails the chain through relay.e.
            relay.e(new NullPointerException("Continuation returned null"));
        } else {
            CompletableTask followed = (CompletableTask) value;
            // Maps the followed task's outcome onto the relay, testing canceled before the
            // exception because a canceled task has no exception.
            followed.b.i(done -> {
                if (done.isCanceled()) {
                    relay.b();
                } else if (done.getException() != null) {
                    relay.e(done.getException());
                } else {
                    relay.c(done.getResult());
                }
            });
            // n() tells the listener at once if the followed task completed before the listener
            // was added.
            followed.n();
        }
    }
}
