package unnamed;

import java.util.HashMap;

/** A map from one composition's content to another's. */
public final class ClearableMap extends HashMap<Object, Object> {
}
