package unnamed;

/**
 * A layout node's lookahead delegate: its lookahead size and position (e12), its coordinator s
 * and its coordinates v. Its parent is the delegate of the coordinator that wraps s.
 */
public final class ad1 extends e12 {
    public final es1 s;
    public final r41 v;

    public ad1(es1 coordinator, int width, int height) {
        super(width, height);
        this.s = coordinator;
        coordinator.lookahead = this;
        this.v = new NodeCoordinates(this);
    }

    /** The position in ancestor (packed ints): the sum of the positions up to it. */
    public long L0(ad1 ancestor, boolean excludingAgnosticOffset) {
        long position = 0L;
        for (ad1 node = this; node != ancestor; node = node.s.u.S0()) {
            position = qz0.c(position, node.t);
        }
        return position;
    }
}
