package unnamed;

/** A node that delegates to a chain of nodes: t the first, linked through j. */
public class t80 extends rl1 {
    public rl1 t;
}
