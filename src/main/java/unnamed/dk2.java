package unnamed;

/** A size, packed like an offset (vt1). */
public final class dk2 {
    public final long a;

    public dk2(long a) {
        this.a = a;
    }
}
