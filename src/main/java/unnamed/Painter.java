/*
 * Declares what a drawable must supply: alpha and color filter setters, drawing into a scope, and
 * an intrinsic size.
 */
package unnamed;

/** Something that draws into a scope: a painter, with an alpha, a color filter and a size. */
public abstract class Painter {
    public abstract void a(float alpha);

    public abstract void b(DrawColorFilter colorFilter);

    public abstract void e(DrawScope scope);

    /** The intrinsic size, packed like an offset (Offsets). */
    public abstract long d();
}
