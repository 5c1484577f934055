/*
 * Each send call merges default fields into the caller's JsonObject and sends it through
 * AndroidNetworking. The response is parsed into a JsonObject and handed to the listener's
 * onAPICompleted; transport failures reach onAPIError as an ECError. Parsing also fires local
 * broadcasts, using the context stored by the most recent send call on the instance. A JSON
 * request answered with an invalid-token error re-registers through ECSDK.register, stores the new
 * token and is sent again; this happens at most once per instance, and media uploads never retry.
 * Callers pass the completed result to checkForError to tell success from failure.
 */
package com.dorrono.ecsdk.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.ECSDKConfig;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.ECUserData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECURIBuilder;
import com.dorrono.ecsdk.utils.ECUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.Locale;

/**
 * Sends requests and media uploads to the API endpoints and broadcasts
 * prompts, test mode and states found in the responses.
 */

public class ECAPI {

    /**
     * SharedPreferences key under which a token obtained by the invalid-token re-registration is
     * stored.
     */
    public static final String PREF_API_TOKEN = "token";

    /**
     * Overwritten by every sendRequest and sendMedia call. The broadcast methods and the retry's
     * registration use it, and broadcasts are skipped while it is null.
     */
    private Context mContext;

    /**
     * Set once an invalid-token answer has led to a re-registration, so the request sent again is
     * not retried a second time.
     */
    private boolean mRetried;

    /**
     * Mutates and returns the same params object the caller passed in. addProperty replaces
     * existing keys, so running this again on the same object refreshes token and the other
     * defaults instead of duplicating them.
     */
    private JsonObject setDefaultParams(Context context, ECClientData clientData, JsonObject params) {
        String versionName = "";
        String packageName = "";

        // If the package lookup throws, versionName keeps its initial value and is still sent as
        // productVersion.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            packageName = context.getPackageName();
        } catch (PackageManager.NameNotFoundException e) {
        }

        if (clientData != null) {
            // Without clientData no "token" field is added. A null token string is added as JSON
            // null.
            params.addProperty("token", clientData.token);
        }

        // Java locale string such as en_US, using an underscore rather than a hyphen.
        params.addProperty("locale", Locale.getDefault().toString());

        // SDK Version
        params.addProperty("sdkVersion", ECSDK.sdkVersion);

        // API Key (Same for all users)
        params.addProperty("apiKey", ECSDKConfig.getApiKey());

        // Product Version
        params.addProperty("productVersion", versionName);

        // GMT Offset
        params.addProperty("gmtOffset", ECUtils.getGMTOffset());

