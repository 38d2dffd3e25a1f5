/*
 * Joins three strings; a null part appears as the text null.
 */
package unnamed;

public abstract class Strings {
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
