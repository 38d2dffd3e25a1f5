/*
 * Value object for a live event: id, type, an optional timestamp and an optional JSON payload.
 * equals, hashCode and toString all cover the four fields. id and type are dereferenced directly,
 * so a null in either makes equals and hashCode throw. at and payload are null-tolerant.
 */
package unnamed;

import java.time.Instant;

import org.json.JSONObject;

public final class LiveEventEnvelope {
    public final String id;
    public final String type;
    public final Instant at;
    public final JSONObject payload;

    public LiveEventEnvelope(String id, String type, Instant at, JSONObject payload) {
        this.id = id;
        this.type = type;
        this.at = at;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveEventEnvelope)) {
            return false;
        }
        LiveEventEnvelope other = (LiveEventEnvelope) obj;
        // at and payload go through Equality.areEqual, which accepts nulls. id and type use
        // String.equals directly.
        return this.id.equals(other.id) && this.type.equals(other.type) && Equality.areEqual(this.at, other.at) && Equality.areEqual(this.payload, other.payload);
    }

    @Override
    public final int hashCode() {
        // Hashing uses a multiplier of 31: id's hash times 31 is mixed with type by
        // Hashing.mixString. at's hash, or 0 when null, is added and the sum is multiplied by 31.
        // Then payload's hash, or 0, is added.
        int result = Hashing.mixString(this.id.hashCode() * 31, 31, this.type);
        Instant instant = this.at;
        int result2 = (result + (instant != null ? instant.hashCode() : 0)) * 31;
        JSONObject payload = this.payload;
        return result2 + (payload != null ? payload.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextAndDrawHelpers.q("LiveEventEnvelope(id=", this.id, ", type=", this.type, ", at=").append(this.at).append(", payload=").append(this.payload)
                .append(")").toString();
    }
}
