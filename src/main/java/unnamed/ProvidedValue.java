/*
 * Pairs a composition local with the value supplied for it, both fixed at creation.
 */
package unnamed;

/** A value provided for a composition local. */
public final class ProvidedValue {
    public final CompositionLocal local;
    public final Object value;

    public ProvidedValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
