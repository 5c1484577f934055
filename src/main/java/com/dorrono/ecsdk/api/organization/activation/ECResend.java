package com.dorrono.ecsdk.api.organization.activation;

import android.content.Context;

import com.dorrono.ecsdk.api.ECAPI;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.utils.ECLog;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/**
 * Service to resend activation for an organization.
 */
public class ECResend {

    /**
     * Listener for callbacks.
     */
    private ECAPIListener mListener;

    /**
     * Parameters to pass to the backend.
     */
    private JsonObject mParams;

    /**
     * Resend activation for an organization
     * @param context Application context.
     * @param listener Listener for callbacks.
     * @param clientData Application-specific client credential data to use.
     * @param organization Organization to resend activation.
     */
    public ECResend(final Context context, final ECAPIListener listener, final ECClientData clientData,
                             final ECOrganizationData organization) {
        // The listener may be null. The request is still sent, and the result is then dropped.
        mListener = listener;
        mParams = new JsonObject();
        // A null organization throws here before the request. Only the id is sent: org 1223 gives
        // {"id":1223}.
        mParams.addProperty("id", organization.id);

        ECAPI api = new ECAPI();
        api.sendRequest("/organization.activation.resend", clientData, mParams, context, new ECAPIListener() {

            @Override
            public void onAPICompleted(Object data) {
                // The cast requires the response to be a JsonObject.
                processResult((JsonObject) data);
            }

            @Override
            public void onAPIProgress(long current, long max) {
                if (mListener != null) {
                    mListener.onAPIProgress(current, max);
                }
            }

            @Override
            public void onAPIError(ECError error) {
                if (mListener != null) {
                    mListener.onAPIError(error);
                }
            }

        });
    }

    /**
     * Callback from server.
     * @param data API data.
     */
    protected void processResult(final JsonObject data) {
        if (mListener != null) {
            // An error found in the response body goes to onAPIError instead of onAPICompleted.
            ECError error = ECAPI.checkForError(data);
            if (error != null) {
                mListener.onAPIError(error);
            }
            else {
                try {
                    // The whole response object is handed to the listener without parsing, so
                    // callers read its fields themselves.
                    mListener.onAPICompleted(data);
                }
                catch (JsonSyntaxException e) {
                    ECLog.logException(e);
                    mListener.onAPIError(new ECError(e));
                }
            }
        }
    }

}
