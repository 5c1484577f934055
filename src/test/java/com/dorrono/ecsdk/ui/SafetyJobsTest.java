/*
 * Robolectric tests drive the safety features through the real screens and services. setUp
 * registers the app against a local test API and marks onboarding as done, and each test then may
 * join an organization, grant location, feed GPS fixes through the shadow LocationManager, tap
 * buttons and confirm dialogs. The tests then check the dial intent, the JSON events the API
 * received on /event.send, and the rows stored in the local database. Robolectric records started
 * services without running them, so runStartedServices creates each known one by hand and keeps
 * the location service's controller in a field. Sends and database writes finish asynchronously,
 * so the helpers idle the main looper or poll with idleUntil.
 */
package com.dorrono.ecsdk.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECGPSData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.activity.ECCheckInActivity;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.database.ECDatabase;
import com.dorrono.ecsdk.ui.events.ECLocationUpdateEvent;
import com.dorrono.ecsdk.ui.location.ECLocationHelper;
import com.dorrono.ecsdk.ui.location.ECLocationService;
import com.dorrono.ecsdk.ui.model.ECUIClientData;
import com.dorrono.ecsdk.ui.services.ECMessageSenderService;
import com.dorrono.ecsdk.ui.utility.ECPanicHelper;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ectransit.ECTransitMainActivity;
import com.dorrono.elertssharedsdk.ECApplication;
import com.dorrono.stubs.api.ApiStandIn;
import com.dorrono.test.AppTestSupport;
import com.dorrono.test.AppTestSupport.Answer;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static com.dorrono.test.AppTestSupport.idleUntil;
import static com.dorrono.test.AppTestSupport.installPlayServices;
import static com.dorrono.test.AppTestSupport.register;
import static com.dorrono.test.AppTestSupport.startApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** [safety]: the call and panic buttons, location, check-in and escort me, from their screens. */
@RunWith(RobolectricTestRunner.class)
public class SafetyJobsTest {

    /** Inside org 101's geofence (Atlanta); org 404 has no fence and no panic. */
    private static final double LAT = 33.7490, LON = -84.3880;

    /**
     * Cast to ECApplication because the tests read and drive its GPS state through getGPSData,
     * startGPS and setEscortMeGPS.
     */
    private final ECApplication app = (ECApplication) RuntimeEnvironment.getApplication();
    /**
     * A new API is started in setUp and stopped in tearDown, so the request lists that sentEvent
     * and the assertions read hold only this test's traffic.
     */
    private ApiStandIn api;
    /**
     * Set only when runStartedServices finds a started ECLocationService; it stays null otherwise,
     * which the fused-location test checks after opening the main screen.
     */
    private ServiceController<ECLocationService> locationService;

