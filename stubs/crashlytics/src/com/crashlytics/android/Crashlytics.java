package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the crash-reporting service's client: what would be reported is written to the
 * log instead.
 */
public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
