/*
 * Starts the app's own messaging-service intent with a caller's extras and reports a status code,
 * and checks the WAKE_LOCK permission.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Starts the app's messaging service and tells whether the app may hold wake locks; j() is the one instance. */
public final class MessagingServiceStarter {
    private static final MessagingServiceStarter INSTANCE = new MessagingServiceStarter();

    public static MessagingServiceStarter j() {
        return INSTANCE;
    }

    public boolean r(Context context) {
        // Granted if either the calling process or this app holds WAKE_LOCK.
        return context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
    }

    /** Starts the service with the intent's extras: -1, or 404 (no service), 401 (refused), 402 (not from the background). */
    public int b(Context context, Intent intent) {
        Intent start = new Intent(MessagingServiceConnection.ACTION).setPackage(context.getPackageName()).putExtras(intent);
        try {
            // startService returns null when no service in this package matches the intent.
            return context.startService(start) == null ? 404 : -1;
        } catch (SecurityException refused) {
            return 401;
        } catch (IllegalStateException background) {
            return 402;
        }
    }
}
