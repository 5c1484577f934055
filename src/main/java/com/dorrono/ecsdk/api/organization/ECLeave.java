/*
 * Sends the ids of the organizations to leave to "/organization.leave" as soon as it is
 * constructed. On success it reports Boolean true rather than any data from the reply. Progress
 * and errors from ECAPI go straight to the caller's listener. Completed replies go through
 * processResult, which first checks for a backend error. A null listener means every callback is
 * dropped.
 */
package com.dorrono.ecsdk.api.organization;

import android.content.Context;

import com.dorrono.ecsdk.api.ECAPI;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.utils.ECLog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.List;

/**
 * Service to leave list of organizations.
 */
public class ECLeave {

    /**
     * Listener for callbacks.
     */
    private ECAPIListener mListener;

    /**
     * Parameter to pass to the backend.
     */
    private JsonObject mParams;

    /**
     * Leave list of organizations.
     * @param context Application context.
     * @param listener Listener for callbacks.
     * @param clientData Application-specific client credential data to use.
     * @param organizations List of organizations to leave.
     */
    public ECLeave(final Context context, final ECAPIListener listener, final ECClientData clientData,
                  final List<ECOrganizationData> organizations) {
        mListener = listener;
        mParams = new JsonObject();
        JsonArray organizationsArray = new JsonArray();
        // Unlike join, only bare ids are sent, with no registration data; for example, ids 4 and 9
        // give {"organizations":[4,9]}. A null list throws NullPointerException here, before any
        // request.
        for (ECOrganizationData organization: organizations) {
            organizationsArray.add(organization.id);
        }
        mParams.add("organizations", organizationsArray);

        ECAPI api = new ECAPI();
        // The request starts inside the constructor, so creating an ECLeave is the leave action
        // itself.
        api.sendRequest("/organization.leave", clientData, mParams, context, new ECAPIListener() {

            @Override
            public void onAPICompleted(Object data) {
                // The cast assumes the completed data is a JsonObject; anything else throws
                // ClassCastException.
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
        // With no listener there is nobody to notify, so the reply is not examined at all.
        if (mListener != null) {
            ECError error = ECAPI.checkForError(data);
            if (error != null) {
                mListener.onAPIError(error);
            }
            else {
                try {
                    // Apart from the error check, the body of the reply is never read; success is
                    // reported as the autoboxed Boolean true.
                    mListener.onAPICompleted(true);
                }
                catch (JsonSyntaxException e) {
                    ECLog.logException(e);
                    mListener.onAPIError(new ECError(e));
                }
            }
        }
    }

}
