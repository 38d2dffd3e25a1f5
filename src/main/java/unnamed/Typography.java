/*
 * Holds one text style, body1, fixed at construction.
 */
package unnamed;

/** The theme's text styles. */
public final class Typography {
    public final TextStyle body1;

    public Typography(TextStyle body1) {
        this.body1 = body1;
    }
}
