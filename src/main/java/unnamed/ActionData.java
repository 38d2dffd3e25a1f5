package unnamed;

/** What an action button says, and whether it can be pressed. */
public record ActionData(String label, boolean enabled) {
}
