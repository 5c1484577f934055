/*
 * Static entry point of the SDK. initialize stores the API key and product in ECSDKConfig and
 * starts the networking library. It then attaches console and disk log adapters using the config
 * tag, and restores the dev-API and debug flags saved in the default SharedPreferences. Each
 * remaining method builds one request object from the caller's context, listener and data and
 * keeps no reference to it, so any work happens in those constructors. initialize should run
 * before any request wrapper, so that the API key ECAPI adds to every request is already set.
 */
package com.dorrono.ecsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.androidnetworking.AndroidNetworking;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.client.ECRegister;
import com.dorrono.ecsdk.api.client.ECUpdate;
import com.dorrono.ecsdk.api.event.ECSend;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECUserData;
import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.api.organization.ECJoin;
import com.dorrono.ecsdk.api.organization.ECLeave;
import com.dorrono.ecsdk.api.organization.ECList;
import com.dorrono.ecsdk.api.organization.activation.ECRemove;
import com.dorrono.ecsdk.api.organization.activation.ECResend;
import com.dorrono.ecsdk.utils.ECLocaleManager;
import com.dorrono.ecsdk.utils.ECLog;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.Date;
import java.util.List;

public class ECSDK {

    public static final String apiHost = "https://webapi.vendor.example/";
    public static final String apiDevHost = "https://api.staging.vendor.example/";

    /**
     * Sent with every request in the "sdkVersion" field that ECAPI adds to the default params.
     */
    public static final String sdkVersion = "1.0.0";

    public static final int API_RESULT_ERROR = 200;

    public static ECLocaleManager localeManager;

    /**
     * Action names of the local broadcasts ECAPI sends when a response carries "prompt",
     * "test_mode" or "states". Receivers register for these exact strings.
     */
    public static final String API_PROMPT_BROADCAST = "api-prompt";
    public static final String API_TEST_MODE_BROADCAST = "api-test-mode";
    public static final String API_STATE_BROADCAST = "api-state";

    public static void setApiKey(String key) {
        ECSDKConfig.API_KEY = key;
    }

    public static void initialize(String key, String product, Context context) {
        ECSDK.setApiKey(key);
        ECSDKConfig.setProduct(product);

        // Android Networking
        AndroidNetworking.initialize(context);

        // Logging
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // (Optional) Whether to show thread info or not. Default true
                .methodCount(1)         // (Optional) How many method line to show. Default 2
                .methodOffset(3)        // (Optional) Hides internal method calls up to offset. Default 5
                .tag(ECSDKConfig.getTag())   // (Optional) Global tag for every log. Default PRETTY_LOGGER
                .build();

        // This adapter sends each Logger call to logcat in the pretty format, with thread info
        // hidden and one method line shown.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));

        CsvFormatStrategy diskLoggerCsvFormatStrategy = CsvFormatStrategy.newBuilder()
                .tag(ECSDKConfig.getTag())
                .build();

        // A second adapter also writes every log line as CSV to disk with the same tag, so each
        // message is logged twice, once per adapter.
        Logger.addLogAdapter(new DiskLogAdapter(diskLoggerCsvFormatStrategy));

        // Dev API
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Null when no custom dev URL has been stored, which makes enableDebugAPI leave
        // DEV_API_URL at its current value.
        String devUrl = prefs.getString("DEV_API_URL", null);
        // Stored values take precedence, and the ECSDKConfig statics are used only when no key
        // exists. enableDebugAPI writes the USE_DEV_API flag back, so the key exists after the
        // first initialize.
        ECSDK.enableDebugAPI(prefs.getBoolean("USE_DEV_API", ECSDKConfig.getUseDevApi()), devUrl, context);
        // enableDebugMode persists IS_DEBUG the same way, so a value changed at runtime survives
        // into the next initialize.
        ECSDK.enableDebugMode(prefs.getBoolean("IS_DEBUG", ECSDKConfig.getIsDebug()), context);

        //Log
        ECLog.log("Starting ECSDK");
    }

    public static void listOrganizations(Context context, ECAPIListener listener, ECClientData clientData) {
        listOrganizations(context, listener, clientData, false);
    }

