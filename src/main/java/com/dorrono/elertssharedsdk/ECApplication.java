/*
 * Extends the SDK's application class to keep two process-wide flags, safety alert and test mode.
 * Each flag is set by a local broadcast receiver registered in onCreate. After each update the
 * receiver calls updateUI on the main screen published in mainActivity, whose banner reads these
 * flags. The class also lets callers switch escort-me GPS tracking on the location helper,
 * starting GPS first when no helper exists yet.
 */
package com.dorrono.elertssharedsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.dorrono.ecsdk.ECSDKConfig;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.elertssharedsdk.activity.ECMoreActivity;

public class ECApplication extends ECUIApplication {
    /**
     * Written only by the api-state receiver below and read by the main screen's banner; static,
     * so every component sees the same value.
     */
    public static boolean inSafetyAlert = false;
    /**
     * Written only by the api-test-mode receiver below; the banner shows test mode only while no
     * safety alert is set.
     */
    public static boolean inTestMode = false;

    public static Class MoreActivityClass = ECMoreActivity.class;

    @Override
    public void onCreate() {
        super.onCreate();

        // Reads the max_gps_data boolean resource and passes it to the SDK config before any
        // receiver or GPS use.
        ECSDKConfig.setMaxGPSData(getResources().getBoolean(R.bool.max_gps_data));

        // Registered on the application context and not unregistered in this class, so it stays
        // active for the life of the process.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // A missing extra or a count of zero or less clears the flag; for example
                        // states=2 sets it and states=0 ends the alert.
                        if (intent.hasExtra("states") && intent.getIntExtra("states", 0) > 0) {
                            inSafetyAlert = true;
                        } else {
                            inSafetyAlert = false;
                        }
                        // a main screen on show follows the change
                        if (mainActivity != null) {
                            mainActivity.updateUI();
                        }
                    }
                }, new IntentFilter("api-state"));

        LocalBroadcastManager.getInstance(this).registerReceiver(
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // A missing test_mode extra counts as false, so a bare api-test-mode
                        // broadcast leaves test mode.
                        if (intent.hasExtra("test_mode") && intent.getBooleanExtra("test_mode", false)) {
                            inTestMode = true;
                        } else {
                            inTestMode = false;
                        }
                        if (mainActivity != null) {
                            mainActivity.updateUI();
                        }
                    }
                }, new IntentFilter("api-test-mode"));
    }

    public void setEscortMeGPS(boolean escortMe) {
        // startGPS runs only when no helper exists yet; the flag is then written to whatever
        // helper mLocationHelper holds after that call.
        if (mLocationHelper == null) {
            startGPS();
        }
        mLocationHelper.inEscortMe = escortMe;
    }
}
