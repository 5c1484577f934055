/*
 * Robolectric tests that drive the SDK's message screens (main tab bar, message list, thread list,
 * detail, full map) and its background services against a local API server, checking
 * notifications, badge counts, row texts, deletions, replies, sharing, database cleanup and sender
 * scheduling. The setup method registers the device, joins organization 101 and skips onboarding,
 * so every test starts as a member. Robolectric only records started services, so tests run them
 * by hand through AppTestSupport.runStartedServices with the shared services map. Which events
 * each event.list call returns depends on the server answering one type run per call and on the
 * afterDate preference, so tests either call fetchEvents repeatedly or move afterDate with
 * pendingAfter. Helpers at the bottom wait on shared background state: the network dispatcher, the
 * database thread (awaitDatabase) and Picasso loads.
 */
package com.dorrono.ecsdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.view.menu.MenuBuilder;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.androidnetworking.common.ANRequest;
import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECLocationData;
import com.dorrono.ecsdk.api.model.event.ECAlertEventData;
import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.api.model.event.ECEventData;
import com.dorrono.ecsdk.api.model.event.ECMessageEventData;
import com.dorrono.ecsdk.api.model.event.ECReportEventData;
import com.dorrono.ecsdk.api.model.event.ECTriggerEventData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.activity.ECMessageDetailActivity;
import com.dorrono.ecsdk.ui.activity.ECMessageDetailMapsActivity;
import com.dorrono.ecsdk.ui.activity.ECMessageListActivity;
import com.dorrono.ecsdk.ui.activity.ECMessageThreadListActivity;
import com.dorrono.ecsdk.ui.adapters.ECDetailMediaAdapter;
import com.dorrono.ecsdk.ui.adapters.ECMessageListAdapter;
import com.dorrono.ecsdk.ui.database.ECDBDataLoaderListener;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.database.ECDatabase;
import com.dorrono.ecsdk.ui.database.ECDatabaseHelper;
import com.dorrono.ecsdk.ui.database.schemes.ECDBTable;
import com.dorrono.ecsdk.ui.events.ECDBCreatedUnsentMediaLoadEvent;
import com.dorrono.ecsdk.ui.events.ECDBCreatedUnsentMessagesLoadEvent;
import com.dorrono.ecsdk.ui.services.ECMediaSenderService;
import com.dorrono.ecsdk.ui.services.ECMessageSenderService;
import com.dorrono.ecsdk.ui.ui.CircleTransform;
import com.dorrono.ecsdk.ui.ui.SwipeDismissListViewTouchListener;
import com.dorrono.ecsdk.ui.fragments.ECMessageDetailFragment;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ectransit.ECTransitMainActivity;
import com.dorrono.stubs.api.ApiStandIn;
import com.dorrono.test.AppTestSupport;
import com.dorrono.test.AppTestSupport.Answer;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * [messages]: receive, list, read, reply to and share messages and alerts, from their screens, with
 * the API stand-in and the maps stand-in. The stand-in's seed has, for organization 101: alert 9001
 * (90 min ago, shareable), message 9002 (60, replies allowed), report 9004 (45, with a photo, a
 * location and a GPS fix) and message 9003 (30, thread of 9002). Each event.list answer holds the
 * oldest pending event's type only, so the events arrive one type run per call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MessageJobsTest {

    /**
     * The one Robolectric application that every screen, service, preference and notification in
     * these tests uses.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Passed to every AppTestSupport.runStartedServices call, so all calls within one test work on
     * the same map of service instances.
     */
    private final Map<String, Service> services = new HashMap<>();
    /**
     * Counted by the matching onEvent subscriber; only the sender-interval test registers with
     * EventBus and resets it before measuring.
     */
    private final AtomicInteger messageQueueReads = new AtomicInteger();
    /**
     * Counted by the media onEvent subscriber, like messageQueueReads, and read only by the
     * sender-interval test.
     */
    private final AtomicInteger mediaQueueReads = new AtomicInteger();
    /**
     * Started in setup before any API call and stopped after each test; tests add events to it,
     * make its next answers fail and read the requests it received.
     */
    private ApiStandIn api;

    /** A user past onboarding who has joined the plain organization (101) and made it active. */
    @Before
    public void memberOfMetro() throws Exception {
        // a device has an ANDROID_ID, the app's device id until the transit app switches to random ones
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The server must be up before register, which already calls the API.
        api = AppTestSupport.startApi(app);
        AppTestSupport.installPlayServices(app);
        // Every organization call below uses this registered client.
        ECClientData client = new ECClientData(AppTestSupport.register(app));
        Answer<Map<String, List<ECOrganizationData>>> orgs = new Answer<>();
        ECSDK.listOrganizations(app, orgs, client);
        ECOrganizationData metro = null;
        // Picks organization 101 from the "orgs" list; if the answer lacks it, metro stays null
        // and the join below is sent a list holding null.
        for (ECOrganizationData org : orgs.await().result.get().get("orgs")) {
            if (org.id == 101) metro = org;
        }
        Answer<Object> joined = new Answer<>();
        ECSDK.joinOrganizations(app, joined, client, Arrays.asList(metro));
        // The join must have succeeded before the organization is stored on the device.
        assertNotNull(joined.await().result.get());
        // Stores the joined organization in the app's local organization store, which the screens
        // and event calls read.
        ECOrganizationHelper.addOrganization(app, metro, true);
        // commit() writes synchronously, so the main activity built next already sees the EULA and
        // onboarding as done and opens its own screen.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("eula_accepted", true).putBoolean("onboarding_complete", true).commit();
    }

    @After
    public void stopApi() {
        // ShadowChoreographer's paused state is static, so the reply test's pause would otherwise
        // carry over into every later test.
        ShadowChoreographer.setPaused(false);
        // Stopped here so the next test's startApi begins with the seed events only.
        api.stop();
    }

    @Test
    public void receiveAndList() throws Exception {
        // launchMain also runs the services the main activity starts, which is how the database
        // loader service comes up.
        ActivityController<ECTransitMainActivity> main = launchMain();
        // the database service is ready: event.list brings the alert, notified while the list is not in front
        AppTestSupport.idleUntil(() -> notifications().size() == 1);
        // The title joins the sender and the alert title.
        assertEquals("Metro Dispatch: Service alert", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The badge id comes from the shared SDK's resources, not this module's R.
        TextView badge = main.get().findViewById(com.dorrono.elertssharedsdk.R.id.tab_bar_list_badge);
        AppTestSupport.idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        // One unseen event: the alert from the first event.list answer.
        assertEquals("1", badge.getText().toString());

        // the tab bar opens the list; its resume asks for more: the message, newest first
        main.get().findViewById(com.dorrono.elertssharedsdk.R.id.tab_bar_list_btn).performClick();
        // nextStarted checks that the tab bar really started the list; building from that intent
        // reproduces the launch.
        ActivityController<ECMessageListActivity> controller = Robolectric.buildActivity(ECMessageListActivity.class,
                nextStarted(ECMessageListActivity.class)).setup();
        ECMessageListActivity list = controller.get();
        // Two rows, newest first: the message (60 min) above the alert (90 min); 90 minutes shows
        // as "1 hr. ago", not 2.
        AppTestSupport.idleUntil(() -> rows(list).getChildCount() == 2);
        assertEquals(Arrays.asList(
                "Message | Thank you for your report. An officer is on the way to the platform. | Officer Diaz | 1 hr. ago",
                "Service alert | Red Line trains are delayed about 15 minutes after a signal problem near Five Points. | Metro Dispatch | 1 hr. ago"),
                rowTexts(rows(list)));

        // pulling the list down asks again: the report, with its location and its photo's thumbnail
        pullToRefresh(list);
        // The third answer adds the 45-minute report, which sorts above both.
        AppTestSupport.idleUntil(() -> rows(list).getChildCount() == 3);
        assertEquals("Report | Unattended bag next to the north escalator. | Metro Dispatch | 45 min. ago | Five Points Station",
                rowTexts(rows(list)).get(0));
        // The report's photo shows as the row's thumbnail.
        assertEquals(View.VISIBLE, rows(list).getChildAt(0).findViewById(R.id.row_icon_iv).getVisibility());
        // Zero means the events fetched while the list is in front raise none, and the alert's
        // earlier notification is no longer shown.
        assertEquals("no notification while the list is in front", 0, notifications().size());

        // back on the main screen every row has been seen: no badge
        list.onBackPressed();
        // Pausing and resuming main makes it recount the unseen rows once the list is gone.
        controller.pause().stop().destroy();
        main.pause().resume();
        AppTestSupport.idleUntil(() -> badge.getVisibility() == View.GONE);

        // a push brings the next message; tapping its notification opens it
        FirebaseMessagingService.deliverMessage(app, Collections.singletonMap("msg", "New message"));
        // Runs the services the push handler started, which fetch the next event and post its
        // notification.
        AppTestSupport.runStartedServices(app, services);
        AppTestSupport.idleUntil(() -> notifications().size() == 1);
        // Opens the screen the notification's tap targets, with the exact intent it sent.
        ECMessageDetailActivity detail = openDetail(tap(notifications().get(0))).get();
        // The 30-minute message (9003) is the last seed event, the only one left after the report.
        AppTestSupport.idleUntil(() -> text(detail, R.id.detail_message_text).startsWith("The officer has arrived."));
    }

    @Test
    public void withNotificationsTurnedOffInOnboardingMessagesArriveWithoutANotification() throws Exception {
        // With push_accepted false, events still arrive and count on the badge, but no
        // notification may appear.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("push_accepted", false).commit();
        TextView badge = launchMain().get().findViewById(com.dorrono.elertssharedsdk.R.id.tab_bar_list_badge);
        AppTestSupport.idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        FirebaseMessagingService.deliverMessage(app, Collections.singletonMap("msg", "New message"));
        AppTestSupport.runStartedServices(app, services);
        // The second event.list answer, after the push, brings the count from 1 to 2.
        AppTestSupport.idleUntil(() -> "2".equals(badge.getText().toString()));
        // Counts only notifications with a tap target, so the services' own notifications don't
        // affect this check.
        assertEquals(0, notifications().size());
    }

    @Test
    public void editModeAndSwipeDeleteRowsForGood() throws Exception {
        // three more alerts, older than the seed's: the first answer holds four alerts
        addEvent("alert", "Elevator out at Airport Station.", 130, 0);
        addEvent("alert", "Bus bridge tonight.", 120, 0);
        addEvent("alert", "Airport Station reopened.", 110, 0);
        ECMessageListActivity list = openList().get();
        AppTestSupport.idleUntil(() -> rows(list).getChildCount() == 4);

        // Edit, check two rows, Delete (2), confirm
        select(list, list.getString(R.string.text_edit));
        ListView rows = rows(list);
        // Checks the second and third rows in edit mode.
        rows.performItemClick(rows.getChildAt(1), 1, 0);
        rows.performItemClick(rows.getChildAt(2), 2, 0);
        // The Delete title carries the checked count, so "(2)" only matches with exactly two rows
        // checked.
        select(list, list.getString(R.string.text_delete) + " (2)");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> rows(list).getChildCount() == 2);
        // Done leaves edit mode so the swipe below acts on rows, not checkboxes.
        select(list, list.getString(R.string.text_done));

        // a row swiped left uncovers its delete button (swiped again if a late reload has redrawn the rows, which closes their buttons)
        AppTestSupport.idleUntil(() -> {
            swipeLeft(rows(list), 1);
            return rows(list).getChildAt(1).findViewById(R.id.row_option_delete).isEnabled();
        });
        rows(list).getChildAt(1).findViewById(R.id.row_option_delete).performClick();
        AppTestSupport.idleUntil(() -> rows(list).getChildCount() == 1);
        // Kept to compare with the fresh list below.
        List<String> left = rowTexts(rows(list));

        // reloaded from the database, and after the next event.list, the deleted rows stay gone
        ECMessageListActivity again = openList().get();
        AppTestSupport.idleUntil(() -> rows(again).getChildCount() == 2);
        List<String> shown = rowTexts(rows(again));
        assertTrue(shown.toString(), shown.get(0).startsWith("Message | Thank you for your report."));
        // The second row is the alert that survived; none of the three deleted alerts came back
        // from the database or the server.
        assertEquals(left.get(0), shown.get(1));
    }

    @Test
    public void aThreadOpensItsListOldestFirst() throws Exception {
        // an officer's question and follow-up in one thread, the oldest events pending
        int first = addEvent("message", "Are you still on the train?", 200, 0);
        addEvent("message", "Please tell us the car number.", 190, first);
        ECMessageListActivity list = openList().get();
        AppTestSupport.idleUntil(() -> rows(list).getChildCount() == 2);

        // Row 0 is the newer follow-up (190 min); tapping it opens the thread list rather than a
        // detail.
        rows(list).performItemClick(rows(list).getChildAt(0), 0, 0);
        ECMessageThreadListActivity thread = Robolectric.buildActivity(ECMessageThreadListActivity.class,
                nextStarted(ECMessageThreadListActivity.class)).setup().get();
        // The thread list shows both messages, oldest first, the reverse of the main list's order.
        AppTestSupport.idleUntil(() -> rows(thread).getChildCount() == 2);
        List<String> shown = rowTexts(rows(thread));
        assertTrue(shown.toString(), shown.get(0).contains("Are you still on the train?"));
        assertTrue(shown.toString(), shown.get(1).contains("Please tell us the car number."));

        // a thread's event opens its detail
        rows(thread).performItemClick(rows(thread).getChildAt(0), 0, 0);
        ECMessageDetailActivity detail = openDetail(nextStarted(ECMessageDetailActivity.class)).get();
        assertEquals("Are you still on the train?", text(detail, R.id.detail_message_text));
    }

    @Test
    public void detailShowsTheEventAndASecondNotificationReachesTheOpenScreen() throws Exception {
        // afterDate 50 minutes ago leaves out the alert (90) and the message (60), so the first
        // answer is the 45-minute report.
        pendingAfter(50); // alert and first message had arrived earlier: the report is next
        launchMain();
        AppTestSupport.idleUntil(() -> notifications().size() == 1);
        // Keeps the controller so a later notification can be delivered to this same activity with
        // newIntent.
        ActivityController<ECMessageDetailActivity> controller = openDetail(tap(notifications().get(0)));
        ECMessageDetailActivity detail = controller.get();
        AppTestSupport.idleUntil(() -> text(detail, R.id.detail_message_text).startsWith("Unattended bag"));
        assertEquals("Metro Dispatch", text(detail, R.id.detail_sender_text));
        assertEquals("Metro Transit Authority", text(detail, R.id.detail_organization_text));
        assertEquals("Suspicious Activity", text(detail, R.id.detail_report_type_text));
        assertEquals("Five Points Station", text(detail, R.id.detail_report_location_text));
        // Only the shape is checked: a numeric d/m/y part, a comma, then the time.
        assertTrue(text(detail, R.id.detail_date_text).matches("\\d+/\\d+/\\d+, .*"));
        String map = mapText(detail, R.id.map_container);
        // The marker is at the report's GPS position, to five decimals.
        assertTrue(map, map.contains("Marker: 33.75370, -84.39150"));

        // the media strip shows the photo; a tap previews it
        RecyclerView strip = detail.findViewById(R.id.detail_image_container);
        // One medium, the report's photo.
        assertEquals(1, strip.getAdapter().getItemCount());
        strip.getChildAt(0).findViewById(R.id.mediaImageButton).performClick();
        // The preview dialog only shows after the main looper has run its posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // a push: the list service fetches the next event; its notification goes to the open detail
        FirebaseMessagingService.deliverMessage(app, Collections.singletonMap("msg", "New message"));
        AppTestSupport.runStartedServices(app, services);
        AppTestSupport.idleUntil(() -> notifications().size() == 1);
        // newIntent delivers the tap to the existing detail instead of building a new one; the
        // screen must switch to the new event.
        controller.newIntent(tap(notifications().get(0)));
        AppTestSupport.idleUntil(() -> text(detail, R.id.detail_message_text).startsWith("The officer has arrived."));
        assertEquals("Officer Diaz", text(detail, R.id.detail_sender_text));
    }

    @Test
    public void fullMapWithMarkerAccuracyAndMapTypes() throws Exception {
        // Same afterDate as the detail test, so the list's first answer holds only the report.
        pendingAfter(50);
        ECMessageListActivity list = openList().get();
        AppTestSupport.idleUntil(() -> rows(list).getChildCount() == 1);
        rows(list).performItemClick(rows(list).getChildAt(0), 0, 0);
        ECMessageDetailActivity detail = openDetail(nextStarted(ECMessageDetailActivity.class)).get();

        // tapping the detail's map opens the full map
        ((ViewGroup) detail.findViewById(R.id.map_container)).getChildAt(0).performClick();
        ECMessageDetailMapsActivity maps = Robolectric.buildActivity(ECMessageDetailMapsActivity.class,
                nextStarted(ECMessageDetailMapsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String map = mapText(maps, R.id.map);
        // The full map opens as a hybrid map, with the event's marker and no user location.
        assertTrue(map, map.startsWith("Map: hybrid"));
        assertTrue(map, map.contains("Marker: 33.75370, -84.39150"));
        assertTrue(map, map.contains("Metro Dispatch on: "));
        assertTrue(map, map.contains("My location: off"));
        // The accuracy text includes the GPS position's 12 m accuracy.
        assertEquals("Excellent location accuracy (12 m)", text(maps, R.id.map_accuracy_tv));

        TabLayout tabs = maps.findViewById(R.id.map_tab_layout);
        // Tab 0 selects the normal map and tab 1 the satellite map; the assertions read the map
        // right after each select.
        tabs.getTabAt(0).select();
        assertTrue(mapText(maps, R.id.map).startsWith("Map: normal"));
        tabs.getTabAt(1).select();
        assertTrue(mapText(maps, R.id.map).startsWith("Map: satellite"));

        // the user grants the location asked for: the map shows the user's own location
        String[] asked = shadowOf(maps).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        // Two grant results are passed, one per permission asked for, so the screen sees all of
        // them granted.
        maps.onRequestPermissionsResult(shadowOf(maps).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(mapText(maps, R.id.map).contains("My location: on"));
    }

    @Test
    public void aReplyGoesOutAsAMessageToTheEvent() throws Exception {
        // afterDate 70 minutes ago leaves out only the 90-minute alert, so the first answer is the
        // 60-minute message (9002), which allows replies.
        pendingAfter(70); // the officer's message (9002) is next
        launchMain();
        AppTestSupport.idleUntil(() -> notifications().size() == 1);
        ECMessageDetailActivity detail = openDetail(tap(notifications().get(0))).get();
        // The chat bar only shows for an event that allows replies.
        AppTestSupport.idleUntil(() -> detail.findViewById(R.id.chat_bar_fragment).getVisibility() == View.VISIBLE);

        ((EditText) detail.findViewById(R.id.messageText)).setText("Red jacket, near the doors.");
        // the sending dialog's spots turn without end: frames wait for the clock instead of driving it
        ShadowChoreographer.setPaused(true);
        detail.findViewById(R.id.send_btn).performClick();
        // saved, the sender service starts and sends it (frames wait on the clock: advance it)
        for (long end = System.currentTimeMillis() + 30000; api.lastRequest("/event.send") == null; ) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            AppTestSupport.runStartedServices(app, services);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // one frame at a time
            Thread.sleep(20);
        }
        // The reply is the first entry of the request's events array.
        JsonObject sent = api.lastRequest("/event.send").fields.getAsJsonArray("events").get(0).getAsJsonObject();
        assertEquals("message", sent.get("type").getAsString());
        JsonObject data = sent.getAsJsonObject("data");
        // replyId and organizationId come from the event being answered.
        assertEquals(9002, data.get("replyId").getAsInt());
        assertEquals(101, data.get("organizationId").getAsInt());
        assertEquals("Red jacket, near the doors.", data.get("message").getAsString());
        // The event the server kept carries threadId 9002: the reply joins the thread of the
        // message it answers.
        assertEquals(9002, api.keptEvents().get(0).getAsJsonObject("data").get("threadId").getAsInt());
    }

    @Test
    public void shareOffersTheTextOnlyWhereAllowed() throws Exception {
        // No afterDate here, so the first answer is the alert 9001, which allows sharing.
        launchMain();
        AppTestSupport.idleUntil(() -> notifications().size() == 1);
        ECMessageDetailActivity alert = openDetail(tap(notifications().get(0))).get();
        AppTestSupport.idleUntil(() -> text(alert, R.id.detail_message_text).startsWith("Red Line"));
        assertTrue(shareItemVisible(alert));
        // The share intent carries the event's text as plain text.
        Intent share = alert.createShareIntent();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Red Line trains are delayed"));

        // the next call brings the officer's message, which does not allow sharing
        assertEquals(9002, fetchEvents().get(0).id);
        // Opened by id and type extras, as the list would, instead of through a notification.
        ECMessageDetailActivity message = openDetail(new Intent().putExtra("item_message_id", 9002)
                .putExtra("item_message_type", "message")).get();
        AppTestSupport.idleUntil(() -> text(message, R.id.detail_message_text).startsWith("Thank you"));
        // Hidden, not just disabled: the menu item's visibility is checked.
        assertFalse(shareItemVisible(message));
    }

    /**
     * Mixed types arrive each as its own class over the calls the app makes, none passed over; a
     * failed call changes nothing.
     */
    @Test
    public void everyPendingEventArrivesWithItsTypeOverSuccessiveLists() throws Exception {
        // At 50 minutes this sits between message 9002 (60) and report 9004 (45), so five type
        // runs need at least five answers: alert, message, trigger, report, message.
        int trigger = addEvent("trigger", "A rider called Transit Police.", 50, 0);
        // The loader service must be running for answers to be stored in the database.
        app.startService(new Intent(app, ECDBLoaderService.class));
        AppTestSupport.runStartedServices(app, services);
        // Only the next event.list answer fails with a 500.
        api.breakNext("/event.list", 500, "Internal Server Error");
        Answer<List<ECEventBaseData>> failed = new Answer<>();
        ECAPIHelper.getInstance().apiEventList(app, failed);
        assertNotNull(failed.await().error.get());

        Map<Integer, Class<?>> got = new HashMap<>();
        // Calls until an answer comes back empty; fetchEvents turns a null result into an empty
        // list so the loop also ends there.
        for (List<ECEventBaseData> events = fetchEvents(); !events.isEmpty(); events = fetchEvents()) {
            for (ECEventBaseData event : events) got.put(event.id, event.getClass());
        }
        assertEquals(ECAlertEventData.class, got.get(9001));
        assertEquals(ECMessageEventData.class, got.get(9002));
        assertEquals(ECTriggerEventData.class, got.get(trigger));
        assertEquals(ECReportEventData.class, got.get(9004));
        assertEquals(ECMessageEventData.class, got.get(9003));
        // Five distinct ids, so no event came twice and none was passed over.
        assertEquals(5, got.size());
        // The database holds exactly the same five events.
        assertEquals(5, ECDatabase.getMessages(app, 0).size());
    }

    /** Deleting events of one type takes each one's media and locations with it. */
    @Test
    public void deletingTwoReportsRemovesTheMediaAndLocationsOfBoth() {
        List<ECEventBaseData> reports = new ArrayList<>();
        // Each report is its own thread and has one photo and one location.
        for (int id : new int[]{9101, 9102}) {
            ECReportEventData report = new ECReportEventData();
            report.id = id;
            report.threadId = id;
            report.organizationId = 101;
            report.timestamp = new Date();
            ECMediaData photo = new ECMediaData();
            photo.type = "photo";
            photo.eventId = id;
            report.media = new ArrayList<>(Collections.singletonList(photo));
            report.locations = new ArrayList<>(Collections.singletonList(new ECLocationData(11, "Five Points Station")));
            ECDatabase.saveMessage(app, report);
            reports.add(report);
        }
        // Both reports are deleted together in one call.
        ECDatabase.deleteMessages(app, reports);
        assertEquals(0, ECDatabase.getMessages(app, 0).size());
        // loadMedia with null returns zero, so neither report's photo remains.
        assertEquals(0, ECDatabase.loadMedia(app, null).size());
        // Counts the locations table directly, since there is no loader for it here.
        assertEquals(0, DatabaseUtils.queryNumEntries(ECDatabaseHelper.getHelper(app).getReadableDatabase(), "locations"));
    }

    /** An integer column reads into a boxed Boolean field as into a boolean one. */
    @Test
    public void anIntegerColumnReadsIntoABoxedBooleanField() {
        // A single-column row holding the integer 1 under the field's name.
        MatrixCursor row = new MatrixCursor(new String[]{"enablePanic"});
        row.addRow(new Object[]{1});
        row.moveToFirst();
        ECOrganizationData org = (ECOrganizationData) ECDBTable.getCursorValues(row, new ECOrganizationData(), ECOrganizationData.class);
        // Unboxing a null field would throw here, so this passes only if the column was read into
        // it as true.
        assertTrue(org.enablePanic);
    }

    /** Started again while it runs, each sender keeps one run per interval, each reading its queue once. */
    @Test
    public void aSenderStartedAgainWhileItRunsKeepsOneRunPerInterval() {
        // a report and its photo wait while the device has no token: the senders keep running
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("token").commit();
        ECReportEventData report = new ECReportEventData();
        report.organizationId = 101;
        report.message = "Broken light on the platform";
        report.timestamp = new Date();
        // No id is set: the report is stored as a message still to be sent.
        ECDatabase.saveMessage(app, report);
        ECMediaData photo = new ECMediaData(true);
        photo.type = "photo";
        photo.eventId = 9103;
        ECDatabase.saveMedia(app, photo);
        // Registers this test's onEvent methods so every load of either unsent queue is counted.
        EventBus.getDefault().register(this);
        app.startService(new Intent(app, ECDBLoaderService.class));
        // Each sender is started twice before any of them runs.
        for (int start = 0; start < 2; start++) {
            app.startService(new Intent(app, ECMessageSenderService.class));
            app.startService(new Intent(app, ECMediaSenderService.class));
        }
        AppTestSupport.runStartedServices(app, services);
        // Lets the database finish the loads the first runs asked for, so they are counted before
        // the reset.
        awaitDatabase();
        // Only the reads during the next 31 s of looper time are counted.
        messageQueueReads.set(0);
        mediaQueueReads.set(0);

        // Advances the main looper's clock by 31 s, running every timer due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        awaitDatabase();
        // With two runs kept per sender these counts would double, to 2 and 4.
        assertEquals("the message sender's run at 30 s", 1, messageQueueReads.get());
        assertEquals("the media sender's runs at 1 s and 31 s", 2, mediaQueueReads.get());
    }

    @Subscribe
    public void onEvent(ECDBCreatedUnsentMessagesLoadEvent event) {
        messageQueueReads.incrementAndGet();
    }

    /**
     * Counts media queue loads the same way, on the posting thread.
     */
    @Subscribe
    public void onEvent(ECDBCreatedUnsentMediaLoadEvent event) {
        mediaQueueReads.incrementAndGet();
    }

    /** An unsent-messages load without a list is nothing to send: the message sender is ended. */
    @Test
    public void anUnsentLoadWithoutAListEndsTheSender() {
        // The send call comes first; the null-list load posted right after it must stop
        // ECMessageSenderService.
        ECAPIHelper.getInstance().apiEventSend(app);
        ECAPIHelper.getInstance().onEvent(new ECDBCreatedUnsentMessagesLoadEvent(null));
        // The next stopped service must be the message sender.
        assertEquals(ECMessageSenderService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnEventCheckAndThumbnail() throws Exception {
        // The list screen is opened only to supply a context and a parent ListView for the
        // adapters below.
        ECMessageListActivity list = openList().get();
        String photoUrl = api.url() + "media/1/platform.png";
        // Two already seen alerts: one with a remote photo, one with a video whose local file
        // doesn't exist.
        ECMessageListAdapter adapter = new ECMessageListAdapter(list,
                new ArrayList<>(Arrays.asList(alertWith("photo", photoUrl, null), alertWith("video", null, "/sdcard/none.mp4"))), false);
        adapter.setEditing(true);
        // Row 0 is checked in edit mode.
        adapter.selectItem(0, true);
        View row = adapter.getView(0, null, rows(list));
        // The row keeps its MessageHolder as its tag, which is what a recycled view is rebound
        // through.
        ECMessageListAdapter.MessageHolder holder = (ECMessageListAdapter.MessageHolder) row.getTag();
        assertTrue(holder.isChecked());

        // the checked photo row scrolls off and comes back for the unselected video: unchecked, and the
        // photo still on its way does not replace the video's thumbnail
        assertSame(row, adapter.getView(1, row, rows(list)));
        assertFalse(holder.isChecked());
        ImageView icon = row.findViewById(R.id.row_icon_iv);
        Drawable shown = icon.getDrawable();
        // The column width gives the same resize the adapter asks for, so the request below
        // matches the row's photo load.
        int width = list.getResources().getDimensionPixelSize(R.dimen.message_list_report_column_width);
        // Waits for the same request, so a load still aimed at this recycled row has been
        // delivered by the time the check runs.
        awaitLoad(Picasso.get().load(photoUrl).resize(width, width).centerInside());
        // The drawable is still the same object, so the late photo did not replace the video's
        // thumbnail.
        assertSame(shown, icon.getDrawable());

        // out of editing mode a recycled row hides its checkbox
        adapter.setEditing(false);
        // Rebinding position 0 with editing off must hide the checkbox even though the row was
        // built in edit mode.
        adapter.getView(0, row, rows(list));
        assertEquals(View.GONE, row.findViewById(R.id.checkBox).getVisibility());
    }

    @Test
    public void aRecycledMediaRowKeepsNoPhotoOfItsEarlierItem() throws Exception {
        ECMessageListActivity screen = openList().get();
        String photoUrl = api.url() + "media/1/platform.png";
        ECMediaData photo = new ECMediaData();
        photo.type = "photo";
        photo.url = photoUrl;
        ECMediaData unsent = new ECMediaData();
        unsent.type = "photo";
        // 80 is the size the adapter resizes media to; the request below uses it to match.
        ECDetailMediaAdapter adapter = new ECDetailMediaAdapter(screen, R.layout.adapter_ecreport_media,
                new ArrayList<>(Arrays.asList(photo, unsent)), 80);
        View row = adapter.getView(0, null, rows(screen));
        // The same view is reused for the photo that has no URL.
        adapter.getView(1, row, rows(screen));
        ImageView icon = row.findViewById(R.id.mediaImageButton);
        Drawable shown = icon.getDrawable();
        // resize(80, 80), centerCrop and CircleTransform match the adapter's request, so its
        // pending load is delivered first.
        awaitLoad(Picasso.get().load(photoUrl).resize(80, 80).centerCrop().transform(new CircleTransform()));
        assertSame(shown, icon.getDrawable());
    }

    @Test
    public void theNextTouchClosesASwipedOpenRowWithItsPosition() throws Exception {
        // A 120-minute alert plus the seed's 90-minute alert: the first answer has two rows.
        addEvent("alert", "Bus bridge tonight.", 120, 0);
        ECMessageListActivity list = openList().get();
        AppTestSupport.idleUntil(() -> rows(list).getChildCount() == 2);
        ListView rows = rows(list);
        List<Integer> closed = new ArrayList<>();
        // Replaces the list's touch listener with one that records every position passed to
        // onDismiss.
        rows.setOnTouchListener(new SwipeDismissListViewTouchListener(rows, new SwipeDismissListViewTouchListener.DismissCallbacks() {
            @Override
            public boolean canDismiss(int position) {
                return true;
            }

            @Override
            public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                for (int position : reverseSortedPositions) closed.add(position);
            }
        }));
        // Retried until row 1's delete button is enabled, since a reload can close it.
        AppTestSupport.idleUntil(() -> {
            swipeLeft(rows, 1);
            return rows.getChildAt(1).findViewById(R.id.row_option_delete).isEnabled();
        });
        // Only what the next touch closes is checked.
        closed.clear();

        int[] at = new int[2];
        rows.getLocationOnScreen(at);
        long t = SystemClock.uptimeMillis();
        // A touch-down in the middle of row 0, 10 px from the left edge.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + rows.getChildAt(0).getHeight() / 2f, 0));
        // The closed position is 1, the open row, not the touched row 0.
        assertEquals(Arrays.asList(1), closed);
    }

    @Test
    public void editBeforeTheRowsHaveLoadedChangesNothing() {
        // the database service has not run yet: the list has no rows
        ECMessageListActivity list = Robolectric.buildActivity(ECMessageListActivity.class).setup().get();
        // Edit with no rows must not throw.
        select(list, list.getString(R.string.text_edit));
        AppTestSupport.runStartedServices(app, services);
        // Runs the loader so rows appear, then checks Edit and Done still work.
        AppTestSupport.idleUntil(() -> rows(list).getChildCount() > 0);
        select(list, list.getString(R.string.text_edit));
        select(list, list.getString(R.string.text_done));
    }

    @Test
    public void anEventListAnsweredWith400IsAskedAgainOnceByEachList() throws Exception {
        // Two messages in one thread, so both the list and the thread list can be opened.
        int first = addEvent("message", "Are you still on the train?", 200, 0);
        addEvent("message", "Please tell us the car number.", 190, first);
        ECMessageListActivity list = openList().get();
        AppTestSupport.idleUntil(() -> rows(list).getChildCount() == 2);
        // Two 400 answers: the helper's own call plus exactly one retry by the open list.
        assertEquals("the call and the list's one retry", 2, callsForRepeated400(2));

        rows(list).performItemClick(rows(list).getChildAt(0), 0, 0);
        ECMessageThreadListActivity thread = Robolectric.buildActivity(ECMessageThreadListActivity.class,
                nextStarted(ECMessageThreadListActivity.class)).setup().get();
        AppTestSupport.idleUntil(() -> rows(thread).getChildCount() == 2);
        // A successful answer lets each list retry again on a later failure.
        fetchEvents(); // an answer without error: the list may ask again next time
        // Three 400 answers: the helper's call plus one retry each from the list and the thread
        // list.
        assertEquals("the call and one retry from the list and the thread", 3, callsForRepeated400(3));
    }

    @Test
    public void theDetailShowsAnEventLoadedBeforeItsViewAndOutlivesTheUserLeavingBeforeTheMap() throws Exception {
        // The report is the first answer.
        pendingAfter(50);
        app.startService(new Intent(app, ECDBLoaderService.class));
        AppTestSupport.runStartedServices(app, services);
        // Stored in the database by the loader service started above.
        assertEquals(9004, fetchEvents().get(0).id); // the report, with its photo and GPS fix

        // created, not yet started: the stored report arrives before the detail has a view
        ActivityController<ECMessageDetailActivity> controller = buildDetail(new Intent()
                .putExtra("item_message_id", 9004).putExtra("item_message_type", "report")).create();
        shadowOf(Looper.getMainLooper()).idle();
        // The detail fragment sits in ecitem_detail_container.
        ECMessageDetailFragment fragment = (ECMessageDetailFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.ecitem_detail_container);
        AppTestSupport.idleUntil(() -> fragment.eventData != null);
        // Any EventBus log at ERROR or above fails the test, so delivering to the view-less
        // fragment must not have logged an error.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("EventBus")) {
            assertTrue("no event failed: " + log.msg, log.type < Log.ERROR);
        }
        // Once started, the view shows the data that arrived before it existed.
        ECMessageDetailActivity detail = controller.start().resume().visible().get();
        assertTrue(text(detail, R.id.detail_message_text).startsWith("Unattended bag"));

        // opened and left before its map is ready
        buildDetail(new Intent().putExtra("item_message", (ECEventData) fragment.eventData))
                .create().start().resume().pause().stop().destroy();
        // Runs the map callbacks posted after destroy; the test passes if none of them throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the app's parts as the system joins them ----

    private ActivityController<ECTransitMainActivity> launchMain() {
        // setup() runs create, start, resume and visible, then the started services run.
        ActivityController<ECTransitMainActivity> main = Robolectric.buildActivity(ECTransitMainActivity.class).setup();
        AppTestSupport.runStartedServices(app, services);
        return main;
    }

    private ActivityController<ECMessageListActivity> openList() {
        // The list starts the database loader, so services run right after setup.
        ActivityController<ECMessageListActivity> list = Robolectric.buildActivity(ECMessageListActivity.class).setup();
        AppTestSupport.runStartedServices(app, services);
        return list;
    }

    private ActivityController<ECMessageDetailActivity> openDetail(Intent intent) {
        // setup() takes the detail through create, start, resume and visible.
        return buildDetail(intent).setup();
    }

    private ActivityController<ECMessageDetailActivity> buildDetail(Intent intent) {
        // Copies the intent so the caller's is unchanged, and points the copy at the detail class.
        return Robolectric.buildActivity(ECMessageDetailActivity.class,
                new Intent(intent).setClass(app, ECMessageDetailActivity.class));
    }

    /** One event.list call, the stand-in answering 400 this many times in a row; answers the calls made until they stop. */
    private int callsForRepeated400(int times) {
        // Waits until earlier requests are done, so they don't count.
        AppTestSupport.idleUntil(MessageJobsTest::networkStill);
        int before = api.requests("/event.list").size();
        // The next `times` event.list answers are 400 with that JSON error body.
        api.breakNext("/event.list", 400, "{\"error\":{\"code\":400,\"message\":\"bad request\"}}", times);
        Answer<List<ECEventBaseData>> failed = new Answer<>();
        ECAPIHelper.getInstance().apiEventList(app, failed);
        // The helper's own call gets the 400.
        assertEquals(400, failed.await().error.get().errorCode);
        // A retry can be queued just after the network first looks idle, so it waits again until
        // the idleness check holds on its own.
        do {
            AppTestSupport.idleUntil(MessageJobsTest::networkStill);
        } while (!networkStill());
        // The calls made since `before`: the helper's call plus every retry.
        return api.requests("/event.list").size() - before;
    }

    private static boolean networkStill() {
        // ANRequest's shared OkHttp client counts both running and queued calls; zero of both
        // means no request is in flight.
        return ANRequest.client().dispatcher().runningCallsCount() + ANRequest.client().dispatcher().queuedCallsCount() == 0;
    }

    /** The app's event.list call as a refresh makes it; answers the events once they are stored. */
    private List<ECEventBaseData> fetchEvents() {
        Answer<List<ECEventBaseData>> answer = new Answer<>();
        // The same helper call the app makes on refresh.
        ECAPIHelper.getInstance().apiEventList(app, answer);
        List<ECEventBaseData> events = answer.await().result.get();
        // Waits until the loader has saved the answer.
        awaitDatabase();
        // A null result becomes an empty list, so callers' loops stop.
        return events == null ? new ArrayList<>() : events;
    }

    /** Waits until the database thread has done the tasks given it so far (it takes them in turn). */
    private void awaitDatabase() {
        Answer<Object> done = new Answer<>();
        // Queued behind every earlier database task; its callback comes only after those are done.
        ECDBLoaderService.getInstance().getUpdatedMessages(new ECDBDataLoaderListener() {
            @Override
            public void messagesLoaded(List<ECEventBaseData> messages) {
                done.onAPICompleted(messages);
            }

            @Override
            public void messageLoaded(ECEventBaseData message) {
            }
        });
        // Blocks until messagesLoaded runs; messageLoaded is never used here.
        done.await();
    }

    private Intent nextStarted(Class<?> type) {
        // Compares by class name with the started intent's component.
        return nextStarted(type.getName());
    }

    private Intent nextStarted(String className) {
        // Pops started activities, skipping others, until one of that class; fails if the queue
        // runs out first.
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
            assertNotNull("no " + className + " started", intent);
        } while (!intent.getComponent().getClassName().equals(className));
        return intent;
    }

    // ---- the stand-in's events ----

    /** An incoming event of organization 101, minutesAgo old; in the thread of threadOf when not 0. */
    private int addEvent(String type, String message, int minutesAgo, int threadOf) {
        // Every event belongs to organization 101 and has the same author.
        JsonObject data = new JsonObject();
        data.addProperty("organizationId", 101);
        data.addProperty("message", message);
        data.addProperty("authorName", "Officer Diaz");
        // The timestamp is in GMT; for 130 minutes ago it is now minus 7,800,000 ms.
        data.addProperty("timestamp", gmt(new Date(System.currentTimeMillis() - minutesAgo * 60000L)));
        // threadOf 0 means a new thread; otherwise the event both joins that thread and replies to
        // that event.
        if (threadOf != 0) {
            data.addProperty("threadId", threadOf);
            data.addProperty("replyId", threadOf);
        }
        // Returns the id the server gives the new event.
        return api.addEvent(type, data);
    }

    /** The app has the events older than minutesAgo already (the date it asks after). */
    private void pendingAfter(int minutesAgo) {
        // afterDate is in millis; for 50 it is now minus 3,000,000 ms, so the alert (90) and
        // message (60) are already behind it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("afterDate", System.currentTimeMillis() - minutesAgo * 60000L).commit();
    }

    private static String gmt(Date date) {
        // A new format each call, since SimpleDateFormat is not thread-safe; Locale.US keeps
        // digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    /** An alert already seen, with one medium of that type. */
    private static ECAlertEventData alertWith(String type, String url, String localUrl) {
        ECAlertEventData alert = new ECAlertEventData();
        // A viewed timestamp marks the alert as seen.
        alert.viewedTimestamp = new Date();
        ECMediaData media = new ECMediaData();
        media.type = type;
        media.url = url;
        media.localUrl = localUrl;
        // One medium of the given type, with remote URL, local path or both as passed.
        alert.media = new ArrayList<>(Arrays.asList(media));
        return alert;
    }

    /** Fetches what the request names and waits for it: a load of the same request elsewhere is delivered with it. */
    private static void awaitLoad(RequestCreator request) {
        AtomicBoolean done = new AtomicBoolean();
        // fetch loads into Picasso's cache with no target; both success and error end the wait.
        request.fetch(new Callback() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onError(Exception e) {
                done.set(true);
            }
        });
        // Waits on the main looper until either callback has run.
        AppTestSupport.idleUntil(done::get);
    }

    // ---- what the screens show ----

    /** The notifications shown that a tap opens something from (not the services' own). */
    private List<Notification> notifications() {
        // Only notifications with a tap target are returned, in the order the notification manager
        // lists them.
        List<Notification> shown = new ArrayList<>();
        for (Notification notification : shadowOf((NotificationManager) app.getSystemService(
                Application.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (notification.contentIntent != null) shown.add(notification);
        }
        return shown;
    }

    /** Taps the notification; answers the intent of the screen it opens (the last of its task stack). */
    private Intent tap(Notification notification) throws PendingIntent.CanceledException {
        // The pending intent's saved intents are a task stack; the last one is the screen the tap
        // brings up.
        Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
        notification.contentIntent.send();
        // Picks that started intent from the started-activities queue.
        return nextStarted(stack[stack.length - 1].getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A missing view gives "", so idleUntil checks keep waiting instead of throwing.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /** The maps stand-in's text in the given container (the map fragment's view). */
    private static String mapText(Activity activity, int id) {
        // Follows first children down until reaching a view that is not a group, read as the text
        // showing the map's state.
        View view = activity.findViewById(id);
        while (view instanceof ViewGroup) view = ((ViewGroup) view).getChildAt(0);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    private static ListView rows(FragmentActivity activity) {
        // The content_fragment is a ListFragment, whose ListView holds the rows.
        return ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_fragment)).getListView();
    }

    /** Each row's shown texts: title, text, sender, date, location. */
    private static List<String> rowTexts(ListView list) {
        List<String> rows = new ArrayList<>();
        // Only rows currently drawn are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : new int[]{R.id.row_title_tv, R.id.row_detail_tv, R.id.row_sender_tv, R.id.row_date_tv, R.id.row_location_tv}) {
                TextView view = list.getChildAt(i).findViewById(id);
                // Hidden or empty fields are skipped; a row with no location gives four parts.
                if (view.getVisibility() == View.VISIBLE && view.getText().length() > 0) {
                    // Joined with " | ", with no separator before the first part.
                    row.append(row.length() > 0 ? " | " : "").append(view.getText());
                }
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** What the list's SwipeRefreshLayout calls when the user pulls the list down. */
    private static void pullToRefresh(FragmentActivity activity) {
        // The fragment's root view is expected to be the SwipeRefreshLayout.
        View layout = activity.getSupportFragmentManager().findFragmentById(R.id.content_fragment).getView();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /** A finger drags the row left across the list. */
    private static void swipeLeft(ListView list, int row) {
        int[] at = new int[2];
        list.getLocationOnScreen(at);
        View child = list.getChildAt(row);
        // The touch runs through the middle of the row, in screen coordinates.
        float y = at[1] + child.getTop() + child.getHeight() / 2f;
        // Starts 10 px from the list's right edge.
        float from = at[0] + list.getWidth() - 10;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 5; step++) {
            // Five moves of one eighth of the width, 50 ms apart; for an 800 px list that is 100
            // px each, 500 px in all.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 50, MotionEvent.ACTION_MOVE, from - step * list.getWidth() / 8f, y, 0));
        }
        // Lifts at 300 ms at the last move's point.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, from - 5 * list.getWidth() / 8f, y, 0));
        // Runs the animations and reloads the swipe posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the options menu item of that title, as the action bar shows it. */
    private static void select(Activity activity, String title) {
        // Idles first so earlier changes to the list have reached the menu.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = optionsMenu(activity);
        for (int i = 0; i < menu.size(); i++) {
            // contentEquals compares the CharSequence title with the string.
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                // Delivered the way the window delivers an options-panel item, so the activity and
                // its fragments both see it.
                activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // No match means that item is missing or has another title.
        throw new AssertionError("no menu item " + title);
    }

    /** The options menu as the activity and its fragments build it. */
    private static Menu optionsMenu(Activity activity) {
        // A fresh menu each call, filled by the activity and its fragments.
        Menu menu = new MenuBuilder(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        // The prepare step applies the current visibility of items.
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        return menu;
    }

    private static boolean shareItemVisible(ECMessageDetailActivity detail) {
        // Reads the share item's visibility from a freshly built and prepared menu.
        return optionsMenu(detail).findItem(R.id.menu_item_share).isVisible();
    }

}
