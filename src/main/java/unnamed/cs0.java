package unnamed;

/** A node told (v) of the coordinates it is placed at whenever its layout node is positioned. */
public final class cs0 extends rl1 {
    public final dq0 onPositioned;

    public cs0(dq0 onPositioned) {
        this.onPositioned = onPositioned;
        this.g = 256;
        this.h = 256;
    }

    public void v(Object coordinates) {
        onPositioned.h(coordinates);
    }
}
