/*
 * Implementers decide which slots match, and prune the candidates in place, since g returns
 * nothing.
 */
package unnamed;

/** A policy for reusing slots: m tells whether two slots fit each other, g drops the candidates not worth keeping. */
public interface SlotReusePolicy {
    boolean m(Object a, Object b);

    void g(ReusableSlotIds candidates);
}
