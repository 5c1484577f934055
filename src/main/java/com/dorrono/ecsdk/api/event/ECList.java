/*
 * Fetches events newer than a given date. The constructor serializes the date into the "after"
 * field and posts it to "/event.list" with the client data. processResult turns the reply's
 * grouped events into model objects: each group's "type" string picks the model class for every
 * event in its "data" array. Placeholder media entries are filtered out before mapping, and the
 * result reaches the listener as one list. Progress and request errors pass straight through, and
 * a null listener silences everything.
 */
package com.dorrono.ecsdk.api.event;

import android.content.Context;

import com.dorrono.ecsdk.api.ECAPI;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.UTCDateGSONAdapter;
import com.dorrono.ecsdk.api.model.event.ECAlertEventData;
import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECMessageEventData;
import com.dorrono.ecsdk.api.model.event.ECReportEventData;
import com.dorrono.ecsdk.api.model.event.ECTriggerEventData;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ECList {
    private ECAPIListener mListener;
    private JsonObject mParams;

    public ECList(Context context, ECAPIListener listener, ECClientData client, Date date) {
        mListener = listener;
        mParams = new JsonObject();
        // Date values are written by UTCDateGSONAdapter, so "after" takes whatever UTC form that
        // adapter produces.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new UTCDateGSONAdapter())
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // For a null date, toJsonTree gives JsonNull, so an "after" member holding JSON null is
        // still added.
        JsonElement tree = gson.toJsonTree(date);
        mParams.add("after", tree);

        ECAPI api = new ECAPI();
        api.sendRequest("/event.list", client, mParams, context, new ECAPIListener() {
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
     * One list is delivered per call, holding the events of every group that has a "data" array,
     * in the order of the groups.
     */
    protected void processResult(JsonObject result) {
        if (mListener != null) {
            ECError error = ECAPI.checkForError(result);
            if (error != null) mListener.onAPIError(error);
            else {
                try {
                    // The loop assumes "events" is an array of objects that each carry a string
                    // "type". Only a JsonSyntaxException is caught and turned into an ECError.
                    JsonArray array = result.getAsJsonArray("events");
                    List<ECEventBaseData> events = null;
                    for (JsonElement element : array) {
                        JsonObject object = element.getAsJsonObject();
                        if (object == null) continue;

                        String type = object.get("type").getAsString();

                        // Alert is the default class, so a group whose type matches no case, for
                        // example "notice", is still mapped as ECAlertEventData.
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

                        // every event group carrying data is added to the one list
                        JsonArray data = object.getAsJsonArray("data");
                        if (data != null) {
                            // A group with an empty "data" array still creates the list, so in
                            // that case the listener gets an empty list rather than null.
                            if (events == null) events = new ArrayList<>();
                            for (JsonElement singleEvent : data) {
                                JsonObject eventObject = singleEvent.getAsJsonObject();

                                // drop placeholder images from the media list
                                JsonArray media = eventObject.getAsJsonArray("media");
                                if (media != null) {
                                    // Kept entries are copied into a fresh array that is swapped
                                    // in. For example, [placeholder, real photo] becomes [real
                                    // photo], and an array made only of placeholders becomes an
                                    // empty array rather than disappearing.
                                    JsonArray updatedMedia = new JsonArray();

                                    for (JsonElement singleMedia : media) {
                                        JsonObject mediaObject = singleMedia.getAsJsonObject();
                                        // Each media entry must be an object with a string "url".
                                        // The url is compared whole, so the same image with a
                                        // query string appended would not be filtered.
                                        String mediaUrl = mediaObject.get("url").getAsString();

                                        if (mediaUrl != null && !isBlackListImage(mediaUrl)) {
                                            updatedMedia.add(singleMedia);
                                        }
                                    }

                                    // The filtered array replaces the original inside the reply's
                                    // own event object, so the mapping below sees only the kept
                                    // media.
                                    singleEvent.getAsJsonObject().remove("media");
                                    singleEvent.getAsJsonObject().add("media", updatedMedia);
                                }

                                // Every object in a group is mapped with that group's class,
                                // whatever the event object itself contains. Because the Class is
                                // raw, the result has to be cast to the base type.
                                events.add((ECEventBaseData)ECUtils.getFromJSON(singleEvent, clazz));
                            }
                        }
                    }
                    // null when the events array is empty or no group has "data".
                    mListener.onAPICompleted(events);
                }
                catch (JsonSyntaxException e) {
                    ECLog.logException(e);
                    mListener.onAPIError(new ECError(e));
                }
            }
        }
    }

    /**
     * Checks for an exact string match against a fixed set of placeholder image addresses, each
     * listed in both http and https form. The list is rebuilt on every call.
     */
    private boolean isBlackListImage(String url) {
        List<String> blacklist = Arrays.asList(
                "http://s3.amazonaws.com/img_dorrono/report_images/logos/report-chat-thumb.png",
                "https://s3.amazonaws.com/img_dorrono/report_images/logos/report-chat-thumb.png",
                "http://s3.amazonaws.com/img_dorrono/report_images/logos/no-image-large.jpg",
                "https://s3.amazonaws.com/img_dorrono/report_images/logos/no-image-large.jpg",
                "http://s3.amazonaws.com/img_dorrono/report_images/logos/ic-lockdown-reason.png",
                "https://s3.amazonaws.com/img_dorrono/report_images/logos/ic-lockdown-reason.png",
                "http://s3.amazonaws.com/img_dorrono/report_images/logos/waiting-for-image.png",
                "https://s3.amazonaws.com/img_dorrono/report_images/logos/waiting-for-image.png",
                "http://s3.amazonaws.com/img_dorrono/report_images/logos/image_place_holder.png",
                "https://s3.amazonaws.com/img_dorrono/report_images/logos/image_place_holder.png"
                );

        return blacklist.contains(url);
    }
}
