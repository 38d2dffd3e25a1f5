package unnamed;

public abstract class t01 {
    /** Runs content with the values provided. */
    public static void e(v52[] values, hq0 content, Composer composer, int changed) {
        Composer provider = (Composer) composer;
        provider.provide(values);
        try {
            content.g(composer, changed);
        } finally {
            provider.endProvide(values.length);
        }
    }
}
