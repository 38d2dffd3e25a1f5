/*
 * Checked exception that can be built with no details, with a message, or with a cause.
 */
package unnamed;

public final class ApiException extends Exception {
    public ApiException() {
        super();
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable th) {
        super(th);
    }
}
