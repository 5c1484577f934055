/*
 * Shows a call dialog and opens the phone dialer, sending a call trigger event to the active
 * organization when a call is placed. The overloads default to no explicit number and state 2;
 * ECPanicHelper passes state 0 or 1 to put a panic result line above the call text. The number
 * shown and dialed comes from the argument, the CALL_NUMBER resource, or the active org's phone
 * when the device is inside that org's geofence. The call button runs placeCall, which sends the
 * trigger through ECSDK.sendEvents and starts the dialer without waiting for any result.
 */
package com.dorrono.ecsdk.ui.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.os.ConfigurationCompat;
import android.telephony.PhoneNumberUtils;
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
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ecsdk.utils.ECUtils;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Common phone call system functions
 */
public class ECPhoneHelper {

    /**
     * Plain call prompt: no explicit number and state 2, so no panic text is added.
     */
    public static void showCallPrompt(Activity activity){
        showCallPrompt(activity, null, 2);
    }

    /**
     * Used after a panic: state 1 adds the success text, any other value except 2 adds the failure
     * text.
     */
    public static void showCallPrompt(Activity activity, int state){
        showCallPrompt(activity, null, state);
    }

    public static void showCallPrompt(final Activity activity, final String phone, final int state){

        try {
            // An explicit number always wins; otherwise the app's CALL_NUMBER resource is the
            // default.
            final String phoneNumber = (phone != null) ? phone : activity.getResources().getString(R.string.CALL_NUMBER);
            String titleString = activity.getResources().getString(R.string.CALL_TITLE);
            String messageString = String.format(activity.getResources().getString(R.string.CALL_MESSAGE), formatNumber(phoneNumber));
            ECOrganizationData activeOrg = ECOrganizationHelper.getActiveOrg(activity);
            String phoneString = phoneNumber;
            // The org number replaces the default only when no number was passed in and the device
            // is inside the org geofence. Example: phone null, inside the fence, org phone null
            // gives phoneString equal to the resource number, and if a phone title exists the
            // title and server message are still rebuilt with that number.
            if (activeOrg != null && ECLocationHelper.getInstance(activity).inGeoFence(activeOrg.geoFence) && phone == null) {
                phoneString = activeOrg.phone != null ? activeOrg.phone : phoneNumber;
                if (activeOrg.getPhoneTitle() != null) {
                    titleString = activity.getResources().getString(R.string.call) + " " + activeOrg.getPhoneTitle();
                    messageString = String.format(activity.getResources().getString(R.string.CALL_MESSAGE_SERVER), formatNumber(phoneString));
                }
            }
            // The org name is appended only when the SHOW_ORG_SELECTION resource is true and there
            // is an active org.
            String headerText = activity.getResources().getBoolean(R.bool.SHOW_ORG_SELECTION) && activeOrg != null ? activeOrg.name : "";

            // State 2 is a plain call; 1 and 0 follow a successful or failed panic
            if (state != 2) {
                String alertMessage = activity.getString(R.string.trigger_panic_prompt);
                // An org's own panicSuccessMessage overrides the resource text, but the next step
                // replaces either with the failure text whenever state is not 1. Example: state 0
                // always shows the failure text.
                alertMessage = (activeOrg  != null && activeOrg.panicSuccessMessage != null) ? activeOrg.panicSuccessMessage : alertMessage;
                alertMessage = (state != 1) ? activity.getString(
                        R.string.trigger_panic_message_failed) : alertMessage;
                // The panic line sits above the call text, separated by a blank line.
                messageString = alertMessage + "\n\n" + messageString;
            }

            AlertDialog alertDialog = new AlertDialog.Builder(activity).create();

            alertDialog.setTitle(titleString);
            alertDialog.setMessage(messageString + "\n" + headerText);

            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getResources().getString(R.string.text_cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            //Do Nothing
                        }
                    });


            // A final copy is needed for the anonymous listener, since phoneString is reassigned
            // above.
            final String phoneNumberToCall = phoneString;
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getResources().getString(R.string.call),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            placeCall(activity, phoneNumberToCall);
                        }
                    });

            alertDialog.show();

            // The positive button only exists after show(), so it is recolored afterwards.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.default_red));
        } catch (Exception ex){
            // Any failure while building the dialog is logged, and no dialog appears.
            ECLog.log(Log.ERROR, "Call dialog " + ex.getLocalizedMessage());
        }
    }

    /**
     * Formats for the country of the device's first system locale, not the app's own
     * configuration, then replaces spaces with hyphens.
     */
    public static String formatNumber(String phone) {
        return PhoneNumberUtils.formatNumber(phone,
                ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getCountry()).replace(" ", "-");
    }

    /**
     * Sends the call trigger and returns without waiting; it has the same shape as the panic
     * event, but with typeId 6 and the call texts.
     */
    private static void sendCallTrigger(final Context ctx){
        // As with the panic, a trigger needs an organization to go to; the call is placed anyway.
        if (ECOrganizationHelper.getActiveOrg(ctx) == null) return;
        final ECTriggerEventData event = new ECTriggerEventData();
        event.typeId = 6;
        event.eventType = "trigger";
        event.authorName = ctx.getResources().getString(R.string.event_author_myself);
        event.message = ctx.getResources().getString(R.string.trigger_call_message_for_dispatcher);
        event.incoming = false;
        event.id = 0;
        // A new echoId on each call keeps repeated calls distinct.
        event.echoId = UUID.randomUUID().toString();
        event.organizationId = ECOrganizationHelper.getActiveOrg(ctx).id;
        event.sendingStatus = 3;
        event.timestamp = ECUtils.getGMTDateTime();
        ECGPSData gpsData = ECLocationHelper.getInstance(ctx).getGpsData();
        if (gpsData != null) {
            event.gps = gpsData;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        ECClientData clientData = new ECClientData(prefs.getString("token", ""));

        // Errors are ignored here, so a failed call trigger is neither saved nor reported, unlike
        // a failed panic.
        ECSDK.sendEvents(ctx, new ECAPIListener<List<ECEventBaseData>>() {
            @Override
            public void onAPIError(ECError error) {

            }

            @Override
            public void onAPICompleted(List<ECEventBaseData> data) {
                // The first returned event is saved with status 2; with no reply the local event
                // is saved instead.
                if (data != null && data.size() != 0){
                    ECTriggerEventData receivedEvent = (ECTriggerEventData) data.get(0);
                    receivedEvent.sendingStatus = 2;
                    receivedEvent.message = ctx.getResources().getString(R.string.trigger_call_message);
                    ECDBLoaderService.getInstance().saveMessage(receivedEvent);
                } else {
                    if (event != null){
                        event.sendingStatus = 2;
                        event.message = ctx.getResources().getString(R.string.trigger_call_message);
                        ECDBLoaderService.getInstance().saveMessage(event);
                    }
                }
            }

            @Override
            public void onAPIProgress(long progress, long total) {

            }
        }, clientData, Arrays.asList((ECEventBaseData)event));
    }

    // region Reusable methods
    public static void placeCall(Activity activity, String number) {
        try
        {
            // The trigger goes out before the dialer starts, and the dialer opens regardless of
            // its outcome. ACTION_DIAL only fills in the number, so the user still places the
            // call, and FLAG_ACTIVITY_NEW_TASK starts the dialer as a separate task. Only
            // ActivityNotFoundException is caught and logged, so any other exception reaches the
            // caller.
            sendCallTrigger(activity);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + number));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
        catch (ActivityNotFoundException ex)
        {
            ECLog.log(Log.ERROR, "Call failed " + ex.getLocalizedMessage());
        }
    }
    // endregion
}
