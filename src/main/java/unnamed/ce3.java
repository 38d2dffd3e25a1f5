package unnamed;

import android.os.IBinder;

/** A peer that speaks the compat messenger interface, over its binder. */
public final class ce3 {
    public final IBinder binder;

    public ce3(IBinder binder) {
        this.binder = binder;
    }
}
