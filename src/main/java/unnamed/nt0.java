package unnamed;

public abstract class nt0 {
    /** The topmost lookahead delegate above node (or node itself): its root. */
    public static ad1 y(ad1 node) {
        ad1 root = node;
        while (root.s.u != null && root.s.u.S0() != null) {
            root = root.s.u.S0();
        }
        return root;
    }
}
