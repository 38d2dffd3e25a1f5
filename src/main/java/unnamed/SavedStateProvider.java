/*
 * Implementers return, from a, the Bundle to store for them.
 */
package unnamed;

import android.os.Bundle;

/** Gives the state to save under its name. */
public interface SavedStateProvider {
    Bundle a();
}
