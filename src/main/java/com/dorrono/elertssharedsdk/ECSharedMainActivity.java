/*
 * Builds the shared main screen on top of the SDK's main activity. In onCreate it starts crash
 * reporting and analytics, blurs the content behind blurView, and publishes itself as the
 * application's mainActivity so the application's broadcasts can call updateUI. updateUI draws the
 * title, the call button text and the alert or test-mode banner. onStart refreshes the
 * organization list and opens the organization change after three days away, using a timestamp
 * that onStop writes. The prompt receiver is live only between onResume and onPause, and
 * organization changes that affect language rules restart the screen now or on the next resume.
 */
package com.dorrono.elertssharedsdk;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.events.ECOrganizationChangedEvent;
import com.dorrono.ecsdk.ui.ECMainActivity;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.activity.ECReportActivity;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.fragments.ECJumpFragment;
import com.dorrono.ecsdk.ui.fragments.ECMainListFragment;
import com.dorrono.ecsdk.ui.model.ECUIClientData;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;
import com.dorrono.ecsdk.utils.ECLocaleManager;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.elertssharedsdk.activity.ECOnboardingActivity;
import com.dorrono.elertssharedsdk.activity.ECSharedReportActivity;
import com.dorrono.elertssharedsdk.fcm.ECFirebaseMessagingService;
import com.dorrono.elertssharedsdk.utility.ECAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import eightbitlab.com.blurview.RenderScriptBlur;

import io.fabric.sdk.android.Fabric;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTimeUtils;
import org.joda.time.Duration;

