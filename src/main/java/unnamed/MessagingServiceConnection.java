/*
 * Sends intents to the app's own messaging service over a bound connection, one CompletableTask
 * per intent. Intents wait as (intent, task) pairs in a FIFO queue until a binder exists; flush
 * drains it in order, and the connection callbacks either resume flushing or fail every waiting
 * task. This object's monitor guards queue, binder and connecting together.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.ArrayDeque;

import kotlin.Pair;

/**
 * The in-app connection to the app's messaging service: b(intent) queues the intent, binds the
 * service if needed, and its task completes once the service has handled the intent.
 */
public final class MessagingServiceConnection implements ServiceConnection {
    public static final String ACTION = "com.google.firebase.MESSAGING_EVENT";

    private final Context context;
    private final ArrayDeque<Pair> queue = new ArrayDeque<>();
    private FirebaseMessagingService.IntentBinder binder;
    /**
     * True from a successful bindService call until onServiceConnected, so many b calls start only
     * one bind.
     */
    private boolean connecting;

    public MessagingServiceConnection(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized CompletableTask b(Intent intent) {
        CompletableTask task = new CompletableTask();
        queue.add(new Pair(intent, task));
        flush();
        return task;
    }

    private synchronized void flush() {
        while (!queue.isEmpty()) {
            if (binder == null) {
                if (!connecting) {
                    connecting = true;
                    Intent service = new Intent(ACTION).setPackage(context.getPackageName());
                    // A refused bind fails every queued task, the one just added included, with
                    // IllegalStateException.
                    if (!context.bindService(service, this, Context.BIND_AUTO_CREATE)) {
                        connecting = false;
                        fail("Binding to the messaging service was refused");
                    }
                }
                // Nothing more is sent until onServiceConnected calls flush again.
                return;
            }
            Pair next = queue.poll();
            binder.send((Intent) next.getFirst());
            ((CompletableTask) next.getSecond()).k(null);
        }
    }

    private void fail(String message) {
        Pair next;
        while ((next = queue.poll()) != null) {
            ((CompletableTask) next.getSecond()).j(new IllegalStateException(message));
        }
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        connecting = false;
        // connecting is already cleared, so after this failure the next b tries binding again.
        if (!(service instanceof FirebaseMessagingService.IntentBinder)) {
            fail("Invalid service connection: " + service);
            return;
        }
        binder = (FirebaseMessagingService.IntentBinder) service;
        flush();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        // Since connecting is also false, the next flush with a queued intent starts a new bind.
        binder = null;
    }
}
