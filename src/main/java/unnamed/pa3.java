package unnamed;

/** Runs tasks on the work's task thread. */
public interface pa3 {
    void a(Runnable task);
}
