package unnamed;

/** Told of a task's failure. */
public interface nu1 {
    void e(Exception error);
}
