/*
 * Stand-in for Firebase Instance ID, the push service's token side: the token is made once (a
 * random UUID) and kept on the device in SharedPreferences; when it is made, the push service hands
 * it to the app's messaging service (onNewToken). getInstanceId answers it through the real
 * play-services-tasks Task. The real library learns the application from its init provider; the
 * stand-in asks the framework for the running application.
 */
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        Context context = ActivityThread.currentApplication();
        SharedPreferences prefs = context.getSharedPreferences("FirebaseInstanceId", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).commit();
            FirebaseMessagingService.deliver(context,
                    new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token));
        }
        final String result = token;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return result;
            }
        });
    }
}
