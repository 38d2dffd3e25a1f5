/*
 * Radian helpers: c is a full turn, a is a point's angle, and d wraps a value into one period.
 */
package unnamed;

/** Angles, in radians. */
public abstract class Angles {
    /** A full turn. */
    public static final float c = (float) (2 * Math.PI);

    /** The angle of the point (x, y) from the x axis. */
    public static float a(float x, float y) {
        return (float) Math.atan2(y, x);
    }

    /** value modulo period, from 0 up to the period. */
    public static float d(float value, float period) {
        float rest = value % period;
        // Java's % keeps the sign of the dividend, so d(-1, 4) gives -1 + 4 = 3.
        return rest < 0 ? rest + period : rest;
    }
}
