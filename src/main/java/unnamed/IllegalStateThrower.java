/*
 * b never returns normally; every call throws IllegalStateException carrying the message.
 */
package unnamed;

public abstract class IllegalStateThrower {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
