package unnamed;

/** A subscription order's status. */
public record to2(String id, String status) {
    public static final so2 e = new so2();
}
