package unnamed;

import java.util.Comparator;

/** Orders layout nodes deepest first, so a walk from the end meets parents first. */
public final class vn0 implements Comparator {
    public static final vn0 h = new vn0();

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((i51) b).depth, ((i51) a).depth);
    }
}
