/*
 * Holds one mutable value and lets its policy decide whether writing an equal value replaces it.
 */
package unnamed;

/** A state holding one value; its policy is MutationPolicy.r, or null to skip writes of an equal value. */
public final class MutableValueState {
    public final MutationPolicy policy;
    private Object value;

    public MutableValueState(Object value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        // Only the identity of MutationPolicy.r is checked, so any other policy acts like null and
        // skips an equal write.
        if (policy == MutationPolicy.r || !Equality.areEqual(this.value, value)) {
            this.value = value;
        }
    }
}
