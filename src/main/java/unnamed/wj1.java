package unnamed;

/** Owner of the shared helpers that function references name, such as min. */
public abstract class wj1 {
    /** The rectangle shape, a layer's default. */
    public static final fj2 g = new fj2();
}
