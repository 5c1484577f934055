/*
 * Adapts the SDK's add-organization screen to onboarding. The organization_complete preference,
 * read in onCreate, decides whether Up goes to the parent screen and whether the Next item is
 * removed. Next marks the step complete only when the fragment reports valid input, then updates
 * joined organizations. Going back before completion clears both the organization and profile
 * flags and finishes the screen.
 */
package com.dorrono.elertssharedsdk.activity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.dorrono.ecsdk.ui.fragments.ECAddOrganizationFragment;
import com.dorrono.elertssharedsdk.R;

public class ECAddOrgActivity extends com.dorrono.ecsdk.ui.activity.ECAddOrgActivity
        implements ECAddOrganizationFragment.OnFragmentInteractionListener {
    private boolean onboardingComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Find if onboarding is complete
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Despite the field's name this reads organization_complete, and the value is fixed for
        // the activity's life; onBackPressed rereads the preference instead.
        onboardingComplete = prefs.getBoolean("organization_complete", false);

        if(onboardingComplete) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ecadd_org, menu);
        if(onboardingComplete) {
            // Once the step is complete, Next is removed and only Up remains.
            menu.removeItem(R.id.action_organization_next);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Before completion, Up behaves like back, which clears the flags and finishes.
            if (onboardingComplete) {
                NavUtils.navigateUpFromSameTask(this);
            } else {
                onBackPressed();
            }
            return true;
        }

        // The settings item is consumed without any action.
        if (id == R.id.action_settings) {
            return true;
        }

        // Check validity
        if (id == R.id.action_organization_next && organizationFragment.isValid()) {
            // Set organization completed
            SharedPreferences.Editor editor =
                    PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putBoolean("organization_complete", true);
            editor.commit();

            updateJoinedOrgs(this, true, true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Rereading the preference means a valid Next pressed earlier on this screen lets back
        // behave normally.
        if (prefs.getBoolean("organization_complete", false)) {
            super.onBackPressed();
        } else {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("organization_complete", false);
            // Profile completion is cleared too, so the user must repeat the profile step.
            editor.putBoolean("profile_complete", false);
            editor.commit();
            finish();
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
