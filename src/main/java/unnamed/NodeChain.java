/*
 * Holds the first node of a layout node's chain for traversal.
 */
package unnamed;

/** The nodes of a layout node, head (f) first. */
public final class NodeChain {
    public ChainNode f;
}
