/*
 * Uploads one media item for an event and reports the outcome through a caller's listener. The
 * constructor builds the request parameters from the media data and starts the upload through
 * ECAPI at once, so creating the object is what sends it. Progress and errors pass straight
 * through to the caller's listener. A completed response goes to processResult, which stores the
 * server's url and id in the same ECMediaData instance and hands that instance back.
 */
package com.dorrono.ecsdk.api.event.media;

import android.content.Context;

import com.dorrono.ecsdk.api.ECAPI;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.event.ECEventDataSendingStatus;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.utils.ECLog;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class ECSend {

    protected ECAPIListener mListener;
    protected ECClientData mClientData;
    protected JsonObject mParams;
    protected ECMediaData mMediaData;

    /**
     * The caller's listener is kept in mListener and may be null, so every callback checks it
     * before use.
     */
    public ECSend(Context context, ECAPIListener listener, ECClientData clientData, ECMediaData mediaData) {
        mListener = listener;
        mMediaData = mediaData;

        mParams = new JsonObject();
        mParams.addProperty("eventId", Integer.toString(mMediaData.eventId));
        mParams.addProperty("type", mMediaData.type);
        // An id of 0 is treated as no id yet, so the key is left out of the request.
        if(mMediaData.id != 0){
            mParams.addProperty("id", Integer.toString(mMediaData.id));
        }

        ECAPI api = new ECAPI();
        // The anonymous listener wraps the caller's listener so the raw response can be parsed
        // before the caller sees it.
        api.sendMedia("/event.media.send", clientData, mParams, context, mediaData, new ECAPIListener() {
            @Override
            public void onAPICompleted(Object object) {
                processResult((JsonObject) object);
            }

            @Override
            public void onAPIProgress(long progressBytes, long totalBytes) {
                if (mListener != null)
                    mListener.onAPIProgress(progressBytes, totalBytes);
            }

            @Override
            public void onAPIError(ECError error) {
                if (mListener != null)
                    mListener.onAPIError(error);
            }
        });
    }

    /**
     * With no listener the response is only logged, and mMediaData keeps its old url, id and
     * status.
     */
    protected void processResult(JsonObject result) {
        if (mListener != null) {
            ECError error = ECAPI.checkForError(result);

            if (error != null) {
                mListener.onAPIError(error);
            } else {
                try {

                    mMediaData.url = result.get("url").getAsString();
                    // The id key is optional in the response; when it is absent, the id already in
                    // mMediaData, or 0, stays.
                    if(result.has("id")){
                        mMediaData.id = result.get("id").getAsInt();
                    }
                    // Set only after url and id are stored, so SUCCESS implies both are
                    // present.
                    mMediaData.sendingStatus = ECEventDataSendingStatus.SUCCESS;

                    mListener.onAPICompleted(mMediaData);
                } catch (JsonSyntaxException ex) {
                    ECLog.logException(ex);

                    error = new ECError(ex);

                    mListener.onAPIError(error);
                }
            }
        } else {
            ECLog.log("API Send listener is null");
        }
    }
}
