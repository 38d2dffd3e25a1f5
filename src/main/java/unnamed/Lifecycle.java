/*
 * Starts INITIALIZED; d is public and mutable, so any holder can move it.
 */
package unnamed;

/** An owner's lifecycle: d its current state. */
public final class Lifecycle {
    public LifecycleState d = LifecycleState.INITIALIZED;
}
