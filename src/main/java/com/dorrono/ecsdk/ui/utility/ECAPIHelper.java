package com.dorrono.ecsdk.ui.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.activity.ECMessageListActivity;
import com.dorrono.ecsdk.ui.activity.ECReportActivity;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.events.ECAPIEventListEvent;
import com.dorrono.ecsdk.ui.events.ECAPIEventSendEvent;
import com.dorrono.ecsdk.ui.events.ECDBCreatedUnsentMediaLoadEvent;
import com.dorrono.ecsdk.ui.events.ECDBCreatedUnsentMessagesLoadEvent;
import com.dorrono.ecsdk.ui.events.ECDBLoaderServiceEvent;
import com.dorrono.ecsdk.ui.model.ECUIClientData;
import com.dorrono.ecsdk.ui.notification.ECNotificationHelper;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.tapadoo.alerter.Alerter;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Helper to making API calls
 * Manages notifications for events returned via listEvent calls
 * Uses SoundPref for notification sounds
 */
public class ECAPIHelper {
    /**
     * Created lazily by getInstance and shared by all callers, together with its sending flags and
     * unsaved list.
     */
    public static ECAPIHelper instance;
    // Application context, set from the context passed to the API calls
    public Context applicationContext;

    private boolean mIsSendingEvents = false;
    private boolean mIsSendingMedia = false;

    private List<ECEventBaseData> unsavedMessages;

    // Should the user be shown a notification if messages are received in the background?
    private boolean mShowNotification = false;

    public ECAPIHelper() {
        // Each instance registers itself on the default bus. Every instance created outside
        // getInstance would also receive and act on the same load events.
        EventBus.getDefault().register(this);
    }

    public static ECAPIHelper getInstance() {
        if (instance == null) {
            instance = new ECAPIHelper();
        }
        return instance;
    }

    /**
     * Check for unsent messages in the db, and send any found to API
     * Broadcasts ECAPIEventSendEvent when complete or error
     * @param context
     */
    public void apiEventSend(Context context) {
        // The loaded messages come back through the ECDBCreatedUnsentMessagesLoadEvent handler,
        // which reads this field instead of taking a context. It must be set before the load is
        // requested.
        applicationContext = context.getApplicationContext();

        if(ECDBLoaderService.isInstanceCreated()) {
            ECDBLoaderService.getInstance().getUnSentCreatedMessages();
        } else {
            // No db service, cannot process
            EventBus.getDefault().post(new ECAPIEventSendEvent(new ECError("No db service", ECUIConstants.ERROR_DB_CODE)));
        }
    }

    /* ************************
     Event effect actions
     */

    /**
     * Called when list of unsent messages have been loaded for a send operation
     * @param event
     */
    @Subscribe
    public void onEvent(ECDBCreatedUnsentMessagesLoadEvent event) {
        // Messages to send have been loaded, begin async process
        if(event != null && event.messages != null && !event.messages.isEmpty()) {
            ECNotificationHelper.getInstance().createMessageSendingNotification(applicationContext);
        }

        if(event.messages != null && !event.messages.isEmpty()) {
            // A send that cannot start (no token) ends the sending notification as failed
            if(!apiEventSend(applicationContext, event.messages)) {
                ECNotificationHelper.getInstance().endMessageSendingNotification(applicationContext, false);
            }
        } else {
            // Nothing to send. Shut down service if it is running
            if(applicationContext instanceof ECUIApplication) {
                // If sending events, don't shut down service
                if(!mIsSendingEvents) {
                    ((ECUIApplication) applicationContext).endMessageSenderService();
                }
            }
        }
    }

