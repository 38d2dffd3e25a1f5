/*
 * Wraps an array as a fixed-size, read-only list that still reflects later writes to that array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class Utils {
    /** Built on first use. */
    public static ImageVector windowsIcon;

    /** A read-only list of the values. */
    public static List listOf(Object[] values) {
        return Collections.unmodifiableList(Arrays.asList(values));
    }
}
