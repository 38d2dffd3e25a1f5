/*
 * Scopes provided values to one call of content.
 */
package unnamed;

public abstract class CompositionLocalProvider {
    /** Runs content with the values provided. */
    public static void e(ProvidedValue[] values, TwoArgFunction content, Composer composer, int changed) {
        composer.provide(values);
        try {
            content.g(composer, changed);
        } finally {
            // Runs in finally, so exactly values.length entries are popped even if content throws,
            // and the composer's stack stays balanced.
            composer.endProvide(values.length);
        }
    }
}
