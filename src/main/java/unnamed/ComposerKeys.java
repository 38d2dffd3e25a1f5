/*
 * Sets bit 0 of changed flags: 4 becomes 5, odd values stay.
 */
package unnamed;

public abstract class ComposerKeys {
    /** The changed flags of a call that must run: bit 0 set. */
    public static int compositeKey(int changed) {
        return changed | 1;
    }
}
