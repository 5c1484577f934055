/*
 * Holds process-wide state for the UI: the activity classes to open, flags set from local
 * broadcasts, a running-activity count and a reference to the main activity. onCreate initializes
 * the SDK from the manifest's API key. It then installs a default EventBus that does not rethrow
 * subscriber exceptions, registers two LocalBroadcastManager receivers and subscribes itself to
 * the bus. attachBaseContext wraps the base context through a locale manager. The class also
 * creates the shared location helper on first use and starts or stops the message and media sender
 * services. ECMainActivity starts the senders on nonzero unsent counts, and a null
 * ECAPIEventSendEvent stops the message sender.
 */
package com.dorrono.ecsdk.ui;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.model.event.ECGPSData;
import com.dorrono.ecsdk.ui.activity.ECMessageDetailActivity;
import com.dorrono.ecsdk.ui.activity.ECMessageListActivity;
import com.dorrono.ecsdk.ui.events.ECAPIEventSendEvent;
import com.dorrono.ecsdk.ui.location.ECLocationHelper;
import com.dorrono.ecsdk.ui.services.ECMediaSenderService;
import com.dorrono.ecsdk.ui.services.ECMessageSenderService;
import com.dorrono.ecsdk.utils.ECLocaleManager;
import com.dorrono.ecsdk.utils.ECLog;
import com.evernote.android.state.StateSaver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Here we are overriding the main Application class to store globals during our apps life.
 * Note the onCreate. We need to pass in the EC API Key with a valid organization
 */
public class ECUIApplication extends Application {
    /*
     * Normal Activity Classes
     * NOTE: Must be set before loading the SDK!
     */
    public static Class MessageDetailClass;
    /**
     * onCreate assigns default activity classes to both fields.
     */
    public static Class MessageListClass;

    // properties
    public static boolean inTestMode = false;
    /**
     * Updated by the "api-state" receiver registered in onCreate.
     */
    public static boolean inSafetyAlert = false;
    public static boolean appRunning = false;
    /**
     * modifyRunningActivityCount keeps this at zero or above.
     */
    public static int runningActivities = 0;
    public static Activity currentActivity;
    public static ECMainActivity mainActivity;
    /**
     * These intents are kept so the end methods can reuse the intents that started each service.
     */
    private Intent sendService;
    private Intent mediaSendService;

