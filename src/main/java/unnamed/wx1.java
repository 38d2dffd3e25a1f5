package unnamed;

/** Something that draws into a scope: a painter, with an alpha, a color filter and a size. */
public abstract class wx1 {
    public abstract void a(float alpha);

    public abstract void b(ao colorFilter);

    public abstract void e(oe0 scope);

    /** The intrinsic size, packed like an offset (vt1). */
    public abstract long d();
}
