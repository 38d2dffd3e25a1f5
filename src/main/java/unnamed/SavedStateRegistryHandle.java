/*
 * Wraps one SavedStateRegistry reference in a final field and adds no behaviour.
 */
package unnamed;

/** The saved-state registry (a) as its owner hands it out. */
public final class SavedStateRegistryHandle {
    public final SavedStateRegistry a;

    public SavedStateRegistryHandle(SavedStateRegistry a) {
        this.a = a;
    }
}
