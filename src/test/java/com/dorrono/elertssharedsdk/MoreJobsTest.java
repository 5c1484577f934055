package com.dorrono.elertssharedsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.activity.ECSettingsActivity;
import com.dorrono.ecsdk.ui.activity.ECSoundPrefsActivity;
import com.dorrono.ecsdk.ui.activity.ECWelcomeActivity;
import com.dorrono.ecsdk.ui.model.ECUIClientData;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ecsdk.utils.ECURIBuilder;
import com.dorrono.ectransit.ECTransitMainActivity;
import com.dorrono.ectransit.activity.ECTransitMoreActivity;
import com.dorrono.elertssharedsdk.activity.ECEulaActivity;
import com.dorrono.stubs.api.ApiStandIn;
import com.dorrono.test.AppTestSupport;
import com.dorrono.test.AppTestSupport.Answer;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** [more]: the More menu, web and powered-by links, share, sounds, dev options, server state. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

    /**
     * Cast to ECApplication, whose inTestMode and inSafetyAlert flags the server-state test reads
     * alongside those of ECUIApplication.
     */
    private final ECApplication app = (ECApplication) RuntimeEnvironment.getApplication();
    /**
     * Passed to each runStartedServices call, so one map lasts for the whole test.
     */
    private final Map<String, Service> services = new HashMap<>();
    private ApiStandIn api;
    /**
     * Registration token set by member(); assertLink expects it in each link.
     */
    private String token;

    /** A debug build (dev options on, pointing at the stand-in) on a device with Play services. */
    @Before
    public void setUp() throws Exception {
        api = startApi(app);
        installPlayServices(app);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "more-device");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    // ---- jobs ----

    @Test
    public void theTabBarsMoreOpensTheListAndEachRowDoesWhatItNames() throws Exception {
        // Organization 101 is the one assertLink expects in each link it checks.
        member(101);
        ECTransitMainActivity main = mainScreen();
        // settings live in More (show_more_settings): the tab bar hides its own button
        assertEquals(View.GONE, main.findViewById(R.id.tab_bar_settings_btn_container).getVisibility());
        ECTransitMoreActivity more = more(main);
        // The whole row list is compared in order, so adding, removing or reordering a More entry
        // fails here.
        assertEquals(titles(R.string.text_maps, R.string.faq_help, R.string.text_settings, R.string.sounds_title, R.string.powered_by,
                R.string.share, R.string.permissions, R.string.terms_of_use, R.string.privacy, R.string.dev_options), rows(more));

        row(more, R.string.text_maps);
        // With more than one map, Maps opens a chooser dialog; organization 101 offers two here.
        ShadowAlertDialog maps = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(List.of("Rail System Map", "Bus Routes"), strings(maps.getItems()));
        maps.clickOnItem(1);
        assertEquals(api.url() + "comm/url?type=app_bus_map&organization_id=101", view(more).toString());

        row(more, R.string.faq_help);
        assertLink(view(more), "app_faq", null);
        row(more, R.string.powered_by);
        assertLink(view(more), "app_powered", "transit");
        row(more, R.string.privacy);
        assertLink(view(more), "app_privacy", null);
        row(more, R.string.text_settings);
        // Rows that open app screens are checked by the started component; row() has already idled
        // the main looper, so the intent is recorded.
        assertEquals(ECSettingsActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        row(more, R.string.terms_of_use);
        assertEquals(ECEulaActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        row(more, R.string.permissions);
        Intent permissions = shadowOf(more).getNextStartedActivity();
        // Permissions leaves the app: it opens the system app details page for this package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, permissions.getAction());
        assertEquals("package:" + app.getPackageName(), permissions.getDataString());
        row(more, R.string.sounds_title);
        assertEquals(ECSoundPrefsActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWebButtonAndThePoweredByAreasOpenTheStandInsPageForThisClientAndOrganization() throws Exception {
        member(101);
        ECTransitMainActivity main = mainScreen();
        // The tab bar's web button and the main screen's powered-by area produce the same kind of
        // link as the More rows.
        main.findViewById(R.id.tab_bar_web_btn).performClick();
        assertLink(view(main), "app_web", null);
        main.findViewById(R.id.jump_powered_container_rl).performClick();
        assertLink(view(main), "app_powered", "transit");
        // The welcome screen is built directly; member() has registered and joined, so its
        // powered-by link still carries the token and organization.
        ECWelcomeActivity welcome = Robolectric.buildActivity(ECWelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.jump_powered_container_rl).performClick();
        assertLink(view(welcome), "app_powered", "transit");
    }

    @Test
    public void moresShareOffersEmailAndSmsWithTheShareTexts() throws Exception {
        member(101);
        ECTransitMoreActivity more = more(mainScreen());
        String appName = app.getString(R.string.app_name);

        row(more, R.string.share);
        // Share first offers a dialog titled SHARE_WITH, with email at item 0 and SMS at item 1.
        ShadowAlertDialog offer = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(app.getString(R.string.SHARE_WITH), offer.getTitle().toString());
        assertEquals(titles(R.string.SHARE_WITH_EMAIL, R.string.SHARE_WITH_SMS), strings(offer.getItems()));
        offer.clickOnItem(0);
        Intent chooser = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Email is wrapped in a chooser; the ACTION_SEND intent itself travels as the chooser's
        // EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals(app.getString(R.string.SHARE_APP_TITLE, appName), email.getStringExtra(Intent.EXTRA_SUBJECT));
        String[] body = email.getStringExtra(Intent.EXTRA_TEXT).split("\n");
        assertEquals(app.getString(R.string.shareMoreEmailTemplateHeader, appName), body[0]);
        assertLink(Uri.parse(body[1]), "app_share", null);
        assertEquals(app.getString(R.string.shareMoreEmailTemplate, appName), body[3]);

        // Share is tapped again because the first dialog was used up by the email choice.
        row(more, R.string.share);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent sms = shadowOf(more).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        // The SMS body reuses the email's link from body[1], so both ways share the same address.
        assertEquals(app.getString(R.string.SHARE_APP_TITLE, appName) + " " + body[1], sms.getStringExtra("sms_body"));
    }

    @Test
    public void theSoundScreenListsPlaysAndKeepsTheTappedSoundAndNewNotificationsUseIt() throws Exception {
        member(101);
        ECTransitMoreActivity more = more(mainScreen());
        row(more, R.string.sounds_title);
        // The sound screen is built from the intent More started, as the user would reach it.
        ECSoundPrefsActivity sounds = Robolectric.buildActivity(ECSoundPrefsActivity.class,
                shadowOf(more).getNextStartedActivity()).setup().get();
        ListView list = sounds.getListView();
        // The list shows the SOUND_LIST array in its order.
        assertEquals(List.of(app.getResources().getStringArray(R.array.SOUND_LIST)), items(list));

        // a device's notification volume is up, and the players play any sound file
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0);
        // Each data source reports a length of 800 ms, so a player can start without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(800, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Records each player as it is created, so the last one is the one the tap started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        // Position 2 is the sound that is stored as redalert below.
        shadowOf(list).performItemClick(2);
        Uri redalert = Uri.parse("android.resource://" + app.getPackageName() + "/raw/redalert");
        ShadowMediaPlayer playing = shadowOf(players.get(players.size() - 1));
        assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
        assertEquals(DataSource.toDataSource(app, redalert), playing.getDataSource());
        // The choice is kept under SOUND_PREF_STRING in the SOUND_PREF preferences, and a freshly
        // built screen reads it back to check row 2 only.
        assertEquals("redalert", app.getSharedPreferences("SOUND_PREF", 0).getString("SOUND_PREF_STRING", null));
        ListView reopened = Robolectric.buildActivity(ECSoundPrefsActivity.class).setup().get().getListView();
        assertEquals(View.INVISIBLE, reopened.getChildAt(0).findViewById(R.id.sound_list_Img).getVisibility());
        assertEquals(View.VISIBLE, reopened.getChildAt(2).findViewById(R.id.sound_list_Img).getVisibility());
        // the checked row's view, recycled for the first sound, shows no check
        View recycled = reopened.getAdapter().getView(0, reopened.getChildAt(2), reopened);
        assertEquals(View.INVISIBLE, recycled.findViewById(R.id.sound_list_Img).getVisibility());

        JsonObject alert = new JsonObject();
        alert.addProperty("organizationId", 101);
        alert.addProperty("title", "Platform closed");
        alert.addProperty("message", "Use the south entrance.");
        alert.addProperty("authorName", "Metro Dispatch");
        api.addEvent("alert", alert);
        FirebaseMessagingService.deliverMessage(app, Map.of("msg", "new alert"));
        runStartedServices(app, services);
        // The channel id ends in the sound name, so waiting for this id shows the new notification
        // used the stored sound.
        idleUntil(() -> "messages_channel_id-redalert".equals(newestNotification().getChannelId()));
        NotificationChannel channel = notifications().getNotificationChannel("messages_channel_id-redalert");
        assertEquals(redalert, channel.getSound());
    }

    @Test
    public void devOptionsPointTheNextRequestsAtTheGivenUrlAndOffGoesBack() throws Exception {
        member(101);
        ECTransitMoreActivity more = more(mainScreen());
        ApiStandIn other = new ApiStandIn().start(0);
        try {
            int before = api.received().size();
            devOptions(more, true, true, other.url());
            Answer<Object> list = new Answer<>();
            ECSDK.listOrganizations(app, list, new ECUIClientData(app));
            assertNull(list.await().error.get());
            assertFalse(other.requests("/organization.list").isEmpty());
            assertEquals(before, api.received().size());

            // With the dev API box off, the URL builder no longer uses the given URL, while More
            // keeps the dev options row since debug stays on.
            devOptions(more, true, false, other.url());
            assertEquals("https://api.example/web/organization.list", ECURIBuilder.buildURL("/organization.list"));
            assertTrue(rows(more).contains(app.getString(R.string.dev_options)));
            // Turning debug off removes the dev options row from More, and the built URL stays the
            // one without the dev API.
            devOptions(more, false, true, other.url());
            assertEquals("https://api.example/web/organization.list", ECURIBuilder.buildURL("/organization.list"));
            assertFalse(rows(more).contains(app.getString(R.string.dev_options)));
        } finally {
            other.stop();
        }
    }

    @Test
    public void testModeStatesAndThePromptOfAnAnswerShowOnTheMainScreen() throws Exception {
        member(101);
        api.setAnswerExtra("test_mode", new JsonPrimitive(true));
        JsonArray states = new JsonArray();
        states.add("severe-weather");
        states.add("station-closed");
        api.setAnswerExtra("states", states);
        JsonObject prompt = new JsonObject();
        prompt.addProperty("title", "Service change");
        prompt.addProperty("message", "Trains run every 20 minutes after 9 pm tonight.");
        api.setAnswerExtra("prompt", prompt);
        ViewGroup banner = mainScreen().findViewById(R.id.jump_banner_bg_ll);
        // The wait is on ECApplication's flags; the ECUIApplication ones are asserted right after.
        idleUntil(() -> ECApplication.inTestMode && ECApplication.inSafetyAlert);
        assertTrue(ECUIApplication.inTestMode);
        assertTrue(ECUIApplication.inSafetyAlert);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // While a safety alert is on, the banner shows the safety alert text rather than the test
        // mode text.
        assertEquals(app.getString(R.string.alert_banner_org_safety_alert), bannerText(banner));
        ShadowAlertDialog shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Service change", shown.getTitle().toString());
        assertEquals("Trains run every 20 minutes after 9 pm tonight.", shown.getMessage().toString());

        // null removes the prompt extra, and an empty states array leaves no safety alert.
        api.setAnswerExtra("prompt", null);
        api.setAnswerExtra("states", new JsonArray());
        // answers the main screen asked for earlier may still come with the old state: ask until an answer clears it
        askUntil(() -> !ECApplication.inSafetyAlert && !ECUIApplication.inSafetyAlert);
        // With only test mode left, the banner falls back to the test mode text.
        assertEquals(app.getString(R.string.test_mode_banner), bannerText(banner));
        api.setAnswerExtra("test_mode", new JsonPrimitive(false));
        askUntil(() -> !(ECApplication.inTestMode || ECUIApplication.inTestMode || ECApplication.inSafetyAlert || ECUIApplication.inSafetyAlert));
        // With neither flag set, the banner is gone, not just empty.
        assertEquals(View.GONE, banner.getVisibility());
    }

    private static String bannerText(ViewGroup banner) {
        // The banner's text is in its first child.
        return ((TextView) banner.getChildAt(0)).getText().toString();
    }

    /**
     * Each round sends a new organization list request and waits for its answer before checking,
     * so the condition is judged after a fresh answer, not only after idling.
     */
    private void askUntil(BooleanSupplier done) {
        idleUntil(() -> {
            Answer<Object> list = new Answer<>();
            ECSDK.listOrganizations(app, list, new ECUIClientData(app));
            list.await();
            return done.getAsBoolean();
        });
    }

    // ---- rules the jobs rest on ----

    @Test
    public void theMapsRowFollowsTheActiveOrganizationOnResumeAndASingleMapOpensAtOnce() throws Exception {
        api.stop();
        JsonObject seed = ApiStandIn.readSeed();
        for (JsonElement org : seed.getAsJsonArray("organizations")) {
            int id = org.getAsJsonObject().get("id").getAsInt();
            if (id == 101) org.getAsJsonObject().remove("maps");
            if (id == 404) org.getAsJsonObject().addProperty("maps",
                    "[{\"name\":\"District Map\",\"url\":\"{base}comm/url?type=app_map&organization_id=404\"}]");
        }
        api = new ApiStandIn(seed).start(0);
        ECSDK.enableDebugAPI(true, api.url(), app);
        member(404);
        // Kept before joining 101, so the test can make 404 active again later.
        ECOrganizationData district = ECOrganizationHelper.getActiveOrg(app);
        join(101);

        ActivityController<ECTransitMoreActivity> more = Robolectric.buildActivity(ECTransitMoreActivity.class).setup();
        // After joining 101, More shows no Maps row, as 101 has no maps in this seed.
        assertFalse(rows(more.get()).contains(app.getString(R.string.text_maps)));
        ECOrganizationHelper.setActiveOrg(app, district);
        // pause then resume makes More rebuild its rows from the organization now active, 404.
        more.pause().resume();
        row(more.get(), R.string.text_maps);
        // 404 has one map, so the tap opens it at once with no chooser dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(api.url() + "comm/url?type=app_map&organization_id=404", view(more.get()).toString());
    }

    @Test
    public void theWelcomesPoweredByBeforeRegistrationOpensThePageWithoutTokenOrOrganization() throws Exception {
        // No member() here: the welcome screen comes before any registration, so the link carries
        // only its type.
        ECWelcomeActivity welcome = Robolectric.buildActivity(ECWelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.jump_powered_container_rl).performClick();
        Uri uri = view(welcome);
        assertEquals("app_powered", uri.getQueryParameter("type"));
        assertNull(uri.getQueryParameter("token"));
        assertNull(uri.getQueryParameter("organization_id"));
        assertNull(uri.getQueryParameter("powered_type"));
        String page = page(uri);
        assertTrue(page, page.contains("Organization: no organization") && page.contains("Viewer: guest"));
    }

    // ---- helpers ----

    /** A user past onboarding, registered, a member of the given organization, which is active. */
    private void member(int organizationId) {
        // The token is kept for assertLink; the flags and the join follow the registration.
        token = register(app);
        // commit writes at once, before any screen reads the flags.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("eula_accepted", true)
                .putBoolean("onboarding_complete", true).commit();
        join(organizationId);
    }

    private ECOrganizationData join(int id) {
        return AppTestSupport.join(app, id);
    }

    /** The main screen as the launcher opens it, once its start has refreshed the organizations. */
    private ECTransitMainActivity mainScreen() throws Exception {
        // Counts list requests already made, so the wait below needs one that this screen's start
        // caused.
        int lists = api.requests("/organization.list").size();
        ECTransitMainActivity main = Robolectric.buildActivity(ECTransitMainActivity.class).setup().get();
        // Runs the services the start left pending before waiting for the new /organization.list
        // request.
        runStartedServices(app, services);
        idleUntil(() -> api.requests("/organization.list").size() > lists);
        return main;
    }

    /** Taps the tab bar's More button and opens the screen it starts. */
    private ECTransitMoreActivity more(Activity main) {
        main.findViewById(R.id.tab_bar_more_btn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails here if the More button starts anything other than ECTransitMoreActivity.
        assertEquals(ECTransitMoreActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ECTransitMoreActivity.class, intent).setup().get();
    }

    private static List<String> rows(Activity more) {
        return items(more.findViewById(R.id.list));
    }

    private List<String> titles(int... ids) {
        List<String> titles = new ArrayList<>();
        for (int id : ids) {
            titles.add(app.getString(id));
        }
        return titles;
    }

    private static void row(Activity more, int titleId) {
        String title = more.getString(titleId);
        // Finds the row by its shown title, so the tests do not depend on row positions.
        int position = rows(more).indexOf(title);
        assertTrue(title + " in " + rows(more), position >= 0);
        shadowOf((ListView) more.findViewById(R.id.list)).performItemClick(position);
        // Idles the main looper so dialogs and intents started by the click are present for the
        // caller.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen opened a browser: answers the address. */
    private static Uri view(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    /** The link is the stand-in's comm/url for this client, Metro and the product; its page names them. */
    private void assertLink(Uri uri, String type, String poweredType) throws Exception {
        assertEquals(api.url() + "comm/url", uri.getScheme() + "://" + uri.getAuthority() + uri.getPath());
        assertEquals(type, uri.getQueryParameter("type"));
        // A null poweredType asserts the parameter is absent.
        assertEquals(poweredType, uri.getQueryParameter("powered_type"));
        assertEquals(token, uri.getQueryParameter("token"));
        assertEquals("101", uri.getQueryParameter("organization_id"));
        assertEquals(app.getString(R.string.PRODUCT), uri.getQueryParameter("product"));
        String page = page(uri);
        assertTrue(page, page.contains("Link type: " + type) && page.contains("Organization: Metro Transit Authority")
                && page.contains("Viewer: registered app"));
    }

    private static String page(Uri uri) throws Exception {
        // try-with-resources closes the response once the body is read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(uri.toString()).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    private static List<String> strings(CharSequence[] items) {
        List<String> strings = new ArrayList<>();
        for (CharSequence item : items) {
            strings.add(item.toString());
        }
        return strings;
    }

    private static List<String> items(ListView list) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // String.valueOf turns each adapter item, even null, into text.
            items.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return items;
    }

    /** Sets the dev options dialog's two boxes and URL, and confirms. */
    private static void devOptions(Activity more, boolean debug, boolean devApi, String url) {
        row(more, R.string.dev_options);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // By index, the form's first two children are the debug and dev API boxes and the third is
        // the URL field.
        ViewGroup form = (ViewGroup) shadowOf(dialog).getView();
        ((CheckBox) form.getChildAt(0)).setChecked(debug);
        ((CheckBox) form.getChildAt(1)).setChecked(devApi);
        ((EditText) form.getChildAt(2)).setText(url);
        // The positive button applies the settings; idling lets the work it posts finish before
        // the caller checks.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Notification newestNotification() {
        Notification newest = null;
        for (Notification notification : shadowOf(notifications()).getAllNotifications()) {
            // Keeps the latest by when; with >=, of two equal times the one listed later wins.
            newest = newest == null || notification.when >= newest.when ? notification : newest;
        }
        // An empty Notification instead of null, so the caller's getChannelId call works before
        // any notification exists.
        return newest == null ? new Notification() : newest;
    }

}
