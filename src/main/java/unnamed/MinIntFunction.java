/*
 * Two-argument function object returning the smaller int, registered as "min" with signature
 * min(II)I.
 */
package unnamed;

public final class MinIntFunction extends sq0 implements TwoArgFunction {
   public static final MinIntFunction INSTANCE = new MinIntFunction(2, BundleAndShapeHelpers.class, "min", "min(II)I", 1);

   public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object g(final Object first, final Object second) {
      // Both arguments must be Number. intValue truncates them, so 2.9 and 3 give 2.
      return Math.min(((Number)first).intValue(), ((Number)second).intValue());
   }
}
