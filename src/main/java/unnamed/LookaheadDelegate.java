/*
 * The constructor sets coordinator.lookahead to this delegate and builds NodeCoordinates over it.
 * L0 starts at 0 and adds each delegate's t with IntOffsets.c while climbing through s.u.S0(),
 * stopping before ancestor. ancestor must be this delegate or one of those parents; passing this
 * delegate returns 0.
 */
package unnamed;

/**
 * A layout node's lookahead delegate: its lookahead size and position (Placeable), its coordinator s
 * and its coordinates v. Its parent is the delegate of the coordinator that wraps s.
 */
public final class LookaheadDelegate extends Placeable {
    public final NodeCoordinator s;
    public final LayoutCoordinates v;

    public LookaheadDelegate(NodeCoordinator coordinator, int width, int height) {
        super(width, height);
        this.s = coordinator;
        coordinator.lookahead = this;
        this.v = new NodeCoordinates(this);
    }

    /** The position in ancestor (packed ints): the sum of the positions up to it. */
    public long L0(LookaheadDelegate ancestor, boolean excludingAgnosticOffset) {
        long position = 0L;
        for (LookaheadDelegate node = this; node != ancestor; node = node.s.u.S0()) {
            position = IntOffsets.c(position, node.t);
        }
        return position;
    }
}
