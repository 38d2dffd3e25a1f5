package unnamed;

/** Maps an item to its key. */
public interface n61 {
    Object b(Object item);
}
