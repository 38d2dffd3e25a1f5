package unnamed;

/** Told that a task was cancelled. */
public interface tu1 {
    void b();
}
