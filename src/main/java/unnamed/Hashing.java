/*
 * Each step returns (result + hash) * factor; mixInt takes the value as its first argument, unlike
 * the others. For example, result 0, factor 31 and true give (0 + 1231) * 31 = 38161.
 */
package unnamed;

/**
 * Steps of the 31-multiplier hash chain: each adds one value's hash to the running result and
 * multiplies by the given factor.
 */
public abstract class Hashing {
    public static int mixString(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int result, int factor) {
        return (result + value) * factor;
    }
}
