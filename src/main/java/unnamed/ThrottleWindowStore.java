package unnamed;

/** The store a throttle window (a type 5 TypedHolder) is made for; the window reads nothing from it. */
public final class ThrottleWindowStore {
}
