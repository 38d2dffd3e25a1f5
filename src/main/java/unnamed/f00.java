package unnamed;

public abstract class f00 {
    /** The empty slot. */
    public static final rs0 a = new rs0();
}
