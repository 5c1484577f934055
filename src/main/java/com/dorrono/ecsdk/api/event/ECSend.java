/*
 * Uploads a batch of locally created events and reconciles the server's reply with them. The
 * constructor converts each ECEventBaseData into a {type, data} pair, fixing up reply id, type
 * code, media flag and message, then posts the batch to "/event.send". processResult maps each
 * returned event that has no error back to a model object, finds the equal local events, copies
 * the server id onto them and marks them SUCCESS or FAILED. The same list that was passed in then
 * goes to the listener, so the caller's event objects are changed in place.
 */
package com.dorrono.ecsdk.api.event;

import android.content.Context;

import com.dorrono.ecsdk.api.ECAPI;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.event.ECAlertEventData;
import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECEventDataSendingStatus;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.api.model.event.ECMessageEventData;
import com.dorrono.ecsdk.api.model.event.ECReportEventData;
import com.dorrono.ecsdk.api.model.event.ECTriggerEventData;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class ECSend {
    private ECAPIListener mListener;
    private JsonObject mParams;
    /**
     * Holds the caller's own list reference, so the reply updates the very objects that were
     * supplied.
     */
    private List<ECEventBaseData> mEvents;

    public ECSend(Context context, ECAPIListener listener, ECClientData client, List<ECEventBaseData> events) {
        mListener = listener;
        mEvents = events;
        mParams = new JsonObject();

        JsonArray jEvents = new JsonArray();
        // An empty events list still sends a request, with an empty "events" array.
        for (ECEventBaseData event : events) {
            JsonObject jEvent = new JsonObject();
            jEvent.addProperty("type", event.eventType);
            JsonObject jData = ECUtils.getAsJSONObject(event);
            // An event for which getAsJSONObject returns null is not sent, but it stays in mEvents
            // and is handed back unchanged.
            if (jData == null) continue;

            // A reply id of zero or below is treated as absent and omitted: replyId -1 is dropped,
            // while 5 is kept.
            if (jData.has("replyId") && jData.get("replyId").getAsInt() <= 0) jData.remove("replyId");

            // A negative type code such as -1 is sent as 0. Non-negative codes pass unchanged.
            if (jData.has("type") && jData.get("type").getAsInt() < 0) {
                jData.remove("type");
                jData.addProperty("type", 0);
            }

            // Only the first media item's type is checked. For "photo" or "video", the media list
            // is replaced by the flag 1, and a caption is added when the event has no message. For
            // any other type, "media" is simply removed with no flag.
            if (event.media != null && !event.media.isEmpty()) {
                jData.remove("media");
                switch (event.media.get(0).type) {
                    case "photo":
                        jData.addProperty("media", 1);
                        if (!jData.has("message")) jData.addProperty("message", "Photo Only");
                        break;
                    case "video":
                        jData.addProperty("media", 1);
                        if (!jData.has("message")) jData.addProperty("message", "Video Only");
                        break;
                }
            }

            // Every event sent carries a "message", falling back to a single space when neither
            // the event nor the media case supplied one.
            if (!jData.has("message"))  jData.addProperty("message", " ");

            jEvent.add("data", jData);
            jEvents.add(jEvent);
        }
        mParams.add("events", jEvents);

        ECAPI api = new ECAPI();
        api.sendRequest("/event.send", client, mParams, context, new ECAPIListener() {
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

    protected void processResult(JsonObject result) {
        if (mListener != null) {
            ECError error = ECAPI.checkForError(result);
            if (error != null) mListener.onAPIError(error);
            else {
                try {
                    JsonArray array = result.getAsJsonArray("events");
                    // A reply with no "events" array is reported as an error even though
                    // checkForError found none.
                    if (array == null) mListener.onAPIError(new ECError("No Events Returned"));
                    else {
                        for (JsonElement element : array) {
                            String type = element.getAsJsonObject().get("type").getAsString();

                            JsonElement errorElement = element.getAsJsonObject().get("error");
                            String eventError = errorElement != null ? errorElement.getAsString() : null;
                            // Events the server returned with an "error" value are skipped, so
                            // their local copies keep their previous status and id.
                            if (eventError != null) continue;

                            Class clazz = ECAlertEventData.class;
                            switch (type) {
                                case "alert":
                                    clazz = ECAlertEventData.class;
                                    break;
                                case "message":
                                case "chat":
                                    clazz = ECMessageEventData.class;
                                    break;
                                case "report":
                                case "escanner":
                                    clazz = ECReportEventData.class;
                                    break;
                                case "trigger":
                                    clazz = ECTriggerEventData.class;
                                    break;
                            }

                            JsonObject data = element.getAsJsonObject().getAsJsonObject("data");
                            if (data != null) {
                                // Returned media is removed except for triggers. As a result, only
                                // a trigger's mapped object carries server media, which is used
                                // below to replace the local list.
                                if (data.has("media") && !type.equalsIgnoreCase("trigger")) data.remove("media");
                                ECEventBaseData event = (ECEventBaseData) ECUtils.getFromJSON(data, clazz);
                                // Every local event equal to the returned one is updated, so
                                // duplicates in the batch all get the same id. A returned event
                                // that matches none changes nothing.
                                for (ECEventBaseData aEvent:mEvents) {
                                    if (aEvent.equals(event)) {
                                        aEvent.id = event.id;
                                        if (aEvent.id == 0) {
                                            // no id assigned by the server: mark for another attempt
                                            aEvent.sendingStatus = ECEventDataSendingStatus.FAILED;
                                            aEvent.retryCount++;
                                        }
                                        else {
                                            // SUCCESS marks a confirmed send. The FAILED status set
                                            // above leaves the event for another attempt.
                                            aEvent.sendingStatus = ECEventDataSendingStatus.SUCCESS;
                                            if (aEvent.media != null && !aEvent.media.isEmpty()) {
                                                for (ECMediaData media : aEvent.media) {
                                                    // Each attached media item receives the event's new
                                                    // server id, tying it to the event the server
                                                    // created.
                                                    media.eventId = aEvent.id;
                                                }
                                            }

                                            if (type.equalsIgnoreCase("trigger")) {
                                                if (event.media != null && !event.media.isEmpty()) {
                                                    aEvent.media = event.media;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The listener receives the whole input list, including events that were
                        // skipped or unmatched above. The outcome for each event is found by
                        // reading its sendingStatus.
                        mListener.onAPICompleted(mEvents);
                    }
                }
                catch (JsonSyntaxException e) {
                    ECLog.logException(e);
                    mListener.onAPIError(new ECError(e));
                }
            }
        }
    }
}
