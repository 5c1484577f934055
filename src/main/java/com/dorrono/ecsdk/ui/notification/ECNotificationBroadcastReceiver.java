package com.dorrono.ecsdk.ui.notification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.services.ECMessageSenderService;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;

/**
 * Receives the notifications' own actions (ECNotificationHelper builds them):
 * "notification_cancelled" when the user dismisses an event notification, and
 * "notification_retry" from the failed-send notification's Retry button, which sends the unsent
 * queue again.
 */
public class ECNotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("notification_cancelled".equals(action)) {
            String notificationId = intent.getStringExtra(ECNotificationHelper.ARG_NOTIFICATION_ID);
            if (notificationId != null) {
                ECNotificationHelper.getInstance().cleanupNotification(notificationId);
            }
        } else if ("notification_retry".equals(action)) {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(ECNotificationHelper.NOTIFICATION_ID_SEND);
            resendUnsentMessages(context.getApplicationContext());
        }
    }

    /**
     * The queue lives in the database service. A sender service that is not running yet sends it
     * as soon as it starts; a running one is asked to send it now.
     */
    private void resendUnsentMessages(Context context) {
        if (!ECDBLoaderService.isInstanceCreated()) {
            context.startService(new Intent(context, ECDBLoaderService.class));
        }
        if (context instanceof ECUIApplication && !ECMessageSenderService.isInstanceCreated()) {
            ((ECUIApplication) context).startMessageSenderService();
        } else {
            ECAPIHelper.getInstance().apiEventSend(context);
        }
    }
}
