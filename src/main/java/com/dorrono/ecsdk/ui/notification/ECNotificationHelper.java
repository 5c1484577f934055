/*
 * Builds and posts the app's system notifications for incoming events and for message-sending
 * progress, through a lazily created singleton. createNotificationForEvent turns events into JSON
 * and hands them to createNotificationForJson. That method drops objects already in shownObjects
 * (same id and timestamp), then posts either a single-message notification or, when the channel
 * already has history or the batch holds several objects, an inbox-style summary. Per-channel
 * history lives in the notifications map, which cleanupNotification and clearAllNotifications
 * empty. Channel ids carry the chosen sound name, so each sound gets its own Android channel.
 */
package com.dorrono.ecsdk.ui.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.utility.ECUIConstants;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ECNotificationHelper {
    private static ECNotificationHelper instance = null;

    /**
     * Creates the shared helper on first call; the duplicate history and channel history live on
     * this instance, so they only span calls made through it.
     */
    public static ECNotificationHelper getInstance() {
        if (null == instance) {
            instance = new ECNotificationHelper();
        }
        return instance;
    }

    /**
     * Extra key carrying the notification id string, in both the click intents and the delete
     * intent.
     */
    public static final String ARG_NOTIFICATION_ID = "notification_id";
    /**
     * Leading digit of an event notification's id, which is this digit followed by the event id as
     * text; e.g. chat (2) with id 57 gives "257".
     */
    public static final int NOTIFICATION_ID_ALERT = 1;
    public static final int NOTIFICATION_ID_CHAT = 2;
    public static final int NOTIFICATION_ID_TRIGGER = 3;
    /**
     * Fixed id shared by the sending notification and its sent or failed follow-up, so the
     * follow-up replaces the progress one.
     */
    public static final int NOTIFICATION_ID_SEND = 4;
    public static final int NOTIFICATION_ID_BACKGROUND = 5;
    public static final int NOTIFICATION_MEDIA_ID_BACKGROUND = 6;
    public static final int NOTIFICATION_MESSAGE_LIST_ID_BACKGROUND = 7;
    public static final int NOTIFICATION_ID_ESCORT_RUNNING = 8;
    public static final int NOTIFICATION_ID_ESCORT_COUNTDOWN = 9;
    public static final int NOTIFICATION_ID_ESCORT_DISTRESS = 10;

    public static final String NOTIFICATION_MESSAGE_CHANNEL_ID = "messages_channel_id";
    /**
     * Holds the same string as NOTIFICATION_MESSAGE_SENDING_CHANNEL_ID, so either constant
     * resolves to the same channel.
     */
    public static final String NOTIFICATION_MESSAGE_SENT_CHANNEL_ID =
            "messages_sending_channel_id";
    public static final String NOTIFICATION_MESSAGE_SENDING_CHANNEL_ID =
            "messages_sending_channel_id";
    public static final String NOTIFICATION_MESSAGE_LIST_BG_CHANNEL_ID =
            "message_list_background_channel_id";
    public static final String NOTIFICATION_MESSAGE_SENDING_BG_CHANNEL_ID =
            "messages_sending_background_channel_id";
    public static final String NOTIFICATION_MEDIA_SENDING_BG_CHANNEL_ID =
            "media_sending_background_channel_id";

    /**
     * Per channel id, the event objects behind the notification currently on screen. It stays null
     * until the first post creates it, and cleanupNotification or clearAllNotifications empties
     * it.
     */
    private HashMap<String, List<JsonObject>> notifications;
    /**
     * Objects already posted, compared by id and timestamp to suppress repeats. Every access
     * synchronizes on the list itself, and the list is cleared after 30 minutes without a summary
     * post.
     */
    private List<JsonObject> shownObjects = new ArrayList<>();
    /**
     * Time of the last inbox-style post, or of this helper's creation; the single-message path
     * does not update it.
     */
    private Date lastShownDate = new Date();

    /**
     * Converts each event to JSON and tags it with its eventType, then posts all of them as one
     * batch. Nulls are skipped, and so are events whose author equals the app's "myself" string,
     * ignoring case. When every event is skipped, nothing is posted.
     */
    public void createNotificationForEvent(@NonNull Context context,
                                           @NonNull List<ECEventBaseData> events) {
        List<JsonObject> notifObjects = new ArrayList<>();
        for (ECEventBaseData event : events) {
            if (event == null) {
                ECLog.log("Create Notification for event event is null");
                continue;
            }
            // events authored by myself are not shown
            if (event.authorName != null && event.authorName.equalsIgnoreCase(context.getString(R.string.event_author_myself)))  {
                ECLog.log("No author name or it is myself");
                continue;
            }
            JsonObject jsonEvent = ECUtils.getAsJSONObject(event);
            // The event's type: "chat" and "trigger" pick their notification id digit, as the
            // screens that clear it compute it, and a tap opens the event from its type's table.
            jsonEvent.addProperty("alertType", event.eventType);

            notifObjects.add(jsonEvent);
        }

        // if there are no events to show, we don't show anything.
        if (!notifObjects.isEmpty())
            createNotificationForJson(context, notifObjects);
        else
            ECLog.log("No objects to show for notification");
    }

    /**
     * Posts one notification for the batch, with id, priority and click target taken from the
     * first new object. Each object needs "alertType", since a missing one throws at the switch.
     * The summary path also reads "threadId" and "organizationId" as ints, and the id string is
     * parsed with Integer.valueOf, so the event id must be numeric.
     */
    public void createNotificationForJson(@NonNull Context context, @NonNull List<JsonObject> entityJsonArray) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // here we programmatically clear the list of notifications shown (which is used to determine if we
        // show a duplicate or not)
        Date newDate = new Date();
        // 1800 * 1000 ms is 30 minutes. Once that much time has passed since lastShownDate, the
        // duplicate history is forgotten, so an event seen before can be notified again.
        if (1800 * 1000 <  newDate.getTime() - lastShownDate.getTime()) {
            synchronized (shownObjects) {
                shownObjects.clear();
            }
        }

        List<JsonObject>objects = new ArrayList<JsonObject>();

        // lets first verify if we already have showed the notification for this message.
        for (JsonObject o : entityJsonArray) {
            synchronized (shownObjects) {
                if (!hasObjectInList(o, shownObjects))
                    objects.add(o);
            }
        }

        // When every input object was already shown, nothing is posted and neither history
        // changes.
        if (objects.isEmpty()) {
            ECLog.log("Create Notification notifobjects is empty");
            return;
        }

        // Without an "id", the object id is "0"; e.g. a chat object without one gives notification
        // id "20".
        String objectId = "0";
        JsonObject notifObject = objects.get(0);

        // A null input entry passes the duplicate filter, because hasObjectInList returns false
        // for null. When one lands first, it stops the post here.
        if (notifObject == null)
            return;
        if (notifObject.has("id")) {
            objectId = notifObject.get("id").getAsString();
        }
        int notificationId = NOTIFICATION_ID_ALERT;

        // Any alertType other than "chat" or "trigger" keeps the alert digit 1.
        switch (notifObject.get("alertType").getAsString()) {
            case "chat":
                notificationId = NOTIFICATION_ID_CHAT;
                break;
            case "trigger":
                notificationId = NOTIFICATION_ID_TRIGGER;
                break;
        }
        // This is string concatenation, not addition: trigger (3) with id 12 gives "312", which
        // later calls parse back to the int 312. An id long enough to pass int range makes those
        // Integer.valueOf calls throw NumberFormatException.
        String notificationIdString = Integer.toString(notificationId) + objectId;
        // The channel id is the base id, a "-", then the current sound name; e.g.
        // "messages_channel_id-notification" with the default sound.
        String notificationChannelId = createNotificationChannel(context, context.getString(
                R.string.nb_new_messages), NOTIFICATION_MESSAGE_CHANNEL_ID);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context,
                        notificationChannelId);
        // Equivalent to checking for the trigger digit: trigger events get maximum priority, all
        // others high.
        if (notificationIdString.equals(Integer.toString(NOTIFICATION_ID_TRIGGER) + objectId)) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }

        // The map is created here only for a batch of two or more. A single object on a fresh
        // helper takes the single-message path, which creates the map itself.
        if (this.notifications == null) {
            if (objects.size() > 1) {
                this.notifications = new HashMap<>();
            }
        }

        // The summary path runs when the map exists and either this channel has history or the
        // batch holds several objects. For example, a second single message on the same channel
        // before cleanup becomes a two-line summary: the new line, then the stored one.
        boolean hasExistingNotifications = true;
        if (this.notifications == null || (!this.notifications.containsKey(notificationChannelId)
                                           && objects.size() <= 1)) {
            hasExistingNotifications = false;
            ECLog.log("Create Notifications is null or doesn't contain channel id" +
                      " and notifobject = 0");
        }

        if (hasExistingNotifications) {
            int numberOfNotifications = 0;
            String title = context.getString(R.string.nb_new_messages);

            // "escanner" set on the first object switches the title for the whole summary.
            if (notifObject.has("escanner") && notifObject.get(
                    "escanner").getAsBoolean()) {
                title = context.getString(R.string.nb_new_escanner_messages);
            }
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            List<JsonObject> objectsToShow = new ArrayList<>();

            // message list should be sorted in descending to show newest on top
            Collections.reverse(objects);
            for (JsonObject item : objects) {
                inboxStyle.addLine(createMultiMessageItem(item));
                objectsToShow.add(item);
            }

            // for the current calls, we have them in a list which includes ones already displayed
            // (with reception delays, we may show the same notifications more than once). We
            // remove those from the current list
            List<JsonObject> list = this.notifications.get(notificationChannelId);

            // Reached when this channel has no history yet, e.g. a multi-object batch on a fresh
            // map; storing the list keeps the addAll below from losing the batch.
            if (list == null) {
                list = new ArrayList<>();
                this.notifications.put(notificationChannelId,
                        list);
            }

            // Older entries absent from this batch become extra lines and are counted. Entries
            // matching a new object are removed from the history, so the re-add below does not
            // store them twice.
            if (list != null && !list.isEmpty()) {
                List<JsonObject> duplicateObjects = new ArrayList<>();
                for (JsonObject entryPreviousJson : list) {
                    // get a match, from our list of objectsToShow and all alerted objects
                    if (!hasObjectInList(entryPreviousJson, objectsToShow)) {
                        inboxStyle.addLine(createMultiMessageItem(entryPreviousJson));
                        objectsToShow.add(entryPreviousJson);

                        continue;
                    }
                    duplicateObjects.add(entryPreviousJson);
                }
                list.removeAll(duplicateObjects);
            }

            // New and carried-over objects are both marked as shown, so hasShownTheseEvents and
            // later posts treat them as duplicates.
            synchronized (shownObjects) {
                shownObjects.addAll(objectsToShow);
            }

            lastShownDate = new Date();

            // set count to number of current notifications
            numberOfNotifications = objectsToShow.size();
            builder.setNumber(numberOfNotifications);
            builder.setContentTitle(Integer.toString(numberOfNotifications) + " " + title);
            inboxStyle.setBigContentTitle(Integer.toString(
                    numberOfNotifications) + " " + title);
            inboxStyle.setSummaryText(context.getString(R.string.nb_open_to_view));
            builder.setContentText(context.getString(R.string.nb_open_to_view));
            builder.setStyle(inboxStyle);
            // New objects go to the front of the history in newest-first order, ahead of the older
            // entries still kept.
            list.addAll(
                    0,
                    objects);
            // open activity on click
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // The back stack gets MessageDetailClass's declared parents, while the tap opens
            // MessageListClass for the first object's thread and organization.
            stackBuilder.addParentStack(ECUIApplication.MessageDetailClass);
            Intent resultIntent = new Intent(
                    context,
                    ECUIApplication.MessageListClass);

            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // we are sending an array of intents
            Bundle bundle = new Bundle();
            // Both keys are read as ints from the first object, so a batch whose first object
            // lacks either one throws here.
            bundle.putInt(ECUIConstants.ARG_THREAD_ID,
                    notifObject.get("threadId").getAsInt());
            bundle.putInt(ECUIConstants.ARG_ORGANIZATION_ID,
                    notifObject.get("organizationId").getAsInt());
            bundle.putString(ARG_NOTIFICATION_ID,
                    notificationIdString);

            resultIntent.putExtras(bundle);
            stackBuilder.addNextIntent(resultIntent);

            // With FLAG_ONE_SHOT, the click intent can be sent only once. The request code is the
            // notification's id, so an earlier notification's unsent intent is not reused.
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(
                            Integer.valueOf(notificationIdString),
                            PendingIntent.FLAG_ONE_SHOT);

            builder.setContentIntent(resultPendingIntent);
            ECLog.log("Create Notifications Doesn't have existing notifications");
        } else {
            // The title is built from an optional escanner prefix, then "author: ", then the
            // title; e.g. author A and title T give "A: T".
            String titleText = "";
            if (notifObject.has("escanner") && notifObject.get(
                    "escanner").getAsBoolean())
                titleText += context.getString(R.string.nb_message_escanner_title) + ": ";
            if (notifObject.has("authorName"))
                titleText += notifObject.get("authorName").getAsString() + ": ";

            if (notifObject.has("title"))
                titleText += notifObject.get("title").getAsString();
            builder.setContentTitle(titleText);

            String messageText = "";
            if (notifObject.has("message"))
                messageText = notifObject.get("message").getAsString();

            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(messageText));
            builder.setContentText(messageText);

            // On a fresh helper, the map is first created here when a single object arrives.
            if (this.notifications == null) {
                this.notifications = new HashMap<>();
            }
            // add the object as a current notification
            if (!this.notifications.containsKey(notificationChannelId)) {
                List<JsonObject> list = new ArrayList<>();
                list.add(notifObject);
                this.notifications.put(notificationChannelId,
                        list);
            } else {
                List<JsonObject> list = this.notifications.get(notificationChannelId);
                list.add(notifObject);
            }
            synchronized (shownObjects) {
                shownObjects.add(notifObject);
            }

            // open activity on click
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // With an id, a tap opens the detail screen for that event under its parent stack;
            // without one, it opens the message list.
            Boolean hasId = notifObject.has("id");
            if (hasId) {
                stackBuilder.addParentStack(ECUIApplication.MessageDetailClass);
            }
            Intent resultIntent = new Intent(
                    context,
                    hasId ?
                            ECUIApplication.MessageDetailClass : ECUIApplication.MessageListClass);

            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // we are sending an array of intents
            Bundle bundle = new Bundle();
            bundle.putString(ARG_NOTIFICATION_ID,
                    notificationIdString);

            // The id is read as an int here, so an object whose id is not numeric throws.
            if (hasId) {
                bundle.putInt(ECUIConstants.ARG_MESSAGE_ID,
                        notifObject.get("id").getAsInt());
                bundle.putString(ECUIConstants.ARG_MESSAGE_TYPE,
                        notifObject.get("alertType").getAsString());
            }

            resultIntent.putExtras(bundle);
            stackBuilder.addNextIntent(resultIntent);

            // The request code is the notification's id: with one code for all, an earlier
            // notification's unsent intent would come back with its extras and open its event.
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(
                            Integer.valueOf(notificationIdString),
                            PendingIntent.FLAG_ONE_SHOT);

            PendingIntent pendingIntent =
                    PendingIntent.getActivity(
                            context,
                            (int) (System.currentTimeMillis()),
                            resultIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(resultPendingIntent);
        }

        // The launcher drawable is cast to BitmapDrawable, so it has to be a bitmap resource; a
        // vector or adaptive icon would throw ClassCastException.
        builder.setLargeIcon(((BitmapDrawable) context.getResources().getDrawable(
                R.drawable.ic_launcher)).getBitmap());
        builder.setSmallIcon(R.drawable.ic_stat_notify);
        // Auto-cancel removes the notification on tap. The delete intent below fires when the user
        // dismisses it.
        builder.setAutoCancel(true);

        // we set the deleteintent, so when the notification is removed, we will remove the list
        // of current notifications.
        Intent delIntent = new Intent(context, ECNotificationBroadcastReceiver.class);
        delIntent.putExtra(ARG_NOTIFICATION_ID, notificationIdString);
        delIntent.setAction("notification_cancelled");
        // Request code 0 with FLAG_CANCEL_CURRENT means each post cancels the previous delete
        // intent and replaces it with one carrying the new id, since intents that differ only in
        // extras match.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, delIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setDeleteIntent(pendingIntent);

        // The builder's sound and lights apply only below Android O; on O and later the channel's
        // own settings decide.
        Uri uri = getNotificationSoundUri(context);
        if (uri != null)
            builder.setSound(uri);
        builder.setLights(context.getResources().getColor(R.color.notification_led), 100, 100);

        Notification notification = builder.build();
        // Posting again under an id already on screen replaces that notification instead of adding
        // another.
        notificationManager.notify(Integer.valueOf(notificationIdString),
                notification);
    }

    /**
     * Matches on an equal integer id and a case-insensitively equal timestamp. An object lacking
     * either key never matches, so it is never treated as a duplicate.
     */
    private boolean hasObjectInList(JsonObject jsonObject, List<JsonObject> list) {
        if (jsonObject == null || list == null) {
            return false;
        }
        // in order to avoid duplicates due to a lost notification, we send this notification, and try to avoid
        // duplicates.
        if (jsonObject.has("id") && jsonObject.has("timestamp")) {
            // compare this to previously shown objects
            int id = jsonObject.get("id").getAsInt();
            String timestamp = jsonObject.get("timestamp").getAsString();

            for (JsonObject alertedObject : list) {
                if (alertedObject.has("id") && alertedObject.has("timestamp")) {
                    int alertedObjectId = alertedObject.get("id").getAsInt();
                    String alertedObjectTimestamp = alertedObject.get("timestamp").getAsString();
                    if (alertedObjectId == id && alertedObjectTimestamp.equalsIgnoreCase(timestamp)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds one inbox line: an "author: " prefix, then "title - message"; e.g. author A, title T
     * and message M give "A: T - M". The blue span is set over the author prefix before the title
     * and message are appended; with no author it spans nothing.
     */
    private SpannableStringBuilder createMultiMessageItem(JsonObject notifObject) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        if (notifObject.has("authorName")) {
            spannable.append(notifObject.get("authorName").getAsString() + ": ");
        }
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE), 0,
                spannable.length(), 0);
        String text = "";
        if (notifObject.has("title")) {
            text = notifObject.get("title").getAsString() + " - ";
        }
        if (notifObject.has("message")) {
            text += notifObject.get("message").getAsString();
        }
        spannable.append(text);
        return spannable;
    }

    /**
     * True only if every non-null event not authored by "myself" is already in shownObjects by id
     * and timestamp; an empty or fully skipped list gives true. The alertType added here plays no
     * part in the matching.
     */
    public boolean hasShownTheseEvents(Context context, List<ECEventBaseData> events) {
        for (ECEventBaseData event : events) {
            if (null == event) {
                ECLog.log("Has Shown eventbase is null");
                continue;
            }
            // events authored by myself are not checked
            if (event.authorName != null && event.authorName.equalsIgnoreCase(context.getString(R.string.event_author_myself)))  {
                ECLog.log("Has Shown author is null or myself");
                continue;
            }
            JsonObject jsonEvent = ECUtils.getAsJSONObject(event);
            jsonEvent.addProperty("alertType", NOTIFICATION_ID_ALERT);

            synchronized (shownObjects) {
                if (!hasObjectInList(jsonEvent, shownObjects))
                    return false;
            }
        }
        return true;
    }

    /**
     * Posts an ongoing notification with an indeterminate progress bar under the fixed send id; it
     * stays until endMessageSendingNotification replaces it or it is cancelled.
     */
    public void createMessageSendingNotification(@NonNull Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String notificationChannelId = createNotificationChannel(context, context.getString(
                R.string.app_name), NOTIFICATION_MESSAGE_SENDING_CHANNEL_ID);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context,
                        notificationChannelId);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setContentTitle(context.getString(R.string.nb_message_sending));

        builder.setContentText(context.getString(R.string.nb_message_call_911));

        builder.setLargeIcon(((BitmapDrawable) context.getResources().getDrawable(
                R.drawable.ic_launcher)).getBitmap());

        builder.setProgress(0, 0, true);
        builder.setSmallIcon(R.drawable.ic_stat_notify);
        builder.setAutoCancel(false);
        builder.setOngoing(true);

        Notification notification = builder.build();
        notificationManager.notify(NOTIFICATION_ID_SEND,
                notification);
    }

    /**
     * Replaces the sending notification under the same id. On success it shows the sent title. On
     * failure it shows the unable-to-send title at high priority, with a Retry action that
     * broadcasts "notification_retry" to ECNotificationBroadcastReceiver.
     */
    public void endMessageSendingNotification(@NonNull Context context, boolean success) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String notificationChannelId = createNotificationChannel(context, context.getString(
                R.string.app_name), NOTIFICATION_MESSAGE_SENDING_CHANNEL_ID);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context,
                        notificationChannelId);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        if (success) {
            builder.setContentTitle(context.getString(R.string.nb_message_sent));
        } else {
            builder.setContentTitle(context.getString(R.string.nb_message_unable_send));
            Intent intent = new Intent(context, ECNotificationBroadcastReceiver.class);
            intent.setAction("notification_retry");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                    intent, PendingIntent.FLAG_CANCEL_CURRENT);

            builder.addAction(R.drawable.ic_stat_notify,
                    context.getString(R.string.text_retry),
                    pendingIntent);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setWhen(0);
        }

        builder.setContentText(context.getString(R.string.nb_message_call_911));

        builder.setLargeIcon(((BitmapDrawable) context.getResources().getDrawable(
                R.drawable.ic_launcher)).getBitmap());

        // setProgress(0, 0, false) removes the progress bar shown by the sending notification, and
        // setOngoing(false) lets the user dismiss it.
        builder.setProgress(0, 0, false);
        builder.setSmallIcon(R.drawable.ic_stat_notify);
        builder.setAutoCancel(false);
        builder.setOngoing(false);

        Notification notification = builder.build();
        notificationManager.notify(NOTIFICATION_ID_SEND,
                notification);
    }

    /**
     * Returns the base id plus "-" and the current sound name. On Android O and later, it also
     * registers a high-importance, private-on-lockscreen channel using that sound. A channel's
     * sound can't be changed once created, so a new sound name produces a new channel id.
     * Registering an id that already exists does not create a second channel. Below O, it only
     * builds the id.
     */
    public static String createNotificationChannel(Context context,
                                             CharSequence channelName,
                                             String baseChannelId) {
        String channelId = baseChannelId + "-" + getNotificationSoundName(context);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    channelName, importance);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build();

            notificationChannel.setSound(getNotificationSoundUri(context), audioAttributes);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        return channelId;
    }

    /**
     * Reads the sound name from the PREF_SOUND preferences file under PREFS_SOUND_KEY, defaulting
     * to "notification"; the name is used as a raw resource name.
     */
    public static String getNotificationSoundName(Context context) {
        SharedPreferences myPrefs = context.getSharedPreferences(ECUIConstants.PREF_SOUND, Context.MODE_PRIVATE);
        return myPrefs.getString(ECUIConstants.PREFS_SOUND_KEY, "notification");
    }

    public static Uri getNotificationSoundUri(Context context) {
        String soundFileName = getNotificationSoundName(context);

        Uri defaultSoundUri = Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/" + soundFileName);

        if (defaultSoundUri == null) {
            defaultSoundUri = Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/notification");
        }
        return defaultSoundUri;
    }

    /**
     * Cancels the notification whose id string was built in createNotificationForJson, then drops
     * the message-channel history. A non-numeric id string throws NumberFormatException.
     */
    public void clearNotification(@NonNull Context context, @NonNull String notificationId) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(Integer.valueOf(notificationId));
        cleanupNotification(notificationId);

    }

    /**
     * Cancels every notification this app posted, including the sending one, and drops all channel
     * history. shownObjects is kept, so events already shown stay suppressed until the 30-minute
     * reset in createNotificationForJson.
     */
    public void clearAllNotifications(@NonNull Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.cancelAll();
        if (this.notifications != null) {
            this.notifications.clear();
        }
    }

    /**
     * Removes every history whose key starts with NOTIFICATION_MESSAGE_CHANNEL_ID, whatever sound
     * suffix it carries, and leaves other channels alone. Removal goes through the iterator, so
     * changing the key set during the loop does not throw.
     */
    public void cleanupNotification(@NonNull String notificationId) {
        if (this.notifications == null) {
            return;
        }
        // The history is kept per channel id, which is NOTIFICATION_MESSAGE_CHANNEL_ID plus the
        // sound's name (createNotificationChannel).
        for (Iterator<String> channels = this.notifications.keySet().iterator(); channels.hasNext(); ) {
            if (channels.next().startsWith(NOTIFICATION_MESSAGE_CHANNEL_ID)) channels.remove();
        }
    }

    /**
     * Plays the named raw resource once, or "notification" when the name is null, as a Ringtone on
     * the notification stream, without posting any notification. Nothing plays when
     * RingtoneManager returns no ringtone.
     */
    public static void playNotificationSound(Context context, String soundString) {
        soundString = soundString == null ? "notification" : soundString;
        Uri defaultSoundUri = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/" + soundString);
        if (defaultSoundUri == null) {
            defaultSoundUri = Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/notification");
        }

        if (defaultSoundUri != null) {
            Ringtone r = RingtoneManager.getRingtone(context, defaultSoundUri);
            if (r != null) {
                r.setStreamType(AudioManager.STREAM_NOTIFICATION);
                r.play();
            }
        }
    }

    /**
     * Lets callers check for the singleton without creating it through getInstance.
     */
    public static boolean isInstanceCreated() {
        return instance != null;
    }

    /**
     * With a pattern, the device vibrates by it, repeating from index repeat (-1 plays it once);
     * without one, it vibrates for vibrateTime milliseconds.
     */
    public static void vibrateNotification(Context context, int vibrateTime, long[] pattern, int repeat) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (pattern != null)
            v.vibrate(pattern, repeat);
        else
            v.vibrate(vibrateTime);
    }
}
