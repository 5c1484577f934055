/*
 * Runs a settings screen with two panes, organization management and the user's profile, and a
 * bottom navigation bar that switches between them. Back or home first checks both fragments
 * through saveSettings. If they pass, sendSettingsToServer starts two requests at once,
 * joinOrganizations and clientUpdate, and each shows its own loading dialog. The fields canLeave
 * and attempt are shared by both callbacks, so the screen closes only when both requests of the
 * latest save have succeeded. When SHOW_ORG_SELECTION is false, the organization pane and its tab
 * are removed, but the organization request is still sent on every save.
 */
package com.dorrono.ecsdk.ui.activity;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.fragments.ECAddOrganizationFragment;
import com.dorrono.ecsdk.ui.fragments.ECProfileFragment;
import com.dorrono.ecsdk.ui.model.ECUIClientData;
import com.dorrono.ecsdk.ui.model.ECUIUserData;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ecsdk.utils.ECUtils;

import dmax.dialog.SpotsDialog;

public class ECSettingsActivity extends ECBaseActivity
        implements ECAddOrganizationFragment.OnFragmentInteractionListener,
        ECProfileFragment.OnFragmentInteractionListener {

    @BindView(R.id.settings_bottom_navigation)
    BottomNavigationView navigation;
    @BindView(R.id.settings_my_info_container)
    LinearLayout profileContainer;
    @BindView(R.id.settings_org_management_container)
    LinearLayout orgContainer;
    /**
     * The first success of the current attempt sets this to true, and the second success sees true
     * and calls finish(). A new attempt or an error in the current attempt sets it back to false.
     */
    Boolean canLeave = false;
    /** Numbers each save; the answers of an earlier save still running only close their dialogs. */
    int attempt = 0;

    /**
     * Returning true marks the tapped tab as selected; any other item id returns false and leaves
     * the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            if (R.id.settings_bottom_nav_organization == item.getItemId()) {
                orgContainer.setVisibility(View.VISIBLE);
                profileContainer.setVisibility(View.GONE);
                return true;
            } else if (R.id.settings_bottom_nav_my_info == item.getItemId()) {
                orgContainer.setVisibility(View.GONE);
                profileContainer.setVisibility(View.VISIBLE);
                return true;
            } else {
                return false;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecsettings);
        ButterKnife.bind(this);

        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // The resource flag picks the starting pane. The listener is already attached, and
        // setSelectedItemId runs it, but the visibility is also set directly here.
        if (getResources().getBoolean(R.bool.SHOW_ORG_SELECTION)) {
            navigation.setSelectedItemId(R.id.settings_bottom_nav_organization);
            orgContainer.setVisibility(View.VISIBLE);
            profileContainer.setVisibility(View.GONE);
        } else {
            navigation.setSelectedItemId(R.id.settings_bottom_nav_my_info);
            orgContainer.setVisibility(View.GONE);
            profileContainer.setVisibility(View.VISIBLE);
            // The organization tab is removed only after "my info" is selected, so the bar is left
            // with just the profile tab.
            navigation.getMenu().removeItem(R.id.settings_bottom_nav_organization);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home returns true whether or not validation passes, so invalid input keeps the
                // user on this screen.
                if (saveSettings()) {
                    sendSettingsToServer();
                    return true;
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This does not call super, so Back never closes the screen by itself. The screen leaves only
     * through finish() in the request callbacks.
     */
    public void onBackPressed() {
        if (saveSettings()) {
            sendSettingsToServer();
        }
    }

    public void sendSettingsToServer() {
        // Counting starts again: a success left from an earlier, half-failed try does not count.
        canLeave = false;
        attempt++;
        updateJoinedOrgs();
        updateClientInfo();
    }

    public void updateJoinedOrgs() {
        final AlertDialog loadingDialog = new SpotsDialog(this);
        loadingDialog.show();

        ECUIClientData clientData = new ECUIClientData(this);
        final int thisAttempt = attempt;

        ECSDK.joinOrganizations(this, new ECAPIListener() {
            @Override
            public void onAPICompleted(Object data) {
                // As in updateClientInfo: an answer after the activity is gone touches nothing.
                if (isDestroyed()) return;
                // The dialog is dismissed before the attempt check, so an answer from an older
                // save still closes its own dialog.
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                // Example: save 1 fails in clientUpdate, and the user presses Back again, so
                // attempt becomes 2. When save 1's join answer arrives late, it stops here without
                // touching canLeave.
                if (thisAttempt != attempt) return;

                // Finish only if the other request of this save has already succeeded.
                if (canLeave) finish();
                canLeave = true;
            }

            @Override
            public void onAPIError(ECError error) {
                if (isDestroyed()) return;
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();

                // An error only clears the flag and shows no message. The other request's later
                // success then sets the flag to true without finishing, and the user must save
                // again.
                if (thisAttempt == attempt) canLeave = false;
            }

            @Override
            public void onAPIProgress(long bytesWritten, long totalSize) {
            }
        }, clientData, ECOrganizationHelper.getAppOrgs(this));
    }

    public void updateClientInfo() {
        final AlertDialog loadingDialog = new SpotsDialog(this);
        loadingDialog.show();

        ECUIClientData clientData = new ECUIClientData(this);
        ECUIUserData userData = new ECUIUserData(this);
        userData.deviceId = ECUtils.getDeviceId(this);
        final int thisAttempt = attempt;

        ECSDK.clientUpdate(this, new ECAPIListener() {

            @Override
            public void onAPICompleted(Object data) {
                if (isDestroyed()) {
                    return;
                }

                // Unlike the organization callback, this dismisses without checking isShowing
                // first.
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                if (thisAttempt != attempt) return;

                if (canLeave) finish();
                canLeave = true;
            }

            @Override
            public void onAPIError(ECError error) {
                if (isDestroyed()) return;
                if (thisAttempt == attempt) canLeave = false;
                loadingDialog.dismiss();
            }

            @Override
            public void onAPIProgress(long bytesWritten, long totalSize) {
            }

        }, userData, clientData);
    }

    /**
     * Returns false as soon as the organization fragment is invalid, which is checked only when
     * SHOW_ORG_SELECTION is true. Otherwise the result is the profile fragment's isValid(). Both
     * fragments must exist in the layout under these ids.
     */
    public Boolean saveSettings() {
        Boolean successful = false;

        if (getResources().getBoolean(R.bool.SHOW_ORG_SELECTION)) {
            ECAddOrganizationFragment addOrgFragment = (ECAddOrganizationFragment) getSupportFragmentManager().findFragmentById(R.id.settings_org_management_fragment);
            successful = addOrgFragment.isValid();

            if (!successful) return false;
        }

        ECProfileFragment profile = (ECProfileFragment) getSupportFragmentManager().findFragmentById(R.id.settings_my_info_fragment);
        return profile.isValid();
    }

    /**
     * Left empty; both fragment listener interfaces require this method.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
