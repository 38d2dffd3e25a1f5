/*
 * A plain singly linked node with public mutable fields and no logic; whoever builds the chain
 * keeps g, h, j and coordinator consistent.
 */
package unnamed;

/**
 * A node of a layout node's chain: g its kinds (bit 256: it observes its global position), h the
 * kinds of it and the nodes after it, j the next node, coordinator what places it (null until placed).
 */
public class ChainNode {
    public int g;
    public int h;
    public ChainNode j;
    public Object coordinator;
}
