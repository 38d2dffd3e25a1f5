package unnamed;

public abstract class t00 {
    /** LocalLayoutDirection. */
    public static final CompositionLocal n = new CompositionLocal(s41.Ltr);
}
