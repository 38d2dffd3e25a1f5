/*
 * Helpers for the UI node tree: find a node's coordinator, pop a node stack, and pass a composable
 * block through.
 */
package unnamed;

public abstract class UiRuntimeHelpers {
    /** The coordinator that places node, for work of the given kind; a node not placed throws. */
    public static Object F(ChainNode node, int kind) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Node of kind " + kind + " is not placed");
        }
        return node.coordinator;
    }

    /** Pops the last node of stack, or null when there is none. */
    public static ChainNode B(MutableVector stack) {
        if (stack == null || stack.g == 0) {
            return null;
        }
        // g is the element count; it is decremented first, then that slot is nulled so the array
        // no longer holds the popped node.
        ChainNode last = (ChainNode) stack.e[--stack.g];
        stack.e[stack.g] = null;
        return last;
    }

    /** A composable lambda under its key: the block itself, run by whoever composes it. */
    public static TwoArgFunction D(int key, TwoArgFunction block, Composer composer) {
        return block;
    }
}
