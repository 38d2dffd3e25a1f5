/*
 * Three phases; LayoutDelegate starts in Idle.
 */
package unnamed;

/** Where a layout node is in its layout pass. */
public enum LayoutPhase {
    Idle, Measuring, LayingOut
}
