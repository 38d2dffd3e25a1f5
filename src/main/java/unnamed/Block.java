package unnamed;

/** The operation an {@link AsyncValueSource} folds with. */
public interface Block {
}
