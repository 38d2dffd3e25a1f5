/*
 * Raises the error for reading a late-initialized property before it is set.
 */
package unnamed;

public abstract class NullChecks {
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
