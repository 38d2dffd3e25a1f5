package unnamed;

import android.view.View;

/** An accessibility delegate as a view is given it: f, the platform delegate. */
public class c1 {
    public final View.AccessibilityDelegate f;

    public c1(View.AccessibilityDelegate f) {
        this.f = f;
    }
}
