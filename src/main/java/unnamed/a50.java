package unnamed;

/** Lays values out in a plane: the point (packed, vt1) for a value. */
public interface a50 {
    long c(float value);
}
