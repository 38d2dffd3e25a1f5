/*
 * Holds the shared dispatchers. MAIN posts through a single main-looper Handler, so even a
 * dispatch from the main thread is queued rather than run at once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class DispatcherHolder {
    /** Work that needs no particular thread runs with the IO work. */
    public static final IoDispatcher DEFAULT = IoDispatcher.INSTANCE;
    /** The main thread, through a Handler on the main Looper. */
    public static final IoDispatcher MAIN = new IoDispatcher(new Handler(Looper.getMainLooper())::post);
}
