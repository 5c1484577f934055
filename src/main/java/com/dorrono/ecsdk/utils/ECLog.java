/*
 * Sends SDK log messages to Crashlytics breadcrumbs and the Logger library at a given Android
 * priority, and reports exceptions to Crashlytics.
 */
package com.dorrono.ecsdk.utils;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.dorrono.ecsdk.ECSDKConfig;
import com.orhanobut.logger.Logger;

public class ECLog {
    public static void log(String message) {
        log(Log.DEBUG, ECSDKConfig.getTag(), message);
    }

    public static void log(int mode, String message) {
        log(mode, ECSDKConfig.getTag(), message);
    }

    public static void log(int mode, String tag, String message) {
        // In debug builds every Android priority passes, since all exceed 0; otherwise only
        // priorities above DEBUG (INFO, WARN, ERROR, ASSERT) are logged.
        if (mode > (ECSDKConfig.getIsDebug() ? 0 : Log.DEBUG)) {
            try {
                // A Crashlytics failure is swallowed so the message still reaches Logger.
                Crashlytics.log(message);
            }catch (Exception e){}

            switch(mode) {
                case Log.VERBOSE: Logger.v(message); break;
                case Log.DEBUG: Logger.d(message); break;
                case Log.INFO: Logger.i(message); break;
                case Log.WARN: Logger.w(message); break;
                case Log.ERROR: Logger.e(message); break;
                case Log.ASSERT: Logger.wtf(message); break;
            }
        }
    }


    public static void logException(Exception e){
        if (e.getMessage()!=null)
            Log.println(Log.WARN, ECSDKConfig.getTag(), e.getMessage());
        Crashlytics.logException(e);
    }
}