    /**
     * Attempt to send all messages in array list to the API
     * @param context
     * @param sendMessages
     * @return true if calling of send message operation started, false if send message operation cannot be started
     */
    private boolean apiEventSend(Context context, final List<ECEventBaseData> sendMessages) {
        ECError error = null;

        if(context != null) {
            applicationContext = context.getApplicationContext();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

            String deviceToken = prefs.getString("token", null);

            if (deviceToken != null) {
                // The flag is raised before the send starts, so an empty unsent-message load
                // arriving meanwhile does not end the message sender service while this batch is
                // in flight.
                mIsSendingEvents = true;

                // The null check above ensures the token exists, so the "" default is not used
                // here.
                ECClientData data = new ECClientData(prefs.getString("token", ""));

                // Set message status to sending
                for(ECEventBaseData event: sendMessages) {
                    // Set before the first db save so stored messages show this status during the
                    // send. onAPIError resets it to 0 so they are loaded as unsent again.
                    event.sendingStatus = 3;
                }
                // Update status of messages in db
                ECDBLoaderService.getInstance().saveMessages(sendMessages, false);

                ECSDK.sendEvents(applicationContext, new ECAPIListener<List<ECEventBaseData>>() {
                    @Override
                    public void onAPICompleted(List<ECEventBaseData> list) {
                        // Messages have been sent
                        // Save message send status
                        ECDBLoaderService.getInstance().saveMessages(list, true);

                        EventBus.getDefault().post(new ECAPIEventSendEvent(null));

                        // Dismiss notification
                        ECNotificationHelper.getInstance().endMessageSendingNotification(applicationContext, true);

                        // Show completion alert to user if an activity is in the foreground
                        if(ECUIApplication.currentActivity != null) {
                            // Check to see if it is an instance of report activity. If so, show alert in the main activity
                            Activity activityTemp = ECUIApplication.currentActivity;
                            // The report screen may be closing, so the alert goes to the main
                            // activity when one exists.
                            if(ECUIApplication.currentActivity instanceof ECReportActivity &&
                                    ECUIApplication.mainActivity != null)
                            {
                                activityTemp = ECUIApplication.mainActivity;
                            }

                            final Activity activity = activityTemp;
                            final String message = applicationContext.getString(R.string.sent_report_alert_successfully);

                            // Make call
                            String number = applicationContext.getString(R.string.EMERGENCY_CALL_NUMBER);
                            ECOrganizationData activeOrg = ECOrganizationHelper.getActiveOrg(applicationContext);
                            String alertMessage;
                            // An org number replaces the default number. A custom org message
                            // replaces the whole alert text, so the number is then not shown, but
                            // the call prompt still dials it. Without a custom message the text is
                            // the sent string followed by the number, for example the sent string
                            // followed by 555.
                            if(activeOrg != null){
                                if(activeOrg.eventSuccessNumber != null){
                                    number = activeOrg.eventSuccessNumber;
                                }
                                alertMessage = message + number;

                                if(activeOrg.eventSuccessMessage != null){
                                    alertMessage = activeOrg.eventSuccessMessage;
                                }
                            } else {
                                // If no active org, fall back to defaults
                                alertMessage = message + number;
                            }

                            // The success path formats the number before the call prompt. The
                            // error path below passes the raw number.
                            final String phoneNumber = ECPhoneHelper.formatNumber(number);

                            Alerter.create(activity)
                                    .setText(alertMessage)
                                    .setBackgroundColorRes(R.color.prompt_success_bg)
                                    .setIcon(R.drawable.ic_jump_phone)
                                    .setDuration(7000)
                                    .enableSwipeToDismiss()
                                    .setOnClickListener(v -> {
                                        if (ECUIApplication.currentActivity != null) {
                                            ECPhoneHelper.showCallPrompt(ECUIApplication.currentActivity, phoneNumber, 2);
                                        }
                                        Alerter.hide();
                                    })
                                    .show();
                        }

                        // Cleared before the check below, so on this path the sender service is
                        // always ended when the context is an ECUIApplication.
                        mIsSendingEvents = false;

                        // Nothing left to send, shut down the sender service if running
                        if(applicationContext instanceof ECUIApplication) {
                            if(!mIsSendingEvents) {
                                ((ECUIApplication) applicationContext).endMessageSenderService();
                            }
                        }
                    }

                    @Override
                    public void onAPIProgress(long progress, long total) {
                        // Not needed
                    }

                    @Override
                    public void onAPIError(ECError error) {
                        // Restart the message sending service to try and resend later if errors
                        if(applicationContext instanceof ECUIApplication) {
                            ((ECUIApplication) applicationContext).startMessageSenderService();
                        }

                        ECLog.log(Log.ERROR, error.errorMessage);

                        // Error occurred. Mark messages in db as not sent so they can be sent later
                        // Mark messages as not sent
                        // Resets the same objects that were marked before sending, so the next
                        // unsent load picks them up again.
                        for (ECEventBaseData event : sendMessages) {
                            event.sendingStatus = 0;
                        }

                        // Update messages that are now marked as unsent
                        ECDBLoaderService.getInstance().saveMessages(sendMessages, false);

                        EventBus.getDefault().post(new ECAPIEventSendEvent(error));

                        // Dismiss notification
                        ECNotificationHelper.getInstance().endMessageSendingNotification(applicationContext, false);

                        // Show alert to user that message has failed to send
                        // if an activity is in the foreground
                        if(ECUIApplication.currentActivity != null) {
                            // Check to see if it is an instance of report activity. If so, show alert in the main activity
                            Activity activityTemp = ECUIApplication.currentActivity;
                            if(ECUIApplication.currentActivity instanceof ECReportActivity &&
                                    ECUIApplication.mainActivity != null) {
                                activityTemp = ECUIApplication.mainActivity;
                            }

                            final Activity activity = activityTemp;
                            final String message = applicationContext.getString(R.string.error_report_alert_message_send_failed);

                            // Make call
                            String number = applicationContext.getString(R.string.CALL_NUMBER);
                            ECOrganizationData activeOrg = ECOrganizationHelper.getActiveOrg(applicationContext);
                            String alertMessage;
                            if(activeOrg != null){
                                if(activeOrg.eventErrorNumber != null){
                                    number = activeOrg.eventErrorNumber;
                                }
                                alertMessage = message + number;

                                if(activeOrg.eventErrorMessage != null){
                                    alertMessage = activeOrg.eventErrorMessage;
                                }
                            } else {
                                // If no active org, fall back to defaults
                                alertMessage = message + number;
                            }

                            final String phoneNumber = number;

                            Alerter.create(activity)
                                    .setText(alertMessage)
                                    .setBackgroundColorRes(R.color.prompt_failure_bg)
                                    .setIcon(R.drawable.ic_jump_phone)
                                    .setDuration(10 * 1000)
                                    .enableSwipeToDismiss()
                                    .setOnClickListener(v -> {
                                        if (ECUIApplication.currentActivity != null) {
                                            ECPhoneHelper.showCallPrompt(ECUIApplication.currentActivity, phoneNumber, 2);
                                        }
                                    })
                                    .show();
                        }

                        // The flag is cleared only after the db update and alert, so an empty load
                        // arriving during that time keeps the service running.
                        mIsSendingEvents = false;
                    }
                }, data, sendMessages);

                return true;
            } else {
                error = new ECError("Token");
            }
        } else {
            error = new ECError("No context");
        }

        // Reached only when there is no context or no token. Listeners get an error event, no db
        // status is changed, and false is returned.
        EventBus.getDefault().post(new ECAPIEventSendEvent(error));

        return false;
    }

