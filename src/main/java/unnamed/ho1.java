package unnamed;

import java.util.ArrayList;

/** A list that grows. */
public final class ho1 extends ArrayList<Object> {
    public ho1(int capacity) {
        super(capacity);
    }

    public void a(Object element) {
        add(element);
    }
}
