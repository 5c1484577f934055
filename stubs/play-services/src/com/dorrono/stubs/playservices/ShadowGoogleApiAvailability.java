/*
 * Stand-in for the Google Play services host (a Robolectric shadow, test scope): the real
 * GoogleApiAvailability asks the absent host and answers SERVICE_INVALID. This answers SUCCESS
 * when a com.google.android.gms package is installed in the package manager (as on a device that
 * has it) and SERVICE_MISSING when it is not.
 */
package com.dorrono.stubs.playservices;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
public class ShadowGoogleApiAvailability {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return isGooglePlayServicesAvailable(context);
    }
}
