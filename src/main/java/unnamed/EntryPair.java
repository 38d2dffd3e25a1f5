package unnamed;

/** A {@link Pair} under the name the frame loop gives it. */
public final class EntryPair extends Pair {
    public EntryPair(Object first, Object second) {
        super(first, second);
    }
}
