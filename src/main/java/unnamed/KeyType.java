/*
 * The private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

/** The key an {@link AsyncValueSource} is found under in a context. */
public final class KeyType implements ContextKey {
    public static final KeyType INSTANCE = new KeyType();

    private KeyType() {
    }
}
