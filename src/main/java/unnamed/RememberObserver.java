/*
 * Implementers supply three no-argument callbacks, one for each event.
 */
package unnamed;

/** Told when a composition keeps it (d), drops it (h) or abandons it before keeping it (e). */
public interface RememberObserver {
    void d();

    void e();

    void h();
}