public class ECSharedMainActivity extends ECMainActivity
        implements ECMainListFragment.OnFragmentInteractionListener {

    protected FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Set by onEvent when a restart is needed while the screen is not running; onResume performs
     * it.
     */
    private boolean restartOnResume = false;

    /**
     * Holds the prompt dialog currently shown, so that the receiver can dismiss it before showing
     * the next one.
     */
    private AlertDialog promptDialog;

    /**
     * Shows the API's prompt as a dialog while the main screen runs; a newer prompt replaces one
     * still showing.
     */
    private final BroadcastReceiver promptReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (promptDialog != null) {
                promptDialog.dismiss();
            }
            // Title and message come from the broadcast extras, and the OK button has no listener,
            // so pressing it only closes the dialog.
            promptDialog = new AlertDialog.Builder(ECSharedMainActivity.this)
                    .setTitle(intent.getStringExtra("title"))
                    .setMessage(intent.getStringExtra("message"))
                    .setPositiveButton(R.string.text_ok, null)
                    .show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Crash reporting is started before super.onCreate, so it is already active while the base
        // class sets up.
        Fabric.with(getApplication(), new Crashlytics());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplicationContext());
        super.onCreate(savedInstanceState);
        setBlur();

        // The application's api-state and api-test-mode receivers call updateUI on the activity
        // stored here.
        ECUIApplication.mainActivity = this;
    }

    @Override
    public void setupPushService() {
        ECFirebaseMessagingService.registerFCM(this);
    }

    /**
     * Blurs the content root through blurView with RenderScript at radius 2, drawing the window
     * background beneath the blurred content.
     */
    private void setBlur() {
        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();

        blurView.setupWith(rootView)
                .windowBackground(windowBackground)
                .blurAlgorithm(new RenderScriptBlur(this))
                .blurRadius(2f);
    }

    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Both onboarding completion and a stored token are required; without them onStart does
        // nothing beyond the base class.
        if (prefs.getBoolean("onboarding_complete", false) &&
                prefs.getString("token", null) != null) {

            ECUIClientData clientData = new ECUIClientData(this);

            // The organization list request reports its result to a new AppConfigListener.
            ECAPIHelper.getInstance()
                    .apiOrganizationList(this, true, new AppConfigListener());

            boolean hasOrg = hasActiveOrganization();

            // With no stored stamp the default is the current time, so a first launch gives an
            // interval near zero and no jump.
            Date lastOpened = new Date(prefs.getLong("last_opened_date", (new Date()).getTime()));
            // The current time comes from Joda's clock while onStop stores a system-clock stamp;
            // both are milliseconds since the epoch.
            Date now = new Date(DateTimeUtils.currentTimeMillis());
            // The duration runs from now back to the last opening, so it is negative for a past
            // stamp; 80 hours ago gives -80 hours.
            Duration interval = new Duration(now.getTime(), lastOpened.getTime());

            // Not opened for three days or more
            if (Math.abs(interval.getStandardHours()) >= 72) {
                ECJumpFragment jumpFragment = (ECJumpFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
                // If no jump fragment sits in R.id.fragment, the organization change is skipped.
                if (jumpFragment != null) {
                    jumpFragment.changeOrgs(false);
                }
            }

            // The loader service is queried only if an instance already exists; nothing here reads
            // the results.
            if (ECDBLoaderService.isInstanceCreated()) {
                ECDBLoaderService.getInstance().getUnSentCreatedMessagesCount();
                ECDBLoaderService.getInstance().getUnSentMediaCount();
            }
        }
    }

    @Override
    public boolean hasActiveOrganization() {
        return super.hasActiveOrganization();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This pairs with the unregister call in onPause, so prompts are shown only while the
        // screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(promptReceiver,
                new IntentFilter(ECSDK.API_PROMPT_BROADCAST));
        // Performs a restart that onEvent put off because the screen was not running.
        if (restartOnResume) {
            restart();
        }
    }

    @Override
    public void updateUI() {
        ECOrganizationData activeOrg = ECOrganizationHelper.getActiveOrg(this);
        // The title names the active organization after a change too, not only when the menu is made.
        restoreActionBar();

        // callBtnTitle may be null. The custom string is used when the active organization has a
        // phone title, and the default title otherwise.
        if(callBtnTitle != null) {
            if (activeOrg != null && activeOrg.getPhoneTitle() != null) {
                callBtnTitle.setText(getString(R.string.jump_call_btn_custom, activeOrg.getPhoneTitle()));
            } else {
                callBtnTitle.setText(getString(R.string.jump_call_btn_title));
            }
        }

        // The banner tells of a safety alert, else of test mode, and is gone otherwise.
        ViewGroup banner = findViewById(R.id.jump_banner_bg_ll);
        if (banner != null) {
            // With an alert (test mode or not), the banner shows on red with the alert text; with
            // test mode only, it shows on the primary dark color with the test text. With neither,
            // it is gone, but its background and text are still set.
            banner.setVisibility(ECApplication.inSafetyAlert || ECApplication.inTestMode ? View.VISIBLE : View.GONE);
            banner.setBackgroundResource(ECApplication.inSafetyAlert ? R.color.default_red : R.color.colorPrimaryDark);
            ((TextView) banner.getChildAt(0)).setText(ECApplication.inSafetyAlert
                    ? R.string.alert_banner_org_safety_alert : R.string.test_mode_banner);
        }

    }

    @Override
    public void reportBtnAction() {
        // Without an active organization the report screen is not opened; only an error is logged.
        if(hasActiveOrganization()) {
            Intent intent = new Intent();
            intent.setClass(this, ECSharedReportActivity.class);
            startActivity(intent);
        } else {
            ECLog.log(Log.ERROR, "Does not have active organization");
        }
    }

    @Override
    public void processOpenAppUrl(Uri data) {
        // The base class handles the link first, then the full URL string is logged as an
        // open-app-link event.
        super.processOpenAppUrl(data);

        // Log it
        Answers.getInstance().logCustom(new CustomEvent(ECAnalytics.OPEN_APP_LINK)
                .putCustomAttribute(ECAnalytics.PARAMS_URL, data.toString()));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECOrganizationChangedEvent event) {
        // A restart is considered only when the event's removed flag is set, the organization is
        // non-null and it differs from previousOrganization.
        if (event.removed && event.organization != null && !event.organization.equals(event.previousOrganization)) {
            // Either the new or the previous organization needing a language restriction is enough
            // to restart.
            if (ECLocaleManager.shouldRestrictLanguageIfNeeded(event.organization) ||
                    ECLocaleManager.shouldRestrictLanguageIfNeeded(event.previousOrganization)) {
                if (isRunning) {
                    restart();
                } else {
                    restartOnResume = true;
                }
            }
        }
        // The UI is refreshed for every event, including when the restart waits for onResume.
        updateUI();
    }

    @Override
    public void showCorrectActivity() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // While onboarding is still due, the onboarding screen is opened and the device is not
        // registered.
        if (ECOnboardingActivity.shouldShowOnboarding(this)) {
            showOnboarding();
        } else {
            registerDevice();
            Class lastActivityClass;
            try {
                // A missing lastActivity value defaults to this class, and a class name that
                // cannot be loaded falls back to it as well.
                lastActivityClass = Class.forName(prefs.getString("lastActivity",
                        ECSharedMainActivity.class.getName()));
            } catch (ClassNotFoundException e) {
                lastActivityClass = ECSharedMainActivity.class;
            }

            // Only the report activity (or its subclass) is reopened, and even then reportBtnAction
            // still requires an active organization.
            if (ECReportActivity.class.isAssignableFrom(lastActivityClass)) {
                reportBtnAction();
            }
        }
    }

    public void showOnboarding() {
        Intent onboarding = new Intent(this, ECOnboardingActivity.class);
        startActivity(onboarding);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the receiver registered in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(promptReceiver);
    }

    @Override
    public void onStop() {
        super.onStop();

        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // Stamps the time on every stop; onStart measures the three-day gap against it, and commit
        // writes it synchronously.
        edit.putLong("last_opened_date", (new Date()).getTime());
        edit.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ecmain, menu);
        // The title is restored after the menu is inflated.
        restoreActionBar();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
