package unnamed;

import android.view.ViewGroup;

import java.util.WeakHashMap;

public abstract class AccessibilityUtils {
   public static final int UNSET;

   static {
      UNSET = 0;
      new WeakHashMap<>();
   }

   /**
    * Only the automatic setting is changed. An explicit value set earlier is kept.
    */
   public static void applyAccessibilityDelegate(ViewGroup group, AccessibilityDelegateWrapper delegate) {
      // 0 is "auto"; make the group important for accessibility (1) before attaching the delegate
      if (group.getImportantForAccessibility() == 0) {
         group.setImportantForAccessibility(1);
      }

      group.setAccessibilityDelegate(delegate.f);
   }
}
