/*
 * Runs once per animation frame while an animated scroll moves toward the item at index. While
 * ItemScrollChecks.x is false for that index, it limits the animated value to anchorOffset and
 * hands only the change since the last frame to state.b.a. It may call animation.a() or move
 * scroller ahead by spacing items. Two cases end the pass: if ItemScrollChecks.g holds, the
 * scroller is set to index and dragState is cleared; if x holds, an ItemFoundException is thrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class DragDeltaAction implements dq0 {
   public final float anchorOffset;
   /**
    * anchors.element is the running total of the offset already passed to state.b.a. It is shared
    * with the code that created this action, across frames.
    */
   public final Ref.FloatRef anchors;
   public final Ref.BooleanRef dragState;
   public final Ref.IntRef layoutInfo;
   public final Ref.ObjectRef itemProvider;
   public final int spacing;
   public final int index;
   public final AnimatedScrollState state;
   public final boolean reverse;
   public final float velocityThreshold;

   public DragDeltaAction(final AnimatedScrollState state, int index, float anchorOffset, final Ref.FloatRef anchors, final Ref.BooleanRef dragState, final boolean reverse, final float velocityThreshold, final Ref.IntRef layoutInfo, final int spacing, final Ref.ObjectRef itemProvider) {
      this.state = state;
      this.index = index;
      this.anchorOffset = anchorOffset;
      this.anchors = anchors;
      this.dragState = dragState;
      this.reverse = reverse;
      this.velocityThreshold = velocityThreshold;
      this.layoutInfo = layoutInfo;
      this.spacing = spacing;
      this.itemProvider = itemProvider;
   }

   @Override
   public final Object h(Object arg) {
      AnimatedScrollState state = this.state;
      ListScrollState scroller = state.c;
      RunningAnimation animation = (RunningAnimation)arg;
      int index = this.index;
      boolean reached = ItemScrollChecks.x(state, index);
      Ref.BooleanRef dragState = this.dragState;
      boolean reverse = this.reverse;
      Unit unit = Unit.INSTANCE;
      if (!reached) {
         float target = this.anchorOffset;
         // Example: with anchorOffset 300, a value of 120 gives target 120 and a value of 320
         // keeps 300. With -300, a value of -320 keeps -300.
         float value;
         // Clamp the animated value so it never passes the target offset
         if (target > 0.0F) {
            value = ((Number)animation.e.getValue()).floatValue();
            if (!(value > target)) {
               target = value;
            }
         } else {
            value = ((Number)animation.e.getValue()).floatValue();
            if (!(value < target)) {
               target = value;
            }
         }

         Ref.FloatRef anchors = this.anchors;
         // anchors.element holds the offset already applied, so only the new difference is passed to the
         // state.
         float delta = target - anchors.element;
         float consumed = state.b.a(delta);
         if (!ItemScrollChecks.x(state, index) && !ItemScrollChecks.g(reverse, state, index)) {
            // The state took less than asked, so the animation is stopped, the drag flag is
            // cleared and anchors.element is left unchanged.
            if (delta != consumed) {
               animation.a();
               dragState.element = false;
               return unit;
            }

            // Example: anchors.element 100 and target 120 give delta 20, so the total becomes 120
            // and the next frame sends only what goes beyond 120.
            anchors.element += delta;
            float threshold = this.velocityThreshold;
            // Going in reverse, animation.a() is called once the value rises above
            // velocityThreshold. Going forward, it is called once the value falls below its
            // negative.
            if (reverse) {
               if (((Number)animation.e.getValue()).floatValue() > threshold) {
                  animation.a();
               }
            } else if (((Number)animation.e.getValue()).floatValue() < -threshold) {
               animation.a();
            }

            int count = this.layoutInfo.element;
            int spacing = this.spacing;
            if (reverse) {
               // Example: index 20, state.c() 5, spacing 3 gives 15 > 3, so scroller.l(17).
               // Forward with scroller.h() 20, index 10, spacing 3 gives 10 > 3, so
               // scroller.l(13). Nothing happens when layoutInfo.element is below 2.
               if (count >= 2 && index - state.c() > spacing) {
                  scroller.l(index - spacing);
               }
            } else if (count >= 2 && scroller.h() - index > spacing) {
               scroller.l(spacing + index);
            }
         }
      }

      // This check runs even when the block above was skipped, so it applies on every frame.
      if (ItemScrollChecks.g(reverse, state, index)) {
         scroller.l(index);
         dragState.element = false;
         animation.a();
         return unit;
      }

      // In this case the call ends by throwing ItemFoundException instead of returning.
      if (ItemScrollChecks.x(state, index)) {
         int position = AnimatedScrollState.b(state, index);
         // The exception carries the position from AnimatedScrollState.b and the current
         // itemProvider element, cast to AnimationState.
         throw new ItemFoundException(position, (AnimationState)this.itemProvider.element);
      }

      return unit;
   }
}