    /**
     * Check for unsent media files saved in the db, and send any found to API
     * @param context
     */
    public void apiEventMediaSend(Context context) {
        // The ECDBCreatedUnsentMediaLoadEvent handler relies on this field, so it is set before
        // the load is requested.
        applicationContext = context.getApplicationContext();

        if(ECDBLoaderService.isInstanceCreated()) {
            ECDBLoaderService.getInstance().getUnSentMedia();
        } else {
            // No db service, cannot process
            EventBus.getDefault().post(new ECAPIEventSendEvent(new ECError("No db service", ECUIConstants.ERROR_DB_CODE)));
        }
    }

    /**
     * Called when list of unsent media items have been loaded for a send operation
     * @param event
     */
    @Subscribe
    public void onEvent(ECDBCreatedUnsentMediaLoadEvent event) {
        // Media to send have been loaded, begin async process
        if((event != null && event.media != null && !event.media.isEmpty()) || mIsSendingMedia) {
            // Only send media when not already sending media objects
            if(!mIsSendingMedia) {
                ECLog.log("Upload " + event.media.size() + " media items");

                // Kick off media upload
                uploadMedia(applicationContext, event.media);
            }
        } else {
            // Nothing to send. Make sure media sender service is stopped
            ECLog.log("No media to upload");
            // The service is ended only when the current batch is empty and no upload is running.
            // A batch ignored because of mIsSendingMedia leaves it running.
            if(applicationContext instanceof ECUIApplication) {
                ((ECUIApplication) applicationContext).endMediaSenderService();
            }
        }
    }

