package unnamed;

import java.util.ArrayList;

/** A group of entries (u21). */
public final class er0 {
    public final ArrayList a;

    public er0(ArrayList a) {
        this.a = a;
    }
}
