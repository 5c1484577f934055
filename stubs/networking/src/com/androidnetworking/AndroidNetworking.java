package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;

/**
 * Stand-in for the Fast Android Networking library's entry point, handing on to OkHttp.
 */
public class AndroidNetworking {

    /**
     * The context is ignored here, while the public library uses it to set up its client's cache.
     */
    public static void initialize(Context context) {
        ANRequest.client();
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }

    public static void enableLogging(HttpLoggingInterceptor.Level level) {
        ANRequest.logLevel = level;
    }
}
