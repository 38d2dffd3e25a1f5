/*
 * Holds a minimum size for each of two geo data files and a list of two download base locations;
 * isFileComplete uses the minimum to tell whether a file on disk is whole.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class GeoDataFiles {
    /** Smallest byte size a complete copy of each data file has. */
    public static final Map fileSizeLimits;
    public static final List downloadUrls;

    static {
        Pair[] pairs = new Pair[2];
        Long minimumSize = 1000000L;
        pairs[0] = new Pair("geoip.dat", minimumSize);
        pairs[1] = new Pair("geosite.dat", minimumSize);
        fileSizeLimits = MapsKt.mapOf(pairs);
        downloadUrls = Utils.listOf(new String[]{"https://github.com/Loyalsoldier/v2ray-rules-dat/releases/latest/download",
                "https://cdn.jsdelivr.net/gh/Loyalsoldier/v2ray-rules-dat@release"});
    }

    /**
     * Returns false for a file name missing from the map, a path that is not a regular file, or a
     * length below the minimum; a geosite.dat of 999999 bytes fails, while one of exactly 1000000
     * bytes passes.
     */
    public static boolean isFileComplete(File file, String fileName) {
        Long minimumSize = (Long) fileSizeLimits.get(fileName);
        if (minimumSize != null) {
            long limit = minimumSize;
            if (file.isFile() && file.length() >= limit) {
                return true;
            }
        }
        return false;
    }
}
