package unnamed;

/** The slot ids a layout may keep for reuse, in the order they came (f). */
public final class lo2 {
    public final io1 f;

    public lo2(io1 f) {
        this.f = f;
    }

    public boolean remove(Object id) {
        return f.remove(id);
    }
}
