package unnamed;

/** An effect a layer renders its content through. */
public final class LayerRenderEffect {
}
