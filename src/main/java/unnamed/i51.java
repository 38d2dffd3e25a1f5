package unnamed;

/**
 * A layout node: S asks for a positioned dispatch, T counts the position observers in its
 * subtree, U marks it deactivated, K holds its layout state, J its nodes, y() its children.
 */
public final class i51 {
    public boolean S;
    public int T;
    public boolean U;
    public boolean placed;
    public int depth;
    public final LayoutDelegate K = new LayoutDelegate();
    public final NodeChain J = new NodeChain();
    public final yo1 children = new yo1(new i51[16]);

    public boolean p() {
        return K.layoutPending;
    }

    public boolean q() {
        return K.measurePending;
    }

    public boolean I() {
        return placed;
    }

    public yo1 y() {
        return children;
    }
}
