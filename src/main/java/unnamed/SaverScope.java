package unnamed;

/** Where values are saved to. */
public interface SaverScope {
}
