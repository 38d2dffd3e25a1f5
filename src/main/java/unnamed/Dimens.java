/*
 * Describes padding and a square size in dp and applies them to a view in pixels.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** A modifier: padding (horizontal, vertical) and a square size, in dp; 0 leaves one out. */
public final class Dimens {
    /**
     * All zeros, so applyTo only sets zero padding and leaves the layout params alone.
     */
    public static final Dimens INSTANCE = new Dimens(0f, 0f, 0f);

    public final float paddingH;
    public final float paddingV;
    public final float size;

    public Dimens(float paddingH, float paddingV, float size) {
        this.paddingH = paddingH;
        this.paddingV = paddingV;
        this.size = size;
    }

    public final void applyTo(View view) {
        // Multiplying dp by density gives pixels; 8 dp at density 2 becomes 16 px.
        float density = view.getResources().getDisplayMetrics().density;
        int h = Math.round(paddingH * density);
        int v = Math.round(paddingV * density);
        // Padding is set every time, so zero values clear any padding the view had.
        view.setPadding(h, v, h, v);
        if (size > 0f) {
            // The side adds the horizontal padding on both sides but not the vertical: size 24
            // with paddingH 8 at density 2 gives 48 + 32 = 80 px.
            int side = Math.round(size * density) + 2 * h;
            // Replaces the view's layout params with plain ViewGroup ones.
            view.setLayoutParams(new ViewGroup.LayoutParams(side, side));
        }
    }
}
