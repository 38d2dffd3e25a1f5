/*
 * Wraps a service start as a Callable so it can run on an executor; call returns whatever
 * MessagingServiceStarter.j().b gives for the stored context and intent, and kind is not stored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;

/** A call; kind 0, the one in use, starts the messaging service with the intent (MessagingServiceStarter.b). */
public final class StartServiceCall implements Callable {
    public final Context context;
    public final Intent intent;

    public StartServiceCall(int kind, Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Object call() {
        return MessagingServiceStarter.j().b(context, intent);
    }
}
