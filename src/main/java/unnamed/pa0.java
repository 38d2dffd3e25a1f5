package unnamed;

/** The answer to approving a pairing code: the new device's name. */
public record pa0(String userCode, String deviceName, boolean approved) {
    public static final oa0 d = new oa0();
}
