package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A saved-state registry: a its owner, c the lock over d (state providers by name), e whether it
 * is attached (a()), f the state restored, g whether it was restored.
 */
public final class uc2 {
    public final l91 a;
    public final Object c = new Object();
    public final Map d = new LinkedHashMap();
    public boolean e;
    public Bundle f;
    public boolean g;

    public uc2(l91 owner) {
        this.a = owner;
    }

    public void a() {
        e = true;
    }
}
