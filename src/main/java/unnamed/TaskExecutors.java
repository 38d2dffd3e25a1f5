/*
 * Holds one shared MainThreadExecutor, created when the class loads.
 */
package unnamed;

public abstract class TaskExecutors {
    /** The main-thread executor that task listeners run on. */
    public static final MainThreadExecutor a = new MainThreadExecutor();
}
