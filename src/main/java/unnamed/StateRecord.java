package unnamed;

/** A state object's value as one snapshot wrote it. */
public class StateRecord {
}
