package unnamed;

/** A color filter that drawing goes through. */
public final class DrawColorFilter {
}