    /**
     * Method called to recursively send all pending media from media parameter
     * This method must be recursive because upload file methods only send one file at a time
     * @param context
     * @param media
     */
    public void uploadMedia(Context context, final List<ECMediaData> media) {
        // Preferences come from the passed context, but the upload, db and service calls use
        // applicationContext. That field must already be set by an earlier call.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        String deviceToken = prefs.getString("token", null);

        // Without a token nothing is uploaded, no status changes and the media sender service
        // keeps running.
        if (deviceToken != null) {
            ECClientData data = new ECClientData(prefs.getString("token", ""));

            // An empty list with no upload running ends the chain here.
            if (media.isEmpty() && !mIsSendingMedia) {
                // No media to send and done uploading
                // End service if it is not already stopped
                if(applicationContext instanceof ECUIApplication) {
                    ((ECUIApplication) applicationContext).endMediaSenderService();
                }
                return;
            }

            // Send first media in array list
            final ECMediaData firstMedia = media.get(0);
            // Remove from list so that next call will begin with the following item
            // Done here to prevent duplicate sending if calling uploadMedia more than once
            media.remove(firstMedia);

            // While this is true, the ECDBCreatedUnsentMediaLoadEvent handler ignores new batches.
            // It is cleared in both callbacks once this single item finishes.
            mIsSendingMedia = true;

            // Mark media as sending
            firstMedia.sendingStatus = 3;
            ECDBLoaderService.getInstance().saveMedia(firstMedia);

            ECSDK.uploadMedia(applicationContext, new ECAPIListener<ECMediaData>() {
                @Override
                public void onAPICompleted(ECMediaData mediaData) {
                    // Media uploaded and returned, so update in db
                    if(ECDBLoaderService.isInstanceCreated()) {
                        ECDBLoaderService.getInstance().saveMedia(mediaData);
                    }

                    // Upload of this item has finished
                    mIsSendingMedia = false;

                    // The chain goes on only on success. onAPIError below never calls uploadMedia,
                    // so the remaining items stay in the list until a later unsent-media load
                    // starts a new batch. The media sender service is also not ended on that path.
                    if(media.isEmpty()) {
                        // Media sending has completed
                        // Shut down send service
                        if(applicationContext instanceof ECUIApplication) {
                            ((ECUIApplication) applicationContext).endMediaSenderService();
                        }
                    } else {
                        uploadMedia(applicationContext, media);
                    }
                }

                @Override
                public void onAPIProgress(long progress, long total) {
                }

                @Override
                public void onAPIError(ECError error) {
                    // Upload of this item has finished
                    mIsSendingMedia = false;

                    // Mark media as not sent and increment retry count
                    firstMedia.sendingStatus = 0;
                    // Counts failed attempts per item. It is saved with the item so it survives
                    // later loads.
                    firstMedia.retryCount++;

                    // Update media in db
                    if(ECDBLoaderService.isInstanceCreated()) {
                        ECDBLoaderService.getInstance().saveMedia(firstMedia);
                    }

                    // Log error
                    ECLog.log(Log.ERROR, "Image upload error: " + error.errorMessage);
                }
            }, data, firstMedia);
        }
    }

    /* ****************
     API Service Calls
     */

    /**
     * Retrieve a list of events updated since the date saved in prefs
     * Does not return a service result listener. Only broadcasts an ECAPIEventListEvent when complete or error
     *
     * @param context
     */
    public void apiEventList(Context context) {
        apiEventList(context, null);
    }


