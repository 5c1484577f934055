/*
 * Lets the user share a piece of text by email or SMS. showShareOptionsDlg stores the activity and
 * the alert, shows a two-item list, and the choice launches either an email chooser or an SMS view
 * intent. Two lookup helpers also search the installed apps that accept a plain-text send for a
 * Twitter or Facebook client, matched by package prefix. The activity field is set only in
 * showShareOptionsDlg, so every other method needs that call to come first.
 */
package com.dorrono.ecsdk.ui.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.dorrono.ecsdk.api.model.event.ECEventData;
import com.dorrono.ecsdk.ui.R;

import java.util.List;

public class ECShare {
    /**
     * Set on each call to showShareOptionsDlg; the intent helpers read it, so it stays null until
     * then.
     */
    private Activity activity;
    private ECEventData mAlert;
    public Boolean isSkywriter = false;

    public void showShareOptionsDlg( final String shareString, final Activity activity, ECEventData alert ) {
        mAlert = alert;
        this.activity = activity;

        CharSequence[] items = {activity.getResources().getString(R.string.SHARE_WITH_EMAIL),
                activity.getResources().getString(R.string.SHARE_WITH_SMS)
        };

        AlertDialog.Builder builder =  new AlertDialog.Builder(this.activity);
        builder.setTitle(this.activity.getString(R.string.SHARE_WITH));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item)
            {
                dialog.dismiss();
                // Indexes follow the items array order: 0 opens email and 1 opens SMS; any other
                // index does nothing.
                switch (item) {
                    case 0:
                        startEmailActivity(shareString);
                        break;
                    case 1:
                        startSMSActivity(shareString);
                        break;
                }
            }
        });

        builder.create().show();
    }

    /**
     * Returns a plain-text send intent pinned to the first matching client, or null. Because the
     * outer loop walks the preferred ids in array order, an earlier id wins even if its app
     * appears later in the query result.
     */
    private Intent findTwitterClient() {
        final String[] twitterApps = {
                "com.twitter.android",
                "com.twidroid",
                "com.handmark.tweetcaster",
                "com.thedeck.android"
        };
        Intent tweetIntent = new Intent(Intent.ACTION_SEND);
        tweetIntent.setType("text/plain");

        final PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (String id: twitterApps) {
            for (ResolveInfo appInfo: list) {
                String pkgName = appInfo.activityInfo.packageName;
                // A prefix match, so any package whose name starts with the id counts, not only an
                // exact match.
                if (pkgName!=null && pkgName.startsWith(id)) {
                    tweetIntent.setPackage(pkgName);
                    return tweetIntent;
                }
            }
        }
        return null;
    }

    /**
     * Same search as the Twitter lookup, with the single "com.facebook" prefix.
     */
    private Intent findFacebookClient() {
        final String[] facebookApps = {
                "com.facebook"
        };
        Intent fbIntent = new Intent(Intent.ACTION_SEND);
        fbIntent.setType("text/plain");

        final PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(fbIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (String id: facebookApps) {
            for (ResolveInfo appInfo: list) {
                String pkgName = appInfo.activityInfo.packageName;
                if (pkgName!=null && pkgName.startsWith(id)) {
                    fbIntent.setPackage(pkgName);
                    return fbIntent;
                }
            }
        }
        return null;
    }

    private void startEmailActivity(String shareString){
        // Both the subject and the header templates take the app name as their format argument.
        String subject = String.format(activity.getResources().getString(R.string.SHARE_APP_TITLE), activity.getResources().getString(R.string.app_name));
        String header = activity.getResources().getString(R.string.shareMoreEmailTemplateHeader);

        String shareOperation = String.format(header, activity.getResources().getString(R.string.app_name));
        String message = activity.getString(R.string.shareMoreEmailTemplate);
        message = String.format(message, activity.getResources().getString(R.string.app_name));

        // Body layout: header line, shared text, blank line, then the closing template.
        String body = shareOperation + "\n" + shareString + "\n\n" + message;
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);

        // Wrapping the intent in a chooser lets the user pick the mail app; request code 1 returns
        // to the activity's result callback.
        activity.startActivityForResult(Intent.createChooser(emailIntent, activity.getResources().getString(R.string.SHARE_SELECT_EMAIL)), 1);
    }

    private void startSMSActivity(String shareString){
        try {
            String shareOperation = String.format(activity.getResources().getString(R.string.SHARE_APP_TITLE), activity.getResources().getString(R.string.app_name));
            final String shareText = shareOperation + " " + shareString;
            // The sms_body extra carries the prefixed text for the messaging app.
            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setType("vnd.android-dir/mms-sms");
            shareIntent.putExtra("sms_body", shareText);
            // If no app handles this intent, startActivityForResult throws, and the catch below
            // shows the NO_SMS message with a close button instead.
            activity.startActivityForResult(shareIntent, 1);
        } catch (Exception e){
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setMessage(activity.getResources().getString(R.string.NO_SMS))
                    .setCancelable(true)
                    .setPositiveButton(activity.getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,  final int id) {
                            dialog.dismiss();
                        }
                    });
            alertDialogBuilder.create().show();
        }
    }
}
