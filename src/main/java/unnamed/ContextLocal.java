/*
 * Holds the context local; with no provider, Composer.context falls back to root's.
 */
package unnamed;

public abstract class ContextLocal {
    /** LocalContext: the context composables make their views with. */
    public static final CompositionLocal b = new CompositionLocal(null);
}
