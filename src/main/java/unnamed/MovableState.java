package unnamed;

/** The state that movable content left when it was removed. */
public final class MovableState {
}
