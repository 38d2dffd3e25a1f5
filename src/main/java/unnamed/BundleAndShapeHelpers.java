/*
 * Holds j, which packs key–value pairs into a Bundle, and g, one shared LayerShape.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

import kotlin.Pair;

/** Owner of the shared helpers that function references name, such as min. */
public abstract class BundleAndShapeHelpers {
    /** A Bundle of the pairs: keys and Bundle, Serializable or null values (others throw). */
    public static Bundle j(Pair[] pairs) {
        // The pair count serves only as the Bundle's initial capacity.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            // A first element that is not a String throws ClassCastException.
            String key = (String) pair.getFirst();
            // This check comes first, and a null value takes this branch as a null Serializable.
            // Bundle is Parcelable but not Serializable, so a Bundle value reaches the next
            // branch.
            if (pair.getSecond() == null || pair.getSecond() instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) pair.getSecond());
            } else if (pair.getSecond() instanceof Bundle) {
                bundle.putBundle(key, (Bundle) pair.getSecond());
            } else {
                // One unsupported value aborts the whole call, and the partly filled Bundle is
                // dropped.
                throw new IllegalArgumentException("Illegal value type for key " + key);
            }
        }
        return bundle;
    }

    /** The rectangle shape, a layer's default. */
    public static final LayerShape g = new LayerShape();
}
