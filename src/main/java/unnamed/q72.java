package unnamed;

/** A callback of no arguments. */
public interface q72 {
    void x();
}
