/*
 * Implementers draw the whole vector in one call, a.
 */
package unnamed;

/** A vector's root group: draws the vector into a scope with an alpha and a color filter. */
public interface VectorRootGroup {
    void a(DrawScope scope, float alpha, DrawColorFilter colorFilter);
}
