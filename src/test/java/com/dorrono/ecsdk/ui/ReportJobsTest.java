package com.dorrono.ecsdk.ui;

import android.support.v7.widget.LinearLayoutManager;
import com.dorrono.ecsdk.ui.ui.ExpandingGridView;
import com.dorrono.ecsdk.ui.adapters.ECReportMediaAdapter;
import android.widget.ArrayAdapter;
import android.support.v7.widget.RecyclerView;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.media.ExifInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECGenericData;
import com.dorrono.ecsdk.api.model.event.ECAlertEventData;
import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.api.model.event.ECMessageEventData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.api.model.organization.ECReportItemData;
import com.dorrono.ecsdk.ui.activity.ECSettingsActivity;
import com.dorrono.ecsdk.ui.activity.ECVideoTrimmerActivity;
import com.dorrono.ecsdk.ui.activity.camera.ECCameraActivity;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.database.ECDatabase;
import com.dorrono.ecsdk.ui.fragments.ECChatBarFragment;
import com.dorrono.ecsdk.ui.fragments.ECReportFragment;
import com.dorrono.ecsdk.ui.notification.ECNotificationHelper;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;
import com.dorrono.ectransit.AppStart;
import com.dorrono.ectransit.ECTransitMainActivity;
import com.dorrono.elertssharedsdk.activity.ECSharedReportActivity;
import com.dorrono.stubs.api.ApiStandIn;
import com.dorrono.test.AppTestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reports as a user sends them: options, location, media, the queue while the server is down, the draft. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    /**
     * Size in bytes at which a video is offered for trimming: 20 * 1024 * 1024 = 20971520. The
     * trimmer test shows the rule is inclusive: a file one byte shorter is kept as picked, while a
     * file of exactly this size brings up the trim prompt.
     */
    private static final long TRIM_LIMIT = 20 * 1024 * 1024;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Running services keyed by class name. runServices adds a controller on a service's first
     * start and drops it on stop; any left at teardown are destroyed by stop.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private ApiStandIn api;
    /**
     * Registration token from setup, used by joinMetroTransit to join the organization.
     */
    private String token;

    /**
     * Runs before each test, so every test begins with a registered device that has its
     * permissions granted and its first-run preferences set.
     */
    @Before
    public void registerDevice() throws Exception {
        // Frames run only as time passes: the sending dialog's spinner never ends.
        ShadowChoreographer.setPaused(true);
        // Metro Transit also has the report type a test report carries.
        JsonObject seed = ApiStandIn.readSeed();
        // Walks the seed to organizations[0].report.items[0].list and appends one more entry. It
        // must happen before the server starts, because the server is built from this seed.
        seed.getAsJsonArray("organizations").get(0).getAsJsonObject().getAsJsonObject("report").getAsJsonArray("items")
                .get(0).getAsJsonObject().getAsJsonArray("list")
                .add(new JsonParser().parse("{\"id\":9,\"name\":\"TEST - This is only a test\",\"display_order\":9}"));
        // The server starts only after the seed is final; its URL is then handed to the SDK on the
        // next lines.
        api = new ApiStandIn(seed).start(0);
        ECSDK.enableDebugMode(true, app);
        ECSDK.enableDebugAPI(true, api.url(), app);
        AppTestSupport.installPlayServices(app);
        // a device has an ANDROID_ID (the app's device id outside the transit flavour)
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "report-device");
        // Registration runs only after the ANDROID_ID is set, so that id is what the device
        // registers with.
        token = AppTestSupport.register(app);
        // commit, not apply, so the values are written before any activity reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("eula_accepted", true)
                .putBoolean("onboarding_complete", true).putBoolean("location_accepted", true).commit();
        // Granted up front so that location, camera, recording and storage all work without
        // permission prompts during the tests.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs after each test, and mediaLeftUnsentIsSentWhenTheAppStartsAgain also calls it mid-test
     * to imitate the app closing.
     */
    @After
    public void stop() {
        // Destroys every service still tracked. The map is not cleared here, which is why the
        // mid-test caller clears it itself.
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        // Stops the server; a test that restarted it is stopped here again.
        api.stop();
    }

    // ---- the jobs ----

    @Test
    public void aReportWithItsTypeLocationFixAndAnonymityReachesTheServerFromTheMainScreen() {
        // The organization is joined before the main screen opens, so the report button leads to
        // the report screen and not to the organization-required dialog.
        joinMetroTransit();
        // A badge value is stored before the screen opens; requiredItemsAreChecked shows which
        // list entries this affects.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("badge", "B-7").commit();
        // The fix is simulated before the report screen opens, so the sent event carries these
        // coordinates in gps.lat and gps.lon.
        fixAt(33.7561, -84.3903);
        Activity main = startMain();
        main.findViewById(R.id.jump_report_btn).performClick();
        // The report button asked for the report screen; startNext builds it from that intent.
        Activity report = startNext();

        pick(report, "Report Type", "Officer Assist");
        pick(report, "Location", "Airport Station");
        pick(report, "Vehicle", "Train", "Red Line");
        ((EditText) row(report, "Vehicle number").findViewById(R.id.report_option_text)).setText("4521");
        ((SwitchCompat) row(report, "Still happening").findViewById(R.id.report_option_toggle)).setChecked(true);
        ((SwitchCompat) row(report, "Anonymous").findViewById(R.id.report_option_toggle)).setChecked(true);
        ((TextView) report.findViewById(R.id.report_details)).setText("Man following riders");
        // With Anonymous on, the confirmation shows the anonymous wording rather than the usual
        // warning.
        assertEquals(app.getString(R.string.report_anonymous_message), confirmSend(report));
        // (the vehicle, its number and "still happening" have no field in the report event the app sends)

        waitFor(report::isFinishing);
        // The first event of the last /event.send request is the report just confirmed.
        JsonObject sent = api.lastRequest("/event.send").fields.getAsJsonArray("events").get(0).getAsJsonObject();
        assertEquals("report", sent.get("type").getAsString());
        JsonObject data = sent.getAsJsonObject("data");
        assertEquals("Man following riders", data.get("message").getAsString());
        // The id the seed gives the picked "Officer Assist" type. The location id checked two
        // lines on likewise belongs to "Airport Station".
        assertEquals(4, data.get("type").getAsInt());
        assertEquals("Officer Assist", data.get("typeName").getAsString());
        assertEquals(12, data.getAsJsonArray("locations").get(0).getAsJsonObject().get("id").getAsInt());
        // 101 is the organization joined in joinMetroTransit.
        assertEquals(101, data.get("organizationId").getAsInt());
        assertEquals(33.7561, data.getAsJsonObject("gps").get("lat").getAsDouble(), 1e-6);
        assertEquals(-84.3903, data.getAsJsonObject("gps").get("lon").getAsDouble(), 1e-6);
        assertTrue(data.get("anonymous").getAsBoolean());

        // The id the server gave the kept event. The next lines show the stored report ends up
        // with that same id, so the local row takes the server's id.
        int keptId = api.keptEvents().get(0).getAsJsonObject("data").get("id").getAsInt();
        // 2 is the sendingStatus this test waits for once the server has kept the report.
        waitFor(() -> storedReports().size() == 1 && storedReports().get(0).sendingStatus == 2);
        assertEquals(keptId, storedReports().get(0).id);
        assertEquals(app.getString(R.string.nb_message_sent), title(sendNotification()));
        // The main screen, still open beneath the report, shows the organization's confirmation
        // text.
        assertTrue(AppStart.visibleTexts(main).contains("Your report reached Metro Transit Police."));
    }

    @Test
    public void withoutAnOrganizationTheReportButtonLeadsToSettings() {
        // No organization is joined in this test, so tapping the report button gives the
        // organization-required dialog.
        Activity main = startMain();
        // Clears earlier start requests so the peek below sees only what the tap started.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.jump_report_btn).performClick();
        AlertDialog required = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.organization_required_message), shadowOf(required).getMessage().toString());
        assertNull("no report screen", shadowOf(app).peekNextStartedActivity());
        required.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One pass of the looper lets the positive button's handler start settings.
        waitFor(() -> true);
        assertEquals(ECSettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoVideoLibraryFileAndAudioAreUploadedOnceTheReportIsAccepted() throws Exception {
        // Joining first lets the media limit dialog later name the organization.
        joinMetroTransit();
        // Without apps for these two actions the media prompt would not offer video or audio, and
        // attach would find no such option.
        deviceHandles(MediaStore.ACTION_VIDEO_CAPTURE, MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        Activity report = startReport();
        // The field is set directly on the fragment before any attach; without it the prompt has
        // no audio entry.
        reportFragment(report).canRecordAudio = true; // as a host that records audio sets it

        // The photo comes from a single tap in the app's camera screen. NATIVE graphics mode lets
        // the saved JPEG decode with real dimensions below.
        attach(report, R.string.add_photo, asked -> shoot(asked, false));
        File photo = new File(reportFragment(report).mMessageEvent.media.get(0).localUrl);
        // The camera screen saves its shot in the public DCIM folder, the same folder the
        // photo-shape test later makes unwritable.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), photo.getParentFile());
        BitmapFactory.Options jpeg = new BitmapFactory.Options();
        jpeg.inJustDecodeBounds = true;
        byte[] bytes = Files.readAllBytes(photo.toPath());
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, jpeg);
        assertEquals("image/jpeg", jpeg.outMimeType);
        assertEquals("upright as taken", Arrays.asList(1024, 768), Arrays.asList(jpeg.outWidth, jpeg.outHeight));

        // Two taps in the camera screen start and stop a recording; this becomes the first
        // "video".
        attach(report, R.string.add_video, asked -> shoot(asked, true));
        // The size is 20971520 + 1048576 = 22020096 bytes, above the trim limit, so picking the
        // file brings up the trim prompt. The duration is registered so the trimmer can read the
        // video's length.
        File ride = file(Environment.DIRECTORY_MOVIES, "ride.mp4", TRIM_LIMIT + 1024 * 1024);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(ride.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        attach(report, R.string.from_library, asked -> new Intent().setData(Uri.fromFile(ride)));
        // Accepts the trim; the trimmed copy replaces the library file in the list.
        trimOffered(report);
        File memo = file(Environment.DIRECTORY_MUSIC, "memo.m4a", 4096);
        attach(report, R.string.add_audio, asked -> new Intent().setData(Uri.fromFile(memo)));
        List<ECMediaData> media = reportFragment(report).mMessageEvent.media;
        // Media keep the order they were added: photo, recorded video, trimmed library video,
        // audio.
        assertEquals(Arrays.asList("photo", "video", "video", "audio"), types(media));
        assertTrue("trimmed", new File(media.get(2).localUrl).length() < TRIM_LIMIT && media.get(2).library);

        // With four items attached, a fifth tap on the media button gives the limit message, which
        // names the organization instead of opening the prompt.
        tap(report.findViewById(R.id.report_camera_btn));
        assertEquals(String.format(app.getString(R.string.report_media_limit_message), "Metro Transit Authority"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ((TextView) report.findViewById(R.id.report_details)).setText("Broken window on the platform");
        pick(report, "Report Type", "Suspicious Activity");
        // Media are uploaded only after the event is sent. Each upload carries the eventId the
        // server gave the kept event, as the loop below checks.
        confirmSend(report);
        // Waits until all four uploads have reached the server and all four stored media show a
        // server URL.
        waitFor(() -> api.requests("/event.media.send").size() == 4 && storedMediaWithUrl() == 4);
        int eventId = api.keptEvents().get(0).getAsJsonObject("data").get("id").getAsInt();
        List<String> parts = new ArrayList<>();
        for (ApiStandIn.Received upload : api.requests("/event.media.send")) {
            assertEquals(String.valueOf(eventId), upload.fields.get("eventId").getAsString());
            parts.add(upload.fileField);
        }
        // Upload field names follow the media type; both videos use "videofile".
        assertEquals(Arrays.asList("photo", "videofile", "videofile", "audio"), parts);
        assertEquals(4, api.keptEvents().get(0).getAsJsonObject("data").getAsJsonArray("media").size());
    }

    @Test
    public void aReplyFromTheChatBarCarriesItsPhoto() {
        // The reply goes to organization 101, so the organization is joined first.
        joinMetroTransit();
        // A message already received from the organization, stored as the sync would store it,
        // with allowReply on so the detail screen shows the chat bar.
        ECMessageEventData received = new ECMessageEventData(); // the dispatcher's message 9002, as received
        received.id = 9002;
        received.threadId = 9002;
        received.organizationId = 101;
        received.allowReply = true;
        received.message = "Thank you for your report. An officer is on the way to the platform.";
        received.timestamp = new Date();
        ECDatabase.saveMessage(app, received);
        // The main screen starts the database service that the detail screen relies on.
        startMain();
        Intent open = new Intent(app, ECUIApplication.MessageDetailClass).putExtra("item_message_id", 9002)
                .putExtra("item_message_type", "message");
        // Built straight from the intent, because the test opens the detail screen itself rather
        // than through a tap.
        Activity detail = Robolectric.buildActivity(activityClass(open), open).setup().get();
        waitFor(() -> detail.findViewById(R.id.media_btn) != null);

        // The three-argument form of attach would tap the report's camera button; here the chat
        // bar's own media button is tapped.
        attach(detail, R.id.media_btn, R.string.add_photo, asked -> shoot(asked, false));
        // a second photo replaces the first: a reply carries one
        attach(detail, R.id.media_btn, R.string.add_photo, asked -> shoot(asked, false));
        // Only one of the two photos stays on the chat bar's event.
        assertEquals(1, ((ECChatBarFragment) ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentById(R.id.chat_bar_fragment)).mMessageEvent.media.size());
        ((TextView) detail.findViewById(R.id.messageText)).setText("He went up the north escalator");
        tap(detail.findViewById(R.id.send_btn));
        // Waiting for the single media upload also covers the /event.send of the reply that comes
        // before it.
        waitFor(() -> api.requests("/event.media.send").size() == 1);
        JsonObject reply = api.lastRequest("/event.send").fields.getAsJsonArray("events").get(0).getAsJsonObject();
        assertEquals("message", reply.get("type").getAsString());
        // The reply's replyId is the received message's id.
        assertEquals(9002, reply.getAsJsonObject("data").get("replyId").getAsInt());
        assertEquals("photo", api.lastRequest("/event.media.send").fileField);
    }

    @Test
    public void reportsMadeWhileTheServerIsDownAreSentWhenTheUserRetries() throws Exception {
        joinMetroTransit();
        // The 2048-byte clip is far under the trim limit, so it attaches with no prompt.
        File clip = file(Environment.DIRECTORY_MOVIES, "clip.mp4", 2048);
        startMain();
        // The main screen starts the services first; only then does the server go down, so both
        // reports fail to send.
        api.stop();

        Activity first = startReport();
        ((TextView) first.findViewById(R.id.report_details)).setText("Fight at the turnstiles");
        pick(first, "Report Type", "Harassment");
        attach(first, R.string.from_library, asked -> new Intent().setData(Uri.fromFile(clip)));
        confirmSend(first);
        // 0 is the sendingStatus a stored report keeps while its send fails.
        waitFor(() -> first.isFinishing() && storedReports().size() == 1 && storedReports().get(0).sendingStatus == 0);
        // a user's second report comes at least a second later (an unsent event is keyed by its time)
        sleep(1100);
        Activity second = startReport();
        ((TextView) second.findViewById(R.id.report_details)).setText("Still there");
        pick(second, "Report Type", "Harassment");
        confirmSend(second);
        // the sender service, still retrying, sends the queue again at its next run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> second.isFinishing() && storedReports().size() == 2
                && storedReports().get(0).sendingStatus == 0 && storedReports().get(1).sendingStatus == 0);

        // The send notification now reads as failed and carries a retry action.
        Notification failed = sendNotification();
        assertEquals(app.getString(R.string.nb_message_unable_send), title(failed));
        assertEquals(app.getString(R.string.text_retry), failed.actions[0].title.toString());
        // The server comes back on the same port before Retry fires, so the sender's URL still
        // works.
        api.start(api.getPort());
        failed.actions[0].actionIntent.send();
        // Both events are kept, and the one clip is uploaded once.
        waitFor(() -> api.keptEvents().size() == 2 && api.requests("/event.media.send").size() == 1);
        List<String> messages = new ArrayList<>();
        for (JsonObject event : api.keptEvents()) {
            // Each entry is the message plus its media count, e.g. "Fight at the turnstiles 1" for
            // the report that carried the clip.
            JsonObject data = event.getAsJsonObject("data");
            messages.add(data.get("message").getAsString() + " " + data.getAsJsonArray("media").size());
        }
        // Sorting makes the check independent of the order in which the two queued events reached
        // the server.
        Collections.sort(messages);
        assertEquals(Arrays.asList("Fight at the turnstiles 1", "Still there 0"), messages);
        assertEquals("clip.mp4", api.lastRequest("/event.media.send").fileName);
        // Both stored reports reach status 2 once Retry has sent them.
        waitFor(() -> storedReports().get(0).sendingStatus == 2 && storedReports().get(1).sendingStatus == 2);
    }

    @Test
    public void mediaLeftUnsentIsSentWhenTheAppStartsAgain() throws Exception {
        joinMetroTransit();
        File clip = file(Environment.DIRECTORY_MOVIES, "clip.mp4", 2048);
        startMain();
        // Only the next media upload fails with a 500; the event itself is kept.
        api.breakNext("/event.media.send", 500, "down for maintenance");
        // The controller is kept so the test can take the screen through pause, stop and destroy
        // later.
        ActivityController<ECSharedReportActivity> report = Robolectric.buildActivity(ECSharedReportActivity.class).setup();
        pick(report.get(), "Report Type", "Harassment");
        attach(report.get(), R.string.from_library, asked -> new Intent().setData(Uri.fromFile(clip)));
        confirmSend(report.get());
        // The wait ends with the report stored at status 2 and its media retried at least once but
        // still at status 0, meaning the upload failed while the event went through.
        waitFor(() -> {
            if (storedReports().size() != 1 || storedReports().get(0).sendingStatus != 2) return false;
            ECMediaData media = ECDatabase.loadMedia(app, null).get(0);
            return media.retryCount > 0 && media.sendingStatus == 0;
        });
        // the app is closed before the sender's next try: its screens and services end with it
        report.pause().stop().destroy();
        // Destroys the services and stops the server. services is cleared next because stop leaves
        // destroyed controllers in the map; without that, startMain would find ECDBLoaderService
        // at once and runServices would reuse a destroyed controller.
        stop();
        services.clear();
        api.start(api.getPort());

        // Starting the app again restarts the service, which uploads the leftover media.
        startMain();
        waitFor(() -> storedMediaWithUrl() == 1);
        // Only one event was ever sent: the restart uploads the media without resending its event.
        assertEquals(1, api.requests("/event.send").size());
        assertEquals("clip.mp4", api.lastRequest("/event.media.send").fileName);
    }

    @Test
    public void anUnfinishedReportSurvivesRecreationAndASentOneLeavesNoDraft() {
        joinMetroTransit();
        // Text typed into the details field here is kept as a draft.
        ActivityController<ECSharedReportActivity> before = Robolectric.buildActivity(ECSharedReportActivity.class).setup();
        ((TextView) before.get().findViewById(R.id.report_details)).setText("Door stuck open");
        Bundle state = new Bundle();
        // Captures the state the system would save when the screen goes away, then destroys the
        // screen as the app closes.
        before.pause().stop().saveInstanceState(state).destroy();
        // the app started again reopens the report screen
        shadowOf(app).clearNextStartedActivities();
        // With a draft present, the main screen's first started activity is the report screen.
        assertEquals(ECSharedReportActivity.class, activityClass(shadowOf(startMain()).getNextStartedActivity()));
        // setup(state) rebuilds the screen from the saved Bundle, as after recreation.
        ActivityController<ECSharedReportActivity> screen = Robolectric.buildActivity(ECSharedReportActivity.class).setup(state);
        waitFor(() -> true);
        assertEquals("Door stuck open", ((TextView) screen.get().findViewById(R.id.report_details)).getText().toString());
        // The draft lives in a "report_message" file under the app's files directory.
        assertTrue(new File(app.getFilesDir(), "report_message").exists());

        pick(screen.get(), "Report Type", "Suspicious Activity");
        confirmSend(screen.get());
        waitFor(() -> screen.get().isFinishing());
        // Sending removes the draft file, so the next report screen opens empty.
        assertFalse(new File(app.getFilesDir(), "report_message").exists());
        Activity next = startReport();
        assertEquals("", ((TextView) next.findViewById(R.id.report_details)).getText().toString());
    }

    // ---- the rules they rest on ----

    @Test
    public void requiredItemsAreCheckedAndTheConfirmationFitsTheCase() {
        // The organization's report items make up the option rows this test checks.
        joinMetroTransit();
        Activity report = startReport();
        // Send with no details and no type gives an error made of the general message plus one
        // line for each required item that is missing.
        tap(report.findViewById(R.id.report_send));
        assertEquals(app.getString(R.string.report_error_media_or_message_message) + "\nReport Type is required",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The missing required row also shows its own error text.
        assertEquals(View.VISIBLE, row(report, "Report Type").findViewById(R.id.report_option_list_text_error).getVisibility());

        ((TextView) report.findViewById(R.id.report_details)).setText("Bag left on a seat");
        row(report, "Report Type").findViewById(R.id.report_option_list_text).performClick();
        // The test entry added in setup shows here, and the type list leaves out the entries the
        // assertion message names.
        List<String> types = shownItems(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("no badge, no ! entries", Arrays.asList("Suspicious Activity", "Harassment", "Medical Emergency",
                "TEST - This is only a test"), types);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // confirm cancels the dialog, so each of these checks only reads the wording. With no
        // location fix yet, the no-location warning shows.
        assertEquals(app.getString(R.string.report_warning_message_no_location), confirm(report));
        fixAt(33.75, -84.39);
        // Once a fix has arrived, the usual warning replaces the no-location one.
        assertEquals(app.getString(R.string.report_warning_message), confirm(report));
        ((SwitchCompat) row(report, "Anonymous").findViewById(R.id.report_option_toggle)).setChecked(true);
        pick(report, "Report Type", "TEST - This is only a test");
        // The test type's warning wins even with Anonymous on, where the first test got the
        // anonymous wording.
        assertEquals(app.getString(R.string.test_report_warning_message), confirm(report));
        // Every confirmation was cancelled, so the server received no event.
        assertTrue("nothing sent", api.requests("/event.send").isEmpty());
    }

    @Test
    public void onlyVideosOfTwentyMegabytesOrMoreGoToTheTrimmerAndACameraVideoStaysACameraVideo() throws Exception {
        joinMetroTransit();
        // Only video capture is offered; the intents returned below hand back existing files
        // instead of a recording.
        deviceHandles(MediaStore.ACTION_VIDEO_CAPTURE);
        Activity report = startReport();
        // 20971520 - 1 bytes: just under the limit, so no prompt follows.
        File justUnder = file(Environment.DIRECTORY_DCIM, "under.mp4", TRIM_LIMIT - 1);
        attach(report, R.string.add_video, asked -> new Intent().setData(Uri.fromFile(justUnder)));
        File atLimit = file(Environment.DIRECTORY_DCIM, "long.mp4", TRIM_LIMIT);
        // A 40000 ms duration is registered for the file exactly at the limit; the trimmer reads
        // it.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(atLimit.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "40000");
        attach(report, R.string.add_video, asked -> new Intent().setData(Uri.fromFile(atLimit)));
        trimOffered(report);

        List<ECMediaData> media = reportFragment(report).mMessageEvent.media;
        // The file under the limit is used in place, at its own path.
        assertEquals(justUnder.getPath(), media.get(0).localUrl);
        // The trimmed copy is expected to hold three quarters of the bytes: 20971520 * 30 / 40 =
        // 15728640.
        assertEquals(TRIM_LIMIT * 30 / 40, new File(media.get(1).localUrl).length());
        // A file taken through "add video" stays marked as not from the library, even after
        // trimming.
        assertFalse("recorded, not from the library", media.get(1).library);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoKeepsItsShapeAndOneThatCannotBeStoredIsNotHandedBack() throws Exception {
        // stored over a picture whose EXIF says upright, the photo is not turned
        File upright = file(Environment.DIRECTORY_DCIM, "upright.jpg", 0);
        // A real 40x30 JPEG is written over the empty file so that ExifInterface has an image to
        // tag.
        try (FileOutputStream out = new FileOutputStream(upright)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(upright.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
        exif.saveAttributes();
        // savePhotoToDisk writes a 1024x768 bitmap over the tagged file and reports success. The
        // bounds read after it show the saved photo keeps that shape and is not turned.
        assertTrue(ECCameraActivity.savePhotoToDisk(upright, Bitmap.createBitmap(1024, 768, Bitmap.Config.ARGB_8888)));
        BitmapFactory.Options jpeg = new BitmapFactory.Options();
        jpeg.inJustDecodeBounds = true;
        byte[] bytes = Files.readAllBytes(upright.toPath());
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, jpeg);
        assertEquals(Arrays.asList(1024, 768), Arrays.asList(jpeg.outWidth, jpeg.outHeight));

        // the pictures folder on storage that takes no new files: the shot can't be stored, and no photo comes back
        File pictures = upright.getParentFile();
        // The DCIM folder is deleted and replaced by a symbolic link to /proc/self, where new
        // files cannot be created.
        assertTrue(upright.delete() && pictures.delete());
        // This test never opens the report screen, so the folder change affects only the camera
        // screen started next.
        Files.createSymbolicLink(pictures.toPath(), Paths.get("/proc/self"));
        Activity camera = Robolectric.buildActivity(ECCameraActivity.class).setup().get();
        // A tap takes the shot; saving fails, and the screen finishes cancelled with no result.
        tap(camera.findViewById(R.id.btn_camera));
        waitFor(camera::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }

    @Test
    public void dismissingAMessageNotificationClearsItsGroup() throws Exception {
        // Both tests here use the helper's shared instance and post alerts to organization 101
        // directly.
        ECNotificationHelper notifications = ECNotificationHelper.getInstance();
        notifications.createNotificationForEvent(app, Collections.singletonList(alert(71, "Delays on the Red Line")));
        notifications.createNotificationForEvent(app, Collections.singletonList(alert(72, "Station closed")));
        // Notifications are read by 100 + alert id, so the second alert, 72, is found at 172.
        // After two alerts its title is a count of new messages.
        Notification grouped = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(172);
        assertEquals("2 " + app.getString(R.string.nb_new_messages), title(grouped));

        // Dismissing the group fires its delete intent; one looper pass lets the app handle it.
        grouped.deleteIntent.send();
        waitFor(() -> true);
        notifications.createNotificationForEvent(app, Collections.singletonList(alert(73, "Service restored")));
        // After the dismissal a new alert is titled singly, from its author ("Dispatch: "), not
        // with a count, so the group count started over.
        assertEquals("Dispatch: ", title(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(173)));
    }

    @Test
    public void eachGroupedNotificationOpensTheListAtItsOwnThread() {
        ECNotificationHelper notifications = ECNotificationHelper.getInstance();
        // Three alerts in a row, 71 to 73, with timestamps one millisecond apart.
        for (int id = 71; id <= 73; id++) {
            notifications.createNotificationForEvent(app, Collections.singletonList(alert(id, "Delay " + id)));
        }
        // The notifications for 72 and 73 are checked: the last intent each one opens carries its
        // own alert's thread id.
        for (int id = 72; id <= 73; id++) {
            Intent[] opens = shadowOf(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(100 + id)
                    .contentIntent).getSavedIntents();
            assertEquals(id, opens[opens.length - 1].getIntExtra("threadId", 0));
        }
    }

    @Test
    public void aRecycledMediaRowShowsItsThumbnailAtTheColumnSizeOnADenseScreen() {
        // xhdpi makes the dimension's pixel size differ from its dp value, so a width left
        // unscaled would fail the check.
        RuntimeEnvironment.setQualifiers("+xhdpi");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ECMediaData remoteVideo = new ECMediaData();
        remoteVideo.type = "video";
        remoteVideo.url = api.url() + "media/1/clip.mp4";
        ECMediaData photo = new ECMediaData();
        photo.type = "photo";
        photo.localUrl = new File(app.getFilesDir(), "photo.jpg").getPath();
        ECReportMediaAdapter adapter = ECReportMediaAdapter.initialize(screen, R.layout.adapter_ecreport_media,
                new ArrayList<>(Arrays.asList(remoteVideo, photo)));
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        // One holder bound twice, first to the video and then to the photo, stands for a recycled
        // row.
        ECReportMediaAdapter.MediaHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        View icon = holder.itemView.findViewById(R.id.mediaImageButton);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // After the rebind the icon is visible and its width equals the media column width in
        // pixels.
        assertEquals(screen.getResources().getDimensionPixelSize(R.dimen.media_column_width), icon.getLayoutParams().width);
    }

    @Test
    public void anExpandingGridWithNoItemsTakesNoWidth() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter has no items, and the grid measures itself with wrap_content under an
        // AT_MOST 1000 limit.
        ExpandingGridView grid = new ExpandingGridView(screen);
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        grid.setAdapter(new ArrayAdapter<String>(screen, android.R.layout.simple_list_item_1, new ArrayList<String>()));
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        // With no items the grid measures to zero width rather than filling the 1000 px.
        assertEquals(0, grid.getMeasuredWidth());
    }

    // ---- the screens ----

    private void joinMetroTransit() {
        // Joins organization 101 and then fetches the organization list, waiting for each answer,
        // so the list is in place before any screen reads it.
        AppTestSupport.Answer<Object> joined = new AppTestSupport.Answer<>();
        ECSDK.joinOrganizations(app, joined, new ECClientData(token), Collections.singletonList(new ECOrganizationData(101)));
        joined.await();
        AppTestSupport.Answer<Object> listed = new AppTestSupport.Answer<>();
        ECAPIHelper.getInstance().apiOrganizationList(app, true, listed);
        listed.await();
    }

    private Activity startMain() {
        // setup runs the main screen through create, start and resume.
        Activity main = Robolectric.buildActivity(ECTransitMainActivity.class).setup().get();
        // Returns only once runServices has created the database service that the main screen
        // asked for.
        waitFor(() -> services.containsKey(ECDBLoaderService.class.getName()));
        return main;
    }

    /** The report screen as the main screen's report button opens it, with the database service running. */
    private Activity startReport() {
        // A report screen opened without the main screen starts the database service itself, and
        // only when no service is tracked; the next waitFor creates it.
        if (services.isEmpty()) {
            app.startService(new Intent(app, ECDBLoaderService.class));
        }
        // Clears earlier start requests so that startNext picks this report intent.
        shadowOf(app).clearNextStartedActivities();
        app.startActivity(new Intent(app, ECSharedReportActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return startNext();
    }

    /** Starts the activity the app asked for last, as the system would. */
    private Activity startNext() {
        // Takes the oldest start request still queued; callers clear the queue first so this is
        // the one they mean.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        // One pass runs the services and looper work the new screen started.
        waitFor(() -> true);
        return activity;
    }

    /**
     * Loads the component's class named by the intent. A name that is not an Activity subclass
     * fails in asSubclass.
     */
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ECReportFragment reportFragment(Activity report) {
        // The report form is the fragment in content_fragment; the cast holds only for the report
        // activity.
        return (ECReportFragment) ((ECSharedReportActivity) report).getSupportFragmentManager().findFragmentById(R.id.content_fragment);
    }

    /** The report's option row of the organization's item with this name. */
    private static View row(Activity report, String itemName) {
        // Each option row is tagged with its report item, and rows are matched by the item's name.
        ViewGroup options = report.findViewById(R.id.report_options_container);
        for (int i = 0; i < options.getChildCount(); i++) {
            Object tag = options.getChildAt(i).getTag();
            if (tag instanceof ECReportItemData && itemName.equals(((ECReportItemData) tag).name)) {
                return options.getChildAt(i);
            }
        }
        // Fails the test when no row has that name.
        throw new AssertionError("no row " + itemName);
    }

    /** Taps a list row and picks the entries by name, one list level after the other. */
    private void pick(Activity report, String itemName, String... path) {
        // Opens the row's list, then clicks one entry per name. Each click may open the next
        // level's dialog, which the following name is picked from.
        row(report, itemName).findViewById(R.id.report_option_list_text).performClick();
        for (String name : path) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(dialog).clickOnItem(shownItems(dialog).indexOf(name));
            // Lets a nested list's dialog appear before the next level is picked.
            waitFor(() -> true);
        }
    }

    /**
     * The names shown in a dialog's list: the name of an ECGenericData, otherwise the item's text.
     */
    private static List<String> shownItems(AlertDialog dialog) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            Object item = dialog.getListView().getAdapter().getItem(i);
            names.add(item instanceof ECGenericData ? ((ECGenericData) item).name : String.valueOf(item));
        }
        return names;
    }

    /** Taps a button the way a user does, one tap at a time (the app ignores a second tap in the same frame). */
    private void tap(View button) {
        // The pass after the click moves to the next frame, so a following tap is not treated as
        // part of the same one.
        button.performClick();
        waitFor(() -> true);
    }

    /** Taps Send: answers the confirmation's message and cancels it. */
    private String confirm(Activity report) {
        // Send, then Cancel. The message is read from the dialog after the click.
        return answerConfirmation(report, AlertDialog.BUTTON_NEGATIVE);
    }

    /** Taps Send and confirms: answers the confirmation's message. */
    private String confirmSend(Activity report) {
        // Send, then confirm; the confirmation's message is returned so callers can check which
        // warning it showed.
        return answerConfirmation(report, AlertDialog.BUTTON_POSITIVE);
    }

    private String answerConfirmation(Activity report, int button) {
        // Tapping Send shows the confirmation, which becomes the latest dialog.
        tap(report.findViewById(R.id.report_send));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(button).performClick();
        waitFor(() -> true);
        return shadowOf(confirm).getMessage().toString();
    }

    /**
     * Uses the report screen's media button; the chat bar passes its own button to the other form.
     */
    private void attach(Activity report, int option, Function<Intent, Intent> answer) {
        attach(report, R.id.report_camera_btn, option, answer);
    }

    /** Taps the media button, picks the option and answers the screen it opens with the given result. */
    private void attach(Activity report, int button, int option, Function<Intent, Intent> answer) {
        // Tapping the button opens the media prompt; the option is found by its shown text.
        tap(report.findViewById(button));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(prompt).clickOnItem(shownItems(prompt).indexOf(app.getString(option)));
        waitFor(() -> true);
        // The option started a screen for a result. Its absence means the prompt did not offer
        // that option here.
        ShadowActivity.IntentForResult asked = shadowOf(report).getNextStartedActivityForResult();
        assertNotNull("nothing opened for " + app.getString(option), asked);
        // The answer function builds the result from the intent the app sent: a file URI, or the
        // camera screen's own result.
        shadowOf(report).receiveResult(asked.intent, Activity.RESULT_OK, answer.apply(asked.intent));
        waitFor(() -> true);
    }

    /** Runs the app's camera screen: one shot, or a recording started and stopped. */
    private Intent shoot(Intent asked, boolean video) {
        // The photo and video options of this app open its own camera screen.
        assertEquals(ECCameraActivity.class.getName(), asked.getComponent().getClassName());
        Activity camera = Robolectric.buildActivity(ECCameraActivity.class, asked).setup().get();
        tap(camera.findViewById(R.id.btn_camera));
        if (video) {
            // A video needs a second tap to stop the recording.
            tap(camera.findViewById(R.id.btn_camera));
        }
        waitFor(camera::isFinishing);
        // What the camera screen handed back is passed to the report as the result.
        return shadowOf(camera).getResultIntent();
    }

    /** The trim prompt shows; Trim opens the trimmer, whose Trim hands the trimmed copy back. */
    private void trimOffered(Activity report) {
        // The prompt must show the trim description; its positive button starts the trimmer for a
        // result.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.trim_video_description), shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        ShadowActivity.IntentForResult asked = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(ECVideoTrimmerActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity trimmer = Robolectric.buildActivity(ECVideoTrimmerActivity.class, asked.intent).setup().get();
        ArrayList<View> trim = new ArrayList<>();
        // The first view in the trimmer whose text matches "Trim" is clicked.
        trimmer.getWindow().getDecorView().findViewsWithText(trim, "Trim", View.FIND_VIEWS_WITH_TEXT);
        trim.get(0).performClick();
        assertTrue(trimmer.isFinishing());
        // The trimmer's result code and intent go back to the report screen, as the system would
        // deliver them.
        shadowOf(report).receiveResult(asked.intent, shadowOf(trimmer).getResultCode(), shadowOf(trimmer).getResultIntent());
        waitFor(() -> true);
    }

    // ---- the device ----

    private void fixAt(double lat, double lon) {
        // A GPS fix with 8 m accuracy, stamped with the current time.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(8);
        location.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        // Idling delivers the fix to any listener registered on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A device has apps for these actions (the report offers video and audio only then). */
    private void deviceHandles(String... actions) {
        for (String action : actions) {
            // Registers a resolver entry for each action. The class name is the action with every
            // non-word character removed, so "android.media.action.VIDEO_CAPTURE" becomes
            // "androidmediaactionVIDEO_CAPTURE".
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "com.example.recorder";
            info.activityInfo.name = "com.example.recorder." + action.replaceAll("\\W", "");
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
        }
    }

    private static File file(String folder, String name, long length) throws IOException {
        // A file of the given length in a public storage folder, which is created if missing.
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its size without writing content; the size alone is what
            // the trim rule checks.
            out.setLength(length);
        }
        return file;
    }

    private static ECAlertEventData alert(int id, String message) {
        // An alert from "Dispatch" to organization 101, threaded under its own id.
        ECAlertEventData alert = new ECAlertEventData();
        alert.id = id;
        alert.organizationId = 101;
        alert.threadId = id;
        alert.authorName = "Dispatch";
        alert.message = message;
        // Adding the id makes a later id a later alert, one millisecond apart.
        alert.timestamp = new Date(1700000000000L + id);
        return alert;
    }

    /**
     * The media types, in list order.
     */
    private static List<String> types(List<ECMediaData> media) {
        List<String> types = new ArrayList<>();
        for (ECMediaData item : media) types.add(item.type);
        return types;
    }

    private Notification sendNotification() {
        // The single notification the app posts about sending, looked up under its fixed id.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(ECNotificationHelper.NOTIFICATION_ID_SEND);
    }

    private static String title(Notification notification) {
        // The title from the extras; String.valueOf turns an absent title into "null" instead of
        // throwing.
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    private List<ECEventBaseData> storedReports() {
        List<ECEventBaseData> reports = new ArrayList<>();
        // Stored events whose eventType is "report", in the order getMessages returns them.
        for (ECEventBaseData event : ECDatabase.getMessages(app, 0)) {
            if ("report".equals(event.eventType)) reports.add(event);
        }
        return reports;
    }

    private int storedMediaWithUrl() {
        int count = 0;
        // Counts stored media that have a server URL and have reached status 2.
        for (ECMediaData media : ECDatabase.loadMedia(app, null)) {
            if (media.url != null && media.sendingStatus == 2) count++;
        }
        return count;
    }

    /**
     * Runs the main looper (a frame at a time: the sending dialog's spinner never ends) and the
     * services the app starts and stops, as the system would, until the condition holds.
     */
    private void waitFor(BooleanSupplier condition) {
        // A 30-second wall-clock deadline. Time passes on the background threads that talk to the
        // server as well as on the looper.
        long end = System.currentTimeMillis() + 30000;
        do {
            // Services come first, so a start or stop queued since the last pass runs before the
            // looper does.
            runServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The condition is checked only after a full pass, so waitFor(() -> true) runs exactly
            // one pass.
            if (condition.getAsBoolean()) return;
            // A short real sleep lets network work off the main thread move along between passes.
            sleep(20);
        } while (System.currentTimeMillis() < end);
        // Reached only when the condition never held before the deadline.
        throw new AssertionError("timed out waiting");
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt is turned into an unchecked exception that ends the test.
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void runServices() {
        // Stops are handled before starts, so a service stopped and started again in one pass
        // comes back as a new controller.
        ShadowApplication system = shadowOf(app);
        Intent intent;
        while ((intent = system.getNextStoppedService()) != null) {
            // A stopped service is destroyed and forgotten; a stop for a service not tracked is
            // ignored.
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) service.destroy();
        }
        while ((intent = system.getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            try {
                if (service == null) {
                    // Created on its first start, then kept and reused for later starts of the
                    // same class.
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                    services.put(name, service);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // Delivers each start command with flags 0 and start id 1.
            service.withIntent(intent).startCommand(0, 1);
        }
    }
}
