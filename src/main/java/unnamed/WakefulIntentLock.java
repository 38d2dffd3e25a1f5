/*
 * Shares one reference-counted partial wake lock per process. g creates it once, a acquires it
 * with a one-minute timeout, and c releases one hold for each intent still marked with the WAKEFUL
 * extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * The wake lock that a wakeful intent holds while the messaging service handles it: O guards it,
 * P is the process's one lock (made by g), c ends an intent's hold.
 */
public final class WakefulIntentLock {
    public static final String WAKEFUL = "com.google.firebase.iid.WakeLockHolder.wakefulintent";
    public static final Object O = new Object();
    public static WakefulIntentLock P;

    public final PowerManager.WakeLock lock;

    public WakefulIntentLock(PowerManager.WakeLock lock) {
        this.lock = lock;
    }

    public static void g(Context context) {
        if (P == null) {
            PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            P = new WakefulIntentLock(power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder"));
            // With reference counting, each acquire needs its own release before the lock frees,
            // so several intents can hold it at once.
            P.lock.setReferenceCounted(true);
        }
    }

    /** Acquires the lock for at most a minute. */
    public void a() {
        lock.acquire(60_000L);
    }

    /** Releases the hold of an intent marked wakeful and unmarks it; any other intent is left. */
    public static void c(Intent intent) {
        synchronized (O) {
            if (P != null && intent.getBooleanExtra(WAKEFUL, false)) {
                // Clearing the extra before releasing means a second c on the same intent releases
                // nothing, so one intent never drops two holds.
                intent.putExtra(WAKEFUL, false);
                P.lock.release();
            }
        }
    }
}
