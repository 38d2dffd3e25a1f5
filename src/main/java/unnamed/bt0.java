package unnamed;

/** A layer's transform origin, as fractions of its size packed like an offset (vt1). */
public abstract class bt0 {
    /** The center: 0.5 and 0.5. */
    public static final long a = vt1.a(0.5f, 0.5f);
}
