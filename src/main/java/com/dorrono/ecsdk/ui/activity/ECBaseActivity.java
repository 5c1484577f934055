package com.dorrono.ecsdk.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.fragments.ECOrganizationPickerFragment;

import java.util.List;

/**
 * Base of the SDK's screens. It wraps the context in the app's locale, keeps the application's
 * count of running screens and its current screen up to date, and remembers in the "lastActivity"
 * preference which screen the user was on when the app went to the background.
 * <p>
 * The organization picker attaches to its activity as its listener, wherever it is shown: a
 * screen hands the picker's choices on to its fragments that take them.
 */
public class ECBaseActivity extends AppCompatActivity
        implements ECOrganizationPickerFragment.OnListFragmentInteractionListener {

    /**
     * True between onResume and onPause, while the screen is in front.
     */
    public boolean isRunning = false;

    @Override
    protected void attachBaseContext(Context base) {
        // The application sets up the locale manager in its own attachBaseContext.
        super.attachBaseContext(ECSDK.localeManager != null ? ECSDK.localeManager.setLocale(base) : base);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
        modifyRunningActivityCount(1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
        modifyRunningActivityCount(-1);
    }

    /**
     * A screen that is closed on purpose is not one to come back to.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!isFinishing()) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putString("lastActivity", getClass().getName());
            editor.commit();
        }
    }

    private void modifyRunningActivityCount(int delta) {
        if (getApplication() instanceof ECUIApplication) {
            ((ECUIApplication) getApplication()).modifyRunningActivityCount(delta, this);
        }
    }

    /**
     * Builds the screen again, so that it picks up a changed language.
     */
    public void restart() {
        recreate();
    }

    @Override
    public void onListFragmentInteraction(ECOrganizationData item) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ECOrganizationPickerFragment.OnListFragmentInteractionListener) {
                ((ECOrganizationPickerFragment.OnListFragmentInteractionListener) fragment).onListFragmentInteraction(item);
            }
        }
    }

    @Override
    public void onListFragmentInteraction(String title, List<ECOrganizationData> children) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ECOrganizationPickerFragment.OnListFragmentInteractionListener) {
                ((ECOrganizationPickerFragment.OnListFragmentInteractionListener) fragment).onListFragmentInteraction(title, children);
            }
        }
    }
}
