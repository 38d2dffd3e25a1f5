/*
 * Carries one int icon type in b, set once at construction.
 */
package unnamed;

/** A system pointer icon, by its type (b, a PointerIcon type). */
public final class SystemPointerIcon implements PointerIconSpec {
    public final int b;

    public SystemPointerIcon(int b) {
        this.b = b;
    }
}
