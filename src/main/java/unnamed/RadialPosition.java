package unnamed;

public final class RadialPosition {
    public final PointMapping layoutScale;
    public final FloatPoint origin;
    public final float baseAngle;
    public final float tolerance;

    public RadialPosition(PointMapping layoutScale, FloatPoint origin, float baseAngle, float tolerance) {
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
        FloatPoint origin = this.origin;
        origin.getClass();
        long point = this.layoutScale.c(f);
        // The point is taken relative to origin. baseAngle is subtracted before Angles.d is applied,
        // and tolerance is subtracted after.
        return Math.abs(Angles.d(Angles.a(TaskAndOffsetHelpers.z(point) - origin.a, TaskAndOffsetHelpers.A(point) - origin.b) - this.baseAngle, Angles.c) - this.tolerance);
    }
}
