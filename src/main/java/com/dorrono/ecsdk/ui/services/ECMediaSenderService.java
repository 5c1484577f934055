/*
 * Runs a foreground service that repeatedly asks ECAPIHelper to send pending media and keeps
 * itself alive with a low-priority ongoing notification. onCreate publishes the instance, sets
 * shouldRun and starts the foreground notification. Each onStartCommand replaces any scheduled run
 * with one a second later. Each run sends once and then schedules the next through mUpdateHandler,
 * so the loop lasts until onDestroy clears shouldRun.
 */
package com.dorrono.ecsdk.ui.services;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.notification.ECNotificationHelper;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;
import com.dorrono.ecsdk.utils.ECLog;

public class ECMediaSenderService extends Service
{
	/**
	 * Set in onCreate and cleared in onDestroy, so isInstanceCreated reports whether a service
	 * object is currently alive.
	 */
	private static ECMediaSenderService instance = null;
	
    private Context mCtx;
    /**
     * Handler() binds to the looper of the thread that constructs the service, so every run of
     * checkForUpdates executes on that thread.
     */
    private Handler mUpdateHandler = new Handler();
    
    /**
     * Read at the start of each run; once onDestroy sets it false, the run already in the queue
     * returns without sending or rescheduling, which ends the loop.
     */
    private boolean shouldRun = false;

    private Runnable checkForUpdates = new Runnable() 
    {
        public void run() 
        {
        	// This guard is the only thing that stops the loop, because onDestroy does not remove
        	// the pending callback.
        	if(shouldRun == false)
        		return;
        	
            ECAPIHelper.getInstance().apiEventMediaSend(mCtx);
            	
            KeyguardManager keyguardManager = (KeyguardManager) mCtx.getSystemService(Context.KEYGUARD_SERVICE);
            ECUIApplication app = (ECUIApplication)getApplication();
            
            // The delay depends on the lock screen and on whether any app activity is running
            // (runningActivities > 0). When locked, or when no activity is running, the full
            // BG_SEND_INTERVAL applies. When unlocked with an activity running, the delay is
            // capped at two minutes.
            if(app.runningActivities > 0 || keyguardManager.inKeyguardRestrictedInputMode())
            {
            	if(keyguardManager.inKeyguardRestrictedInputMode())
            	{
            		mUpdateHandler.postDelayed(checkForUpdates, mCtx.getResources().getInteger(R.integer.BG_SEND_INTERVAL));
            	}
            	else
            	{
            		// Example: with BG_SEND_INTERVAL at 300000 ms the next send comes after 120000
            		// ms, and with 60000 ms it stays at 60000 ms.
            		mUpdateHandler.postDelayed(checkForUpdates, Math.min(2*60000, mCtx.getResources().getInteger(R.integer.BG_SEND_INTERVAL)));
            	}
            }
            else
            {
            	mUpdateHandler.postDelayed(checkForUpdates, mCtx.getResources().getInteger(R.integer.BG_SEND_INTERVAL));
            }
        }
    };
    
    public static boolean isInstanceCreated() 
    { 
        return instance != null; 
    }
	
    public static ECMediaSenderService getInstance()
    {
    	return instance;
    }
    
    public void onCreate()
    {
    	// The service itself is the context used later by the runnable and by onDestroy.
    	mCtx = this;
    	instance = this;
    	
        shouldRun = true;
        
        Notification notification;
        int notificationID = ECNotificationHelper.NOTIFICATION_MEDIA_ID_BACKGROUND;
        
        
        // From API 26 a foreground notification needs a channel, so the platform builder gets the
        // channel id. Older versions use the compat builder and set a minimum priority instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
        	String channelId = ECNotificationHelper.createNotificationChannel(this, getString(R.string.app_name),ECNotificationHelper.NOTIFICATION_MEDIA_SENDING_BG_CHANNEL_ID);

            Notification.Builder notBuilder  = new Notification.Builder(this, channelId)
                    .setContentTitle(getString(R.string.nb_media_sending_background))
                    .setContentText(" ")
                    .setAutoCancel(true)
            		.setCategory(Notification.CATEGORY_SERVICE)
                    .setSmallIcon(R.drawable.ic_stat_notify);
            
            notification = notBuilder.build();
            
        	// This id must match the one that onDestroy passes to clearNotification.
        	startForeground(notificationID, notification);
        }
        else
        {
        	// Both branches create or fetch the same channel id, so the notification looks the
        	// same before and after API 26.
        	String channelId = ECNotificationHelper.createNotificationChannel(this, getString(R.string.app_name),ECNotificationHelper.NOTIFICATION_MEDIA_SENDING_BG_CHANNEL_ID);
    	    NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(this, channelId)
    	            .setContentTitle(getString(R.string.nb_media_sending_background))
    	            .setContentText(" ")
    	            .setPriority(Notification.PRIORITY_MIN)
    	            .setAutoCancel(true)
    				.setCategory(Notification.CATEGORY_SERVICE)
    	            .setSmallIcon(R.drawable.ic_stat_notify);
            
            notification = nBuilder.build();
            
            startForeground(notificationID, notification);
        }
    	
    }
    
	public int onStartCommand(Intent intent, int flags, int startId) 
	{
		shouldRun = true;
		
        // Each start posts the next run after 1 s, in place of any run already scheduled.
        mUpdateHandler.removeCallbacks(checkForUpdates);
        mUpdateHandler.postDelayed(checkForUpdates, 1000);
        
		// START_STICKY lets the system recreate the service after killing it. onCreate and
		// onStartCommand then run again and restart the loop.
		return START_STICKY;
	}

    public void onDestroy() 
    {
    	// Cleared before anything else so that a run already queued on the handler stops when it
    	// next fires.
    	shouldRun = false;
    	instance = null;
    	
    	ECLog.log("End Media Sending Service");

		// The helper takes the notification id as a string, and the id must be the same one that
		// onCreate passed to startForeground.
		ECNotificationHelper.getInstance().clearNotification(mCtx, Integer.toString(ECNotificationHelper.NOTIFICATION_MEDIA_ID_BACKGROUND));
    	
        super.onDestroy();
    }

    public IBinder onBind(Intent intent) 
    {
        // Only started, never bound, so binding yields no interface.
        return null;
    }
}
