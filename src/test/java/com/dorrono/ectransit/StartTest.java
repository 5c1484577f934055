package com.dorrono.ectransit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.model.ECUIClientData;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.elertssharedsdk.activity.ECAddOrgActivity;
import com.dorrono.elertssharedsdk.activity.ECEulaActivity;
import com.dorrono.stubs.api.ApiStandIn;
import com.dorrono.test.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app as a user opens it from the launcher: the first start, and a start once set up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The Robolectric application of the running test, read anew in setUp before each test.
     */
    private Application app;
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Started before any screen is launched, since the launched screens and the SDK calls in
        // the second test talk to it.
        api = AppTestSupport.startApi(app);
        AppTestSupport.installPlayServices(app);
        // a device has an ANDROID_ID, the device id until the transit main screen sets its own
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "start-test-device");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void firstStartGoesToOnboardingAndShowsTheEula() throws Exception {
        // Checks the manifest's launcher entry first, so a failure further on is not mistaken for
        // a changed launcher activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ECTransitMainActivity.class.getName(), launcher.getComponent().getClassName());

        // AppStart.launch follows each activity the screens start; with no preferences stored, the
        // chain ends on the EULA as the last started activity that is not finishing.
        Activity screen = AppStart.launch(app);

        assertEquals(ECEulaActivity.class, screen.getClass());
        List<String> texts = AppStart.visibleTexts(screen);
        // Texts are matched whole: the EULA title is the app name and the EULA title string joined
        // by one space, and buttons appear in brackets as visibleTexts writes them.
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.app_name) + " " + app.getString(R.string.title_activity_eula)));
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.eula_text)));
        assertTrue(texts.toString(), texts.contains("[" + app.getString(R.string.eula_accept_button) + "]"));
    }

    @Test
    public void setUpStartShowsTheMainScreenWithReportCallAndTabBar() throws Exception {
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(app).edit();
        // Marks each onboarding step as done; with all four set, the test expects the main screen
        // to stay in front.
        for (String step : new String[]{"eula_accepted", "welcome_complete", "profile_complete", "onboarding_complete"}) {
            prefs.putBoolean(step, true);
        }
        // commit writes synchronously, so the flags are stored before the activity is launched.
        prefs.commit();
        String token = AppTestSupport.register(app);
        AppTestSupport.Answer<Map<String, List<ECOrganizationData>>> list = new AppTestSupport.Answer<>();
        ECSDK.listOrganizations(app, list, new ECUIClientData(app));
        ECOrganizationData metro = null;
        // Keeps the organization whose id is 101 from the "orgs" list; if none has that id, metro
        // stays null.
        for (ECOrganizationData org : list.await().result.get().get("orgs")) {
            metro = org.id == 101 ? org : metro;
        }
        ECOrganizationHelper.setActiveOrg(app, metro);
        ECAddOrgActivity.updateJoinedOrgs(app, false, false);
        AppTestSupport.idleUntil(() -> api.joinedOf(token).contains(101));

        Activity screen = AppStart.launch(app);
        // The organizations fill in after the launch, so texts are read only once the available
        // list is not empty.
        AppTestSupport.idleUntil(() -> !ECOrganizationHelper.getAvailableAppOrgs(app).isEmpty());

        assertEquals(ECTransitMainActivity.class, screen.getClass());
        List<String> texts = AppStart.visibleTexts(screen);
        for (String shown : new String[]{"Metro Transit Authority", app.getString(R.string.jump_report_btn_title),
                app.getString(R.string.jump_call_btn_custom, "Transit Police"), "[" + app.getString(R.string.tab_messages) + "]",
                "[" + app.getString(R.string.tab_panic) + "]", "[" + app.getString(R.string.tab_more) + "]"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // isShown also requires each ancestor to be visible; here the buttons are found by id
        // rather than by their text.
        assertTrue(screen.findViewById(R.id.jump_report_btn).isShown());
        assertTrue(screen.findViewById(R.id.jump_call_btn).isShown());
    }
}
