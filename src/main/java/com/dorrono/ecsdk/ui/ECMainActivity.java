/*
 * Runs the main screen: it loads ECJumpFragment into the fragment container, binds the report,
 * call and powered-by views, and, when Google Play Services are present, starts the database
 * loader and location services. It listens on the default EventBus from onCreate until onDestroy,
 * and it publishes itself in ECUIApplication.mainActivity for the same span. When the loader is
 * ready, onEvent(ECDBLoaderServiceEvent) resets and counts unsent records. Nonzero count events
 * then have the application start the message or media sender services. Deep-link intents can
 * switch the active organization by short code, and registerDevice saves the returned token in
 * default shared preferences.
 */
package com.dorrono.ecsdk.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.ECUserData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.events.ECOrganizationChangedEvent;
import com.dorrono.ecsdk.ui.activity.ECBaseActivity;
import com.dorrono.ecsdk.ui.activity.ECSettingsActivity;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.events.ECDBCreatedUnSentMediaCountEvent;
import com.dorrono.ecsdk.ui.events.ECDBCreatedUnsentMessagesCountEvent;
import com.dorrono.ecsdk.ui.events.ECDBLoaderServiceEvent;
import com.dorrono.ecsdk.ui.events.ECDBMessagesLoadEvent;
import com.dorrono.ecsdk.ui.fragments.ECJumpFragment;
import com.dorrono.ecsdk.ui.fragments.ECMainListFragment;
import com.dorrono.ecsdk.ui.location.ECLocationService;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;
import com.dorrono.ecsdk.ui.utility.ECPhoneHelper;
import com.dorrono.ecsdk.ui.utility.ECUIUtils;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ecsdk.utils.ECUtils;

import eightbitlab.com.blurview.BlurView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main Activity of the UI. Most of the heavy lifting is done by the <strong>ECJumpFragment</strong>
 * fragment, loaded into the fragment container by <strong>setupFragment()</strong>.
 *
 * @see ECJumpFragment
 * @see ECMainListFragment
 */
public class ECMainActivity extends ECBaseActivity implements ECMainListFragment.OnFragmentInteractionListener {
    // Properties
    public CharSequence mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // keep a reference to this MainActivity
        ECUIApplication.mainActivity = this;

        // An intent carrying EXIT=true closes the activity; finish() only requests the close, so
        // the setup below still runs.
        if(getIntent().getBooleanExtra("EXIT", false)) {
            finish();
        }

        // Registration comes before the loader is started further down, so events posted from then
        // on can reach the onEvent handlers; onDestroy undoes it.
        EventBus.getDefault().register(this);

        setContentView(R.layout.activity_ecjump);

        // setupFragment targets R.id.fragment, which exists only once the layout above has been
        // set.
        setupFragment();

        this.blurView = findViewById(R.id.blurView);
        this.reportBtn = findViewById(R.id.jump_report_btn);
        this.reportBtn.setOnClickListener(v -> {ECMainActivity.this.reportBtnAction();});

        this.callBtn = findViewById(R.id.jump_call_btn);
        this.callBtn.setOnClickListener(v -> {ECMainActivity.this.callBtnAction();});
        this.callBtnTitle = findViewById(R.id.jump_call_tv);

        View poweredByBottom = findViewById(R.id.jump_powered_bottom_container);
        // The bottom powered-by strip is shown or removed purely by the jump_powered_at_bottom
        // boolean resource.
        poweredByBottom.setVisibility(getResources().getBoolean(
                R.bool.jump_powered_at_bottom) ? View.VISIBLE : View.GONE);
        poweredContainer = findViewById(R.id.jump_powered_container_rl);
        poweredContainer.setOnClickListener(v -> {ECMainActivity.this.openPoweredByLink(v);});

        // show Google Play Services missing
        if(ECUIUtils.checkPlayServices(this)) {
            // setup the push service
            setupPushService();
            mTitle = getTitle();

            // The loader is created at most once per process here; onEvent(ECDBLoaderServiceEvent)
            // below does its work only while an instance exists.
            if( !ECDBLoaderService.isInstanceCreated() ) {
                ECDBLoaderService.createAndStartService(this);
            }
            // keeps GPS running with the app and follows screen on/off
            startService(new Intent(this, ECLocationService.class));
        } else {
            // Without Play Services, the push setup, the loader and the location service are all
            // skipped and only this dialog appears.
            ECUIUtils.showGenericDialog(getString(R.string.update_google_services), this);
        }

