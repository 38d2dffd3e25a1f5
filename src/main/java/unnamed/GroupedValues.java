package unnamed;

/** Values grouped by key. */
public record GroupedValues(OpenAddressMap a) {
}
