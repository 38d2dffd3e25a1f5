package unnamed;

/** A continuation: the value (or, for continueWithTask, the task) that follows a completed task. */
public interface c30 {
    Object a(ye3 task) throws Exception;
}
