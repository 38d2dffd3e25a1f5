/*
 * Supplies a single shared marker for function references without a bound receiver.
 */
package unnamed;

public final class NoReceiver {
    /** Stands for the receiver of a reference that is bound to none. */
    public static final NoReceiver NO_RECEIVER = new NoReceiver();

    private NoReceiver() {
    }
}
