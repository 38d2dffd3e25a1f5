package unnamed;

/**
 * Holds one y63 waiter and prints as WaiterEB(waiter).
 */
public final class WaiterEventBox {
   public final y63 waiter;

   public WaiterEventBox(final y63 waiter) {
      this.waiter = waiter;
   }

   @Override
   public final String toString() {
      return "WaiterEB(" + this.waiter + ")";
   }
}
