package unnamed;

/** Ends an animated scroll: the item was found, offset pixels below the top. */
public final class m11 extends IllegalStateException {
    public final int offset;
    public final ae state;

    public m11(int offset, ae state) {
        super("Item found");
        this.offset = offset;
        this.state = state;
    }
}
