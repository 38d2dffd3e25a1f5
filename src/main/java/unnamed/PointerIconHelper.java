package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
   public static final PointerIconHelper INSTANCE = new PointerIconHelper();

   public final void setPointerIcon(View view, PointerIconSpec icon) {
      Context context = view.getContext();
      PointerIcon systemIcon;
      if (icon instanceof SystemPointerIcon) {
         // The b field of SystemPointerIcon gives the system pointer type.
         systemIcon = PointerIcon.getSystemIcon(context, ((SystemPointerIcon)icon).b);
      } else {
         // 1000 is the default arrow pointer type
         systemIcon = PointerIcon.getSystemIcon(context, 1000);
      }

      PointerIcon current = view.getPointerIcon();
      // setPointerIcon is called only when qt.h reports that the icons differ, so repeated calls
      // with the same icon change nothing.
      if (!Equality.areEqual(current, systemIcon)) {
         view.setPointerIcon(systemIcon);
      }

   }
}
