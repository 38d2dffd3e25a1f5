/*
 * Holds the single empty-slot marker that Composer.L puts in new slots.
 */
package unnamed;

public abstract class EmptySlotHolder {
    /** The empty slot. */
    public static final EmptySlot a = new EmptySlot();
}
