/*
 * y climbs while s.u exists and its S0() yields a delegate, and returns the last delegate it
 * reached.
 */
package unnamed;

public abstract class LookaheadRoots {
    /** The topmost lookahead delegate above node (or node itself): its root. */
    public static LookaheadDelegate y(LookaheadDelegate node) {
        LookaheadDelegate root = node;
        while (root.s.u != null && root.s.u.S0() != null) {
            root = root.s.u.S0();
        }
        return root;
    }
}
