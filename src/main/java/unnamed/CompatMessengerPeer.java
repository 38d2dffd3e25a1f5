/*
 * Wraps a remote peer's binder; it holds nothing else and makes no calls itself.
 */
package unnamed;

import android.os.IBinder;

/** A peer that speaks the compat messenger interface, over its binder. */
public final class CompatMessengerPeer {
    public final IBinder binder;

    public CompatMessengerPeer(IBinder binder) {
        this.binder = binder;
    }
}
