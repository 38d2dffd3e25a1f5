package unnamed;

import java.util.List;

/** An installed app the per-app routing can choose, with the words a search finds it by. */
public record ProxyAppInfo(String packageName, String label, List searchTerms) {
}
