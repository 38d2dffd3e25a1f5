package unnamed;

/** A layer's outline shape; wj1.g is the rectangle. */
public final class fj2 {
}
