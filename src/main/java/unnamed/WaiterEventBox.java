package unnamed;

/**
 * Holds one Waiter waiter and prints as WaiterEB(waiter).
 */
public final class WaiterEventBox {
   public final Waiter waiter;

   public WaiterEventBox(final Waiter waiter) {
      this.waiter = waiter;
   }

   @Override
   public final String toString() {
      return "WaiterEB(" + this.waiter + ")";
   }
}
