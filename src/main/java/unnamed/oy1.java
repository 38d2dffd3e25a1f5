package unnamed;

/** A state holding one value; its policy is bu0.r, or null to skip writes of an equal value. */
public final class oy1 {
    public final bu0 policy;
    private Object value;

    public oy1(Object value, bu0 policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (policy == bu0.r || !Equality.areEqual(this.value, value)) {
            this.value = value;
        }
    }
}
