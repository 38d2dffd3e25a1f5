/*
 * Wraps a thrown error as a Failure value, and lets callers rethrow it from a plain result object.
 */
package unnamed;

public abstract class ResultHelper {
    /** A failed result, as a continuation is resumed with it. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Throws the exception of a failed result; any other result passes. */
    public static void throwOnFailure(Object result) {
        // Plain values, including null, fail the instanceof check and pass through unchanged.
        if (result instanceof Failure) {
            throw ErrorHelper.sneaky(((Failure) result).exception);
        }
    }
}
