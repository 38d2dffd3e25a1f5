/*
 * Wraps one platform View.AccessibilityDelegate in the final field f, which is fixed at
 * construction.
 */
package unnamed;

import android.view.View;

/** An accessibility delegate as a view is given it: f, the platform delegate. */
public class AccessibilityDelegateWrapper {
    public final View.AccessibilityDelegate f;

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate f) {
        this.f = f;
    }
}
