/*
 * Callback that applies a scroll delta and reports how much it used.
 */
package unnamed;

/** Scrolls by a delta in pixels and returns how much of it was taken. */
public interface DeltaScroller {
    float a(float delta);
}
