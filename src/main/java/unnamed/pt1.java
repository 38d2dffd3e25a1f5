package unnamed;

public abstract class pt1 {
    /** The shared empty map. */
    public static final do1 a = new do1();
}
