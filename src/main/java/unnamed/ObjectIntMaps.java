/*
 * Holds one shared ObjectIntMap instance for callers needing an empty map.
 */
package unnamed;

public abstract class ObjectIntMaps {
    /** The shared empty map. */
    public static final ObjectIntMap a = new ObjectIntMap();
}
