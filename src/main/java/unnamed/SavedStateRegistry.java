/*
 * Holds a registry's mutable state in public fields. Only the attach flag e is set here, by a(); d
 * starts empty, f null, and g false.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A saved-state registry: a its owner, c the lock over d (state providers by name), e whether it
 * is attached (a()), f the state restored, g whether it was restored.
 */
public final class SavedStateRegistry {
    public final SavedStateOwner a;
    public final Object c = new Object();
    public final Map d = new LinkedHashMap();
    public boolean e;
    public Bundle f;
    public boolean g;

    public SavedStateRegistry(SavedStateOwner owner) {
        this.a = owner;
    }

    public void a() {
        e = true;
    }
}
