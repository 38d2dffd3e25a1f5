package unnamed;

/** A three-argument suspend lambda: its third argument is the continuation. */
public interface ThreeArgCallable extends iq0 {
}
