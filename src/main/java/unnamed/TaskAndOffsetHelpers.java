/*
 * Creates CompletableTasks, either run on an executor or already completed, and unpacks the two
 * float halves of a packed offset.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public abstract class TaskAndOffsetHelpers {
    /** A task completed by what callable returns (or throws), called on executor. */
    public static CompletableTask j(Executor executor, Callable callable) {
        CompletableTask task = new CompletableTask();
        executor.execute(() -> {
            try {
                task.k(callable.call());
            } catch (Exception error) {
                task.j(error);
            }
        });
        return task;
    }

    /** A task already completed with value. */
    public static CompletableTask s(Object value) {
        CompletableTask task = new CompletableTask();
        task.k(value);
        return task;
    }

    /** The x of a packed offset (Offsets). */
    public static float z(long offset) {
        // x sits in the high 32 bits, so for offset 0x3F800000_40000000, z gives 1.0 and A gives
        // 2.0.
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** The y of a packed offset (Offsets). */
    public static float A(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
