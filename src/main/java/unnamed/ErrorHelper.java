/*
 * Throws exceptions on behalf of callers.
 */
package unnamed;

public abstract class ErrorHelper {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws any throwable, checked ones included, unchanged. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is thrown unwrapped; the
        // RuntimeException return type lets callers write throw sneaky(e).
        throw (T) thrown;
    }
}