        return params;
    }

    /**
     * Sends params plus the default fields as a JSON POST. An invalid-token error triggers one
     * re-registration and then the whole request is sent again, once per instance.
     */
    public void sendRequest(String URLString, final ECClientData clientData, JsonObject params, Context context, ECAPIListener listener) {
        this.mContext = context;

        // finalParams is the caller's params object, so the retry path passes this same mutated
        // object back into sendRequest.
        final JsonObject finalParams = setDefaultParams(context, clientData, params);

        // the params carry the token and api key, so only the url is logged
        ECLog.log(Log.DEBUG, "SDK API Request: " + URLString);

        // The URL doubles as the request tag, so AndroidNetworking can cancel in-flight requests
        // by URL. Responses are not cached, so every call hits the server.
        ANRequest request = AndroidNetworking
                .post(ECURIBuilder.buildURL(URLString))
                .doNotCacheResponse()
                .addApplicationJsonBody(finalParams)
                .setTag(URLString)
                .setPriority(Priority.HIGH)
                .build();

        // upload progress
        request.setUploadProgressListener(new UploadProgressListener() {
            @Override
            public void onProgress(long bytesUploaded, long totalSize) {
                if(listener != null) {
                    listener.onAPIProgress(bytesUploaded, totalSize);
                }
            }
        });

        request.getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                ECLog.log(Log.DEBUG, "SDK API Success RESPONSE: " + response);
                // Null when the body is not a JSON object or a broadcast step throws. A null
                // result skips the error branch and reaches onAPICompleted as null, which
                // checkForError treats as an error.
                final JsonObject jsonResult = processResponse(response);
                if (jsonResult != null && jsonResult.has("error")) {
                    // An error that is not a string or number (JSON null, an object, an array) is
                    // passed to the listener as it is.
                    String err = jsonResult.get("error").isJsonPrimitive() ? jsonResult.get("error").getAsString() : null;
                    // The match ignores case and accepts both spellings, so "Invalid-Token" also
                    // triggers it. mRetried is never reset, so on this instance any later
                    // invalid-token answer goes straight to the listener.
                    if (!mRetried && err != null && (err.equalsIgnoreCase("invalid-token") || err.equalsIgnoreCase("invalid_token"))) {
                        // re-register to get a new token, then retry the request once
                        mRetried = true;
                        final ECAPIListener finalFailedListener = listener;
                        final JsonObject finalFailedParams = finalParams;
                        final String finalFailedUrl = URLString;
                        final ECClientData finalFailedClientData = clientData;

                        // Registration is sent with only the device id filled in and no push
                        // token.
                        ECUserData userData = new ECUserData();
                        userData.deviceId = ECUtils.getDeviceId(mContext);
                        ECSDK.register(mContext, new ECAPIListener() {
                            @Override
                            public void onAPICompleted(Object obj) {
                                // Only an ECClientData result updates the stored token; any other
                                // result type skips storage but still leads to the retry below.
                                if (obj.getClass().equals(ECClientData.class)) {
                                    ECClientData clientData = (ECClientData) obj;
                                    if (clientData != null) {
                                        // commit is synchronous, so the new token is saved before
                                        // the retried request is sent.
                                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
                                        editor.putString(PREF_API_TOKEN, clientData.token);
                                        editor.commit();

                                        // The original clientData gets the new token. On the
                                        // retry, setDefaultParams then overwrites the stale
                                        // "token" already stored in finalParams. A request sent
                                        // without client data is retried as it was.
                                        if (finalFailedClientData != null) finalFailedClientData.token = clientData.token;
                                    }
                                }
                                // The retry happens after any successful registration, even when
                                // no ECClientData came back and the token is unchanged. An
                                // invalid-token answer to the retry goes to the listener.
                                sendRequest(finalFailedUrl, finalFailedClientData, finalFailedParams, context, finalFailedListener);
                            }

                            @Override
                            public void onAPIError(ECError error) {
                                // If re-registration fails, the caller gets the original
                                // invalid-token JSON through onAPICompleted rather than
                                // onAPIError. checkForError on it still reports the error.
                                if (listener != null) {
                                    listener.onAPICompleted(jsonResult);
                                }
                            }

                            @Override
                            public void onAPIProgress(long bytesUpdate, long total) {

                            }
                        }, userData);

                    } else {
                        if (listener != null) {
                            listener.onAPICompleted(jsonResult);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onAPICompleted(jsonResult);
                    }
                }
            }

            @Override
            public void onError(ANError error) {
                if (listener != null) {
                    // A nonzero code means the server sent an HTTP status, so the log also
                    // includes the response body. A zero code logs only the detail.
                    ECError err = new ECError(error.getErrorDetail(), error.getErrorCode());
                    if (error.getErrorCode() != 0) {
                        ECLog.log(Log.ERROR, "API Error: " + error.getErrorDetail() + " Code: " + error.getErrorCode() + " Body: " + error.getErrorBody());
                    } else {
                        ECLog.log(Log.ERROR, "API Error: " + error.getErrorDetail());
                    }

                    listener.onAPIError(err);
                }
            }
        });
    }

    /**
     * Sends the default fields and caller params as multipart parameters next to one file. There
     * is no invalid-token retry, and the parsed response goes to the listener unchecked.
     */
    public void sendMedia(String URLString, ECClientData clientData, JsonObject params, Context context, ECMediaData mediaData, ECAPIListener listener) {
        this.mContext = context;

        JsonObject finalParams = setDefaultParams(context, clientData, params);

        // the params carry the token and api key, so only the url is logged
        ECLog.log(Log.DEBUG, "SDK API Media Request: " + URLString);

        // A static call on the library, so the header logging it enables is not limited to this
        // upload.
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.HEADERS);
        ANRequest.MultiPartBuilder builder = AndroidNetworking.upload(ECURIBuilder.buildURL(URLString))
                .doNotCacheResponse()
                .setTag(URLString)
                .setPriority(Priority.HIGH);

        // The multipart field name picks how the server receives the file. For example, type
        // "video" uploads under "videofile" and "audio" under "audio", while "photo" or any
        // unknown type falls back to "photo". A null type throws NullPointerException in the
        // switch.
        String fileName = "photo";

        // multipart field name depends on the media type
        switch (mediaData.type) {
            case "video":
                fileName = "videofile";
                break;
            case "audio":
                fileName = "audio";
                break;
            default:
                fileName = "photo";
                break;
        }

        // localUrl is treated as a file-system path, not a URI.
        builder.addMultipartFile(fileName, new File(mediaData.localUrl));
        builder.addMultipartParameter(finalParams);

        builder.build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalSize) {
                        if(listener != null) {
                            listener.onAPIProgress(bytesUploaded, totalSize);
                        }
                    }
                })
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // response received
                        ECLog.log(Log.DEBUG, "SDK API Media RESPONSE: " + response);
                        JsonObject jsonResult = processResponse(response);
                        if (listener != null) {
                            listener.onAPICompleted(jsonResult);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (listener != null) {
                            if (anError.getErrorCode() != 0) {
                                ECLog.log(Log.ERROR, "Media API Error: " + anError.getErrorDetail() + " Code: " + anError.getErrorCode() + " Body: " + anError.getErrorBody());
                            } else {
                                ECLog.log(Log.ERROR, "Media API Error: " + anError.getErrorDetail());
                            }

                            ECError err = new ECError(anError.getErrorDetail(), anError.getErrorCode());
                            listener.onAPIError(err);
                        }
                    }

                });
    }

    /**
     * Returns the parsed object, or null for a null body, unparsable text or a non-object such as
     * "[1]", whose cast throws ClassCastException. Broadcasts go out in the order prompt,
     * test_mode, states. If one of them throws, for example because test_mode is not a boolean,
     * the broadcasts already sent stay sent and the whole result becomes null.
     */
    private JsonObject processResponse(String res) {

        JsonObject result = null;

        if (res != null) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(res);
                result = (JsonObject) element;

                if (result.has("prompt")) {
                    broadcastPrompt(result);
                }

                if (result.has("test_mode")) {
                    broadcastTestMode(result);
                }

                if (result.has("states")) {
                    broadcastState(result);
                }

                return result;

            } catch (Exception e) {
                // The full exception goes through ECLog only when debug mode is on; the message is
                // logged every time.
                e.printStackTrace();
                ECLog.log(Log.ERROR, "HTTP REQUEST: " + e.getMessage());
                if(ECSDKConfig.getIsDebug()) {
                    ECLog.logException(e);
                }
            }
        }
        return null;
    }

    private void broadcastState(JsonObject result) {
        if (mContext != null) {
            Intent i = new Intent(ECSDK.API_STATE_BROADCAST);
            // Only the element count is broadcast, not the contents; for example, "states":[{},{}]
            // sends 2. A non-array value throws, and processResponse returns null.
            int value = result.get("states").getAsJsonArray().size();
            i.putExtra("states", value);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
        }
    }

    private void broadcastTestMode(JsonObject result) {
        if (mContext != null) {
            Intent i = new Intent(ECSDK.API_TEST_MODE_BROADCAST);
            boolean isTestModeEnabled = result.get("test_mode").getAsBoolean();
            i.putExtra("test_mode", isTestModeEnabled);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
        }
    }

    private void broadcastPrompt(JsonObject result) {
        if (mContext != null) {
            // A "prompt" that is not an object throws ClassCastException, which makes
            // processResponse return null.
            JsonObject object = result.getAsJsonObject("prompt");

            String title = null;
            String message = null;
            // Broadcasts only when at least one of the two keys exists. A key holding JSON null
            // becomes a null extra, so {"title":"Hi","message":null} sends title "Hi" and message
            // null.
            if (object.has("title") || object.has("message")) {
                Intent i = new Intent(ECSDK.API_PROMPT_BROADCAST);
                message = object.has("message") && !object.get("message").isJsonNull() ? object.get("message").getAsString() : null;
                title = object.has("title") && !object.get("title").isJsonNull() ? object.get("title").getAsString() : null;
                i.putExtra("message", message);
                i.putExtra("title", title);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
            }
        }
    }

    /**
     * Check for an error in an api response
     */
    public static ECError checkForError(JsonObject jsonResult) {
        // A null result, meaning an unparsable response, counts as an error and is wrapped as new
        // ECError(null). Any object without an "error" key returns null, which means success.
        return (jsonResult == null || jsonResult.has("error")) ? new ECError(jsonResult) : null;
    }
}
