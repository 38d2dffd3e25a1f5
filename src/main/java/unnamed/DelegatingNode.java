/*
 * Extends ChainNode with a single field, the head of the delegate chain.
 */
package unnamed;

/** A node that delegates to a chain of nodes: t the first, linked through j. */
public class DelegatingNode extends ChainNode {
    public ChainNode t;
}
