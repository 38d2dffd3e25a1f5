package unnamed;

/** A waiter, as a {@link WaiterEventBox} holds one. */
public interface Waiter {
}
