/*
 * A key for a value handed down a composition: a wraps a value in a ProvidedValue for
 * CompositionLocalProvider, and Composer.consume falls back to defaultValue.
 */
package unnamed;

/** A value composables read with Composer.consume: the one provided around them, or the default. */
public final class CompositionLocal {
    /**
     * Returned by consume when no enclosing provider supplies this local; it may be null, as
     * ContextLocal.b's is.
     */
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** This local provided with value. */
    public final ProvidedValue a(Object value) {
        return new ProvidedValue(this, value);
    }
}
