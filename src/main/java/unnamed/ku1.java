package unnamed;

/** Told once a task completes, whatever its outcome. */
public interface ku1 {
    void a(ye3 task);
}
