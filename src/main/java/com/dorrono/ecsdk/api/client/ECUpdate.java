/*
 * Sends the user's profile to "/client.update". The constructor serializes the ECUserData, tags it
 * with the platform and a snapshot of device details from ECPhoneData, and sends it with the given
 * ECClientData. processResult parses the reply back into ECUserData. Progress and request errors
 * go straight to the listener, and a null listener silences all of them.
 */
package com.dorrono.ecsdk.api.client;

import android.content.Context;

import com.dorrono.ecsdk.api.ECAPI;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.ECPhoneData;
import com.dorrono.ecsdk.api.model.ECUserData;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class ECUpdate {
    private ECAPIListener mListener;
    private JsonObject mParams;

    public ECUpdate(Context context, ECAPIListener listener, ECUserData user, ECClientData client) {
        mListener = listener;
        // The user's own fields form the top level of the body. "platform" and "deviceInfo" are
        // added beside them, so they replace any user field with the same name.
        mParams = ECUtils.getAsJSONObject(user);
        mParams.addProperty("platform", "android");
        mParams.add("deviceInfo", ECUtils.getAsJSONObject(new ECPhoneData(context)));

        ECAPI api = new ECAPI();
        api.sendRequest("/client.update", client, mParams, context, new ECAPIListener() {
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
     * Unlike registration, a successful reply is mapped to ECUserData, so the listener receives
     * the server's copy of the updated user. A Gson mapping failure is logged and turned into an
     * ECError.
     */
    protected void processResult(JsonObject result) {
        if (mListener != null) {
            ECError error = ECAPI.checkForError(result);
            if (error != null) mListener.onAPIError(error);
            else {
                try {
                    ECUserData data = ECUtils.getFromJSON(result, ECUserData.class);
                    mListener.onAPICompleted(data);
                } catch (JsonSyntaxException e) {
                    ECLog.logException(e);
                    mListener.onAPIError(new ECError(e));
                }
            }
        }
    }
}
