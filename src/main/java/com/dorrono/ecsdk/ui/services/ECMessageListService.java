/*
 * Runs a one-shot foreground service that fetches the event list through ECAPIHelper and then
 * stops itself. onCreate publishes the instance and shows a foreground notification on the
 * message-list channel. Each onStartCommand posts a fetch to the handler. The API listener calls
 * stopForeground and stopSelf when the request completes or fails, which leads to onDestroy. There
 * is no shouldRun flag, because nothing here reschedules the fetch.
 */
package com.dorrono.ecsdk.ui.services;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.notification.ECNotificationHelper;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;
import com.dorrono.ecsdk.utils.ECLog;

public class ECMessageListService extends Service
{
	/**
	 * Non-null between onCreate and onDestroy, which is what isInstanceCreated reports.
	 */
	private static ECMessageListService instance = null;
	
    private Context mCtx;
    /**
     * Runs checkForUpdates on the looper of the thread that constructed the service.
     */
    private Handler mUpdateHandler = new Handler();

    private Runnable checkForUpdates = new Runnable() 
    {
        public void run() 
        {
            // The application context, not the service, is handed to the API call.
            ECAPIHelper.getInstance().apiEventList(getApplicationContext(), new ECAPIListener() {

				@Override
				public void onAPIError(ECError error) 
				{
					// Errors and completion end the service the same way. stopForeground(true)
					// removes the notification, and stopSelf lets onDestroy run.
					stopForeground(true);
					stopSelf();
				}

				// Progress is ignored, so the notification text stays blank during the request.
				@Override
				public void onAPIProgress(long progress, long total) 
				{					
				}

				@Override
				public void onAPICompleted(Object object) 
				{	
					stopForeground(true);
					stopSelf();
				}
            });
        }
    };
    
    public static boolean isInstanceCreated() 
    { 
        return instance != null; 
    }
	
    public static ECMessageListService getInstance()
    {
    	return instance;
    }
    
    public void onCreate()
    {
    	mCtx = this;
    	instance = this;
    
        
        Notification notification;
        // This id must match the one passed to clearNotification in endService, stopService and
        // onDestroy.
        int notificationID = ECNotificationHelper.NOTIFICATION_MESSAGE_LIST_ID_BACKGROUND;
        
        
        // From API 26 the channel id is required for the builder. Before that the compat builder
        // uses high priority, so this notification is more prominent than the ones the sender
        // services show.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
        	String channelId = ECNotificationHelper.createNotificationChannel(this, getString(R.string.app_name),ECNotificationHelper.NOTIFICATION_MESSAGE_LIST_BG_CHANNEL_ID);
        	
            Notification.Builder notBuilder  = new Notification.Builder(this, channelId)
                    .setContentTitle(getString(R.string.nb_message_list_background))
                    .setContentText(" ")
                    .setAutoCancel(true)
            		.setCategory(Notification.CATEGORY_SERVICE)
            		.setChannelId(channelId)
                    .setSmallIcon(R.drawable.ic_stat_notify);
            
            notification = notBuilder.build();

        	startForeground(notificationID, notification);
        }
        else
        {
        	String channelId = ECNotificationHelper.createNotificationChannel(this, getString(R.string.app_name),ECNotificationHelper.NOTIFICATION_MESSAGE_LIST_BG_CHANNEL_ID);
    	    NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(this, channelId)
    	            .setContentTitle(getString(R.string.nb_message_list_background))
    	            .setContentText(" ")
    	            .setPriority(Notification.PRIORITY_HIGH)
    	            .setAutoCancel(true)
    				.setCategory(Notification.CATEGORY_SERVICE)
    	            .setChannelId(channelId)
    	            .setSmallIcon(R.drawable.ic_stat_notify);
            
            notification = nBuilder.build();
            
            startForeground(notificationID, notification);
        }
	}
	
	private Runnable endServiceRunnable = new Runnable() {
		
		@Override
		public void run() 
		{
			endService();
		}
	};
	
	/**
	 * Only removes the notification; the service keeps running until stopSelf or a stop request
	 * ends it.
	 */
	public void endService()
	{
		ECNotificationHelper.getInstance().clearNotification(mCtx, Integer.toString(ECNotificationHelper.NOTIFICATION_MESSAGE_LIST_ID_BACKGROUND));
	}
	
	/**
	 * Callbacks are not removed first, so two quick starts post two fetches and each one issues
	 * its own list request.
	 */
	public int onStartCommand(Intent intent, int flags, int startId) 
	{
        //Perform an async update
        mUpdateHandler.postDelayed(checkForUpdates, 0);
        
        // After a kill the system may recreate the service, and the restart posts a new fetch.
        return START_STICKY;
	}

	@Override
	public boolean stopService(Intent name)
	{
		// Removes the notification before passing the stop request on to the base Context.
		ECNotificationHelper.getInstance().clearNotification(mCtx, Integer.toString(ECNotificationHelper.NOTIFICATION_MESSAGE_LIST_ID_BACKGROUND));
		
		return super.stopService(name);
	}
	
    public void onDestroy() 
    {
    	instance = null;
    	
    	ECLog.log("End Message List Service");

		// Clears the same id that startForeground used, which covers stops that did not go through
		// stopForeground.
		ECNotificationHelper.getInstance().clearNotification(mCtx, Integer.toString(ECNotificationHelper.NOTIFICATION_MESSAGE_LIST_ID_BACKGROUND));
    	
    	super.onDestroy();
    }

    public IBinder onBind(Intent intent) 
    {
        return null;
    }
}
