package unnamed;

/** A reference to movable content, which a host pairs with the state it left. */
public final class MovableReference {
}
