/*
 * Provides the one policy that a value state compares against by identity.
 */
package unnamed;

/** When a state counts a write as a change; r counts every write, even of an equal value. */
public final class MutationPolicy {
    public static final MutationPolicy r = new MutationPolicy();
}
