/*
 * Robolectric tests drive the transit app's first start through the EULA, welcome, profile and
 * permission steps, and cover registration, push tokens and event refresh. Each test seeds the
 * default preferences, builds activities, and checks results in those preferences, the local user
 * data and the requests recorded by the API server that setUp starts and tearDown stops. The
 * onboarding screen starts each step for a result. step() builds that activity from the recorded
 * intent and keeps the request in stepRequests, and finishStep() later hands the step's result
 * back against the same request. find() and click() locate views by their shown text.
 */
package com.dorrono.elertssharedsdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.activity.ECSettingsActivity;
import com.dorrono.ecsdk.ui.activity.ECWelcomeActivity;
import com.dorrono.ecsdk.ui.database.ECDatabase;
import com.dorrono.ecsdk.ui.location.ECLocationHelper;
import com.dorrono.ecsdk.ui.model.ECUIClientData;
import com.dorrono.ecsdk.ui.model.ECUIUserData;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ectransit.ECTransitMainActivity;
import com.dorrono.ectransit.activity.ECTransitOnboardingActivity;
import com.dorrono.elertssharedsdk.activity.ECEulaActivity;
import com.dorrono.stubs.api.ApiStandIn;
import com.dorrono.test.AppTestSupport;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.dorrono.test.AppTestSupport.idleUntil;
import static com.dorrono.test.AppTestSupport.installPlayServices;
import static com.dorrono.test.AppTestSupport.register;
import static com.dorrono.test.AppTestSupport.runStartedServices;
import static com.dorrono.test.AppTestSupport.startApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First start: EULA, welcome with registration, profile, permissions, push token. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    /**
     * JUnit creates a new instance of this class for each test, so these fields and both maps
     * start fresh every time.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The flags the onboarding reads (eula_accepted, welcome_complete, profile_complete,
     * onboarding_complete) and the client token live here, so tests can seed them to skip steps.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Links each step built by step() to the start-for-result request behind it; finishStep()
     * removes the entry, so a step cannot be finished twice.
     */
    private final Map<Activity, ShadowActivity.IntentForResult> stepRequests = new HashMap<>();
    /**
     * Passed to every runStartedServices call in a test, so the push test's consecutive calls
     * share one map.
     */
    private final Map<String, Service> services = new HashMap<>();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, because registration and profile calls in every
        // test go to this server.
        api = startApi(app);
        // The Play services test removes this package again after setUp has run.
        installPlayServices(app);
        // a device has an id (the non-transit build registers with it)
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f0e3a7c9b214d68");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void aFirstStartWalksEulaWelcomeProfileAndPermissionsBackToTheMainScreen() {
        // With no eula_accepted flag stored, the main screen must start onboarding at once during
        // setup().
        ActivityController<ECTransitMainActivity> main = Robolectric.buildActivity(ECTransitMainActivity.class).setup();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ECTransitOnboardingActivity.class.getName(), next.getComponent().getClassName());
        // Built from the exact intent the main screen started, so any extras it carries reach the
        // onboarding screen.
        ECTransitOnboardingActivity onboarding = Robolectric.buildActivity(ECTransitOnboardingActivity.class, next).setup().get();

        Activity eula = step(onboarding, ECEulaActivity.class);
        click(eula, "Accept");
        // The result must go back before the next step() call, because the onboarding screen
        // starts the next step only after it has a result.
        finishStep(onboarding, eula);
        assertTrue(prefs.getBoolean("eula_accepted", false));

        Activity welcome = step(onboarding, ECWelcomeActivity.class);
        // Registration runs asynchronously while the welcome step is shown, so the test waits for
        // the stored token.
        idleUntil(() -> prefs.getString("token", null) != null);
        // The stored token must be the one the server issued for the deviceId sent in the last
        // register request.
        assertEquals(api.tokenOf(api.lastRequest("/client.register").fields.get("deviceId").getAsString()), prefs.getString("token", null));
        click(welcome, "Start");
        finishStep(onboarding, welcome);
        assertTrue(prefs.getBoolean("welcome_complete", false));

        Activity settings = step(onboarding, ECSettingsActivity.class);
        // The organization list comes from the server, so clicking before it appears would fail
        // the assertion inside click().
        idleUntil(() -> find(settings.getWindow().getDecorView(), "Downtown Business District") != null);
        click(settings, "Downtown Business District");
        click(settings, "My info");
        ((EditText) settings.findViewById(com.dorrono.ecsdk.ui.R.id.profile_first_name_tv)).setText("Ada");
        // Back saves the profile; the step finishes only after that work completes, which the wait
        // below covers.
        settings.onBackPressed();
        idleUntil(settings::isFinishing);
        finishStep(onboarding, settings);
        assertTrue(prefs.getBoolean("profile_complete", false));
        // Exactly one organization, id 404, is joined for this token after choosing the listed
        // one.
        assertEquals(Collections.singletonList(404), api.joinedOf(prefs.getString("token", null)));

        // The last step's result alone does not finish onboarding; the Done click does.
        assertFalse(onboarding.isFinishing());
        click(onboarding, "Done");
        assertTrue(prefs.getBoolean("onboarding_complete", false));
        assertTrue(onboarding.isFinishing());

        // Pending starts are cleared so that any activity started after the resume can only come
        // from the main screen's own check.
        shadowOf(app).clearNextStartedActivities();
        main.pause().resume();
        assertNull("the main screen stays", shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void aLegacyProfileIsCarriedOverOnceAndNeverOverTheUsersOwn() {
        // commit() writes synchronously, so the legacy "transit" file is filled before the
        // onboarding screen reads it.
        app.getSharedPreferences("transit", Context.MODE_PRIVATE).edit().putString("email", "ada@example.com")
                .putString("firstname", "Ada").putString("lastname", "Lovelace").putString("phone", "4045550123").commit();
        // Building the onboarding screen copies the four legacy fields into the user data read
        // back below.
        ECTransitOnboardingActivity onboarding = Robolectric.buildActivity(ECTransitOnboardingActivity.class).setup().get();
        ECUIUserData user = new ECUIUserData(app);
        assertEquals(Arrays.asList("Ada", "Lovelace", "ada@example.com", "4045550123"),
                Arrays.asList(user.firstName, user.lastName, user.email, user.phone));

        // The user's own name is saved, then the screen's check runs again; the legacy copy must
        // not overwrite "Grace".
        user.firstName = "Grace";
        user.saveData(app);
        onboarding.showCorrectActivity();
        assertEquals("Grace", new ECUIUserData(app).firstName);
    }

    /** values-mcc999 holds the configuration of an app without organization choice. */
    @Test
    @Config(qualifiers = "mcc999")
    public void withoutOrganizationChoiceRegistrationActivatesAndJoinsTheDefaultOrganization() {
        // The EULA is pre-accepted so the flow moves straight on to registration and the default
        // organization join.
        prefs.edit().putBoolean("eula_accepted", true).commit();
        Robolectric.buildActivity(ECTransitOnboardingActivity.class).setup();
        // Both a token and a non-empty join list must exist before checking, since joining needs
        // the token first.
        idleUntil(() -> prefs.getString("token", null) != null && !api.joinedOf(prefs.getString("token", null)).isEmpty());

        // Organization 101 is both the active one and the only joined one under the mcc999
        // configuration.
        assertEquals(101, ECOrganizationHelper.getActiveOrg(app).id);
        assertEquals(Collections.singletonList(101), api.joinedOf(prefs.getString("token", null)));
    }

    @Test
    public void backOnTheEulaBeforeCompletionRevokesItAndClosesTheApp() {
        ActivityController<ECTransitMainActivity> main = Robolectric.buildActivity(ECTransitMainActivity.class).setup();
        ECTransitOnboardingActivity onboarding = Robolectric.buildActivity(ECTransitOnboardingActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        Activity eula = step(onboarding, ECEulaActivity.class);

        eula.onBackPressed();

        // With true as the default, this passes only if eula_accepted is written as false, not
        // merely absent.
        assertFalse(prefs.getBoolean("eula_accepted", true));
        Intent exit = shadowOf(eula).getNextStartedActivity();
        // CLEAR_TOP clears down to the running main screen only when it names that screen's class.
        assertEquals(ECTransitMainActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Delivering the exit intent to the running main screen makes it finish, which closes the
        // app.
        main.newIntent(exit);
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void theWelcomesPoweredByLinkOpensTheStandInsPage() throws Exception {
        // Built directly, since the link does not depend on the onboarding flow.
        Activity welcome = Robolectric.buildActivity(ECWelcomeActivity.class).setup().get();
        click(welcome, "Powered by EC");

        Intent view = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent must point at the server's comm/url endpoint with a query string.
        assertTrue(view.getDataString(), view.getDataString().startsWith(api.url() + "comm/url?"));
        // The page is fetched over real HTTP from the server; try-with-resources closes the
        // response body.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(view.getDataString()).build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().contains("Link type: app_powered"));
        }
    }

    @Test
    public void aStaleTokenIsReplacedByOneReRegistrationAndTheCallIsSentAgain() {
        // This token is seeded before the server has issued any, so calls that use it cannot
        // succeed.
        prefs.edit().putString("token", "tok-stale").commit();

        // A new push token "t1" arrives; the services it starts run only when runStartedServices
        // is called.
        FirebaseMessagingService.deliver(app, new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "t1"));
        runStartedServices(app, services);
        // Two update calls are expected: the first with the stale token, then the same call sent
        // again after re-registration.
        idleUntil(() -> api.requests("/client.update").size() == 2);

        // Exactly one re-registration may happen for the failed call.
        assertEquals(1, api.requests("/client.register").size());
        String token = prefs.getString("token", null);
        assertEquals(api.tokenOf(api.lastRequest("/client.register").fields.get("deviceId").getAsString()), token);
        // The repeated update carries the newly issued token rather than the stale one.
        assertEquals(token, api.lastRequest("/client.update").fields.get("token").getAsString());
        // The server keeps the push token with an "FCM_" prefix added to the raw "t1".
        assertEquals("FCM_t1", api.profileOf(token).get("pushToken").getAsString());
    }

    @Test
    public void theProfileStepChecksKeepsAndSendsEveryField() {
        // EULA and welcome are marked done and the client is registered directly, so onboarding
        // opens at the profile step.
        prefs.edit().putBoolean("eula_accepted", true).putBoolean("welcome_complete", true).commit();
        String token = register(app);
        ECOrganizationHelper.addOrganization(app, new ECOrganizationData(404), true);
        ECTransitOnboardingActivity onboarding = Robolectric.buildActivity(ECTransitOnboardingActivity.class).setup().get();
        Activity settings = step(onboarding, ECSettingsActivity.class);
        click(settings, "My info");
        // typed and ids are parallel by index; index 2 is the email, and "ada@" is deliberately
        // invalid.
        String[] typed = {"Ada", "Lovelace", "ada@", "404-555-0123", "B-17"};
        int[] ids = {com.dorrono.ecsdk.ui.R.id.profile_first_name_tv, com.dorrono.ecsdk.ui.R.id.profile_last_name_tv,
                com.dorrono.ecsdk.ui.R.id.profile_email_tv, com.dorrono.ecsdk.ui.R.id.profile_phone_tv,
                com.dorrono.ecsdk.ui.R.id.profile_badge_tv};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) settings.findViewById(ids[i])).setText(typed[i]);
        }

        settings.onBackPressed();
        idleUntil(() -> true);
        // The invalid email gets an error on its field, and the step stays open without any update
        // request.
        assertNotNull(((EditText) settings.findViewById(ids[2])).getError());
        assertNull("nothing sent while a field is wrong", api.lastRequest("/client.update"));

        // typed is updated too, so the later comparisons expect the corrected email.
        typed[2] = "ada@example.com";
        ((EditText) settings.findViewById(ids[2])).setText(typed[2]);
        settings.onBackPressed();
        idleUntil(settings::isFinishing);
        finishStep(onboarding, settings);

        assertTrue(prefs.getBoolean("profile_complete", false));
        ECUIUserData kept = new ECUIUserData(app);
        // All five saved fields must equal the typed values in the same order.
        assertEquals(Arrays.asList(typed), Arrays.asList(kept.firstName, kept.lastName, kept.email, kept.phone, kept.badge));
        JsonObject sent = api.lastRequest("/client.update").fields;
        assertEquals(token, sent.get("token").getAsString());
        // names is parallel to typed, giving the request field expected for each input.
        String[] names = {"firstName", "lastName", "email", "phone", "badge"};
        for (int i = 0; i < names.length; i++) {
            assertTrue(names[i] + " not sent", sent.has(names[i]));
            assertEquals(typed[i], sent.get(names[i]).getAsString());
        }
    }

    @Test
    public void thePermissionsStepStoresTheChoicesAndStartsLocationWithThePermission() {
        // Opens onboarding with EULA, welcome and profile done, so the permissions screen is
        // showing.
        Activity onboarding = atPermissions();
        click(onboarding, "Location");
        // The request triggered by the Location option must include fine location.
        ShadowActivity.PermissionsRequest asked = shadowOf(onboarding).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The grant is recorded on the app before the callback runs, as the system does, so later
        // permission checks succeed.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        onboarding.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Notifications is clicked once; push_accepted is then expected to be stored as false.
        click(onboarding, "Notifications");
        click(onboarding, "Done");

        assertTrue(prefs.getBoolean("location_accepted", false));
        // The default true means push_accepted must be written explicitly as false.
        assertFalse(prefs.getBoolean("push_accepted", true));
        assertTrue(onboarding.isFinishing());
        // The location helper must exist and have started location updates once permission was
        // granted.
        ECLocationHelper helper = ((ECUIApplication) app).mLocationHelper;
        assertTrue(helper.locationStarted);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(33.749);
        fix.setLongitude(-84.388);
        fix.setTime(System.currentTimeMillis());
        // A simulated fix is delivered, and idling the main looper lets it reach the helper;
        // latitude 33.749 must match within 1e-9.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(33.749, helper.mLocation.getLatitude(), 1e-9);
    }

    @Test
    public void locationStaysOffWhenThePermissionIsRefusedOrLocationWasNotAccepted() {
        Activity onboarding = atPermissions();
        click(onboarding, "Location");
        ShadowActivity.PermissionsRequest asked = shadowOf(onboarding).getLastRequestedPermission();
        // Both entries are denied, so the choice must not be stored as accepted.
        onboarding.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        click(onboarding, "Done");
        assertFalse(prefs.getBoolean("location_accepted", true));
        // After a refusal no location helper is created at all.
        assertNull(((ECUIApplication) app).mLocationHelper);

        // Even with the permission granted later, startGPS does not start location while
        // location_accepted is false.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((ECUIApplication) app).startGPS();
        assertFalse("permission without location_accepted", ((ECUIApplication) app).mLocationHelper.locationStarted);
    }

    @Test
    public void theMainScreenSendsThePushTokenAndADataMessageStoresNewEvents() {
        // EULA and onboarding are marked complete, so the main screen opens without starting
        // onboarding.
        prefs.edit().putBoolean("eula_accepted", true).putBoolean("onboarding_complete", true).commit();
        String token = register(app);
        // The join goes through the SDK, and await() blocks until its answer, before organization
        // 101 is added locally.
        AppTestSupport.Answer<Object> joined = new AppTestSupport.Answer<>();
        ECSDK.joinOrganizations(app, joined, new ECUIClientData(app), Collections.singletonList(new ECOrganizationData(101)));
        joined.await();
        ECOrganizationHelper.addOrganization(app, new ECOrganizationData(101), true);

        Robolectric.buildActivity(ECTransitMainActivity.class).setup();
        runStartedServices(app, services);
        // The expected push token is "FCM_" followed by the token stored in the FirebaseInstanceId
        // preferences.
        String fcm = "FCM_" + app.getSharedPreferences("FirebaseInstanceId", Context.MODE_PRIVATE).getString("token", null);
        idleUntil(() -> api.lastRequest("/client.update") != null);
        idleUntil(() -> !api.requests("/event.list").isEmpty());
        // The same prefixed token must be stored locally, sent in the update and kept by the
        // server.
        assertEquals(fcm, prefs.getString("registrationId", null));
        assertEquals(fcm, api.lastRequest("/client.update").fields.get("pushToken").getAsString());
        assertEquals(fcm, api.profileOf(token).get("pushToken").getAsString());
        idleUntil(() -> !storedEventIds().isEmpty());

        // Snapshots of the stored ids and the list-request count let the data message be judged by
        // what it adds.
        List<Integer> stored = storedEventIds();
        int lists = api.requests("/event.list").size();
        FirebaseMessagingService.deliverMessage(app, Collections.singletonMap("msg", "new alert"));
        runStartedServices(app, services);
        runStartedServices(app, services);
        idleUntil(() -> api.requests("/event.list").size() > lists && storedEventIds().size() > stored.size());
        // Events stored before the message must remain after the new list is stored.
        assertTrue(storedEventIds().containsAll(stored));
    }

    private List<Integer> storedEventIds() {
        // Collects the ids of the messages the database returns, in its order.
        return ECDatabase.getMessages(app, 0).stream().map(event -> event.id).collect(Collectors.toList());
    }

    @Test
    public void withoutPlayServicesTheMainScreenAsksToUpdateThem() {
        // Without the Play services package, the main screen shows the update dialog and does not
        // register for push.
        shadowOf(app.getPackageManager()).removePackage("com.google.android.gms");
        Robolectric.buildActivity(ECTransitMainActivity.class).setup();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(com.dorrono.ecsdk.ui.R.string.update_google_services), shadowOf(dialog).getMessage().toString());
        assertNull("no push registration", prefs.getString("registrationId", null));
    }

    // ---- helpers ----

    /** Onboarding with the steps before permissions done. */
    private Activity atPermissions() {
        // commit() writes synchronously, so the activity built next sees all three flags.
        prefs.edit().putBoolean("eula_accepted", true).putBoolean("welcome_complete", true)
                .putBoolean("profile_complete", true).commit();
        return Robolectric.buildActivity(ECTransitOnboardingActivity.class).setup().get();
    }

    /** The step the onboarding screen started for a result, created as the system would. */
    private Activity step(Activity onboarding, Class<? extends Activity> type) {
        // Takes the next start-for-result the onboarding screen recorded; a missing or different
        // step fails at once.
        ShadowActivity.IntentForResult started = shadowOf(onboarding).getNextStartedActivityForResult();
        assertNotNull("no step started", started);
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        // Built from the recorded intent so the step gets the same extras as a system start.
        Activity step = Robolectric.buildActivity(type, started.intent).setup().get();
        stepRequests.put(step, started);
        return step;
    }

    /** Hands the finished step's result back to the onboarding screen. */
    private void finishStep(Activity onboarding, Activity step) {
        assertTrue(step.isFinishing());
        // A step not built by step() has no entry, so started is null and the next line throws.
        ShadowActivity.IntentForResult started = stepRequests.remove(step);
        // Replays the result code and intent the step set, against the intent that started it.
        shadowOf(onboarding).receiveResult(started.intent, shadowOf(step).getResultCode(), shadowOf(step).getResultIntent());
    }

    private static View find(View view, String text) {
        // Only shown views match, so hidden views with the same text are skipped; contentEquals
        // compares styled text too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        // Searches depth-first in child order and returns the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown text, or the clickable view around it. */
    private static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("not shown: " + text, view);
        // Climbs to the nearest clickable ancestor; the loop stops at the root, whose parent is
        // not a View.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // If no ancestor is clickable, the root view receives the click.
        view.performClick();
        idleUntil(() -> true);
    }
}
