package unnamed;

/** The composer under the name the decompiled code gives it; {@link Composer} is the composer. */
public abstract class br0 {
    /** Whether a body runs. */
    public abstract boolean O(int changed, boolean parametersChanged);

    /** Skips the current group's body. */
    public abstract void R();

    public abstract boolean d(int value);

    public abstract boolean f(Object value);

    public abstract boolean h(Object value);

    /** The next remembered slot, or f00.a while it holds nothing. */
    public abstract Object L();

    /** Remembers a value in the slot L last read. */
    public abstract void g0(Object value);
}
