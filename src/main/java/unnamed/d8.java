package unnamed;

public abstract class d8 {
    /** LocalContext: the context composables make their views with. */
    public static final CompositionLocal b = new CompositionLocal(null);
}
