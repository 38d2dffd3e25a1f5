package unnamed;

import kotlin.Unit;

/**
 * One-argument action on a d12 scope, placing the layer at offset 0,0. Cases 0, 2, 3 and 4 call
 * d12.g, and cases 1 and 5 call d12.k.
 */
public final class LayerActionLambda extends m41 implements dq0 {
   public final int caseIndex;
   public final e12 layer;

   public LayerActionLambda(final e12 layer, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.layer = layer;
   }

   @Override
   public final Object h(final Object scope) {
      switch (this.caseIndex) {
         case 0:
            d12.g((d12)scope, this.layer, 0, 0);
            return Unit.INSTANCE;
         case 1:
            d12.k((d12)scope, this.layer, 0, 0);
            return Unit.INSTANCE;
         case 2:
            d12.g((d12)scope, this.layer, 0, 0);
            return Unit.INSTANCE;
         case 3:
            d12.g((d12)scope, this.layer, 0, 0);
            return Unit.INSTANCE;
         case 4:
            d12.g((d12)scope, this.layer, 0, 0);
            return Unit.INSTANCE;
         case 5:
            d12.k((d12)scope, this.layer, 0, 0);
            return Unit.INSTANCE;
         // Any other caseIndex, including a negative one, uses d12.l with flag value 12.
         default:
            d12.l((d12)scope, this.layer, 0, 0, null, 12);
            return Unit.INSTANCE;
      }
   }
}
