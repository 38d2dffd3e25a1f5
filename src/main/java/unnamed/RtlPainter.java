package unnamed;

import kotlin.Unit;

/**
 * Draws the wrapped v43 painter, flipping it horizontally when auto-mirroring is on and the layout
 * direction is right-to-left.
 */
public final class RtlPainter extends wx1 {
   public final v43 painter;
   public ao colorFilter;
   public float alpha;
   public final oy1 sizeState;
   public final oy1 autoMirrorState;
   public final oy1 invalidateState;

   public RtlPainter(final jt0 root) {
      this.sizeState = ss0.G(new dk2(0L));
      this.autoMirrorState = ss0.G(Boolean.FALSE);
      v43 component = new v43(root);
      component.f = new oa(19, this);
      this.painter = component;
      this.invalidateState = new oy1(Unit.INSTANCE, bu0.r);
      this.alpha = 1.0F;
   }

   @Override
   public final void a(final float alpha) {
      this.alpha = alpha;
   }

   @Override
   public final void b(final ao colorFilter) {
      this.colorFilter = colorFilter;
   }

   @Override
   public final void e(final oe0 scope) {
      // A color filter set through b takes precedence over the one the wrapped painter supplies.
      ao filter = this.colorFilter;
      if (filter == null) {
         filter = (ao)this.painter.g.getValue();
      }

      if ((Boolean)this.autoMirrorState.getValue() && scope.getLayoutDirection() == s41.Rtl) {
         long center = scope.a0();
         sa3 context = scope.D();
         long previous = context.r();
         context.l().m();

         // The finally block restores the saved state, so the flip never leaks into later drawing,
         // even when the painter throws.
         try {
            // Mirror horizontally around the center for right-to-left layouts
            ((as0)context.f).D(-1.0F, 1.0F, center);
            this.painter.e(scope, this.alpha, filter);
         } finally {
            kw1.x(context, previous);
         }
      } else {
         this.painter.e(scope, this.alpha, filter);
      }

      // Reading the state ties this draw pass to later invalidations
      this.invalidateState.getValue();
   }

   @Override
   public final long d() {
      // Reports the size held in sizeState, which starts at 0.
      return ((dk2)this.sizeState.getValue()).a;
   }
}
