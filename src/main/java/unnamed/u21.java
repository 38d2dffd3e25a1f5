package unnamed;

/** An entry: its key a and an optional second key part b. */
public final class u21 {
    public final Object a;
    public final Object b;

    public u21(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
