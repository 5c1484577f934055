/*
 * Robolectric tests that drive the organization screens (the add-organization screen, settings,
 * the transit main screen and the shared report screen) against a local API server. They check
 * three things: what the UI shows, what the server recorded, and what ECOrganizationHelper keeps
 * in memory and in storage. Each test first seeds the server through joinOnServer,
 * resendActivation and refresh, which call the SDK directly and block on an AppTestSupport.Answer.
 * It then builds an activity and drives it with click, search, type and choose, each of which
 * idles the main looper afterwards. Views are located by their visible text through find, texts
 * and rowOf. setUp must run in its order (server, Play services, device id, registration,
 * onboarding flags) before any screen is built.
 */
package com.dorrono.ecsdk.ui;

import java.util.Map;
import org.robolectric.util.ReflectionHelpers;
import com.dorrono.ecsdk.ui.adapters.ECOrganizationRecyclerViewAdapter;
import com.dorrono.ecsdk.ui.adapters.ECOrganizationPickerRecyclerViewAdapter;
import android.support.v7.widget.RecyclerView;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.activity.ECSettingsActivity;
import com.dorrono.ecsdk.ui.fragments.ECAddOrganizationFragment;
import com.dorrono.ecsdk.ui.fragments.ECMainListFragment;
import com.dorrono.ecsdk.ui.fragments.ECOrganizationPickerFragment;
import com.dorrono.ecsdk.ui.model.ECUIClientData;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ectransit.ECTransitMainActivity;
import com.dorrono.elertssharedsdk.activity.ECAddOrgActivity;
import com.dorrono.elertssharedsdk.activity.ECSharedReportActivity;
import com.dorrono.stubs.api.ApiStandIn;
import com.dorrono.test.AppTestSupport;
import com.google.gson.JsonArray;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static com.dorrono.test.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** [organizations]: choosing, joining, leaving and switching organizations, from their screens. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationJobsTest {

    /**
     * JUnit makes a new instance for each test method, so these fields are set up again for every
     * test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The default preferences file. Tests write onboarding flags and last_opened_date here, and
     * read organization_complete and open_from_app_link back from it.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    /**
     * The API server for this test; tearDown stops it.
     */
    private ApiStandIn api;
    /**
     * The registration token returned by register; api.pendingOf, joinedOf and profileOf take it
     * to look up this registration's state on the server.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // The server is started first, ahead of every step below that talks to it.
        api = AppTestSupport.startApi(context);
        AppTestSupport.installPlayServices(context);
        // a device has an Android id (the registration's device id outside transit mode)
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "org-test-device");
        // Registers after the Android id is written, so the registration carries that fixed id.
        token = AppTestSupport.register(context);
        // commit() writes synchronously, unlike apply(), so the activities built right after in
        // each test already see all four flags set to true.
        prefs.edit().putBoolean("eula_accepted", true).putBoolean("welcome_complete", true)
                .putBoolean("profile_complete", true).putBoolean("onboarding_complete", true).commit();
    }

    @After
    public void tearDown() {
        // Stops this test's server so the next test starts from a fresh one.
        api.stop();
    }

    // ---- the jobs ----

    @Test
    public void refreshOnStartStoresTheListsAndAfterThreeDaysAsksForAnOrganization() {
        // The server holds 101, 404 and 303 as joined; per joinOnServer's note, an organization
        // that needs activation stays pending, which is what 303 turns out to be.
        joinOnServer(101, 404, 303);
        // an earlier session kept 101 and 303 (joined in the app while it still awaited activation)
        ECOrganizationHelper.setAppOrgs(context, orgs(101, 303));
        // setup() runs create, start and resume, so the main screen's start-up refresh fires here.
        ActivityController<ECTransitMainActivity> main = Robolectric.buildActivity(ECTransitMainActivity.class).setup();
        // The awaiting list filling up marks the moment the list response has been stored, so the
        // assertions below read settled state.
        idleUntil(() -> !ECOrganizationHelper.getNotActiveOrgs(context).isEmpty());
        // The start-up list request asks for joined organizations only; the refresh button in
        // awaitingRowsResendRemoveAndRefresh sends no such field.
        assertEquals("true", api.lastRequest("/organization.list").fields.get("joined").getAsString());
        // The server's answer replaces the kept list. 404, never kept locally, is added, and 303
        // moves out because the server reports it as pending.
        assertEquals(ids(101, 404), idsOf(ECOrganizationHelper.getAppOrgs(context)));
        assertEquals(ids(303), idsOf(ECOrganizationHelper.getNotActiveOrgs(context)));
        assertEquals(4, ECOrganizationHelper.getAvailableAppOrgs(context).size());
        // loadFullOrgsList reads from storage rather than the in-memory copy, proving the four
        // were written out as well as cached.
        assertEquals("as a new process reads them", 4, ECOrganizationHelper.loadFullOrgsList(context).size());
        assertNull("no question on a normal start", ShadowDialog.getLatestDialog());

        main.pause().stop();
        // 73 hours back is 73 * 3600 * 1000 = 262,800,000 ms, one hour past three days. The long
        // literal makes the product a long before it is subtracted from currentTimeMillis.
        prefs.edit().putLong("last_opened_date", System.currentTimeMillis() - 73 * 3600 * 1000L).commit();
        // Restarting rather than rebuilding runs onStart again on the same activity, which is
        // where the three-day check leads to the chooser dialog.
        main.restart().start().resume();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The chooser offers the two joined organizations (101 and 404) in this order, and not the
        // awaiting 303.
        assertEquals(Arrays.asList("Metro Transit Authority", "Downtown Business District"), items(choices));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void thePickerListsFiltersAndJoinsWithTheRegistrationValues() {
        joinOnServer(101);
        // Stores 101 as joined, so the settings list later shows it next to the picked row.
        refresh();
        Activity screen = Robolectric.buildActivity(ECAddOrgActivity.class).setup().get();
        click(screen.findViewById(R.id.add_org_btn));
        // The picker's rows arrive asynchronously, so the test waits for a known name before
        // reading the list.
        idleUntil(() -> find(screen, "Riverside Medical Center") != null);
        View picker = screen.findViewById(R.id.org_picker_list);
        // by state, then name; the private organization is not listed
        assertEquals(Arrays.asList("Florida", "Riverside Medical Center", "Georgia",
                "Downtown Business District", "Metro Transit Authority"), texts(picker));
        SearchView search = screen.findViewById(R.id.org_searchView);
        // A part of this organization's name shows nothing, while the whole query on the next
        // search lists it under its state header. It is reached only by that whole query, not by
        // its name.
        search(search, "harbor");
        assertEquals(Arrays.asList(), texts(picker));
        search(search, "HARBOR42");
        assertEquals(Arrays.asList("Florida", "Harbor Campus Security"), texts(picker));
        search(search, "river");
        // Picking a row closes the picker container and adds the organization to the joined list
        // above it.
        click(rowOf(picker, "Riverside Medical Center"));

        assertEquals(View.GONE, screen.findViewById(R.id.org_picker_container).getVisibility());
        View joined = screen.findViewById(R.id.list_organizations_fragment);
        assertNotNull("still joined", find(joined, "Metro Transit Authority"));
        View row = rowOf(joined, "Riverside Medical Center");
        // The picked organization is 303, whose registration fields carry ids 31 and 32 in the
        // request checked below.
        type(row, "Employee Id", "E-7");
        type(row, "Department", "Radiology");
        // The next menu item sends the join, and the screen finishes once the join succeeds.
        shadowOf(screen).clickMenuItem(R.id.action_organization_next);
        idleUntil(screen::isFinishing);

        JsonArray sent = api.lastRequest("/organization.join").fields.getAsJsonArray("organizations");
        // 101 goes without fields and 303 with both typed values, in that order.
        assertEquals("[{\"id\":101},{\"id\":303,\"registrationFields\":[{\"id\":31,\"value\":\"E-7\"},"
                + "{\"id\":32,\"value\":\"Radiology\"}]}]", sent.toString());
        // After the join, 303 waits for activation on the server instead of counting as joined.
        assertEquals(ids(303), api.pendingOf(token));
        assertTrue(prefs.getBoolean("organization_complete", false));
    }

    @Test
    public void leavingAJoinedRowAndStarringAnotherMoveTheActiveOrganization() {
        joinOnServer(101, 404);
        refresh();
        ECSettingsActivity settings = Robolectric.buildActivity(ECSettingsActivity.class).setup().get();
        View joined = settings.findViewById(R.id.list_organizations_fragment);
        // The star button makes 404 active; loadActiveOrg reads storage, so the choice was saved
        // and not only cached.
        click(rowOf(joined, "Downtown Business District").findViewById(R.id.selected_org_IB));
        assertEquals(404, ECOrganizationHelper.loadActiveOrg(context).id);

        // The delete button leaves 404, and the test waits for its row to go before checking the
        // server and storage.
        click(rowOf(joined, "Downtown Business District").findViewById(R.id.delete_org_btn));
        idleUntil(() -> find(joined, "Downtown Business District") == null);
        assertEquals("[404]", api.lastRequest("/organization.leave").fields.get("organizations").toString());
        assertEquals(ids(101), api.joinedOf(token));
        assertEquals(ids(101), idsOf(ECOrganizationHelper.getAppOrgs(context)));
        // With the active organization gone, 101 becomes active both in memory (getActiveOrg) and
        // in storage (loadActiveOrg).
        assertEquals(101, ECOrganizationHelper.getActiveOrg(context).id);
        assertEquals(101, ECOrganizationHelper.loadActiveOrg(context).id);
    }

    @Test
    public void awaitingRowsResendRemoveAndRefresh() {
        // From what follows, 202 and 303 start out as awaiting activation and 101 as joined.
        joinOnServer(101, 202, 303);
        refresh();
        ECSettingsActivity settings = Robolectric.buildActivity(ECSettingsActivity.class).setup().get();
        View waiting = settings.findViewById(R.id.not_activated_list);
        // The awaiting section's title shows only while that list has rows; the title check after
        // the remove step sees it gone.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.not_activated_title_tv).getVisibility());

        // The refresh button on an awaiting row sends a second list request, after the one made by
        // refresh().
        click(rowOf(waiting, "Riverside Medical Center").findViewById(R.id.private_org_refresh_btn));
        idleUntil(() -> api.requests("/organization.list").size() == 2);
        // The loading dialog closing marks the end of the refresh's answer.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(api.lastRequest("/organization.list").fields.has("joined"));
        assertNotNull(find(waiting, "Harbor Campus Security"));
        assertNotNull("the joined list stays", find(settings.findViewById(R.id.list_organizations_fragment), "Metro Transit Authority"));

        // This api answers a resend by activating the organization, so the 202 row leaves the
        // awaiting list and 202 ends up joined, as the final check shows.
        click(rowOf(waiting, "Harbor Campus Security").findViewById(R.id.private_org_resend_activation_btn));
        idleUntil(() -> find(waiting, "Harbor Campus Security") == null);
        assertEquals(202, api.lastRequest("/organization.activation.resend").fields.get("id").getAsInt());
        // Removing 303 drops its pending activation; with no awaiting rows left the title hides
        // and the server's pending list is empty.
        click(rowOf(waiting, "Riverside Medical Center").findViewById(R.id.delete_private_org_btn));
        idleUntil(() -> find(waiting, "Riverside Medical Center") == null);
        assertEquals(303, api.lastRequest("/organization.activation.remove").fields.get("id").getAsInt());
        assertEquals(View.GONE, settings.findViewById(R.id.not_activated_title_tv).getVisibility());
        assertEquals(ids(), api.pendingOf(token));
        assertEquals(ids(101, 202), api.joinedOf(token));
    }

    @Test
    public void switchingTheActiveOrganizationReachesMainTabBarAndReportScreen() {
        joinOnServer(101, 404);
        // No refresh() here: the main screen's own start-up refresh loads 101 and 404, and 101 is
        // active by default.
        ActivityController<ECTransitMainActivity> controller = Robolectric.buildActivity(ECTransitMainActivity.class).setup();
        ECTransitMainActivity main = controller.get();
        idleUntil(() -> ECOrganizationHelper.getAppOrgs(context).size() == 2);
        // The jump panel's call label and the panic button follow the active organization; these
        // are 101's values.
        assertEquals("Call Transit Police", ((TextView) main.findViewById(R.id.jump_call_tv)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_bar_panic_btn_container).getVisibility());

        click(main.findViewById(R.id.jump_selected_org_container));
        // Tapping the selected organization opens a chooser; picking 404 updates storage, the jump
        // panel, the action bar title and the call label, and hides the panic button.
        choose((AlertDialog) ShadowDialog.getLatestDialog(), "Downtown Business District");
        assertEquals(404, ECOrganizationHelper.loadActiveOrg(context).id);
        assertEquals("Downtown Business District", ((TextView) main.findViewById(R.id.jump_selected_org_tv)).getText().toString());
        assertEquals("Downtown Business District", main.getSupportActionBar().getTitle().toString());
        assertEquals("Call District Ambassadors", ((TextView) main.findViewById(R.id.jump_call_tv)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tab_bar_panic_btn_container).getVisibility());

        click(main.findViewById(R.id.jump_report_btn));
        // Robolectric records the started intent instead of launching it, so the test builds the
        // report screen from that intent itself.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ECSharedReportActivity.class.getName(), opened.getComponent().getClassName());
        ECSharedReportActivity report = Robolectric.buildActivity(ECSharedReportActivity.class, opened).setup().get();
        String options = texts(report.findViewById(R.id.report_options_container)).toString();
        // The report options follow the active organization: 404's set holds "Issue" and no
        // "Vehicle".
        assertTrue(options, options.contains("Issue") && !options.contains("Vehicle"));
        // The report screen's menu item id here equals organization id 101; clicking it switches
        // the active organization from that screen.
        shadowOf(report).clickMenuItem(101);
        idleUntil(() -> true);
        options = texts(report.findViewById(R.id.report_options_container)).toString();
        assertTrue(options, options.contains("Vehicle") && !options.contains("Issue"));
        assertEquals(101, ECOrganizationHelper.loadActiveOrg(context).id);
        // The main screen, still alive behind the report screen, picks up the switch back to 101.
        assertEquals("Call Transit Police", ((TextView) main.findViewById(R.id.jump_call_tv)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_bar_panic_btn_container).getVisibility());
    }

    @Test
    public void aLinkWithAShortCodeMakesItsOrganizationActive() {
        joinOnServer(101, 404);
        ActivityController<ECTransitMainActivity> main = Robolectric.buildActivity(ECTransitMainActivity.class).setup();
        idleUntil(() -> ECOrganizationHelper.getAppOrgs(context).size() == 2);
        assertEquals(101, ECOrganizationHelper.getActiveOrg(context).id);

        // The https link carries the short code as its path; the manifest must route it to the
        // main activity, as the next assertion checks.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/downtown"));
        assertEquals(ECTransitMainActivity.class.getName(),
                context.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // newIntent delivers the link to the running activity, which makes 404 active without
        // being recreated.
        main.newIntent(link);
        assertEquals(404, ECOrganizationHelper.getActiveOrg(context).id);
        assertTrue(prefs.getBoolean("open_from_app_link", false));
        // Each handled link is logged under the "Answers" tag with its url as a parameter; this is
        // the first entry for that tag.
        assertEquals("open_app_link {url=https://vendor.example/downtown}", ShadowLog.getLogsForTag("Answers").get(0).msg);

        // a link that starts the app gets the same handling
        main.pause().stop().destroy();
        // The custom-scheme link has its code as the host; delivered at creation, it moves the
        // active organization from 404 back to 101.
        Robolectric.buildActivity(ECTransitMainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("ectransit://metro"))).setup();
        assertEquals(101, ECOrganizationHelper.getActiveOrg(context).id);
    }

    @Test
    public void thePickerKeepsItsShareOfTheScreenBesideJoinedOrganizationsWithFields() {
        // Both 202 and 303 are activated and refreshed below, so the settings list holds two
        // joined rows with registration fields above the picker.
        joinOnServer(202, 303);
        resendActivation(202);
        resendActivation(303);
        refresh();
        ECSettingsActivity settings = Robolectric.buildActivity(ECSettingsActivity.class).setup().get();
        assertEquals(2, ECOrganizationHelper.getAppOrgs(context).size());
        click(settings.findViewById(R.id.add_org_btn));
        View picker = settings.findViewById(R.id.org_picker_list);
        // The picker fills asynchronously; a state header appearing shows the rows are in.
        idleUntil(() -> find(picker, "Florida") != null);
        // a third of the tab or more, whatever the joined rows above it hold
        assertTrue(settings.findViewById(R.id.org_picker_container).getHeight() * 3
                >= settings.findViewById(R.id.settings_org_management_container).getHeight());
        assertNotNull(find(picker, "Riverside Medical Center"));
    }

    @Test
    public void settingsSendsJoinAndProfileAndLeavesOnceBothSucceed() {
        joinOnServer(101);
        refresh();
        ECSettingsActivity settings = Robolectric.buildActivity(ECSettingsActivity.class).setup().get();
        View orgTab = settings.findViewById(R.id.settings_org_management_container);
        View infoTab = settings.findViewById(R.id.settings_my_info_container);
        assertEquals(View.VISIBLE, orgTab.getVisibility());
        // The bottom navigation swaps which tab is visible; the profile fields only accept text
        // while the info tab shows.
        click(settings.findViewById(R.id.settings_bottom_nav_my_info));
        assertEquals(View.GONE, orgTab.getVisibility());
        assertEquals(View.VISIBLE, infoTab.getVisibility());
        ((EditText) settings.findViewById(R.id.profile_first_name_tv)).setText("Ada");
        ((EditText) settings.findViewById(R.id.profile_last_name_tv)).setText("Lovelace");
        ((EditText) settings.findViewById(R.id.profile_email_tv)).setText("ada@example.org");
        ((EditText) settings.findViewById(R.id.profile_phone_tv)).setText("4045550123");
        ((EditText) settings.findViewById(R.id.profile_badge_tv)).setText("B-12");

        // Back saves: it sends the join and the profile update, and the screen finishes only after
        // both succeed.
        settings.onBackPressed();
        idleUntil(settings::isFinishing);
        // The join sent on save lists the joined 101 without fields.
        assertEquals("[{\"id\":101}]", api.lastRequest("/organization.join").fields.get("organizations").toString());
        // The profile as the server stored it for this registration; the badge field is not
        // checked here.
        JsonObject profile = api.profileOf(token);
        assertEquals("Ada", profile.get("firstName").getAsString());
        assertEquals("Lovelace", profile.get("lastName").getAsString());
        assertEquals("ada@example.org", profile.get("email").getAsString());
        assertEquals("4045550123", profile.get("phone").getAsString());
    }

    @Test
    @Config(qualifiers = "es")
    public void anOrganizationWithoutTheDeviceLanguageSwitchesTheAppToEnglish() {
        joinOnServer(101, 202);
        // 202 is activated so that it is joined and appears in the chooser.
        resendActivation(202);
        ActivityController<ECTransitMainActivity> controller = Robolectric.buildActivity(ECTransitMainActivity.class).setup();
        idleUntil(() -> ECOrganizationHelper.getAppOrgs(context).size() == 2);
        ECTransitMainActivity before = controller.get();
        assertEquals("es", before.getResources().getConfiguration().getLocales().get(0).getLanguage());

        click(before.findViewById(R.id.jump_selected_org_container));
        // Picking 202, which has no Spanish, recreates the main screen; controller.get() then
        // returns the new instance.
        choose((AlertDialog) ShadowDialog.getLatestDialog(), "Harbor Campus Security");
        assertEquals(202, ECOrganizationHelper.getActiveOrg(context).id);
        assertTrue("the main screen was restarted", controller.get() != before);
        assertEquals("en", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The process default locale switches to English as well, not only the activity's
        // configuration.
        assertEquals("en", Locale.getDefault().getLanguage());
    }

    // ---- the rules and error paths the jobs rest on ----

    @Test
    public void settingsStaysWhenAFieldIsWrongOrARequestFails() {
        joinOnServer(101);
        refresh();
        ECSettingsActivity settings = Robolectric.buildActivity(ECSettingsActivity.class).setup().get();
        EditText email = settings.findViewById(R.id.profile_email_tv);
        // An invalid email stops the save: the field shows an error and no join is sent, so the
        // join count stays at the single one from joinOnServer.
        email.setText("not an address");
        settings.onBackPressed();
        assertNotNull(email.getError());
        assertEquals("nothing sent", 1, api.requests("/organization.join").size());

        email.setText("ada@example.org");
        // The next join answers 500, while the profile update sent alongside it still goes
        // through.
        api.breakNext("/organization.join", 500, "down for maintenance");
        settings.onBackPressed();
        // The wait ends when the profile update has reached the server and the first two dialogs
        // shown have closed.
        idleUntil(() -> api.lastRequest("/client.update") != null && !ShadowDialog.getShownDialogs().get(0).isShowing()
                && !ShadowDialog.getShownDialogs().get(1).isShowing());
        assertFalse("a failed join keeps the user here", settings.isFinishing());

        // Up stays offered after a failed save, and choosing it finishes the screen without a
        // successful save.
        assertTrue("up is offered", (settings.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(settings).clickMenuItem(android.R.id.home);
        idleUntil(settings::isFinishing);
    }

    @Test
    public void aSaveStartedWhileAnotherRunsClosesSettingsOnlyOnItsOwnAnswers() {
        joinOnServer(101);
        refresh();
        ECSettingsActivity settings = Robolectric.buildActivity(ECSettingsActivity.class).setup().get();
        ((EditText) settings.findViewById(R.id.profile_email_tv)).setText("ada@example.org");
        // The count before the first save, so both saves can be told apart by how far the count
        // has grown.
        int updates = api.requests("/client.update").size();
        settings.onBackPressed();
        // the first save reaches the server; its answers wait for the main thread, which is not run here
        long end = System.currentTimeMillis() + 30000;
        while (api.requests("/client.update").size() == updates) assertTrue("timed out waiting", System.currentTimeMillis() < end);
        // The second save's profile update answers 500, while the first save's answers are still
        // queued.
        api.breakNext("/client.update", 500, "down for maintenance");
        settings.onBackPressed(); // back again, its dialogs cancelled: this save's profile update fails
        // Both updates have reached the server and no dialog shows; settings stays open because
        // the latest save failed, even though the earlier one succeeded.
        idleUntil(() -> api.requests("/client.update").size() == updates + 2
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertFalse("the latest save failed", settings.isFinishing());
    }

    @Test
    public void theMainScreenTakesASectionBeforeAnOrganizationIsChosen() {
        // Nothing is joined in this test, so the main screen starts with no active organization.
        ECTransitMainActivity main = Robolectric.buildActivity(ECTransitMainActivity.class).setup().get();
        assertNull(ECOrganizationHelper.getActiveOrg(context));
        CharSequence title = main.mTitle;
        // commitNow attaches the section fragment synchronously; with no active organization the
        // title stays unchanged and nothing throws.
        main.getSupportFragmentManager().beginTransaction().add(ECMainListFragment.newInstance(1), "section").commitNow();
        assertEquals(title, main.mTitle);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void pickedCategoryListsItsOrganizationsForTheHost() {
        Activity screen = Robolectric.buildActivity(ECAddOrgActivity.class).setup().get();
        // organizationFragment is the add-organization fragment whose child manager holds the
        // picker.
        ECAddOrganizationFragment organizations = ((ECAddOrgActivity) screen).organizationFragment;
        // as with SHOW_ORG_CATEGORIES on
        organizations.getChildFragmentManager().beginTransaction()
                .replace(R.id.org_picker_container, ECOrganizationPickerFragment.newInstance(1, false, true)).commitNow();
        View picker = screen.findViewById(R.id.org_picker_list);
        idleUntil(() -> find(picker, "Transit") != null);
        // The category rows come in this order, with the names as shown.
        assertEquals(Arrays.asList("City improvement district", "Health care", "Transit"), texts(picker));

        // Choosing a category shows its organizations, grouped under their state header.
        click(rowOf(picker, "Transit"));
        View categoryPicker = screen.findViewById(R.id.org_picker_list);
        assertEquals(Arrays.asList("Georgia", "Metro Transit Authority"), texts(categoryPicker));
        // Picking an organization on this screen makes it joined and active locally, with no
        // refresh involved.
        click(rowOf(categoryPicker, "Metro Transit Authority"));
        assertEquals(ids(101), idsOf(ECOrganizationHelper.getAppOrgs(context)));
        assertEquals(101, ECOrganizationHelper.getActiveOrg(context).id);
    }

    @Test
    public void leavingThePickerBeforeItsListArrivesTakesTheLoadingDialogAlong() {
        // nothing joined yet: the picker opens at once and asks for the list; the user leaves before the answer
        ActivityController<ECAddOrgActivity> screen = Robolectric.buildActivity(ECAddOrgActivity.class).create().start().resume();
        // Runs the pending child transaction now, so the picker is attached and its loading dialog
        // is already showing.
        screen.get().organizationFragment.getChildFragmentManager().executePendingTransactions();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Destroying the screen dismisses the loading dialog, even though the list answer has not
        // arrived yet.
        screen.pause().stop().destroy();
        assertFalse(loading.isShowing());
        // The list request still reaches the server after the screen is gone.
        idleUntil(() -> api.lastRequest("/organization.list") != null);
    }

    @Test
    public void leavingAnOrganizationActivatedOutsideTheAppMovesTheActiveOneOn() {
        joinOnServer(101, 202);
        // The first refresh records 202 as awaiting activation.
        refresh();
        resendActivation(202);  // activated by the user elsewhere; the app still lists it as awaiting
        // The second refresh sees 202 joined, and the newly joined organization becomes active.
        refresh();
        assertEquals("the newly activated organization became active", 202, ECOrganizationHelper.getActiveOrg(context).id);

        ECSettingsActivity settings = Robolectric.buildActivity(ECSettingsActivity.class).setup().get();
        View joined = settings.findViewById(R.id.list_organizations_fragment);
        // Leaving the active 202 from settings moves the active organization to the remaining 101.
        click(rowOf(joined, "Harbor Campus Security").findViewById(R.id.delete_org_btn));
        idleUntil(() -> find(joined, "Harbor Campus Security") == null);
        assertEquals(101, ECOrganizationHelper.getActiveOrg(context).id);
    }

    @Test
    public void linksReachTheAppOnlyInTheFormsItReads() {
        joinOnServer(101, 404);
        ActivityController<ECTransitMainActivity> main = Robolectric.buildActivity(ECTransitMainActivity.class).setup();
        idleUntil(() -> ECOrganizationHelper.getAppOrgs(context).size() == 2);
        // on the vendor's host the short code is the path; a bare host names no organization
        assertNull(context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/")), 0));
        // An upper-case code selects 404, the same organization as the lower-case path did in
        // aLinkWithAShortCodeMakesItsOrganizationActive.
        Intent appLink = new Intent(Intent.ACTION_VIEW, Uri.parse("ectransit://DOWNTOWN"));
        assertEquals(ECTransitMainActivity.class.getName(), context.getPackageManager().resolveActivity(appLink, 0).activityInfo.name);
        main.newIntent(appLink);
        assertEquals(404, ECOrganizationHelper.getActiveOrg(context).id);
        // A valid code for an organization outside the user's list leaves the active one
        // unchanged.
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ectransit://harbor")));
        assertEquals("not one of the user's organizations", 404, ECOrganizationHelper.getActiveOrg(context).id);
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ectransit://vendor.example")));
        assertEquals("the vendor's host without a code names none", 404, ECOrganizationHelper.getActiveOrg(context).id);
    }

    // ---- helpers ----

    @Test
    public void aPickerMadeBeforeItsRowsStillListsAJoinedOrganizationWithAnAccessCode() {
        joinOnServer(101);
        // 202 is joined through AppTestSupport.join, while 101 exists only on the server.
        ECOrganizationData harbor = AppTestSupport.join(context, 202);
        // as a new process has them: the joined organizations not yet read from storage
        ReflectionHelpers.setStaticField(ECOrganizationHelper.class, "appOrgs", null);
        AppTestSupport.Answer<Map<String, List<ECOrganizationData>>> list = new AppTestSupport.Answer<>();
        // The list comes back under the "orgs" key, which the adapter below takes as its rows.
        ECSDK.listOrganizations(context, list, new ECUIClientData(context), false);
        ECOrganizationPickerRecyclerViewAdapter picker = new ECOrganizationPickerRecyclerViewAdapter(
                list.await().result.get().get("orgs"), null, false, false, context);
        // Four rows, including 202, which is joined and reachable through its access code.
        assertEquals(4, picker.getItemCount());
        // The joined list, read back from storage, holds only 202, the organization joined in the
        // app; 101, joined only on the server, is not in it.
        assertEquals(ids(harbor.id), idsOf(ECOrganizationHelper.getAppOrgs(context)));
    }

    @Test
    public void aJoinedRowBoundAgainHoldsItsRegistrationFieldsOnce() {
        joinOnServer(101, 303);
        // Activating 303 and refreshing puts it among the joined rows, with its two registration
        // fields.
        resendActivation(303);
        refresh();
        ECSettingsActivity settings = Robolectric.buildActivity(ECSettingsActivity.class).setup().get();
        RecyclerView joined = settings.findViewById(R.id.list_organizations_fragment);
        View row = rowOf(joined, "Riverside Medical Center");
        ECOrganizationRecyclerViewAdapter.ViewHolder holder = (ECOrganizationRecyclerViewAdapter.ViewHolder) joined.getChildViewHolder(row);
        ((ECOrganizationRecyclerViewAdapter) joined.getAdapter()).onBindViewHolder(holder, holder.getAdapterPosition());
        // the header and one row for each of Employee Id and Department
        assertEquals(3, holder.mExtraFieldsContainerLL.getChildCount());
    }

    /** Joins on the stand-in as an earlier session of the app would have (awaiting orgs stay pending). */
    private void joinOnServer(int... orgIds) {
        // Only ids are sent; the server knows the rest of each organization.
        List<ECOrganizationData> orgs = new ArrayList<>();
        for (int id : orgIds) orgs.add(new ECOrganizationData(id));
        AppTestSupport.Answer<Object> answer = new AppTestSupport.Answer<>();
        ECSDK.joinOrganizations(context, answer, new ECUIClientData(context), orgs);
        // Blocks until the SDK answers and fails the test on any error, so later steps start from
        // the seeded state.
        assertNull(answer.await().error.get());
    }

    private void resendActivation(int orgId) {
        AppTestSupport.Answer<Object> answer = new AppTestSupport.Answer<>();
        // In these tests a resend moves a pending organization to joined on the api, which is how
        // they activate organizations.
        ECSDK.resendActivation(context, answer, new ECUIClientData(context), new ECOrganizationData(orgId));
        assertNull(answer.await().error.get());
    }

    /** The main screen's refresh (ECSharedMainActivity.onStart). */
    private void refresh() {
        AppTestSupport.Answer<Object> answer = new AppTestSupport.Answer<>();
        // The true argument matches the start-up refresh, which sends joined=true in
        // refreshOnStartStoresTheListsAndAfterThreeDaysAsksForAnOrganization.
        ECAPIHelper.getInstance().apiOrganizationList(context, true, answer);
        assertNull(answer.await().error.get());
    }

    private static List<ECOrganizationData> orgs(int... ids) {
        List<ECOrganizationData> orgs = new ArrayList<>();
        for (int id : ids) {
            ECOrganizationData org = new ECOrganizationData(id);
            // The "kept N" names mark these as locally kept copies; the assertions compare ids
            // only, so the names do not matter to them.
            org.name = "kept " + id;
            orgs.add(org);
        }
        return orgs;
    }

    private static List<Integer> ids(Integer... ids) {
        // Boxed varargs make ids() return an empty list, comparable with the server's empty
        // pending list.
        return Arrays.asList(ids);
    }

    private static List<Integer> idsOf(List<ECOrganizationData> orgs) {
        List<Integer> ids = new ArrayList<>();
        for (ECOrganizationData org : orgs) ids.add(org.id);
        return ids;
    }

    private static void click(View view) {
        // A missing view fails here with a clear message, instead of as a NullPointerException on
        // the click.
        assertNotNull(view);
        view.performClick();
        // idleUntil with an always-true condition, the pattern this class uses after each action
        // before the next check.
        idleUntil(() -> true);
    }

    private static void search(SearchView search, String text) {
        // false sets the text without submitting, so the list filters as the text changes.
        search.setQuery(text, false);
        idleUntil(() -> true);
    }

    private static void choose(AlertDialog dialog, String item) {
        ListView list = dialog.getListView();
        // indexOf gives -1 when the label is absent; the item click then targets a missing child.
        int position = items(list).indexOf(item);
        // The position is passed both as the position and as the row id.
        list.performItemClick(list.getChildAt(position), position, position);
        idleUntil(() -> true);
    }

    private static List<String> items(ListView list) {
        List<String> items = new ArrayList<>();
        // Reads the adapter's items rather than the laid-out children, so rows off screen are
        // included.
        for (int i = 0; i < list.getCount(); i++) items.add(list.getItemAtPosition(i).toString());
        return items;
    }

    /** Types into the registration field of that label in an organization row. */
    private static void type(View row, String label, String value) {
        // The label and its edit field share a parent, so the field is looked up from the label's
        // parent.
        View field = (View) find(row, label).getParent();
        ((EditText) field.findViewById(R.id.org_info_field_tv)).setText(value);
    }

    /** The list row (a direct child of the list) showing this text. */
    private static View rowOf(View list, String text) {
        View view = find(list, text);
        assertNotNull(text, view);
        while (view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    private static View find(Activity activity, String text) {
        // Searches the whole window, including dialogs attached to the activity's decor view.
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The shown view with exactly this text, or null. */
    private static View find(View root, String text) {
        // Hidden subtrees are skipped, so text inside a GONE container is treated as absent.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The match is exact and case-sensitive; the first match in depth-first child order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown, non-empty texts under this view, in order (edit fields left out). */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // A hidden view contributes nothing, and neither does any view below it.
        if (root.getVisibility() != View.VISIBLE) return texts;
        // Edit fields are left out so that typed values and search queries never show up in list
        // contents; empty texts are skipped too.
        if (root instanceof TextView && !(root instanceof EditText) && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            // Preorder, so a header's text comes before the rows under it, e.g. a state header and
            // then its organization's name.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }
}
