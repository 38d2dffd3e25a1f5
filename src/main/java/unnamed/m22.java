package unnamed;

/** A pointer icon. */
public interface m22 {
}
