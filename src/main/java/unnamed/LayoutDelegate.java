/*
 * Starts Idle, with neither pass pending; LayoutNode.p and LayoutNode.q read the two flags.
 */
package unnamed;

/** A layout node's layout state (d) and the passes it still waits for. */
public final class LayoutDelegate {
    public LayoutPhase d = LayoutPhase.Idle;
    public boolean measurePending;
    public boolean layoutPending;
}
