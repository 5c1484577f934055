/*
 * Chooses the transit onboarding step from flags in the default SharedPreferences, after copying
 * user details from a preferences file named after the product into ECUIUserData. When
 * organization selection is turned off by a resource, saving client data also makes the
 * organization from the DEFAULT_ORG_SELECTION resource active and joins it.
 */
package com.dorrono.ectransit.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.model.ECUIUserData;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ectransit.R;
import com.dorrono.elertssharedsdk.activity.ECAddOrgActivity;
import com.dorrono.elertssharedsdk.activity.ECOnboardingActivity;

public class ECTransitOnboardingActivity extends ECOnboardingActivity {

    /* Transit overrides to implement finer grained control and customizations */

    @Override
    public void showCorrectActivity() {

        // The copy is attempted on every call, before a step is chosen, but upgradeUserInfo
        // returns early once ECUIUserData already holds data.
        if (hasExistingUserInfo()) {
            upgradeUserInfo();
        }

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

        // The first false flag in the order eula_accepted, welcome_complete, profile_complete,
        // onboarding_complete picks the screen, and with all four true the activity finishes. For
        // example, an accepted EULA and finished welcome with no profile shows the profile screen.
        if(!sp.getBoolean("eula_accepted", false)){
            showEula();
        }

        else if(!sp.getBoolean("welcome_complete", false)){
            // The device is registered only on the path to the welcome screen, just before that
            // screen is shown.
            registerDevice();
            showWelcome();
        }

        else if(!sp.getBoolean("profile_complete", false)){
            showProfile();
        }

        else if(!sp.getBoolean("onboarding_complete", false)){
            showPermissions();
        }

        else {
            finish();
        }
    }

    @Override
    public void saveClientData(ECClientData clientData) {

        super.saveClientData(clientData);

        // When we are not showing the list in the application we cause the user to join the default org
        if (!getResources().getBoolean(R.bool.SHOW_ORG_SELECTION)) {

            // Runs after super.saveClientData has stored the client data; the organization is
            // built from only the resource id, made active, then joined.
            ECOrganizationData org = new ECOrganizationData(getResources().getInteger(R.integer.DEFAULT_ORG_SELECTION));
            ECOrganizationHelper.setActiveOrg(this, org);
            ECAddOrgActivity.updateJoinedOrgs(this, false, false);
        }
    }

    private boolean hasExistingUserInfo() {

        SharedPreferences sp = this.getSharedPreferences(getResources().getString(R.string.PRODUCT), Context.MODE_PRIVATE);

        String email = sp.getString("email", null);
        String firstname = sp.getString("firstname", null);
        String lastname = sp.getString("lastname", null);
        String phonenumber = sp.getString("phone", null);

        // Any one of the four keys being present counts as existing user info.
        return (email != null || firstname != null || lastname != null || phonenumber != null);
    }

    private void upgradeUserInfo() {

        SharedPreferences sp = this.getSharedPreferences(getResources().getString(R.string.PRODUCT), Context.MODE_PRIVATE);
        ECUIUserData userData = new ECUIUserData(this);

        // Don't attempt to set the user info if the data has already been set
        if (userData.hasBeenSet()) {
            return;
        }

        userData.email = sp.getString("email", null);
        userData.firstName = sp.getString("firstname", null);
        userData.lastName = sp.getString("lastname", null);
        userData.phone = sp.getString("phone", null);

        userData.saveData(this);
    }
}
