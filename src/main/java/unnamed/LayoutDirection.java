/*
 * Two directions; LayoutDirectionLocal is created with Ltr.
 */
package unnamed;

/** A layout direction. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