    /**
     * Retrieve a list of events updated since the date saved in prefs
     * @param ctx
     * @param listener
     */
    public void apiEventList(final Context ctx, final ECAPIListener listener) {

        if(ctx != null) {
            applicationContext = ctx.getApplicationContext();

            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

            // Default to a date as far before the epoch as now is after it
            Date earliestDate = new Date(0 - new Date().getTime());
            // A stored afterDate replaces the default, so the default only applies when none has
            // been saved. For example, with now at 1,700,000,000,000 ms the default is
            // -1,700,000,000,000 ms, which asks for every event.
            earliestDate.setTime(prefs.getLong("afterDate", earliestDate.getTime()));

            String deviceToken = prefs.getString("token", null);

            // Without a token neither the listener nor the bus is told anything.
            if (deviceToken != null) {
                ECClientData data = new ECClientData(prefs.getString("token", ""));

                ECSDK.listEvents(applicationContext, new ECAPIListener<List<ECEventBaseData>>() {
                    @Override
                    public void onAPICompleted(List<ECEventBaseData> list) {
                        // Process list of messages returned from service
                        if(list != null && !list.isEmpty()) {

                            // If DB loader service is instantiated, save message to db
                            // Otherwise keep them until the db service has loaded
                            if(ECDBLoaderService.getInstance() != null) {
                                // The db service is ready, so the messages are saved now and
                                // afterDate advances.
                                saveMessagesToDB(ctx, list);
                            } else {
                                // Save messages to save in db later when loading is complete
                                unsavedMessages = list;

                                // Launch DB Loader service
                                Intent intent = new Intent(ctx, ECDBLoaderService.class);
                                // When the service finishes loading, it reports through
                                // ECDBLoaderServiceEvent, and the handler below saves
                                // unsavedMessages.
                                ctx.startService(intent);
                            }

                            // If the message list is in the foreground, only play a sound
                            if(ECUIApplication.currentActivity != null &&
                                    ECUIApplication.currentActivity instanceof ECMessageListActivity) {
                                if(list.size() > 0) {
                                    // Play notification sound if message had not been shown to the user yet
                                    if(!ECNotificationHelper.getInstance().hasShownTheseEvents(applicationContext, list)) {
                                        // In the message list only a sound is played, and only for
                                        // events the notification helper has not shown yet.
                                        playNotificationSound(applicationContext);
                                    }
                                }
                            } else {
                                // Create notification that messages have been received
                                // when message list activity is not at foreground, unless the
                                // user turned notifications off in onboarding
                                if(!list.isEmpty() && ECNotificationHelper.getInstance() != null
                                        && PreferenceManager.getDefaultSharedPreferences(applicationContext)
                                        .getBoolean(ECUIConstants.PREF_PUSH_ACCEPTED, true)) {
                                    // Create new notification that new messages have been received
                                    ECNotificationHelper.getInstance().createNotificationForEvent(applicationContext, list);
                                } else {
                                    // Log missing notification helper
                                    if(ECNotificationHelper.getInstance() == null) {
                                        ECLog.log("Notification helper is null");
                                    }
                                }
                            }
                        }

                        // Posted for every successful call, including empty or null lists, so
                        // subscribers see the request complete.
                        EventBus.getDefault().post(new ECAPIEventListEvent(list, null, null));

                        if(listener != null) {
                            listener.onAPICompleted(list);
                        }
                    }

                    @Override
                    public void onAPIProgress(long progress, long total) {
                        if(listener != null) {
                            listener.onAPIProgress(progress, total);
                        }
                    }

                    @Override
                    public void onAPIError(ECError error) {
                        ECLog.log(Log.ERROR, error.errorMessage);

                        EventBus.getDefault().post(new ECAPIEventListEvent(null, null, error));

                        if(listener != null) {
                            listener.onAPIError(error);
                        }
                    }
                }, data, earliestDate);
            }
        }
    }

    /**
     * Saves a list of messages to the database. Called when db service has finished loading, or in apiEventList(...) if db service is ready
     * @param ctx
     * @param list
     */
    private void saveMessagesToDB(Context ctx, List<ECEventBaseData> list) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

        ECDBLoaderService.getInstance().saveMessages(list, false);

