package unnamed;

/** The scope that a session's source is called in. */
public final class m52 {
    public static final m52 M = new m52();
}
