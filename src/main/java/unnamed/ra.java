package unnamed;

/** A system pointer icon, by its type (b, a PointerIcon type). */
public final class ra implements m22 {
    public final int b;

    public ra(int b) {
        this.b = b;
    }
}
