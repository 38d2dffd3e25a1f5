/*
 * Wraps a one-argument callback as a chain node and forwards each coordinates object passed to v
 * to that callback's h.
 */
package unnamed;

/** A node told (v) of the coordinates it is placed at whenever its layout node is positioned. */
public final class OnPositionedNode extends ChainNode {
    public final dq0 onPositioned;

    public OnPositionedNode(dq0 onPositioned) {
        this.onPositioned = onPositioned;
        this.g = 256;
        this.h = 256;
    }

    public void v(Object coordinates) {
        onPositioned.h(coordinates);
    }
}
