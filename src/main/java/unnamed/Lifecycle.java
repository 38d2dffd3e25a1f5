package unnamed;

/** An owner's lifecycle: d its current state. */
public final class Lifecycle {
    public a91 d = a91.INITIALIZED;
}
