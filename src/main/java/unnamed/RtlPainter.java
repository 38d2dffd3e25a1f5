/*
 * Fits a vector root into the Painter contract. a and b only store alpha and the color filter, and
 * the next call to e uses them. d reports the size held in sizeState. invalidateState is read at
 * the end of each e call.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws the wrapped VectorComponent painter, flipping it horizontally when auto-mirroring is on and the layout
 * direction is right-to-left.
 */
public final class RtlPainter extends Painter {
   public final VectorComponent painter;
   public DrawColorFilter colorFilter;
   public float alpha;
   public final MutableValueState sizeState;
   public final MutableValueState autoMirrorState;
   public final MutableValueState invalidateState;

   public RtlPainter(final VectorRootGroup root) {
      this.sizeState = MutableStateFactory.G(new PackedSize(0L));
      this.autoMirrorState = MutableStateFactory.G(Boolean.FALSE);
      VectorComponent component = new VectorComponent(root);
      // The component is given a RedrawCallback that holds this painter.
      component.f = new RedrawCallback(19, this);
      this.painter = component;
      this.invalidateState = new MutableValueState(Unit.INSTANCE, MutationPolicy.r);
      this.alpha = 1.0F;
   }

   @Override
   public final void a(final float alpha) {
      this.alpha = alpha;
   }

   @Override
   public final void b(final DrawColorFilter colorFilter) {
      this.colorFilter = colorFilter;
   }

   @Override
   public final void e(final DrawScope scope) {
      DrawColorFilter filter = this.colorFilter;
      if (filter == null) {
         // When b has not set a filter, the value held in the component's g state is used instead.
         filter = (DrawColorFilter)this.painter.g.getValue();
      }

      if ((Boolean)this.autoMirrorState.getValue() && scope.getLayoutDirection() == LayoutDirection.Rtl) {
         long center = scope.a0();
         DrawContext context = scope.D();
         // The context.r() value saved here is passed to TextAndDrawHelpers.x in the finally
         // block, so that call runs even if drawing throws.
         long previous = context.r();
         context.l().m();

         try {
            // Mirror horizontally around the center for right-to-left layouts
            context.f.D(-1.0F, 1.0F, center);
            this.painter.e(scope, this.alpha, filter);
         } finally {
            TextAndDrawHelpers.x(context, previous);
         }
      } else {
         this.painter.e(scope, this.alpha, filter);
      }

      // Reading the state ties this draw pass to later invalidations
      this.invalidateState.getValue();
   }

   @Override
   public final long d() {
      // Returns the packed long from sizeState, which is 0 until that state is set.
      return ((PackedSize)this.sizeState.getValue()).a;
   }
}
