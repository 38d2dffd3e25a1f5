/*
 * Holds the marker that a suspending call returns in place of a result.
 */
package unnamed;

public abstract class CoroutineState {
    /** Returned by a suspending call that will resume its continuation later. */
    public static final Object COROUTINE_SUSPENDED = new Object() {
        // The marker is compared by identity; toString only names it for logs.
        @Override
        public String toString() {
            return "COROUTINE_SUSPENDED";
        }
    };
}
