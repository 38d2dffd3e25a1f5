package unnamed;

/** A vector's root group: draws the vector into a scope with an alpha and a color filter. */
public interface jt0 {
    void a(oe0 scope, float alpha, ao colorFilter);
}
