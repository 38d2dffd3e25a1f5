/*
 * Mutable set of layer drawing properties (scale, alpha, translation, rotation, transform origin,
 * shadow, camera distance, size, shape, clip and compositing strategy) that records changes in the
 * bitmask changedFlags. Each setter returns early on an equal value; otherwise it ORs its own bit
 * into changedFlags before storing the value. reset puts every property back to its initial value
 * and then zeroes changedFlags. The Density methods forward to the held density.
 */
package unnamed;

public final class LayerProperties implements Density {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationZ;
    public float cameraDistance;
    public long transformOriginPacked;
    public long shape;
    public LayerRenderEffect renderEffect;
    public long shadowColor;
    public long size;
    public LayoutDirection layoutDirection;
    public Density density;
    /**
     * Bit per property: 1 scaleX, 2 scaleY, 4 alpha, 8 translationX, 16 translationY, 32
     * rotationZ, 64 transform origin, 128 shadowColor, 1024 cameraDistance, 2048 shadowElevation,
     * 4096 size, 8192 the LayerShape, 16384 clip, 524288 compositingStrategy. Bits accumulate
     * until reset clears them.
     */
    public int changedFlags;
    /**
     * This is the LayerShape that setShape compares and replaces; it is separate from the long
     * field shape.
     */
    public LayerShape layoutDirectionDensity;
    public int compositingStrategy;
    public boolean clip;

    {
        transformOriginPacked = TransformOrigins.a;
        // shadowColor starts from the same packed value as the transform origin, and reset passes
        // that value to both setters.
        shadowColor = transformOriginPacked;

        // 8.0 is the elevation that reset compares against and restores.
        shadowElevation = 8.0f;

        size = PackedSizes.b;

        layoutDirectionDensity = BundleAndShapeHelpers.g;

        // reset writes this same constant back at its end without setting any flag bit.
        shape = 9205357640488583168L;
        density = FixedDensity.a();

        layoutDirection = LayoutDirection.Ltr;

        compositingStrategy = 3;
    }

    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1f);
        // Properties without a setter are compared and cleared inline here, marking the same bit a
        // setter would.
        if (this.translationX != 0.0f) {
            changedFlags = changedFlags | 8;
            translationX = 0.0f;
        }
        if (this.translationY != 0.0f) {
            changedFlags = changedFlags | 16;
            translationY = 0.0f;
        }
        setRotationZ(0f);
        long uninitializedColor = TransformOrigins.a;
        setTransformOrigin(uninitializedColor);
        setShadowColor(uninitializedColor);
        if (this.cameraDistance != 0.0f) {
            changedFlags = changedFlags | 1024;
            cameraDistance = 0.0f;
        }
        if (this.shadowElevation != 8.0f) {
            changedFlags = changedFlags | 2048;
            shadowElevation = 8.0f;
        }
        setSize(PackedSizes.b);
        setShape(BundleAndShapeHelpers.g);
        setClip(false);
        if (this.compositingStrategy != 3) {
            changedFlags = changedFlags | 524288;
            compositingStrategy = 3;
        }
        // shape and renderEffect are assigned without flag bits. Zeroing changedFlags last
        // discards every bit set by the calls above, so a freshly reset instance reports no
        // changes.
        shape = 9205357640488583168L;
        renderEffect = null;
        changedFlags = 0;
    }

    @Override
    public final float b() {
        return density.b();
    }

    public final void setScaleX(float value) {
        // Float == is used, so 0.0f and -0.0f count as equal and leave the flag untouched, while
        // assigning NaN sets bit 1 again on every call because NaN never equals itself.
        if (this.scaleX == value) {
            return;
        }
        changedFlags = changedFlags | 1;
        scaleX = value;
    }

    public final void setScaleY(float value) {
        if (this.scaleY == value) {
            return;
        }
        changedFlags = changedFlags | 2;
        scaleY = value;
    }

    public final void setAlpha(float value) {
        if (this.alpha == value) {
            return;
        }
        changedFlags = changedFlags | 4;
        alpha = value;
    }

    public final void setRotationZ(float value) {
        if (this.rotationZ == value) {
            return;
        }
        changedFlags = changedFlags | 32;
        rotationZ = value;
    }

    public final void setTransformOrigin(long value) {
        long current = transformOriginPacked;
        int unusedValue = PackedColor.h;
        if (PackedValues.a(current, value)) {
            return;
        }
        changedFlags = changedFlags | 64;
        transformOriginPacked = value;
    }

    public final void setShadowColor(long value) {
        long current = shadowColor;
        int unusedValue = PackedColor.h;
        if (PackedValues.a(current, value)) {
            return;
        }
        changedFlags = changedFlags | 128;
        shadowColor = value;
    }

    public final void setSize(long value) {
        if (PackedSizes.a(this.size, value)) {
            return;
        }
        changedFlags = changedFlags | 4096;
        size = value;
    }

    public final void setShape(LayerShape shape) {
        if (!Equality.areEqual(this.layoutDirectionDensity, shape)) {
            changedFlags = changedFlags | 8192;
            layoutDirectionDensity = shape;
        }
    }

    public final void setClip(boolean value) {
        if (clip == value) {
            return;
        }
        changedFlags = changedFlags | 16384;
        clip = value;
    }

    @Override
    public final float n() {
        return density.n();
    }
}
