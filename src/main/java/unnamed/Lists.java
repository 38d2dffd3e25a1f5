package unnamed;

import java.util.List;

public abstract class Lists {
    /** The first element; an empty list throws (iw.j0). */
    public static Object first(List list) {
        return iw.j0(list);
    }
}
