/*
 * Whoever catches this exception gets the item's offset and the AnimationState from it. The
 * message is always Item found.
 */
package unnamed;

/** Ends an animated scroll: the item was found, offset pixels below the top. */
public final class ItemFoundException extends IllegalStateException {
    public final int offset;
    public final AnimationState state;

    public ItemFoundException(int offset, AnimationState state) {
        super("Item found");
        this.offset = offset;
        this.state = state;
    }
}
