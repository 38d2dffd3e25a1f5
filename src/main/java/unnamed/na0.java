package unnamed;

/** The answer to changing a device's admin role. */
public record na0(String deviceId, boolean isAdmin) {
    public static final ma0 e = new ma0();
}
