package unnamed;

/** A layer's outline shape; BundleAndShapeHelpers.g is the rectangle. */
public final class LayerShape {
}
