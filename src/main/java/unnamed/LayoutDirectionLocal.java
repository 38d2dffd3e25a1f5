/*
 * Holds one CompositionLocal, created with Ltr as its value.
 */
package unnamed;

public abstract class LayoutDirectionLocal {
    /** LocalLayoutDirection. */
    public static final CompositionLocal n = new CompositionLocal(LayoutDirection.Ltr);
}
