package unnamed;

/** The press under way on a control, or null. */
public final class PressHolder {
    public PackedOffset press;
}
