/*
 * Holds two floats, which never change after construction.
 */
package unnamed;

/** A point: x (a) and y (b). */
public final class FloatPoint {
    public final float a;
    public final float b;

    public FloatPoint(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