        // a link that starts the app gets the same handling as one that reaches it running
        if(getIntent().getData() != null) {
            onNewIntent(getIntent());
        }
    }

    /**
     * These views are bound in onCreate and stay null before it runs.
     */
    public BlurView blurView;
    public LinearLayout reportBtn;
    public LinearLayout callBtn;
    public TextView callBtnTitle;
    public RelativeLayout poweredContainer;
    /**
     * Empty here; onCreate calls it only when Play Services are available.
     */
    public void setupPushService() {
    }

    /**
     * Empty here; onResume calls it before updateUI on every resume.
     */
    public void showCorrectActivity() {
    }

    /**
     * Loads the ECJumpFragment into the fragment container.
     */
    public void setupFragment() {
        // Any exception from the transaction is swallowed, leaving the container as it was;
        // commitAllowingStateLoss lets the commit go through even after the state has been saved,
        // but the change may then be lost on restore.
        try {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            ECJumpFragment mFragment = new ECJumpFragment();
            mFragmentTransaction.replace(R.id.fragment, mFragment);
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception ignore) {
        }
    }

    /**
     * With no thread mode given, this handler runs on the posting thread, unlike the MAIN handlers
     * below.
     */
    @Subscribe
    public void onEvent(ECDBLoaderServiceEvent event) {
        if(ECDBLoaderService.isInstanceCreated()) {
            // Clean Unsent Data
            ECDBLoaderService.getInstance().resetUnsentMessages();   // reset anything pending from the last go around
            ECDBLoaderService.getInstance().resetUnsentMedia();

            // send any pending messages
            ECDBLoaderService.getInstance().getUnSentCreatedMessagesCount();
            // The count calls return nothing used here; the ECDBCreated…CountEvent handlers below
            // are what start the sender services.
            ECDBLoaderService.getInstance().getUnSentMediaCount();

            // Load Events
            ECAPIHelper.getInstance().apiEventList(this);

            // unread message count
            ECDBLoaderService.getInstance().loadUnreadMessageCount( 0, false );
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECDBMessagesLoadEvent event) {
        if(event != null && event.messages != null) {
            ECLog.log("Alerts Loaded: " + event.messages.size());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECDBCreatedUnsentMessagesCountEvent event) {
        // A null event or a zero count does nothing; the application guards against starting a
        // sender that is already running.
        if(event != null && event.count > 0) {
            // start the tx service
            ((ECUIApplication)getApplication()).startMessageSenderService();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECDBCreatedUnSentMediaCountEvent event) {
        if(event != null && event.count > 0) {
            ((ECUIApplication)getApplication()).startMediaSenderService();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Verify that we have an active organization
     */
    public boolean hasActiveOrganization() {
        // When no organization is active, this returns false at once, before the user acts, and
        // shows a non-cancelable dialog whose only button opens ECSettingsActivity.
        boolean hasActiveOrganization = false;
        // get the active org
        if( ECOrganizationHelper.getActiveOrg(this) != null ) {
            hasActiveOrganization = true;
        }

        // if not notify user they need to pick an organization otherwise just return true
        if(!hasActiveOrganization) {
            // notify user the need to pick an agency
            final ECMainActivity thisActivity = this;
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.organization_required_message))
                    .setTitle(getString(R.string.organization_required_title))
                    .setCancelable(false)
                    .setPositiveButton(R.string.text_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setClass(thisActivity, ECSettingsActivity.class);
                            startActivity(intent);
                        }
                    });
            builder.create().show();
        }
        return hasActiveOrganization;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showCorrectActivity();
        // The result is ignored here; the check simply repeats on each resume.
        ECUIUtils.checkPlayServices(this);
        updateUI();
    }

    public void reportBtnAction() {}

    public void callBtnAction() {
        // On a test device the method returns before any call prompt is shown.
        if(ECUtils.isTestDevice(this)) {
            // block calling from test device
            return;
        }
        ECPhoneHelper.showCallPrompt(this);
    }

    public void updateUI() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECOrganizationChangedEvent event) {
        updateUI();
    }

    public void restoreActionBar() {
        // mTitle keeps its previous value when there is no active organization.
        if( ECOrganizationHelper.getActiveOrg(this) != null ) {
            mTitle = ECOrganizationHelper.getActiveOrg(this).name;
        }

        ActionBar actionBar = getSupportActionBar();
        // Without an action bar, the title is still stored in mTitle but not shown.
        if(actionBar == null) {
            return;
        }
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(mTitle);
    }

    /**
     * Registration is sent only while no "token" is saved; RegisterListener.onAPICompleted passes
     * the result to saveClientData, which stores the token, so later calls skip registration.
     */
    public void registerDevice() {
        ECUserData registerData = new ECUserData();
        registerData.deviceId = ECUtils.getDeviceId(this);  // String unique to the device
        RegisterListener listener = new RegisterListener();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        String token = settings.getString("token", null);
        if(token == null) {
            ECSDK.register( this, listener, registerData, null );
            /*
              Handled the return in onAPICompleted
             */
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public void openPoweredByLink( View v ) {
        ECOrganizationData activeOrg = ECOrganizationHelper.getActiveOrg(this);
        // With no active organization, orgType is null and is passed through to openBrowser as is.
        String orgType = activeOrg != null ? activeOrg.orgType : null;
        ECUIUtils.openBrowser( this, "powered", orgType );
    }

    @Override
    public void onMainListFragmentAttach(int sectionNumber) {
        // on attach load the org name; with no active organization, mTitle keeps its previous value
        if( ECOrganizationHelper.getActiveOrg(this) != null ) {
            this.mTitle = ECOrganizationHelper.getActiveOrg(this).name;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Same EXIT handling as onCreate; finish() does not stop the rest of this method.
        if(intent.getBooleanExtra("EXIT", false)) {
            finish();
        }

        // set domain param
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag is reset on every new intent, so a plain launch clears a value left by an
        // earlier deep link; commit writes synchronously.
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("open_from_app_link", false);   // default the value to false
        editor.commit();

        // check if we have a deep link url
        Uri uri = intent.getData();
        // A URI without a scheme is ignored and leaves the flag false.
        if( uri != null && uri.getScheme() != null ) {
            // a deep link was passed in
            processOpenAppUrl( uri );
            // The flag turns true only after processOpenAppUrl has run.
            editor.putBoolean("open_from_app_link", true);
            editor.commit();
        }
    }

    public void processOpenAppUrl( Uri uri ) {
        String orgCode = uri.getHost();
        if(orgCode != null) {
            // on the vendor host the org short code is the first path segment
            if( orgCode.contains("vendor.example") ) {
                // Without a path segment the host stays the code, and no organization matches it.
                if( !uri.getPathSegments().isEmpty() ) orgCode = uri.getPathSegments().get(0);
            }
            // search the local org list for this id
            List<ECOrganizationData> orgs = ECOrganizationHelper.getAppOrgs(this);
            // The list is searched only when it holds two or more organizations; matching ignores
            // case, and because the loop never breaks, the last organization with a matching
            // shortCode is the one left active.
            if(orgs != null && orgs.size() > 1) {
                // search for this org
                for (ECOrganizationData org : orgs) {
                    if (orgCode.equalsIgnoreCase(org.shortCode)) {
                        // set this org as the active organization
                        ECOrganizationHelper.setActiveOrg(this, org );
                    }
                }
            }
        }
    }

    /**
     * Writes the key that registerDevice checks; commit writes synchronously.
     */
    public void saveClientData( ECClientData clientData ) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("token", clientData.token);
        editor.commit();
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops bus events from reaching this activity while it is torn down.
        EventBus.getDefault().unregister(this);
        ECUIApplication.mainActivity = null;
        super.onDestroy();
    }

    // LISTENERS
    public class RegisterListener implements ECAPIListener {
        @Override
        public void onAPIProgress(long bytes, long total) {}

        @Override
        public void onAPICompleted(Object object) {
            // An exact class match is required, so a subclass of ECClientData falls through to the
            // error log.
            if (object.getClass().equals(ECClientData.class)) {
                ECClientData result = (ECClientData) object;
                if (result != null) {
                    saveClientData(result);
                }
            } else {
                ECLog.log(Log.ERROR, "Didn't get expected Register object.");
            }
        }

        @Override
        public void onAPIError(ECError error) {
            ECLog.log(Log.ERROR, "DORRONO_SDKUI", error.errorMessage);
        }
    }

    /**
     * A successful result is ignored; only errors are logged.
     */
    public class AppConfigListener implements ECAPIListener<Map<String,List<ECOrganizationData>>> {
        @Override
        public void onAPIProgress(long bytes, long total) {}

        @Override
        public void onAPICompleted(Map<String,List<ECOrganizationData>> data) {
        }

        @Override
        public void onAPIError(ECError error) {
            ECLog.log(Log.ERROR, error.errorMessage);
        }
    }
}
