package unnamed;

/** Scrolls by a delta in pixels and returns how much of it was taken. */
public interface ie2 {
    float a(float delta);
}
