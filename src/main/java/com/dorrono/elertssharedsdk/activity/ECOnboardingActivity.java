package com.dorrono.elertssharedsdk.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.CompoundButton;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.activity.ECBaseActivity;
import com.dorrono.ecsdk.ui.activity.ECSettingsActivity;
import com.dorrono.ecsdk.ui.activity.ECWelcomeActivity;
import com.dorrono.ecsdk.ui.model.ECUIUserData;
import com.dorrono.ecsdk.ui.utility.ECUIConstants;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECUtils;
import com.dorrono.elertssharedsdk.R;

/**
 * First start: shows one step per showCorrectActivity call, in the order EULA, welcome (with
 * device registration), profile, permissions, and finishes once every step is done. The first
 * three steps are screens started for a result on top of this one; each result calls
 * showCorrectActivity again. The permissions step is this activity's own view.
 */
public class ECOnboardingActivity extends ECBaseActivity {

    public static final int REQUEST_EULA = ECUIConstants.INTENT_EULA;
    public static final int REQUEST_WELCOME = 2;
    public static final int REQUEST_PROFILE = 3;
    public static final int REQUEST_LOCATION_PERMISSION = 4;

    private static final String STATE_PERMISSIONS_SHOWN = "permissions_shown";

    private boolean permissionsShown = false;
    CompoundButton locationToggle;
    CompoundButton pushToggle;

    /**
     * True until the EULA is accepted and the last step has been completed.
     */
    public static boolean shouldShowOnboarding(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return !prefs.getBoolean(ECUIConstants.PREF_EULA_ACCEPTED, false) ||
                !prefs.getBoolean(ECUIConstants.PREF_ONBOARDING_COMPLETE, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After a recreation a started step is still on top and reports back here, so only the
        // permissions step, which is this activity's own view, is shown again.
        if (savedInstanceState == null || savedInstanceState.getBoolean(STATE_PERMISSIONS_SHOWN, false)) {
            showCorrectActivity();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_PERMISSIONS_SHOWN, permissionsShown);
    }

    public void showCorrectActivity() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

        if (!sp.getBoolean(ECUIConstants.PREF_EULA_ACCEPTED, false)) {
            showEula();
        } else if (!sp.getBoolean(ECUIConstants.PREF_WELCOME_COMPLETE, false)) {
            registerDevice();
            showWelcome();
        } else if (!sp.getBoolean(ECUIConstants.PREF_PROFILE_COMPLETE, false)) {
            showProfile();
        } else if (!sp.getBoolean(ECUIConstants.PREF_ONBOARDING_COMPLETE, false)) {
            showPermissions();
        } else {
            finish();
        }
    }

    /**
     * ECEulaActivity stores eula_accepted itself when the user accepts.
     */
    public void showEula() {
        startActivityForResult(new Intent(this, ECEulaActivity.class), REQUEST_EULA);
    }

    public void showWelcome() {
        startActivityForResult(new Intent(this, ECWelcomeActivity.class), REQUEST_WELCOME);
    }

    /**
     * The settings screen validates the profile (and the organizations when they are shown),
     * keeps it and sends it with client.update; it closes only once that has succeeded.
     */
    public void showProfile() {
        startActivityForResult(new Intent(this, ECSettingsActivity.class), REQUEST_PROFILE);
    }

    public void showPermissions() {
        setContentView(R.layout.activity_ecpermissions);
        permissionsShown = true;

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        locationToggle = findViewById(R.id.permissions_location_toggle_btn);
        pushToggle = findViewById(R.id.permissions_push_toggle_btn);

        locationToggle.setChecked(sp.getBoolean(ECUIConstants.PREF_LOCATION_ACCEPTED, false) && hasLocationPermission());
        pushToggle.setChecked(sp.getBoolean(ECUIConstants.PREF_PUSH_ACCEPTED, true));

        // Turning location on asks for the runtime permission when it is not granted yet.
        locationToggle.setOnCheckedChangeListener((button, checked) -> {
            if (checked && !hasLocationPermission()) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            }
        });

        findViewById(R.id.permission_done_btn).setOnClickListener(v -> permissionsDone());
    }

    /**
     * Stores the choices and completes onboarding. ECLocationHelper starts only with
     * location_accepted and the permission, so location starts here when both are given.
     */
    public void permissionsDone() {
        boolean locationAccepted = locationToggle.isChecked();

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean(ECUIConstants.PREF_LOCATION_ACCEPTED, locationAccepted);
        editor.putBoolean(ECUIConstants.PREF_PUSH_ACCEPTED, pushToggle.isChecked());
        editor.putBoolean(ECUIConstants.PREF_ONBOARDING_COMPLETE, true);
        editor.commit();

        if (locationAccepted && hasLocationPermission() && getApplication() instanceof ECUIApplication) {
            ((ECUIApplication) getApplication()).startGPS();
        }

        showCorrectActivity();
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A refused permission turns the location choice back off.
        if (requestCode == REQUEST_LOCATION_PERMISSION && locationToggle != null && !hasLocationPermission()) {
            locationToggle.setChecked(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Closing along with the step (the EULA's exit path): show nothing more.
        if (isFinishing()) {
            return;
        }

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        if (requestCode == REQUEST_WELCOME) {
            // The welcome screen asks for nothing: leaving it completes the step.
            editor.putBoolean(ECUIConstants.PREF_WELCOME_COMPLETE, true);
        } else if (requestCode == REQUEST_PROFILE && new ECUIUserData(this).hasBeenSet()) {
            editor.putBoolean(ECUIConstants.PREF_PROFILE_COMPLETE, true);
        }
        editor.commit();

        // A step left undone is shown again.
        showCorrectActivity();
    }

    /**
     * Registers this device on every call and keeps the token it gets (saveClientData).
     */
    public void registerDevice() {
        ECUIUserData userData = new ECUIUserData(this);
        userData.deviceId = ECUtils.getDeviceId(this);

        ECSDK.register(this, new ECAPIListener<ECClientData>() {
            @Override
            public void onAPICompleted(ECClientData clientData) {
                if (clientData != null) {
                    saveClientData(clientData);
                }
            }

            @Override
            public void onAPIError(ECError error) {
                ECLog.log(Log.ERROR, error.errorMessage);
            }

            @Override
            public void onAPIProgress(long bytes, long total) {
            }
        }, userData, userData.pushToken);
    }

    public void saveClientData(ECClientData clientData) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("token", clientData.token);
        editor.commit();
    }
}
