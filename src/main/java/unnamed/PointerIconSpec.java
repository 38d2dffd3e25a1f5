package unnamed;

/** A pointer icon. */
public interface PointerIconSpec {
}
