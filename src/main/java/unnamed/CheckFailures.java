/*
 * Throw helpers: each method always throws and never returns normally, and e() carries no message.
 */
package unnamed;

/** Failed checks: e() rejects an argument, p(message) a call in the wrong state. */
public abstract class CheckFailures {
    public static void e() {
        throw new IllegalArgumentException();
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
