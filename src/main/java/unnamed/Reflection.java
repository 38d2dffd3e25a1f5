/*
 * Exposes one shared renderer instance for reflection requests.
 */
package unnamed;

public abstract class Reflection {
    /** The renderer that reflection goes through; no other reflection is available. */
    public static final ReflectionRenderer factory = new ReflectionRenderer();
}
