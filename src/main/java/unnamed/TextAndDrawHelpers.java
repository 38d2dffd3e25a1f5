/*
 * Small string and canvas helpers, each independent of the others.
 */
package unnamed;

import java.util.Locale;

/** Text helpers. */
public abstract class TextAndDrawHelpers {
    /** A builder that already holds the five parts, for a toString to append to. */
    public static StringBuilder q(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a).append(b).append(c).append(d).append(e);
        return builder;
    }

    /** Lower-cases text under a locale; the first locale is the one the caller checked. */
    public static String o(Locale checked, String text, Locale locale) {
        // getClass() throws NullPointerException when checked is null, so the null check happens
        // before lowering.
        checked.getClass();
        return text.toLowerCase(locale);
    }

    /** Ends a transformed draw: restores the canvas and the size saved before it. */
    public static void x(DrawContext context, long previousSize) {
        context.l().restore();
        // previousSize is the packed size the caller saved before transforming; writing it back
        // undoes any size change made during that draw.
        context.size = previousSize;
    }
}
