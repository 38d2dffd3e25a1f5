package unnamed;

public abstract class yu0 {
    /** A float offset (vt1) rounded to an integer one (qz0). */
    public static long I(long offset) {
        return qz0.a(Math.round(ut0.z(offset)), Math.round(ut0.A(offset)));
    }
}
