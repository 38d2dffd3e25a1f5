/*
 * Immutable value that pairs a user code and QR payload with an expiry instant and an expired
 * flag. It is compared, hashed and printed over all four fields.
 */
package unnamed;

import java.time.Instant;

public final class DevicePairingUiState {
    public final String userCode;
    public final String qrPayload;
    public final Instant expiresAt;
    public final boolean expired;

    public DevicePairingUiState(String userCode, String qrPayload, Instant expiresAt, boolean expired) {
        this.userCode = userCode;
        this.qrPayload = qrPayload;
        this.expiresAt = expiresAt;
        this.expired = expired;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DevicePairingUiState)) {
            return false;
        }
        // userCode and qrPayload are dereferenced directly, so they must be non-null here and in
        // hashCode. expiresAt may be null, since hashCode maps a null instant to 0.
        return userCode.equals(((DevicePairingUiState) o).userCode)
                && qrPayload.equals(((DevicePairingUiState) o).qrPayload)
                && Equality.areEqual(expiresAt, ((DevicePairingUiState) o).expiresAt)
                && expired == ((DevicePairingUiState) o).expired;
    }

    @Override
    public final int hashCode() {
        int result = Hashing.mixString(31 * userCode.hashCode(), 31, qrPayload);
        Instant timestamp = expiresAt;
        // expired is added outside the 31 multiplier, so two states that differ only in that flag
        // hash 6 apart (Boolean.hashCode gives 1231 for true and 1237 for false).
        return Boolean.hashCode(expired) + 31 * (result + (timestamp == null ? 0 : timestamp.hashCode()));
    }

    @Override
    public final String toString() {
        return TextAndDrawHelpers.q("DevicePairingUiState(userCode=", userCode, ", qrPayload=", qrPayload, ", expiresAt=")
                .append(expiresAt)
                .append(", expired=").append(expired).append(")").toString();
    }
}
