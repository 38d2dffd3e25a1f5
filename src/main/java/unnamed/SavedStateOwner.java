/*
 * A single accessor, g, returns the owner's Lifecycle.
 */
package unnamed;

/** The owner of a saved-state registry, with its lifecycle (g). */
public interface SavedStateOwner {
    Lifecycle g();
}
