/*
 * Sorts layout nodes by depth, deepest first.
 */
package unnamed;

import java.util.Comparator;

/** Orders layout nodes deepest first, so a walk from the end meets parents first. */
public final class DepthComparator implements Comparator {
    public static final DepthComparator h = new DepthComparator();

    @Override
    public int compare(Object a, Object b) {
        // Comparing b's depth with a's reverses the order: a at depth 3 and b at depth 1 give
        // compare(1, 3) = -1, so the depth-3 node sorts first.
        return Integer.compare(((LayoutNode) b).depth, ((LayoutNode) a).depth);
    }
}
