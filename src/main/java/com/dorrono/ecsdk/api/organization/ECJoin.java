/*
 * Builds a request body naming organizations to join, each with its id and, when it has any, its
 * registration field id/value pairs, and sends it to "/organization.join" through ECAPI while the
 * constructor runs. The anonymous listener passes progress and errors straight to the caller's
 * listener and hands completed data to processResult. processResult checks the reply for a backend
 * error and otherwise passes the raw "orgs" array on. mListener is shared by both paths, and when
 * it is null every callback is dropped.
 */
package com.dorrono.ecsdk.api.organization;

import android.content.Context;

import com.dorrono.ecsdk.api.ECAPI;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.api.model.organization.ECRegistrationFieldData;
import com.dorrono.ecsdk.utils.ECLog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.List;

/**
 * Service to join list of organizations.
 */
public class ECJoin {

    /**
     * Listener for callbacks.
     */
    private ECAPIListener mListener;

    /**
     * Parameter to pass to the backend.
     */
    private JsonObject mParams;

    /**
     * Join list of organizations.
     * @param context Application context.
     * @param listener Listener for callbacks.
     * @param clientData Application-specific client credential data to use.
     * @param organizations List of organizations to join.
     */
    public ECJoin(final Context context, final ECAPIListener listener, final ECClientData clientData,
                  final List<ECOrganizationData> organizations) {
        mListener = listener;
        mParams = new JsonObject();
        JsonArray organizationsArray = new JsonArray();
        // The list must not be null, or the loop throws NullPointerException before any request is
        // sent; an empty list still sends {"organizations":[]}.
        for (ECOrganizationData organization: organizations) {
            JsonObject organizationJSON = new JsonObject();
            organizationJSON.addProperty("id", organization.id);
            // When the field list is null or empty, the "registrationFields" key is left out
            // entirely rather than sent as an empty array, so an organization with id 5 and no
            // fields becomes {"id":5}.
            if (organization.registrationFields != null && !organization.registrationFields.isEmpty()) {
                JsonArray registrationFields = new JsonArray();
                for (ECRegistrationFieldData fieldData: organization.registrationFields) {
                    JsonObject field = new JsonObject();
                    field.addProperty("id", fieldData.id);
                    field.addProperty("value", fieldData.value);
                    registrationFields.add(field);
                }
                // An organization with id 5 and one field with id 13 becomes
                // {"id":5,"registrationFields":[{"id":13,"value":...}]}.
                organizationJSON.add("registrationFields", registrationFields);
            }
            organizationsArray.add(organizationJSON);
        }
        mParams.add("organizations", organizationsArray);

        ECAPI api = new ECAPI();
        // The request goes out as soon as the object is constructed; there is no separate start
        // call, so building an ECJoin is what triggers the join.
        api.sendRequest("/organization.join", clientData, mParams, context, new ECAPIListener() {

            @Override
            public void onAPICompleted(Object data) {
                // The cast assumes ECAPI completes with a JsonObject; any other type throws
                // ClassCastException here.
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
            ECError error = ECAPI.checkForError(data);
            if (error != null) {
                mListener.onAPIError(error);
            }
            else {
                try {
                    // Gson returns null for a missing "orgs" key, and that null is passed to the
                    // listener unchanged; the listener gets raw JSON, not model objects.
                    JsonArray orgData = data.getAsJsonArray("orgs");
                    mListener.onAPICompleted(orgData);
                }
                catch (JsonSyntaxException e) {
                    // A parse failure is logged and then reported through onAPIError, so the
                    // caller sees one error path for both backend and parsing problems.
                    ECLog.logException(e);
                    mListener.onAPIError(new ECError(e));
                }
            }
        }
    }

}
