package unnamed;

public abstract class ss0 {
    /** A state holding value that skips writes of an equal value. */
    public static oy1 G(Object value) {
        return new oy1(value, null);
    }
}
