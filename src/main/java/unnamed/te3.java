package unnamed;

/** Told of a task's result. */
public interface te3 {
    void c(Object result);
}
