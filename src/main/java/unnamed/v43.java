package unnamed;

/**
 * A vector as a painter draws it: its root group, the callback f that runs when the vector changes
 * and g, the color filter the vector asks for (none at first).
 */
public final class v43 {
    public final jt0 root;
    public sp0 f;
    public final oy1 g = ss0.G(null);

    public v43(jt0 root) {
        this.root = root;
    }

    public void e(oe0 scope, float alpha, ao colorFilter) {
        root.a(scope, alpha, colorFilter);
    }
}
