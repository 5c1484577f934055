/*
 * Extends the SDK's EULA screen with state kept in two preferences, eula_accepted and
 * onboarding_complete. When both are set, the start button bar is hidden and back works normally.
 * The accept button stores eula_accepted and closes the screen. Backing out earlier revokes
 * acceptance and sends the user to the running main screen with an EXIT extra.
 */
package com.dorrono.elertssharedsdk.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.elertssharedsdk.ECSharedMainActivity;
import com.dorrono.elertssharedsdk.R;

public class ECEulaActivity extends com.dorrono.ecsdk.ui.activity.ECEulaActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean acceptedEULA = prefs.getBoolean("eula_accepted", false);
        // A return visit after acceptance and onboarding hides the start bar, so the screen only
        // shows the agreement.
        if (acceptedEULA && prefs.getBoolean("onboarding_complete", false)) {
            LinearLayout startBtnBar =
                    (LinearLayout) findViewById(R.id.start_btn_bar);
            startBtnBar.setVisibility(View.GONE);
        }

        // The title joins the app name and the EULA title with a single space.
        String title = getString(R.string.app_name) + " " + getString(R.string.title_activity_eula);
        getSupportActionBar().setTitle(title);
    }

    /**
     * Takes a View so that it can serve as a click handler; it stores acceptance before closing
     * the screen.
     */
    public void acceptButtonClick(View v) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("eula_accepted", true);
        // commit writes synchronously, so acceptance is stored before finish is called.
        editor.commit();

        finish();
    }

    @Override
    public void onBackPressed() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("eula_accepted", false) &&
                prefs.getBoolean("onboarding_complete", false)) {
            super.onBackPressed();
        } else {
            // Backing out before completion revokes acceptance and returns to the main activity
            // with CLEAR_TOP and an EXIT extra. CLEAR_TOP reaches the running main screen (the
            // app's subclass) only when the intent names its class.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("eula_accepted", false);
            editor.commit();
            Intent intent = new Intent(this, ECUIApplication.mainActivity != null ? ECUIApplication.mainActivity.getClass() : ECSharedMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The EXIT extra goes with the CLEAR_TOP intent; this class never reads it.
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }
}
