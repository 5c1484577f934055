/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService and for the push service that
 * drives it. The push service starts the app's messaging service (the one whose manifest filter
 * takes com.google.firebase.MESSAGING_EVENT) with an intent; onStartCommand turns a new token into
 * onNewToken and a data message into onMessageReceived. deliverMessage sends a data message to the
 * app that way (under Robolectric, run the started service intent with Robolectric.buildService).
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import java.util.Map;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        } else if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Delivers a data message to the app's messaging service, as the push service would. */
    public static void deliverMessage(Context context, Map<String, String> data) {
        Intent intent = new Intent(ACTION_MESSAGING_EVENT);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        deliver(context, intent);
    }

    /** Starts each of the app's services that take MESSAGING_EVENT with intent. */
    public static void deliver(Context context, Intent intent) {
        Intent query = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(query, 0)) {
            context.startService(new Intent(intent).setClassName(info.serviceInfo.packageName, info.serviceInfo.name));
        }
    }
}
