/*
 * Renders text as an Android TextView added to the composer; of the many styling arguments, only
 * text, modifier, color and style are read.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextComposables {
    /** A TextView of the text in style; a color other than 0 (packed, as PackedColor) overrides the style's. */
    public static void Text(String text, Dimens modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.context());
        view.setText(text);
        view.setTextSize(style.size());
        // The high 32 bits of a packed color, taken by the unsigned shift, become the TextView
        // color; 0 falls back to style.color().
        view.setTextColor(color != 0L ? (int) (color >>> 32) : style.color());
        modifier.applyTo(view);
        composer.add(view);
    }
}
