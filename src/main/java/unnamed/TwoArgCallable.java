package unnamed;

/** A two-argument suspend lambda: its second argument is the continuation. */
public interface TwoArgCallable extends ComposeLambda {
}
