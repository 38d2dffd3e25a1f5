package unnamed;

public final class RadialPosition {
    public final a50 layoutScale;
    public final cd origin;
    public final float baseAngle;
    public final float tolerance;

    public RadialPosition(a50 layoutScale, cd origin, float baseAngle, float tolerance) {
        this.layoutScale = layoutScale;
        this.origin = origin;
        this.baseAngle = baseAngle;
        this.tolerance = tolerance;
    }

    /**
     * Result is never negative because of Math.abs.
     */
    public final float distanceAlongArc(float f) {
        this.layoutScale.getClass();
        cd origin = this.origin;
        origin.getClass();
        long point = this.layoutScale.c(f);
        // The point is taken relative to origin. baseAngle is subtracted before m43.d is applied,
        // and tolerance is subtracted after.
        return Math.abs(m43.d(m43.a(ut0.z(point) - origin.a, ut0.A(point) - origin.b) - this.baseAngle, m43.c) - this.tolerance);
    }
}
