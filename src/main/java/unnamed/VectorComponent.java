/*
 * e draws by handing the scope, alpha and color filter straight to the root group; f and g are
 * only held here.
 */
package unnamed;

/**
 * A vector as a painter draws it: its root group, the callback f that runs when the vector changes
 * and g, the color filter the vector asks for (none at first).
 */
public final class VectorComponent {
    public final VectorRootGroup root;
    public sp0 f;
    public final MutableValueState g = MutableStateFactory.G(null);

    public VectorComponent(VectorRootGroup root) {
        this.root = root;
    }

    public void e(DrawScope scope, float alpha, DrawColorFilter colorFilter) {
        root.a(scope, alpha, colorFilter);
    }
}
