/*
 * Stand-in for the Google Play services host (a Robolectric shadow, test scope): the real
 * GoogleApi constructor starts a handler thread and binds to the host. These constructors only
 * keep the context, so no thread starts and nothing binds; clients that stand in for the host
 * (ShadowFusedLocationProviderClient) extend this shadow.
 */
package com.dorrono.stubs.playservices;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GoogleApi.class, isInAndroidSdk = false)
public class ShadowGoogleApi {
    protected Context context;

    @Implementation
    protected void __constructor__(Context context, Api<?> api, Api.ApiOptions options, GoogleApi.Settings settings) {
        this.context = context;
    }

    @Implementation
    protected void __constructor__(Activity activity, Api<?> api, Api.ApiOptions options, GoogleApi.Settings settings) {
        this.context = activity;
    }

    @Implementation
    protected void __constructor__(Context context, Api<?> api, Looper looper) {
        this.context = context;
    }
}