    @Override
    public void onCreate() {
        super.onCreate();

        // set default activity classes
        MessageDetailClass = ECMessageDetailActivity.class;
        MessageListClass = ECMessageListActivity.class;

        StateSaver.setEnabledForAllActivitiesAndSupportFragments(this, true);

        // get the metadata values set in the shared manifest
        try {
            // If the manifest has no meta-data, the bundle is null and the resulting
            // NullPointerException is caught and logged, so ECSDK.initialize never runs.
            ApplicationInfo app = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            ECSDK.initialize(
                    bundle.getString("com.dorrono.ApiKey"),
                    getString(R.string.PRODUCT),
                    getApplicationContext()
            );
        } catch (PackageManager.NameNotFoundException e) {
            ECLog.log(Log.ERROR, "Failed to load API KEY, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            ECLog.log(Log.ERROR, "Failed to load API KEY, NullPointer: " + e.getMessage());
        }

        // bus
        EventBus
            .builder()
            .throwSubscriberException(false)
            .installDefaultEventBus();

        // listener to know when we are in an Event
        LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A positive "states" extra means an alert is on; a missing extra, zero or a
                // negative value clears the flag.
                if(intent.hasExtra("states") && intent.getIntExtra("states", 0) > 0) {
                    ECUIApplication.inSafetyAlert = true;
                } else {
                    ECUIApplication.inSafetyAlert = false;
                }
            }
        }, new IntentFilter("api-state"));

        // testing mode
        LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra or false turns test mode off.
                if(intent.hasExtra("test_mode") && intent.getBooleanExtra("test_mode", false)) {
                    ECUIApplication.inTestMode = true;
                } else {
                    ECUIApplication.inTestMode = false;
                }
            }
        }, new IntentFilter("api-test-mode"));

        // setup Event Bus
        EventBus.getDefault().register(this);
    }

    /**
     * The count is clamped at zero, e.g. a count of 1 with delta -2 becomes -1, then 0;
     * currentActivity is overwritten on every call, whatever the delta.
     */
    public void modifyRunningActivityCount( int delta, Activity activity ) {
        ECUIApplication.currentActivity = activity;
        ECUIApplication.runningActivities += delta;

        if( ECUIApplication.runningActivities <= 0 ) {
            ECUIApplication.runningActivities = 0;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The manager must exist before super is called so that the context passed up already
        // carries its locale.
        ECSDK.localeManager = new ECLocaleManager(base);
        super.attachBaseContext(ECSDK.localeManager.setLocale(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can replace the locale, so setLocale is applied to the
        // application again.
        ECSDK.localeManager.setLocale(this);
    }

    ////////////////// Location Stuff ///////////////////////////
    public ECLocationHelper mLocationHelper;
    /**
     * The helper is the process-wide one that the call, panic and check-in screens read too; it
     * is started on every call (start() does nothing while it runs).
     */
    public void startGPS() {
        if(mLocationHelper == null) {
            mLocationHelper = ECLocationHelper.getInstance(this);
        }
        mLocationHelper.start();
    }
    /**
     * The helper reference is kept after close, so the getters below do not restart it; only
     * startGPS does.
     */
    public void stopGPS() {
        if(mLocationHelper != null) {
            mLocationHelper.close();
        }
    }
    /**
     * These getters start the helper lazily on first use, then read its current fields.
     */
    public ECGPSData getGPSData() {
        if(mLocationHelper == null) {
            startGPS();
        }
        return mLocationHelper.getGpsData();
    }
    public Boolean hasGPSData() {
        if(mLocationHelper == null) {
            startGPS();
        }
        return mLocationHelper.canGetLocation;
    }
    public Location getGPSLocation() {
        if(mLocationHelper == null) {
            startGPS();
        }
        return mLocationHelper.mLocation;
    }

    ///////////////////  Message Service ///////////////////////////////////
    public void startMessageSenderService() {
        // The instance check prevents a second start of a running sender.
        if(!ECMessageSenderService.isInstanceCreated()) {
            sendService = new Intent(this, ECMessageSenderService.class);
            sendService.setAction(getResources().getString(R.string.SEND_MESSAGE_SERVICE));

            // From Android 8.0 on, a background app must use startForegroundService, and the
            // service must then call startForeground promptly.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(sendService);
            } else {
                startService(sendService);
            }
            ECLog.log("Starting Sending Service");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECAPIEventSendEvent event) {
        // no event to send, stop the sender
        if(event == null) {
            // A non-null event leaves the sender running.
            endMessageSenderService();
        }
    }

    public void endMessageSenderService() {
        // stopService matches the service by its component, so a freshly built intent also stops a
        // sender started elsewhere.
        if(sendService == null) {
            sendService = new Intent(this, ECMessageSenderService.class);
            sendService.setAction(getResources().getString(R.string.SEND_MESSAGE_SERVICE));
        }

        ECLog.log("Stopping Sending Service");
        stopService(sendService);
    }

    /////////////////////////  Media Service ///////////////////////////////////
    public void startMediaSenderService() {
        // Same guard and version split as the message sender, applied to the media sender.
        if(!ECMediaSenderService.isInstanceCreated()) {
            mediaSendService = new Intent(this, ECMediaSenderService.class);
            mediaSendService.setAction(getResources().getString(R.string.SEND_MEDIA_SERVICE));

            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(mediaSendService);
            } else {
                startService(mediaSendService);
            }
            ECLog.log("Starting Sending Media Service");
        }
    }

    public void endMediaSenderService() {
        // Rebuilds the intent when none was kept, as in endMessageSenderService.
        if(mediaSendService == null) {
            mediaSendService = new Intent(this, ECMediaSenderService.class);
            mediaSendService.setAction(getResources().getString(R.string.SEND_MEDIA_SERVICE));
        }

        ECLog.log("Stopping Media Service");
        stopService(mediaSendService);
    }
}
