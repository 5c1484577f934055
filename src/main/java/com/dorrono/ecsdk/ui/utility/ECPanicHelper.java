/*
 * Shows a panic confirmation dialog and sends the panic as a trigger event to the active
 * organization. showPanicPrompt first requires fine location permission and a stored phone number,
 * then builds the dialog; its send button calls sendPanic. sendPanic fills an ECTriggerEventData,
 * sends it through ECSDK.sendEvents with the token stored in default shared preferences, and saves
 * the outcome through ECDBLoaderService. The listener passed in then opens ECPhoneHelper's call
 * prompt with state 1 after success or 0 after an error, so a call offer follows every send
 * attempt.
 */
package com.dorrono.ecsdk.ui.utility;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECGPSData;
import com.dorrono.ecsdk.api.model.event.ECTriggerEventData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.location.ECLocationHelper;
import com.dorrono.ecsdk.ui.model.ECUIUserData;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ecsdk.utils.ECUtils;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import pub.devrel.easypermissions.EasyPermissions;

public class ECPanicHelper {
    /**
     * Ends without showing anything when permission or phone is missing. Any exception thrown
     * while building or showing the dialog is logged and swallowed, so the caller never sees a
     * failure.
     */
    public static void showPanicPrompt(final Activity activity) {
        try{
            String [] permissions = { Manifest.permission.ACCESS_FINE_LOCATION };
            // When permission is missing, EasyPermissions asks for it with request code 123 and
            // this call returns; the prompt is not reopened here, so the user must trigger it
            // again after granting.
            if (!EasyPermissions.hasPermissions(activity, permissions)) {
                EasyPermissions.requestPermissions(activity, activity.getString(R.string.permissions_location_description),
                        123, permissions);
                return;
            }

            // Check for phone
            ECUIUserData userData = new ECUIUserData(activity);
            // A null or empty phone number stops the flow with a generic dialog instead of
            // sending.
            if (userData.phone == null || userData.phone.isEmpty()){
                ECUIUtils.showGenericDialog(activity.getString(R.string.phone_required), activity);
                return;
            }

            String messageString = activity.getResources().getString(R.string.panic_title);
            ECOrganizationData activeOrg = ECOrganizationHelper.getActiveOrg(activity);
            // With no active org or no org name, an empty string is used, so the message then ends
            // with a bare trailing newline.
            String headerText = (activeOrg != null && activeOrg.name != null) ? activeOrg.name : "";

            // The dialog is created rather than shown from the builder so that its buttons can be
            // set and the send button recolored after show().
            AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            alertDialog.setMessage(messageString + "\n" + headerText);

            // The empty listener still lets AlertDialog dismiss itself on the click, so cancel
            // only closes the dialog.
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getResources().getString(R.string.text_cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getResources().getString(R.string.action_send),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The panic outcome chooses the call prompt state: onAPIError gives 0
                            // (failure text) and onAPICompleted gives 1 (success text).
                            ECPanicHelper.sendPanic(activity, new ECAPIListener<List<ECEventBaseData>> () {
                                @Override
                                public void onAPIError(ECError error) {
                                    if (activity != null){
                                        ECPhoneHelper.showCallPrompt(activity, 0);
                                    }
                                }

                                @Override
                                public void onAPICompleted(List<ECEventBaseData> data) {
                                    if (activity != null) {
                                        ECPhoneHelper.showCallPrompt(activity, 1);
                                    }
                                }

                                @Override
                                public void onAPIProgress(long progress, long total) {

                                }
                            });
                        }
                    });

            alertDialog.show();
            // getButton only returns the button once the dialog has been shown, so the recolor
            // must follow show().
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.default_red));
        }
        catch (Exception ex){
            // Catches every exception type, including a missing resource or a dialog shown on a
            // finishing activity.
            ECLog.log(Log.ERROR, "Panic dialog " + ex.getLocalizedMessage());
        }
    }

    // region Reusable methods
    public static void sendPanic( final Context ctx, final ECAPIListener<List<ECEventBaseData>> listener ){

        // With no active org or panic disabled, nothing is sent and the listener gets an error, so
        // the call prompt follows with the failure text.
        if (ECOrganizationHelper.getActiveOrg(ctx) != null && ECOrganizationHelper.getActiveOrg(ctx).enablePanic) {
            // Only this branch sends; the event is a local, outgoing trigger with id 0, and typeId
            // 7 sets it apart from the call trigger sent by ECPhoneHelper, which uses 6.
            final ECTriggerEventData event = new ECTriggerEventData();
            event.typeId = 7;
            event.eventType = "trigger";
            event.authorName = ctx.getResources().getString(R.string.event_author_myself);
            event.message = ctx.getResources().getString(R.string.trigger_panic_message_for_dispatcher);
            event.incoming = false;
            event.id = 0;
            // A fresh random echoId is made on each call, so two panics in a row are separate
            // events even though both carry id 0.
            event.echoId = UUID.randomUUID().toString();
            event.organizationId = ECOrganizationHelper.getActiveOrg(ctx).id;
            // Starts at status 3; the callbacks below change it to 2 on completion or 0 on error
            // before the message is saved.
            event.sendingStatus = 3;
            event.timestamp = ECUtils.getGMTDateTime();
            // GPS is attached only when the location helper returns data; otherwise the event's
            // gps field is left as constructed.
            ECGPSData gpsData = ECLocationHelper.getInstance(ctx).getGpsData();
            if (gpsData != null) {
                event.gps = gpsData;
            }

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            // The stored "token" preference, or an empty string if none was saved, becomes the
            // client data for the request.
            ECClientData clientData = new ECClientData(prefs.getString("token", ""));

            // The single event is wrapped in a one-element list, since sendEvents takes a list.
            ECSDK.sendEvents(ctx, new ECAPIListener<List<ECEventBaseData>>() {
                @Override
                public void onAPIError(ECError error) {
                    // On failure the local event is kept but marked with status 0 and the failure
                    // text, then saved so the message history still shows it before the error is
                    // passed on.
                    event.sendingStatus = 0;
                    event.message = ctx.getResources().getString(R.string.trigger_panic_message_failed);

                    ECDBLoaderService.getInstance().saveMessage(event);

                    listener.onAPIError(error);
                }

                @Override
                public void onAPICompleted(List<ECEventBaseData> data) {
                    // When the server returns events, only the first is cast to a trigger event
                    // and saved with status 2; with a null or empty reply the local event is saved
                    // instead. The listener receives the raw reply in both cases.
                    if (data != null && data.size() != 0) {
                        ECTriggerEventData receivedEvent = (ECTriggerEventData) data.get(0);
                        receivedEvent.sendingStatus = 2;
                        receivedEvent.message = ctx.getResources().getString(R.string.trigger_panic_message);
                        ECDBLoaderService.getInstance().saveMessage(receivedEvent);
                    } else {
                        event.sendingStatus = 2;
                        event.message = ctx.getResources().getString(R.string.trigger_panic_message);

                        ECDBLoaderService.getInstance().saveMessage(event);
                    }

                    listener.onAPICompleted(data);
                }

                @Override
                public void onAPIProgress(long progress, long total) {
                    // Progress is passed straight through to the caller's listener.
                    listener.onAPIProgress(progress, total);
                }
            }, clientData, Arrays.asList((ECEventBaseData)event));
        } else {
            // Reached when there is no active org or its enablePanic flag is false.
            listener.onAPIError(new ECError("Panic not enabled"));
        }
    }
    // endregion
}
