package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Requests by key (a): e(key) the request held, c(key) the request made on first ask, d(tag) those whose key has the tag. */
public final class o50 {
    public final Map a = new LinkedHashMap();

    public rm2 e(la3 key) {
        return (rm2) a.get(key);
    }

    public rm2 c(la3 key) {
        return (rm2) a.computeIfAbsent(key, k -> new rm2((la3) k));
    }

    public List d(String tag) {
        List found = new ArrayList();
        for (Object request : a.values()) {
            if (((rm2) request).key().tag().equals(tag)) {
                found.add(request);
            }
        }
        return found;
    }
}
