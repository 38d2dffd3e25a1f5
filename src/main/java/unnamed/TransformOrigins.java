package unnamed;

/** A layer's transform origin, as fractions of its size packed like an offset (Offsets). */
public abstract class TransformOrigins {
    /** The center: 0.5 and 0.5. */
    public static final long a = Offsets.a(0.5f, 0.5f);
}
