/*
 * Tracks a canvas transform as a scale and a translation per axis, with a stack for saving it.
 */
package unnamed;

import java.util.ArrayDeque;

/** A canvas that keeps its transform (a scale, then a translation, on each axis) and saves it. */
public final class DrawCanvas {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translateX;
    public float translateY;
    /**
     * Saved transforms; m pushes and restore pops, so calls must pair.
     */
    private final ArrayDeque<float[]> saved = new ArrayDeque<>();

    /** Saves the transform. */
    public void m() {
        saved.push(new float[] {scaleX, scaleY, translateX, translateY});
    }

    /** Restores the transform last saved. */
    public void restore() {
        // pop throws NoSuchElementException when nothing is saved.
        float[] last = saved.pop();
        scaleX = last[0];
        scaleY = last[1];
        translateX = last[2];
        translateY = last[3];
    }

    /** Scales what is drawn next around the pivot (x, y). */
    public void scale(float sx, float sy, float x, float y) {
        // Adjusting the translation keeps the pivot fixed: with scaleX 1, x 10 and sx 2,
        // translateX moves by -10, and point 10 maps to 10 * 2 - 10 = 10 again.
        translateX += scaleX * x * (1f - sx);
        translateY += scaleY * y * (1f - sy);
        scaleX *= sx;
        scaleY *= sy;
    }
}
