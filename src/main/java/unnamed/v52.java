package unnamed;

/** A value provided for a composition local. */
public final class v52 {
    public final CompositionLocal local;
    public final Object value;

    public v52(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
