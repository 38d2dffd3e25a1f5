package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

/** Stands in for Firebase messaging's service: each intent it gets, bound or started, has its extras kept as a message. */
public class FirebaseMessagingService extends Service {
    public final ArrayList<Bundle> messages = new ArrayList<>();

    /** The binder an in-app connection hands intents to. */
    public final class IntentBinder extends Binder {
        public void send(Intent intent) {
            handleIntent(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new IntentBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return START_NOT_STICKY;
    }

    public void handleIntent(Intent intent) {
        // Only the raw extras are kept, which may be null; unlike Firebase, no onMessageReceived
        // or onNewToken is ever called.
        messages.add(intent.getExtras());
    }
}
