/*
 * Stand-in for Firebase Analytics: the app only takes the instance (getInstance) and logs nothing
 * through it, so the stand-in is one shared object with nothing to send.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
