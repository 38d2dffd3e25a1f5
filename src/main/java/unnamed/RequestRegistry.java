/*
 * Maps each RequestKey to one WorkRunRequest in insertion order. Keys are records, so an equal tag
 * and generation always share an entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Requests by key (a): e(key) the request held, c(key) the request made on first ask, d(tag) those whose key has the tag. */
public final class RequestRegistry {
    public final Map a = new LinkedHashMap();

    public WorkRunRequest e(RequestKey key) {
        return (WorkRunRequest) a.get(key);
    }

    public WorkRunRequest c(RequestKey key) {
        // Creates the request only when the key is absent, so repeated calls return the same
        // instance.
        return (WorkRunRequest) a.computeIfAbsent(key, k -> new WorkRunRequest((RequestKey) k));
    }

    public List d(String tag) {
        List found = new ArrayList();
        for (Object request : a.values()) {
            if (((WorkRunRequest) request).key().tag().equals(tag)) {
                found.add(request);
            }
        }
        return found;
    }
}
