package unnamed;

/** The value of a slot nothing was remembered in yet. */
public final class EmptySlot {
}
