/*
 * Supplies pixels per unit and the font scale for converting units.
 */
package unnamed;

/** A density: pixels a unit (b) and the font scale (n). */
public interface Density {
    float b();

    float n();
}
