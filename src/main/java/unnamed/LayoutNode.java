package unnamed;

/**
 * A layout node: S asks for a positioned dispatch, T counts the position observers in its
 * subtree, U marks it deactivated, K holds its layout state, J its nodes, y() its children.
 */
public final class LayoutNode {
    public boolean S;
    public int T;
    public boolean U;
    public boolean placed;
    public int depth;
    public final LayoutDelegate K = new LayoutDelegate();
    public final NodeChain J = new NodeChain();
    public final MutableVector children = new MutableVector(new LayoutNode[16]);

    public boolean p() {
        return K.layoutPending;
    }

    public boolean q() {
        return K.measurePending;
    }

    public boolean I() {
        return placed;
    }

    public MutableVector y() {
        return children;
    }
}
