package unnamed;

import java.time.Instant;

/** A pairing code looked up: the device that asks to join, and until when the code holds. */
public record ra0(String userCode, String deviceName, Instant expiresAt, boolean expired) {
    public static final qa0 f = new qa0();
}
