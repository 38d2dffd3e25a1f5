package unnamed;

import kotlin.Unit;

/**
 * One-argument action on a PlacementScope scope, placing the layer at offset 0,0. Cases 0, 2, 3 and 4 call
 * PlacementScope.g, and cases 1 and 5 call PlacementScope.k.
 */
public final class LayerActionLambda extends FixedArityLambda implements dq0 {
   public final int caseIndex;
   public final Placeable layer;

   public LayerActionLambda(final Placeable layer, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.layer = layer;
   }

   @Override
   public final Object h(final Object scope) {
      switch (this.caseIndex) {
         case 0:
            PlacementScope.g((PlacementScope)scope, this.layer, 0, 0);
            return Unit.INSTANCE;
         case 1:
            PlacementScope.k((PlacementScope)scope, this.layer, 0, 0);
            return Unit.INSTANCE;
         case 2:
            PlacementScope.g((PlacementScope)scope, this.layer, 0, 0);
            return Unit.INSTANCE;
         case 3:
            PlacementScope.g((PlacementScope)scope, this.layer, 0, 0);
            return Unit.INSTANCE;
         case 4:
            PlacementScope.g((PlacementScope)scope, this.layer, 0, 0);
            return Unit.INSTANCE;
         case 5:
            PlacementScope.k((PlacementScope)scope, this.layer, 0, 0);
            return Unit.INSTANCE;
         // Any other caseIndex, including a negative one, uses PlacementScope.l with flag value 12.
         default:
            PlacementScope.l((PlacementScope)scope, this.layer, 0, 0, null, 12);
            return Unit.INSTANCE;
      }
   }
}
