/*
 * Registers a device with the server. The constructor builds a JSON body from the user's device id
 * and an optional push token, then sends it to "/client.register" without client data. It hands
 * the reply to processResult, which turns it into ECClientData for the caller's listener. Progress
 * and request errors pass straight through to that listener, and a null listener makes every
 * outcome silent.
 */
package com.dorrono.ecsdk.api.client;

import android.content.Context;

import com.dorrono.ecsdk.api.ECAPI;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.ECUserData;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class ECRegister {
    private ECAPIListener mListener;
    private JsonObject mParams;

    public ECRegister(Context context, ECAPIListener listener, ECUserData user, String fcmToken) {
        mListener = listener;
        mParams = new JsonObject();
        mParams.addProperty("deviceId", user.deviceId);
        // When there is no token, the "id" property is left out entirely rather than sent as a
        // JSON null.
        if (fcmToken != null) mParams.addProperty("id", fcmToken);

        ECAPI api = new ECAPI();
        api.sendRequest("/client.register", null, mParams, context, new ECAPIListener() {
            @Override
            public void onAPICompleted(Object result) {
                processResult((JsonObject) result);
            }

            @Override
            public void onAPIProgress(long progress, long total) {
                if (mListener != null) mListener.onAPIProgress(progress, total);
            }

            @Override
            public void onAPIError(ECError error) {
                if (mListener != null) mListener.onAPIError(error);
            }
        });
    }

    /**
     * A server-reported error takes precedence over parsing. A reply that Gson cannot map onto
     * ECClientData is logged and reported as an ECError, so the listener gets either a data object
     * or an error.
     */
    protected void processResult(JsonObject result) {
        if (mListener != null) {
            ECError error = ECAPI.checkForError(result);
            if (error != null) mListener.onAPIError(error);
            else {
                try {
                    ECClientData data = ECUtils.getFromJSON(result, ECClientData.class);
                    mListener.onAPICompleted(data);
                } catch (JsonSyntaxException e) {
                    ECLog.logException(e);
                    mListener.onAPIError(new ECError(e));
                }
            }
        }
    }
}
