package unnamed;

/** The nodes of a layout node, head (f) first. */
public final class NodeChain {
    public rl1 f;
}
