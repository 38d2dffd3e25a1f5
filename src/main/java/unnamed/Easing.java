/*
 * Easing function, with the identity as its linear constant c.
 */
package unnamed;

/** An easing: maps a fraction of time to a fraction of the change. */
public interface Easing {
    /** The linear easing. */
    Easing c = fraction -> fraction;

    float c(float fraction);
}
