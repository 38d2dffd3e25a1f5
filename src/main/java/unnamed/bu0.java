package unnamed;

/** When a state counts a write as a change; r counts every write, even of an equal value. */
public final class bu0 {
    public static final bu0 r = new bu0();
}
