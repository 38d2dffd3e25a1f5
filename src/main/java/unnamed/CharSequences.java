/*
 * Text helpers for any CharSequence: a contains test, trimming, splitting on single chars, and a
 * blank test built on the trim.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Char-sequence helpers. */
public abstract class CharSequences {
    /** Whether text holds other, ignoring case when asked. */
    public static boolean T(CharSequence text, CharSequence other, boolean ignoreCase) {
        String haystack = text.toString();
        String needle = other.toString();
        if (ignoreCase) {
            haystack = haystack.toLowerCase();
            needle = needle.toLowerCase();
        }
        // An empty needle is always contained.
        return haystack.contains(needle);
    }

    /** The text without leading and trailing white space. */
    public static CharSequence m0(CharSequence text) {
        int start = 0;
        int end = text.length();
        // Uses Character.isWhitespace, so no-break spaces are kept, while tabs, line breaks and
        // Unicode space separators are removed.
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        // Stopping at start means text that is all white space gives an empty result.
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** Splits at each of the delimiters, keeping empty pieces. */
    public static List h0(CharSequence text, char[] delimiters) {
        ArrayList parts = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char delimiter : delimiters) {
                // Each char is compared with every delimiter, and break stops at the first match.
                if (text.charAt(i) == delimiter) {
                    // Adjacent delimiters give an empty piece: a,,b split on the comma gives a, an
                    // empty piece, and b.
                    parts.add(text.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        // The last piece is always added, so n delimiters give n + 1 pieces, and text with none
        // gives one piece.
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    /** Whether the text is empty or only white space. */
    public static boolean b0(CharSequence text) {
        // For example, spaces plus a tab trim to length 0 and count as blank.
        return m0(text).length() == 0;
    }
}
