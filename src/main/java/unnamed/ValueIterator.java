package unnamed;

/** Iterates the values of an {@link AsyncValueSource}. */
public interface ValueIterator {
}
