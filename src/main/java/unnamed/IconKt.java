/*
 * Builds a fresh ImageView from the composer's context on every call. The drawable's color is the
 * high 32 bits of tint, and modifier.applyTo runs before composer.add, so the view is already
 * configured when it is added.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public abstract class IconKt {
    /** An ImageView that holds the vector (its tag) and shows a solid square of the tint. */
    public static void Icon(ImageVector icon, String contentDescription, Dimens modifier, long tint, Composer composer,
            int changed, int defaults) {
        ImageView view = new ImageView(composer.context());
        view.setTag(icon);
        view.setContentDescription(contentDescription);
        view.setImageDrawable(new ColorDrawable((int) (tint >>> 32)));
        modifier.applyTo(view);
        composer.add(view);
    }
}
