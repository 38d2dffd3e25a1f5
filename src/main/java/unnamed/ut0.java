package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public abstract class ut0 {
    /** A task completed by what callable returns (or throws), called on executor. */
    public static ye3 j(Executor executor, Callable callable) {
        ye3 task = new ye3();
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
    public static ye3 s(Object value) {
        ye3 task = new ye3();
        task.k(value);
        return task;
    }

    /** The x of a packed offset (vt1). */
    public static float z(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** The y of a packed offset (vt1). */
    public static float A(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