    @Before
    public void setUp() throws Exception {
        api = startApi(app);
        installPlayServices(app);
        // A device has an ANDROID_ID (the app's device id before the transit main screen sets its own).
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "safety-device");
        register(app);
        // commit() writes synchronously, so the flags are in place before any activity is built
        // and reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("eula_accepted", true)
                .putBoolean("onboarding_complete", true).putBoolean("location_accepted", true).commit();
    }

    @After
    public void tearDown() {
        // Stopping here lets the next setUp start its own API without sharing recorded requests.
        api.stop();
    }

    // ---- jobs ----

    @Test
    public void callButtonOffersTheOrganizationInsideItsFenceSendsTheCallTriggerAndDials() {
        join(101);
        locationOn();
        // A 12 m fix at the base time, inside org 101's fence, so the prompt offers the
        // organization rather than the default number.
        fix(LAT, LON, 12, 0);
        ECTransitMainActivity main = mainScreen();

        main.findViewById(R.id.jump_call_btn).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Call Transit Police", shadowOf(prompt).getTitle().toString());
        assertTrue(shadowOf(prompt).getMessage().toString().contains("your organization at"));
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the dial start and the trigger send queued by the positive button before the intent
        // and the request are read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4045550100", dial.getDataString());
        // Waits until at least one event.send request has arrived, then returns the first event in
        // it.
        JsonObject trigger = sentEvent(0);
        assertEquals("trigger", trigger.get("type").getAsString());
        // Type 6 marks the call trigger; the panic trigger in the next test carries 7.
        assertEquals(6, trigger.getAsJsonObject("data").get("typeId").getAsInt());
        assertEquals(LAT, trigger.getAsJsonObject("data").getAsJsonObject("gps").get("lat").getAsDouble(), 1e-9);
        ECEventBaseData stored = stored("trigger");
        assertTrue(stored.id > 0);
        // A successful send is stored with status 2; the failed panic test below expects 0 with
        // the same lookup.
        assertEquals(2, stored.sendingStatus);
        assertEquals(app.getString(R.string.trigger_call_message), stored.message);
    }

    @Test
    public void panicButtonConfirmsSendsThePanicTriggerWithTheFixAndOffersTheCall() {
        join(101);
        // Without a profile phone the panic button shows the phone-required dialog instead of the
        // confirmation, as the permission test below shows.
        profilePhone("4045551234");
        locationOn();
        fix(LAT, LON, 8, 0);
        ECTransitMainActivity main = mainScreen();
        // The panic container is visible for org 101; the help test shows it hidden once org 404
        // is active.
        assertTrue(main.findViewById(com.dorrono.elertssharedsdk.R.id.tab_bar_panic_btn_container).isShown());

        main.findViewById(com.dorrono.elertssharedsdk.R.id.tab_bar_panic_btn).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Built from the panic title, a newline and the active organization's name.
        assertEquals(app.getString(R.string.panic_title) + "\nMetro Transit Authority", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        JsonObject data = sentEvent(0).getAsJsonObject("data");
        assertEquals(7, data.get("typeId").getAsInt());
        assertEquals(101, data.get("organizationId").getAsInt());
        assertEquals(LON, data.getAsJsonObject("gps").get("lon").getAsDouble(), 1e-9);
        // The follow-up dialog only appears after the send returns, so this polls until a newer
        // dialog replaces the confirmation.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Transit Police have your location and are on the way.\n\n"));
        ECEventBaseData stored = stored("trigger");
        assertEquals(2, stored.sendingStatus);
        assertEquals(app.getString(R.string.trigger_panic_message), stored.message);
    }

    @Test
    public void theLocationServiceFollowsFusedLocationAndEventsMadeAfterwardsCarryTheFix() {
        join(101);
        // Permission only, with no startGPS here: this test relies on the main screen starting the
        // location service itself.
        grantLocation();
        ECTransitMainActivity main = mainScreen();
        assertNotNull("the main screen starts the location service", locationService);
        fix(LAT, LON, 14, 0);

        // The same fix must reach both the application's copy and the location helper's copy that
        // panic sends use.
        ECGPSData appFix = app.getGPSData();
        ECGPSData panicFix = ECLocationHelper.getInstance(app).getGpsData();
        assertEquals(LAT, appFix.lat, 1e-9);
        assertEquals(LON, panicFix.lon, 1e-9);
        assertEquals(14f, panicFix.accuracy, 0f);

        Answer<List<ECEventBaseData>> sent = new Answer<>();
        // Sends the panic directly, skipping the prompts; sent.await() blocks until the callback
        // delivers the stored events.
        ECPanicHelper.sendPanic(main, sent);
        sent.await();
        // lastRequest reads the newest event.send body, whose events array holds the panic as its
        // first element.
        JsonObject gps = api.lastRequest("/event.send").fields.getAsJsonArray("events").get(0)
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("gps");
        assertEquals(LAT, gps.get("lat").getAsDouble(), 1e-9);
        assertEquals(14f, gps.get("accuracy").getAsFloat(), 0f);
        assertEquals(300.0, gps.get("elevation").getAsDouble(), 1e-9);   // max_gps_data is on
        assertTrue(gps.has("timestamp"));
        // Robolectric's geocoder finds no address: the fix goes out without one.
        assertFalse(gps.has("locationDetails"));
        // Tears down the service created through runStartedServices, since nothing else in this
        // test destroys it.
        locationService.destroy();
    }

    @Test
    public void checkInShowsTheLocationAndOkSendsACheckInWithTheFix() {
        join(101);
        locationOn();
        fix(LAT, LON, 12, 0);
        ECTransitMainActivity main = mainScreen();

        // The check-in button only starts ECCheckInActivity; Robolectric records the intent
        // without launching it, so the next lines build the screen from that intent.
        main.findViewById(com.dorrono.elertssharedsdk.R.id.tab_bar_check_in_btn).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ECCheckInActivity.class.getName(), open.getComponent().getClassName());
        ECCheckInActivity checkIn = Robolectric.buildActivity(ECCheckInActivity.class, open).setup().get();
        String shown = ((TextView) checkIn.findViewById(R.id.checkIn_location)).getText().toString();
        // Coordinates are shown with five decimals, so 33.7490 appears as 33.74900.
        assertTrue(shown, shown.contains("33.74900, -84.38800"));
        // A 12 m accuracy is expected to use the GPS_ACCURACY_EXCELLENT text, formatted with 12f.
        assertTrue(shown, shown.contains(app.getString(R.string.GPS_ACCURACY_EXCELLENT, 12f)));

        checkIn.findViewById(R.id.checkInOK).performClick();
        // OK closes the screen; the send itself is left to the service it started.
        assertTrue(checkIn.isFinishing());
        // Runs the services OK started so the message reaches event.send before sentEvent waits on
        // it.
        runStartedServices();
        JsonObject sent = sentEvent(0);
        // A check-in goes out as a plain message, not as a trigger.
        assertEquals("message", sent.get("type").getAsString());
        assertEquals(app.getString(R.string.sw_ok_message), sent.getAsJsonObject("data").get("message").getAsString());
        assertEquals(101, sent.getAsJsonObject("data").get("organizationId").getAsInt());
        assertEquals(LAT, sent.getAsJsonObject("data").getAsJsonObject("gps").get("lat").getAsDouble(), 1e-9);
    }

    @Test
    public void escortMeTakesTheFixesTheHelperOtherwiseSkips() {
        // No main screen here; GPS is started directly, as onboarding would start it.
        locationOn();
        assertNull("no fix yet, no location posted", EventBus.getDefault().getStickyEvent(ECLocationUpdateEvent.class));
        fix(LAT, LON, 10, 0);
        // Less accurate and within a minute: normally skipped.
        fix(LAT + 0.01, LON, 40, 5000);
        // The second fix, 40 m and only 5 s later, was dropped, so the latitude is still the first
        // fix's.
        assertEquals(LAT, app.getGPSData().lat, 1e-9);

        app.setEscortMeGPS(true);
        // With escort me on, the same kind of weaker fix 10 s later is now taken by both the
        // application and the helper.
        fix(LAT + 0.02, LON, 40, 10000);
        assertEquals(LAT + 0.02, app.getGPSData().lat, 1e-9);
        assertEquals(LAT + 0.02, ECLocationHelper.getInstance(app).getGpsData().lat, 1e-9);
    }

    // ---- rules the jobs rest on ----

    @Test
    public void withoutAnOrganizationOrAFixOrOutsideTheFenceTheCallGoesToTheDefaultNumber() {
        // The screen opens before any join, so the first call has no organization.
        ECTransitMainActivity main = mainScreen();
        // No organization: the default number is offered and dialled; no trigger can go anywhere.
        assertEquals("tel:911", callAndDial(main, "911"));
        // With no organization, no trigger request is made at all.
        assertTrue(api.requests("/event.send").isEmpty());

        // An organization but no fix yet.
        join(101);
        // Now the trigger is sent to org 101, but with no fix it carries no gps block.
        assertEquals("tel:911", callAndDial(main, "911"));
        assertFalse(sentEvent(0).getAsJsonObject("data").has("gps"));

        // A fix outside the fence (New York).
        locationOn();
        // New York lies outside org 101's fence, so 911 is still offered, yet the trigger carries
        // this fix as the second event.
        fix(40.7128, -74.0060, 10, 0);
        assertEquals("tel:911", callAndDial(main, "911"));
        assertEquals(40.7128, sentEvent(1).getAsJsonObject("data").getAsJsonObject("gps").get("lat").getAsDouble(), 1e-9);

        // Inside the fence, an organization with a phone title but no phone of its own.
        ECOrganizationHelper.getActiveOrg(app).phone = null;
        // Two minutes after the base time and inside the fence, so this newer fix replaces the New
        // York one.
        fix(LAT, LON, 10, 120000);
        main.findViewById(R.id.jump_call_btn).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Call Transit Police", shadowOf(prompt).getTitle().toString());
        // With the phone cleared, the prompt keeps the organization's title but uses
        // CALL_MESSAGE_SERVER with 911.
        assertTrue(shadowOf(prompt).getMessage().toString().startsWith(app.getString(R.string.CALL_MESSAGE_SERVER, "911")));
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tel:911", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void aPanicConfirmedWhereTheOrganizationHasNoPanicOffersTheCallWithTheFailure() {
        // Org 404 has no panic, so the confirmed panic fails without sending anything.
        join(404);
        grantLocation();
        profilePhone("4045551234");
        ECTransitMainActivity main = mainScreen();

        // Opens the prompt directly, because the panic tab button is not shown for org 404.
        ECPanicHelper.showPanicPrompt(main);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith(app.getString(R.string.trigger_panic_message_failed) + "\n\n"));
        // The failure is decided locally: event.send never receives a request.
        assertTrue(api.requests("/event.send").isEmpty());
    }

    @Test
    public void panicAsksForLocationThenAPhoneAndAFailedSendIsStoredAsFailed() {
        join(101);
        ECTransitMainActivity main = mainScreen();
        android.view.View panic = main.findViewById(com.dorrono.elertssharedsdk.R.id.tab_bar_panic_btn);

        // Without location permission the first tap only asks for fine location.
        panic.performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Kept so the next tap can be shown to raise a new dialog.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();

        grantLocation();
        // Permission granted but no profile phone: the tap shows the phone-required dialog.
        panic.performClick();
        AlertDialog phoneRequired = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(phoneRequired != before);
        assertEquals(app.getString(R.string.phone_required), shadowOf(phoneRequired).getMessage().toString());

        profilePhone("4045551234");
        // The next event.send answers 500, so the confirmed panic below fails.
        api.breakNext("/event.send", 500, "down");
        panic.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith(app.getString(R.string.trigger_panic_message_failed) + "\n\n"));
        ECEventBaseData stored = stored("trigger");
        // The failed send is stored with status 0 and its message replaced by the failure text.
        assertEquals(0, stored.sendingStatus);
        assertEquals(app.getString(R.string.trigger_panic_message_failed), stored.message);
    }

    @Test
    public void helpOffersThePanicWhereTheOrganizationEnablesItAndTheCallElsewhere() {
        join(404);
        // Org 101 is joined last; the test switches to 404 explicitly later on.
        join(101);
        grantLocation();
        profilePhone("4045551234");
        ECTransitMainActivity main = mainScreen();
        // Built without an intent and before any fix, so the location line shows sw_no_location.
        ECCheckInActivity checkIn = Robolectric.buildActivity(ECCheckInActivity.class).setup().get();
        assertEquals(app.getString(R.string.sw_no_location),
                ((TextView) checkIn.findViewById(R.id.checkIn_location)).getText().toString());

        // With panic-enabled org 101 active, help shows the panic prompt.
        checkIn.findViewById(R.id.checkInHelp).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith(app.getString(R.string.panic_title)));

        ECOrganizationHelper.setActiveOrg(app, ECOrganizationHelper.getOrganization(app, 404));
        // Lets the main screen react to the switch, which hides its panic container.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.findViewById(com.dorrono.elertssharedsdk.R.id.tab_bar_panic_btn_container).isShown());
        // With org 404 active, help offers the call instead.
        checkIn.findViewById(R.id.checkInHelp).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Do you want to call your organization at"));
    }

    @Test
    public void theBoundLocationServiceStopsGpsWithTheScreenAndStartsItAgain() {
        grantLocation();
        // Bound rather than started, to test the screen-off and screen-on handling of the bound
        // service.
        ServiceController<ECLocationService> service = Robolectric.buildService(ECLocationService.class).create().bind();
        fix(LAT, LON, 10, 0);
        assertEquals(LAT, app.getGPSData().lat, 1e-9);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // Arrives while the screen is off, so it is not taken even though it is 90 s newer and
        // more accurate.
        fix(LAT + 0.01, LON, 5, 90000);
        assertEquals(LAT, app.getGPSData().lat, 1e-9);

        // Back on, the newest known fix is taken up first.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LAT + 0.01, app.getGPSData().lat, 1e-9);
        // Unbinds and destroys the bound service before the test ends.
        service.unbind().destroy();
    }

    // ---- helpers ----

    private ECOrganizationData join(int id) {
        return AppTestSupport.join(app, id);
    }

    private void grantLocation() {
        // Grants both fine and coarse location; nothing here starts GPS.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Location accepted and granted, and started as onboarding's permissions step starts it. */
    private void locationOn() {
        grantLocation();
        // Idling lets the location updates that startGPS asks for get registered before a fix is
        // simulated.
        app.startGPS();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void profilePhone(String phone) {
        // Saves the profile phone that the panic flow requires.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("phone", phone).commit();
    }

    /**
     * later is a millisecond offset from a fixed base time, so a test sets the order and age of
     * fixes; 90000 is 90 s after the first.
     */
    private void fix(double lat, double lon, float accuracy, long later) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(accuracy);
        // Every fix has a 300 m altitude, which the fused-location test expects back as the
        // elevation.
        location.setAltitude(300);
        location.setTime(1700000000000L + later);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        // Idling delivers the simulated fix to the registered listeners before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen after a start with onboarding done; the services it starts are run as a device runs them. */
    private ECTransitMainActivity mainScreen() {
        // setup() runs the activity through create, start and resume.
        ECTransitMainActivity main = Robolectric.buildActivity(ECTransitMainActivity.class).setup().get();
        runStartedServices();
        // Waits until the database loader service exists, so later database reads do not run
        // before it is created.
        idleUntil(ECDBLoaderService::isInstanceCreated);
        return main;
    }

    private void runStartedServices() {
        shadowOf(Looper.getMainLooper()).idle();
        // Drains the started-service queue until it returns null; services other than the three
        // named here are dropped without running.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            if (name.equals(ECDBLoaderService.class.getName())) {
                Robolectric.buildService(ECDBLoaderService.class, started).create().startCommand(0, 1);
            } else if (name.equals(ECMessageSenderService.class.getName())) {
                Robolectric.buildService(ECMessageSenderService.class, started).create().startCommand(0, 1);
            } else if (name.equals(ECLocationService.class.getName())) {
                // Kept so tests can tell that the screen started the location service and can
                // destroy it.
                locationService = Robolectric.buildService(ECLocationService.class, started).create().startCommand(0, 1);
            }
        }
        // Runs work the services posted to the main looper while they started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the call button, checks the number offered, calls, and answers the dialled number. */
    private String callAndDial(ECTransitMainActivity main, String offered) {
        main.findViewById(R.id.jump_call_btn).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt must begin with CALL_MESSAGE filled with the expected number.
        assertTrue(shadowOf(prompt).getMessage().toString().startsWith(app.getString(R.string.CALL_MESSAGE, offered)));
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the data of the activity started by the positive button, such as tel:911.
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    /** The n-th event the stand-in received by event.send (the app's own copies; waits for it). */
    private JsonObject sentEvent(int n) {
        // n is zero-based: sentEvent(1) waits for two requests and returns the second.
        idleUntil(() -> api.requests("/event.send").size() > n);
        return api.requests("/event.send").get(n).fields.getAsJsonArray("events").get(0).getAsJsonObject();
    }

    /** The newest stored event of the type, once the database holds one. */
    private ECEventBaseData stored(String type) {
        // A one-element array lets the polling lambda hand its match back.
        ECEventBaseData[] found = new ECEventBaseData[1];
        idleUntil(() -> {
            for (ECEventBaseData event : ECDatabase.getMessages(app, 0)) {
                // Only outgoing events of the type count; the first match in the list returned by
                // getMessages is taken.
                if (type.equals(event.eventType) && !event.incoming) {
                    found[0] = event;
                    return true;
                }
            }
            return false;
        });
        // Non-null once idleUntil returns, since polling stops only after a match is found.
        return found[0];
    }
}
