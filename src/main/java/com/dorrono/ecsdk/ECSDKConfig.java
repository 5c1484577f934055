package com.dorrono.ecsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Process-wide settings held in static fields. The fields are protected, so ECSDK, in the same
 * package, assigns some of them directly.
 */
public class ECSDKConfig {
    protected static final String TAG = "com.dorrono.ecsdk";

    /**
     * Every api call needs an APIKey
     */
    protected static String API_KEY = "";

    /**
     * Whether the transit plug in is installed
     */
    protected static boolean IS_TRANSIT;

    /**
     * Whether the airport plug in is installed
     */
    protected static boolean IS_AIRPORT;

    /**
     * Client product name
     */
    protected static String PRODUCT = "vendorSdk";

    /**
     * Whether to send all background location updates
     */
    protected static boolean MAX_GPS_DATA = true;

    /**
     * Developer api settings
     */
    protected static boolean USE_DEV_API = false;
    /**
     * apiDevHost is a compile-time constant, so using it here does not force ECSDK to load first.
     */
    protected static String DEV_API_URL = ECSDK.apiDevHost;

    /**
     * Logging and debugging related settings
     */
    protected static boolean IS_DEBUG = false;

    public static boolean getIsDebug() { return IS_DEBUG; }

    /**
     * Saved under "USE_DEV_API", which ECSDK.initialize reads back on the next start.
     */
    public static void enableDevApi(boolean enabled, Context context) {
        USE_DEV_API = enabled;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("USE_DEV_API", enabled);
        editor.commit();
    }

    public static boolean getUseDevApi() { return USE_DEV_API; }
    public static String getDevApiURL() { return DEV_API_URL; }

    public static String getApiKey() { return API_KEY; }

    /**
     * Getter and setter for transit eligibility flag
     */
    public static boolean isTransit() {
        return IS_TRANSIT;
    }

    /**
     * A null Boolean throws NullPointerException when it is unboxed into the primitive field.
     */
    public static void setIsTransit(Boolean isTransit) {
        IS_TRANSIT = isTransit;
    }

    /**
     * Getter for airport plug in flag
     */
    public static boolean isIsAirport() {
        return IS_AIRPORT;
    }

    public static void setProduct(String product) {
        PRODUCT = product;
    }

    public static String getProduct() {
        return PRODUCT;
    }

    /**
     * A null value throws NullPointerException here as well.
     */
    public static void setMaxGPSData(Boolean maxGPSData) {
        MAX_GPS_DATA = maxGPSData;
    }

    /**
     * The field is primitive, so the boxed result is never null.
     */
    public static Boolean getMaxGPSData() {
        return MAX_GPS_DATA;
    }


    public static String getTag() {
        return TAG;
    }
}
