/*
 * Builds value states whose writes of an equal value are skipped.
 */
package unnamed;

public abstract class MutableStateFactory {
    /** A state holding value that skips writes of an equal value. */
    public static MutableValueState G(Object value) {
        return new MutableValueState(value, null);
    }
}
