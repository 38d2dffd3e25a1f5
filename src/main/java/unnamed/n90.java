package unnamed;

/** A density: pixels a unit (b) and the font scale (n). */
public interface n90 {
    float b();

    float n();
}
