package unnamed;

/** A lifecycle's states, in order. */
public enum a91 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
