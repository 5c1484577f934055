package com.dorrono.ecsdk.ui.activity;

import android.location.Address;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrono.ecsdk.api.model.event.ECGPSData;
import com.dorrono.ecsdk.api.model.event.ECMessageEventData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.events.ECDBLoaderServiceEvent;
import com.dorrono.ecsdk.ui.events.ECLocationUpdateEvent;
import com.dorrono.ecsdk.ui.location.ECLocationHelper;
import com.dorrono.ecsdk.ui.utility.ECPanicHelper;
import com.dorrono.ecsdk.ui.utility.ECPhoneHelper;
import com.dorrono.ecsdk.ui.utility.ECUIUtils;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ecsdk.utils.ECUtils;

import java.util.ArrayList;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Check-in: shows where the user is and lets them tell the active organization either that they
 * are OK or that they need help.
 * <p>
 * OK sends a check-in message with the current fix to the organization through the send queue
 * (stored first, so it is sent again if the network fails) and closes the screen. Help raises the
 * organization's panic alert when it has one, and offers its call otherwise.
 */
public class ECCheckInActivity extends ECBaseActivity {

    TextView locationTV;

    /**
     * A check-in waiting for the database service to start.
     */
    private ECMessageEventData pendingCheckIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eccheck_in);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        locationTV = findViewById(R.id.checkIn_location);
        findViewById(R.id.checkInOK).setOnClickListener(v -> checkInOKAction());
        findViewById(R.id.checkInHelp).setOnClickListener(v -> checkInHelpAction());

        updateLocation();

        // Location fixes are posted sticky, so the newest one arrives at once.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ECLocationUpdateEvent event) {
        updateLocation();
    }

    /**
     * Shows the fix, its accuracy and, when known, its address; or that there is no fix yet.
     */
    public void updateLocation() {
        ECLocationHelper locationHelper = ECLocationHelper.getInstance(this);
        ECGPSData gpsData = locationHelper != null ? locationHelper.getGpsData() : null;
        if (gpsData == null) {
            locationTV.setText(getString(R.string.sw_no_location));
            return;
        }

        StringBuilder text = new StringBuilder(getString(R.string.sw_location, gpsData.lat, gpsData.lon));
        Address address = gpsData.locationDetails;
        if (address != null && address.getAddressLine(0) != null) {
            text.append("\n").append(address.getAddressLine(0));
        }
        text.append("\n").append(ECLocationHelper.accuracyText(this, gpsData));
        locationTV.setText(text);
    }

    /**
     * "I am OK": a check-in message to the active organization, carrying the current fix.
     */
    public void checkInOKAction() {
        ECOrganizationData activeOrg = ECOrganizationHelper.getActiveOrg(this);
        if (activeOrg == null) {
            ECUIUtils.showGenericDialog(getString(R.string.organization_required_message), this);
            return;
        }

        ECMessageEventData checkIn = new ECMessageEventData();
        checkIn.message = getString(R.string.sw_ok_message);
        checkIn.authorName = getString(R.string.event_author_myself);
        checkIn.organizationId = activeOrg.id;
        checkIn.echoId = UUID.randomUUID().toString();
        checkIn.media = new ArrayList<>();
        checkIn.incoming = false;
        checkIn.timestamp = ECUtils.getGMTDateTime();
        checkIn.status = 1;
        checkIn.sendingStatus = 1;
        ECLocationHelper locationHelper = ECLocationHelper.getInstance(this);
        checkIn.gps = locationHelper != null ? locationHelper.getGpsData() : null;

        if (ECDBLoaderService.isInstanceCreated()) {
            saveCheckIn(checkIn);
        } else {
            // Saved once the service reports that it is ready.
            pendingCheckIn = checkIn;
            findViewById(R.id.checkInOK).setEnabled(false);
            ECDBLoaderService.createAndStartService(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECDBLoaderServiceEvent event) {
        if (pendingCheckIn != null && event != null && event.loaded && ECDBLoaderService.isInstanceCreated()) {
            ECMessageEventData checkIn = pendingCheckIn;
            pendingCheckIn = null;
            saveCheckIn(checkIn);
        }
    }

    /**
     * Saving starts the message sender, which sends the queue with event.send.
     */
    private void saveCheckIn(ECMessageEventData checkIn) {
        ECDBLoaderService.getInstance().saveCreatedMessage(checkIn);
        Toast.makeText(this, getString(R.string.text_sending), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * "I need help": the panic alert where the organization enables it, else the call prompt.
     */
    public void checkInHelpAction() {
        ECOrganizationData activeOrg = ECOrganizationHelper.getActiveOrg(this);
        if (activeOrg != null && activeOrg.enablePanic) {
            ECPanicHelper.showPanicPrompt(this);
        } else {
            ECPhoneHelper.showCallPrompt(this);
        }
    }
}
