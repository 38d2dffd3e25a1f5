package unnamed;

public abstract class f23 {
    /** The coordinator that places node, for work of the given kind; a node not placed throws. */
    public static Object F(rl1 node, int kind) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Node of kind " + kind + " is not placed");
        }
        return node.coordinator;
    }

    /** Pops the last node of stack, or null when there is none. */
    public static rl1 B(yo1 stack) {
        if (stack == null || stack.g == 0) {
            return null;
        }
        rl1 last = (rl1) stack.e[--stack.g];
        stack.e[stack.g] = null;
        return last;
    }

    /** A composable lambda under its key: the block itself, run by whoever composes it. */
    public static hq0 D(int key, hq0 block, Composer composer) {
        return block;
    }
}