        // Update latest date
        SharedPreferences.Editor editor = prefs.edit();
        // afterDate only moves forward when a non-empty list is saved, so empty results keep the
        // earlier date. It takes the newest event's time from the response, so the next request
        // asks for the events after those saved (the device clock could pass over some).
        editor.putLong("afterDate", Collections.max(list).timestamp.getTime());
        // commit writes synchronously, so the new date is stored before the next list request
        // reads it.
        editor.commit();
    }

    /**
     * Called when ECDBLoaderServiceEvent returns that the services has loaded
     * Saves messages only when unsaved messages exist
     * @param event
     */
    @Subscribe
    public void onEvent(ECDBLoaderServiceEvent event) {
        // Save messages to DB
        if(event != null && event.loaded && unsavedMessages != null && !unsavedMessages.isEmpty()) {
            saveMessagesToDB(applicationContext, unsavedMessages);
            // Cleared after saving, so a later loaded event does not save the same list again.
            unsavedMessages = null;
        }
    }

    /**
     * Plays notification sound for messages returned by API calls
     * @param ctx
     */
    private void playNotificationSound(Context ctx) {
        // Reads the app's private SOUND_PREF file through applicationContext, not the ctx
        // parameter. "notification" is the default raw resource name.
        SharedPreferences prefs = applicationContext.getSharedPreferences(ECUIConstants.PREF_SOUND, Context.MODE_PRIVATE);
        String notificationSound = prefs.getString(ECUIConstants.PREFS_SOUND_KEY, "notification");
        // Build sound uri from raw resources
        Uri soundUri = Uri.parse("android.resource://" + applicationContext.getPackageName() + "/raw/" + notificationSound);

        if(soundUri == null) {
            soundUri = Uri.parse("android.resource://" + applicationContext.getPackageName() + "/raw/notification");
        }

        if (soundUri != null) {
            // getRingtone can return null when the uri cannot be played, so play is skipped then.
            Ringtone r = RingtoneManager.getRingtone(applicationContext, soundUri);
            if (r != null) {
                r.play();
            }
        }
    }

    /**
     * Retrieve a list of all available organizations
     * Saves list of available organizations to organization helper
     * @param context
     * @param clearCache passed on to the organization list request
     * @param listener will be notified after app organizations are retrieved
     */
    public void apiOrganizationList(final Context context, final Boolean clearCache, final ECAPIListener listener) {

        ECUIClientData data = new ECUIClientData(context);

        ECSDK.listOrganizations(context, new ECAPIListener<Map<String, List<ECOrganizationData>>>(){
            @Override
            public void onAPICompleted(Map<String, List<ECOrganizationData>> organizations) {
                // Available organizations
                List<ECOrganizationData> availableOrganizations = organizations.get("orgs");
                // Organizations user has joined
                List<ECOrganizationData> userOrganizations = organizations.get("joined");
                // Organizations user has not activated
                List<ECOrganizationData> notActivatedOrganizations = organizations.get("notActivated");

                // A missing joined list clears the stored app orgs rather than keeping old ones.
                // Listed without joined (clearCache false), the answer holds no joined list: the
                // stored app orgs stay.
                if (clearCache && userOrganizations != null) {
                    ECOrganizationHelper.setAppOrgs(context, userOrganizations);
                } else if (clearCache) {
                    ECOrganizationHelper.setAppOrgs(context, null);
                }

                // A missing available list leaves the previously stored available orgs unchanged.
                if (availableOrganizations != null) {
                    ECOrganizationHelper.setAvailableAppOrgs(context, availableOrganizations);
                }

                // Passed through even when null, unlike the available list.
                ECOrganizationHelper.setNotActivatedOrgs(context, notActivatedOrganizations);

                if(listener != null) {
                    listener.onAPICompleted(organizations);
                }
            }

            @Override
            public void onAPIProgress(long progress, long total) {
                if(listener != null) {
                    listener.onAPIProgress(progress, total);
                }
            }

            @Override
            public void onAPIError(ECError error) {
                // Errors are logged and forwarded only. Stored organizations are left as they
                // were.
                ECLog.log(Log.ERROR, "EXAMPLE_SDKUI", error.errorMessage);

                if(listener != null) {
                    listener.onAPIError(error);
                }
            }
        }, data, clearCache);

    }
}
