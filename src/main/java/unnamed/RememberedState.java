/*
 * Holds one value and runs onChange whenever a write actually changes it.
 */
package unnamed;

/** A remembered state: a change asks the composition for a new pass. */
public final class RememberedState {
    private Object value;
    public final sp0 onChange;

    public RememberedState(Object value, sp0 onChange) {
        this.value = value;
        this.onChange = onChange;
    }

    public final Object getValue() {
        return value;
    }

    public final void setValue(Object value) {
        // Equal writes are dropped, so setting the same value twice calls onChange once.
        if (!Equality.areEqual(this.value, value)) {
            this.value = value;
            onChange.a();
        }
    }
}
