/*
 * Returns a new Dimens that keeps both paddings and replaces only the size.
 */
package unnamed;

public abstract class SizeModifiers {
    public static Dimens size(Dimens modifier, float size) {
        return new Dimens(modifier.paddingH, modifier.paddingV, size);
    }
}
