package unnamed;

/** The transform of a draw context: changes what its canvas draws next. */
public final class as0 {
    public final sa3 context;

    public as0(sa3 context) {
        this.context = context;
    }

    /** Scales around pivot (packed, vt1). */
    public void D(float scaleX, float scaleY, long pivot) {
        context.l().scale(scaleX, scaleY, ut0.z(pivot), ut0.A(pivot));
    }
}
