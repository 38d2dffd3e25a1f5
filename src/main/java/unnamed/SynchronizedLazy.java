/*
 * Runs its initializer once, under the object's monitor.
 */
package unnamed;

/** A value made by its initializer on first use, then kept. */
public final class SynchronizedLazy {
    private sp0 initializer;
    private Object value;

    public SynchronizedLazy(sp0 initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object getValue() {
        // Clearing initializer, rather than checking value, marks the value made, so a null result
        // is kept; if a() throws, initializer stays for a retry.
        if (initializer != null) {
            value = initializer.a();
            initializer = null;
        }
        return value;
    }
}