    /**
     * When joined is omitted, it is false.
     */
    public static void listOrganizations(Context context, ECAPIListener listener, ECClientData clientData, Boolean joined) {
        new ECList(context, listener, clientData, joined);
    }


    public static void register(Context context, ECAPIListener listener, ECUserData userData) {
        // Without a push token, null is passed, which is the same as calling the four-argument
        // overload with a null token.
        new ECRegister(context, listener, userData, null);
    }


    public static void register(Context context, ECAPIListener listener, ECUserData userData, String pushToken) {
        new ECRegister(context, listener, userData, pushToken);
    }

    public static void clientUpdate(Context context, ECAPIListener listener, ECUserData userData, ECClientData clientData) {
        new ECUpdate(context, listener, userData, clientData);
    }

    public static void joinOrganizations(Context context, ECAPIListener listener, ECClientData clientData, List<ECOrganizationData> organizations) {
        new ECJoin(context, listener, clientData, organizations);
    }

    public static void leaveOrganizations(Context context, ECAPIListener listener, ECClientData clientData, List<ECOrganizationData> organizations) {
        new ECLeave(context, listener, clientData, organizations);
    }

    public static void resendActivation(Context context, ECAPIListener listener, ECClientData clientData, ECOrganizationData org) {
        new ECResend(context, listener, clientData, org);
    }

    public static void removeActivation(Context context, ECAPIListener listener, ECClientData clientData, ECOrganizationData org) {
        new ECRemove(context, listener, clientData, org);
    }

    public static void listEvents(Context context, ECAPIListener listener, ECClientData clientData, Date lastEventDate) {
        // Fully qualified because the imported ECList is the organization list. This one lists
        // events, filtered by the caller's last event date.
        new com.dorrono.ecsdk.api.event.ECList(context, listener, clientData, lastEventDate);
    }

    public static void sendEvents(Context context, ECAPIListener listener, ECClientData clientData, List<ECEventBaseData> events) {
        new ECSend(context, listener, clientData, events);
    }

    public static void uploadMedia(Context context, ECAPIListener listener, ECClientData clientData, ECMediaData mediaData) {
        // Three classes named ECSend are used. The imported one sends events; this one and the
        // client.media one take an ECMediaData for upload.
        new com.dorrono.ecsdk.api.event.media.ECSend(context, listener, clientData, mediaData);
    }

    public static void uploadUserMedia(Context context, ECAPIListener listener, ECClientData clientData, ECMediaData userMediaData) {
        new com.dorrono.ecsdk.api.client.media.ECSend(context, listener, clientData, userMediaData);
    }

    /**
     * Sends the same request as sendEvents; only the parameter order differs, with events before
     * clientData.
     */
    public static void trigger(Context context, ECAPIListener listener, List<ECEventBaseData> events, ECClientData clientData) {
        new ECSend(context, listener, clientData, events);
    }

    /**
     * Enable or disable debug mode and persist the setting
     */
    public static void enableDebugMode(boolean isDebug, Context context) {
        // The static flag changes at once. commit writes the preference synchronously, so the
        // value the next initialize reads is stored before this returns.
        ECSDKConfig.IS_DEBUG = isDebug;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("IS_DEBUG", isDebug);

        editor.commit();
    }

    /**
     * Enable dev api and to provide custom url of dev api
     * (an empty url restores the default dev api url)
     */
    public static void enableDebugAPI(boolean enabled, String devURL, Context context) {
        // The enabled flag is set and persisted regardless of devURL.
        ECSDKConfig.enableDevApi(enabled, context);

        // Null leaves both the in-memory URL and any stored URL unchanged. initialize passes null
        // when no URL was saved.
        if(devURL != null) {
            if(devURL.isEmpty()) {
                ECSDKConfig.DEV_API_URL = apiDevHost;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.remove("DEV_API_URL");
                editor.commit();
            } else {
                // A non-empty URL is used in memory and saved, so the next initialize restores it
                // through the DEV_API_URL preference.
                ECSDKConfig.DEV_API_URL = devURL;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putString("DEV_API_URL", devURL);
                editor.commit();
            }
        }
    }

}
