/*
 * Exercises the public ECSDK calls through the listener a caller would pass, against ApiStandIn, a
 * local server started before each test and stopped after it, and checks both what reached the
 * listener and what the server received or kept. The ok and error helpers pass an
 * AppTestSupport.Answer, wait for it and fail unless the call ended in a result or in an error
 * respectively. Most tests first get a token with registerClient and join organizations with join,
 * because the server's answers depend on that state. everyCall maps each API path to one call so
 * that the error tests can loop over all of them.
 */
package com.dorrono.ecsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;

import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.ECUserData;
import com.dorrono.ecsdk.api.model.event.ECAlertEventData;
import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECEventDataSendingStatus;
import com.dorrono.ecsdk.api.model.event.ECGPSData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.api.model.event.ECMessageEventData;
import com.dorrono.ecsdk.api.model.event.ECReportEventData;
import com.dorrono.ecsdk.api.model.event.ECTriggerEventData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.api.model.organization.ECRegistrationFieldData;
import com.dorrono.stubs.api.ApiStandIn;
import com.dorrono.test.AppTestSupport.Answer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import static com.dorrono.test.AppTestSupport.register;
import static com.dorrono.test.AppTestSupport.startApi;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Every public call of ECSDK against the API stand-in on loopback, as a caller of the SDK uses it. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class ECSDKApiTest {

    // The Robolectric application; the invalid-token test expects the SDK to save a new token in
    // its default preferences.
    private final Context context = RuntimeEnvironment.getApplication();
    // A new server per test, so joins, kept events and broken answers do not carry over into the
    // next test.
    private ApiStandIn api;
    // Set only by registerClient; null in the tests that never call it.
    private ECClientData client;

    @Before
    public void startStandIn() throws Exception {
        // a device has an ANDROID_ID, the device id of the re-registration outside the transit flavour
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "api-test-device");
        api = startApi(context);
    }

    @After
    public void stopStandIn() {
        // Runs even when a test fails, so the server does not outlive its test.
        api.stop();
    }

    @Test
    public void registerGivesTheDeviceAToken() {
        ECUserData user = new ECUserData();
        user.deviceId = "device-7";
        // The fourth argument is the push token; the server must receive it as "id", together with
        // the apiKey and sdkVersion, and with no token field, since the device has none yet.
        ECClientData data = ok(l -> ECSDK.register(context, l, user, "push-7"));

        // The token delivered must be the one the server issued for device-7.
        assertEquals(api.tokenOf("device-7"), data.token);
        JsonObject sent = api.lastRequest("/client.register").fields;
        assertEquals("push-7", sent.get("id").getAsString());
        assertEquals("test-api-key", sent.get("apiKey").getAsString());
        assertEquals(ECSDK.sdkVersion, sent.get("sdkVersion").getAsString());
        assertFalse(sent.has("token"));
    }

    @Test
    public void clientUpdateKeepsTheUserFields() {
        registerClient();
        ECUserData user = new ECUserData();
        user.firstName = "Ana";
        user.lastName = "Reyes";
        user.email = "ana@example.org";
        user.phone = "4045550111";
        user.pushToken = "FCM_abc";
        // The answer is the user as the server kept it; the server's copy also gains a platform of
        // "android" and a deviceInfo object that the caller never set.
        ECUserData answer = ok(l -> ECSDK.clientUpdate(context, l, user, client));

        assertEquals("Ana", answer.firstName);
        assertEquals("ana@example.org", answer.email);
        assertEquals("FCM_abc", answer.pushToken);
        JsonObject kept = api.profileOf(client.token);
        assertEquals("Reyes", kept.get("lastName").getAsString());
        assertEquals("4045550111", kept.get("phone").getAsString());
        assertEquals("android", kept.get("platform").getAsString());
        assertTrue(kept.get("deviceInfo").isJsonObject());
    }

    @Test
    public void listOrganizationsWithAndWithoutTheJoinedOnes() {
        registerClient();
        // Without the joined flag the request carries no "joined" field, and the answer's "joined"
        // list is still present but empty.
        Map<String, List<ECOrganizationData>> all = ok(l -> ECSDK.listOrganizations(context, l, client));
        // The server's four organizations, in the server's order.
        assertEquals(Arrays.asList(101, 202, 303, 404), ids(all.get("orgs")));
        assertTrue(all.get("joined").isEmpty());
        assertFalse(api.lastRequest("/organization.list").fields.has("joined"));

        join(org(101));
        // The overload with true sends joined as the text "true".
        Map<String, List<ECOrganizationData>> withJoined = ok(l -> ECSDK.listOrganizations(context, l, client, true));
        assertEquals("true", api.lastRequest("/organization.list").fields.get("joined").getAsString());
        assertEquals(Collections.singletonList(101), ids(withJoined.get("joined")));
        ECOrganizationData metro = withJoined.get("joined").get(0);
        // The joined entry must be the very object held in orgs, not an equal copy, so a change
        // made through one list shows in the other.
        assertTrue("joined and orgs share the instance", withJoined.get("orgs").contains(metro)
                && withJoined.get("orgs").get(0) == metro);
        assertEquals("Transit Police", metro.getPhoneTitle());
        assertEquals(5, metro.report.items.size());
        assertEquals(2, metro.getMaps().size());
        // Map URLs come back as links through comm/url? on the server's base.
        assertTrue(metro.getMaps().get(0).url.startsWith(api.url() + "comm/url?"));
        assertTrue(metro.enablePanic);
    }

    @Test
    public void joinOrganizationsLeavesAPrivateOneAwaitingActivation() {
        registerClient();
        // 202 needs activation; its registration field, id 21, is sent along with the join.
        ECOrganizationData harbor = org(202);
        ECRegistrationFieldData studentId = new ECRegistrationFieldData();
        studentId.id = 21;
        studentId.value = "S-77";
        harbor.registrationFields = new ArrayList<>(Collections.singletonList(studentId));
        JsonArray joined = ok(l -> ECSDK.joinOrganizations(context, l, client, Arrays.asList(org(101), harbor)));

        // One element for each requested organization, including the one still waiting for
        // activation.
        assertEquals(2, joined.size());
        // The server puts 101 among the joined organizations and keeps 202 pending.
        assertEquals(Collections.singletonList(101), api.joinedOf(client.token));
        assertEquals(Collections.singletonList(202), api.pendingOf(client.token));
        Map<String, List<ECOrganizationData>> list = ok(l -> ECSDK.listOrganizations(context, l, client, true));
        assertEquals(Collections.singletonList(101), ids(list.get("joined")));
        // A pending organization comes back in a separate notActivated list that still carries the
        // registration value sent earlier.
        assertEquals(Collections.singletonList(202), ids(list.get("notActivated")));
        assertEquals("S-77", list.get("notActivated").get(0).registrationFields.get(0).value);
    }

    @Test
    public void leaveOrganizations() {
        registerClient();
        join(org(101), org(404));
        // Only 404 is left; 101 stays joined.
        Boolean left = ok(l -> ECSDK.leaveOrganizations(context, l, client, Collections.singletonList(org(404))));

        assertTrue(left);
        assertEquals(Collections.singletonList(101), api.joinedOf(client.token));
    }

    @Test
    public void resendActivationActivatesTheOrganization() {
        registerClient();
        join(org(202));
        // The resend carries the organization id; the server answers activated and moves 202 from
        // pending to joined.
        JsonObject answer = ok(l -> ECSDK.resendActivation(context, l, client, org(202)));

        assertTrue(answer.get("activated").getAsBoolean());
        assertEquals(202, api.lastRequest("/organization.activation.resend").fields.get("id").getAsInt());
        assertEquals(Collections.singletonList(202), api.joinedOf(client.token));
        assertTrue(api.pendingOf(client.token).isEmpty());
    }

    @Test
    public void removeActivationDropsTheJoin() {
        registerClient();
        join(org(303));
        // Removing the activation of a pending organization drops it from both lists.
        JsonObject answer = ok(l -> ECSDK.removeActivation(context, l, client, org(303)));

        assertTrue(answer.get("removed").getAsBoolean());
        Map<String, List<ECOrganizationData>> list = ok(l -> ECSDK.listOrganizations(context, l, client, true));
        assertTrue(list.get("joined").isEmpty());
        assertTrue(list.get("notActivated").isEmpty());
    }

    @Test
    public void listEventsAfterADate() {
        registerClient();
        join(org(101));
        // 50 minutes in milliseconds: 50 * 60000 = 3000000; the L suffix makes the product a long
        // before it is subtracted from currentTimeMillis.
        Date after = new Date(System.currentTimeMillis() - 50 * 60000L);
        List<ECEventBaseData> first = ok(l -> ECSDK.listEvents(context, l, client, after));

        // 101's events of the last 50 minutes, oldest first, one type an answer: the report 9004,
        // then, asked after its date, the message 9003.
        assertEquals(Collections.singletonList(9004), eventIds(first));
        ECReportEventData report = (ECReportEventData) first.get(0);
        assertEquals(101, report.organizationId);
        assertEquals("Suspicious Activity", report.typeName);
        assertEquals("photo", report.media.get(0).type);
        assertTrue(report.media.get(0).url.startsWith(api.url() + "media/"));
        assertTrue(report.timestamp.after(after));
        // Asking again from the report's timestamp returns only the later message 9003, which is a
        // reply to 9002.
        List<ECEventBaseData> next = ok(l -> ECSDK.listEvents(context, l, client, report.timestamp));
        assertEquals(Collections.singletonList(9003), eventIds(next));
        assertEquals(9002, ((ECMessageEventData) next.get(0)).replyId);
        assertTrue(next.get(0).allowReply);
    }

    @Test
    public void sendEventsAndTriggerGiveEachEventItsId() {
        registerClient();
        join(org(101));
        ECReportEventData report = new ECReportEventData();
        report.echoId = "echo-report";
        report.organizationId = 101;
        report.message = "Man shouting at riders";
        report.type = 2;
        report.anonymous = true;
        ECMediaData photo = new ECMediaData(true);
        photo.type = "photo";
        report.media = new ArrayList<>(Collections.singletonList(photo));
        // A message to organization 202, which this client has not joined, so the server refuses
        // it.
        ECMessageEventData notMember = new ECMessageEventData();
        notMember.echoId = "echo-refused";
        notMember.organizationId = 202;
        notMember.sendingStatus = ECEventDataSendingStatus.SENDING;
        // sendEvents updates the passed objects in place: each accepted event gets its id and
        // SUCCESS, and its media items get the event's id.
        List<ECEventBaseData> sent = ok(l -> ECSDK.sendEvents(context, l, client, Arrays.asList(report, notMember)));

        assertTrue(report.id > 0);
        assertEquals(ECEventDataSendingStatus.SUCCESS, report.sendingStatus);
        assertEquals(report.id, photo.eventId);
        // The refused event keeps id 0 and SENDING, yet it is still among the two events returned.
        assertEquals("a refused event keeps its state", 0, notMember.id);
        assertEquals(ECEventDataSendingStatus.SENDING, notMember.sendingStatus);
        assertEquals(2, sent.size());

        ECTriggerEventData call = new ECTriggerEventData();
        call.echoId = "echo-call";
        call.organizationId = 101;
        call.typeId = 6;
        call.gps = new ECGPSData();
        call.gps.lat = 33.75;
        call.gps.lon = -84.39;
        // trigger takes a list like sendEvents; only the in-place update of the event is checked,
        // not the listener's result.
        ok(l -> ECSDK.trigger(context, l, Collections.singletonList(call), client));

        // Ids grow across calls, so the trigger's id is above the report's.
        assertTrue(call.id > report.id);
        assertEquals(ECEventDataSendingStatus.SUCCESS, call.sendingStatus);
        // Only the report and the trigger are kept; the refused message is not.
        List<JsonObject> kept = api.keptEvents();
        assertEquals(2, kept.size());
        JsonObject keptReport = kept.get(0).getAsJsonObject("data");
        assertEquals("report", kept.get(0).get("type").getAsString());
        assertEquals("Man shouting at riders", keptReport.get("message").getAsString());
        assertEquals(2, keptReport.get("type").getAsInt());
        assertTrue(keptReport.get("anonymous").getAsBoolean());
        JsonObject keptCall = kept.get(1).getAsJsonObject("data");
        assertEquals("trigger", kept.get(1).get("type").getAsString());
        assertEquals(6, keptCall.get("typeId").getAsInt());
        // Doubles are compared with a tolerance of 1e-9.
        assertEquals(33.75, keptCall.getAsJsonObject("gps").get("lat").getAsDouble(), 1e-9);
    }

    @Test
    public void uploadMediaAndUserMediaSendTheFile() throws Exception {
        registerClient();
        join(org(101));
        ECReportEventData report = new ECReportEventData();
        report.echoId = "echo-media";
        report.organizationId = 101;
        // The report is sent first so that the photo can point at a real event id.
        ok(l -> ECSDK.sendEvents(context, l, client, Collections.singletonList(report)));
        File file = new File(context.getFilesDir(), "shot.jpg");
        // 40000 bytes from a Random with the fixed seed 3 give the same file contents on every
        // run.
        byte[] bytes = new byte[40000];
        new java.util.Random(3).nextBytes(bytes);
        Files.write(file.toPath(), bytes);

        ECMediaData photo = new ECMediaData(true);
        photo.type = "photo";
        photo.localUrl = file.getPath();
        photo.eventId = report.id;
        // Index 0 holds the last bytes-done value, index 1 the last total.
        long[] progress = new long[2];
        // Overrides only onAPIProgress; result and error are still recorded by Answer.
        Answer<ECMediaData> answer = new Answer<ECMediaData>() {
            @Override
            public void onAPIProgress(long done, long total) {
                progress[0] = done;
                progress[1] = total;
            }
        };
        ECSDK.uploadMedia(context, answer, client, photo);
        // Called directly rather than through ok, because the listener here has to be the
        // progress-recording subclass; a null error means the upload succeeded.
        assertNull(answer.await().error.get());

        assertEquals(ECEventDataSendingStatus.SUCCESS, photo.sendingStatus);
        assertTrue(photo.id > 0);
        assertTrue(photo.url.startsWith(api.url() + "media/" + photo.id + "/"));
        // The last report must show everything sent, and its total is above the 40000 file bytes,
        // so progress counts the whole request body and not only the file.
        assertEquals(progress[1], progress[0]);
        assertTrue(progress[1] > bytes.length);
        ApiStandIn.Received sent = api.lastRequest("/event.media.send");
        // A photo goes under the form field "photo"; the video below goes under "videofile".
        assertEquals("photo", sent.fileField);
        assertEquals(client.token, sent.fields.get("token").getAsString());
        assertArrayEquals(bytes, media(photo.id).bytes);
        assertEquals(report.id, media(photo.id).eventId);

        ECMediaData video = new ECMediaData(true);
        video.type = "video";
        video.localUrl = file.getPath();
        // Media uploaded by uploadUserMedia belongs to no event, so the server keeps it with event
        // id 0.
        ECMediaData userMedia = ok(l -> ECSDK.uploadUserMedia(context, l, client, video));
        assertEquals("videofile", api.lastRequest("/event.media.send").fileField);
        assertEquals(0, media(userMedia.id).eventId);
        assertArrayEquals(bytes, media(userMedia.id).bytes);
    }

    @Test
    public void anInvalidTokenReRegistersSavesTheNewTokenAndRetries() {
        ECClientData stale = new ECClientData("tok-stale");
        // The server does not know this token; the SDK is expected to register again, save the new
        // token under "token" in the default preferences, write it into this same ECClientData and
        // retry the list once.
        Map<String, List<ECOrganizationData>> list = ok(l -> ECSDK.listOrganizations(context, l, stale, false));

        assertEquals(4, list.get("orgs").size());
        // The re-registration sends the device id taken from the device, the ANDROID_ID set in
        // startStandIn.
        String deviceId = api.lastRequest("/client.register").fields.get("deviceId").getAsString();
        String token = api.tokenOf(deviceId);
        assertNotNull(token);
        assertEquals(token, PreferenceManager.getDefaultSharedPreferences(context).getString("token", null));
        assertEquals(token, stale.token);
        // Exactly two list requests: the first with the stale token, the retry with the new one.
        List<ApiStandIn.Received> tries = api.requests("/organization.list");
        assertEquals(2, tries.size());
        assertEquals("tok-stale", tries.get(0).fields.get("token").getAsString());
        assertEquals(token, tries.get(1).fields.get("token").getAsString());
    }

    @Test
    public void anInvalidTokenIsRetriedOnceAlsoForARegistration() {
        // the re-registration hands back a token the server does not know either
        api.breakNext("/client.register", 200, "{\"token\":\"tok-unknown\"}");
        // breakNext replaces only the next answer on that path; after one re-registration and one
        // retry the error reaches the listener, with two list requests and a single register, so
        // the retry does not repeat.
        ECError error = error(l -> ECSDK.listOrganizations(context, l, new ECClientData("tok-stale"), false));
        assertEquals("invalid-token", error.errorMessage);
        assertEquals(2, api.requests("/organization.list").size());
        assertEquals(1, api.requests("/client.register").size());

        // a registration (no client data) answered invalid-token is sent again as it was
        api.breakNext("/client.register", 200, "{\"error\":\"invalid-token\"}");
        ECUserData user = new ECUserData();
        user.deviceId = "device-30";
        // The broken first answer to this registration is not delivered; the registration is sent
        // again and the token of the second answer arrives.
        ECClientData data = ok(l -> ECSDK.register(context, l, user));
        assertEquals(api.tokenOf("device-30"), data.token);
        assertEquals(4, api.requests("/client.register").size());
    }

    @Test
    public void anErrorObjectReachesOnAPIError() {
        registerClient();
        // An error given as an object with a code and a message must be read into errorCode and
        // errorMessage.
        api.breakNext("/organization.list", 200, "{\"error\":{\"code\":401,\"message\":\"Session expired\"}}");
        ECError error = error(l -> ECSDK.listOrganizations(context, l, client));
        assertEquals(401, error.errorCode);
        assertEquals("Session expired", error.errorMessage);
    }

    @Test
    public void listEventsDeliversTheEventsOfEveryGroup() {
        registerClient();
        // Events come grouped by type; each group's items become instances of that type's class,
        // delivered in group order.
        api.breakNext("/event.list", 200, "{\"events\":[{\"type\":\"alert\",\"data\":[{\"id\":71}]},"
                + "{\"type\":\"message\",\"data\":[{\"id\":72},{\"id\":73}]}]}");
        List<ECEventBaseData> events = ok(l -> ECSDK.listEvents(context, l, client, null));
        assertEquals(Arrays.asList(71, 72, 73), eventIds(events));
        assertTrue(events.get(0) instanceof ECAlertEventData);
        assertTrue(events.get(2) instanceof ECMessageEventData);
    }

    @Test
    public void anErrorAnswerReachesOnAPIErrorForEveryCall() throws Exception {
        registerClient();
        // Every call below sends this key, and the server answers each with invalid-api-key.
        ECSDK.setApiKey("wrong-key");
        for (Map.Entry<String, Consumer<ECAPIListener>> call : everyCall().entrySet()) {
            ECError error = error(call.getValue());
            assertEquals(call.getKey(), "invalid-api-key", error.errorMessage);
            // The key in each request proves that the call reached the server and was refused
            // there.
            assertEquals(call.getKey(), "wrong-key", api.lastRequest(call.getKey()).fields.get("apiKey").getAsString());
        }
    }

    @Test
    public void aBodyThatIsNotJsonOrAFailedStatusReachesOnAPIError() throws Exception {
        registerClient();
        for (Map.Entry<String, Consumer<ECAPIListener>> call : everyCall().entrySet()) {
            // An HTML body under a 200 status must end in NO_HTTP_RESPONSE_ERROR for every call.
            api.breakNext(call.getKey(), 200, "<html><body>Service Unavailable</body></html>");
            assertEquals(call.getKey(), ECError.NO_HTTP_RESPONSE_ERROR, error(call.getValue()).errorCode);
        }
        // A failed status reaches the listener as its own HTTP code, here 502.
        api.breakNext("/event.list", 502, "Bad Gateway");
        assertEquals(502, error(l -> ECSDK.listEvents(context, l, client, null)).errorCode);
    }

    @Test
    public void promptTestModeAndStatesAreBroadcast() {
        // Extra fields added to the server's answers; the SDK is expected to broadcast each one
        // locally.
        api.setAnswerExtra("prompt", new JsonParser().parse("{\"title\":\"Service notice\",\"message\":\"Stations close at 1 am\"}"));
        api.setAnswerExtra("test_mode", new JsonPrimitive(true));
        api.setAnswerExtra("states", new JsonParser().parse("[{\"id\":1},{\"id\":2}]"));
        List<Intent> received = new ArrayList<>();
        IntentFilter filter = new IntentFilter(ECSDK.API_PROMPT_BROADCAST);
        filter.addAction(ECSDK.API_TEST_MODE_BROADCAST);
        filter.addAction(ECSDK.API_STATE_BROADCAST);
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, filter);
        // Registered after the receiver, so the broadcasts caused by its answer are caught.
        registerClient();

        // Three broadcasts in the order prompt, test mode, states; the states extra carries their
        // count, 2, not the list.
        assertEquals(3, received.size());
        assertEquals(ECSDK.API_PROMPT_BROADCAST, received.get(0).getAction());
        assertEquals("Service notice", received.get(0).getStringExtra("title"));
        assertEquals("Stations close at 1 am", received.get(0).getStringExtra("message"));
        assertTrue(received.get(1).getBooleanExtra("test_mode", false));
        assertEquals(2, received.get(2).getIntExtra("states", 0));
    }

    // ---- helpers ----

    private void registerClient() {
        // register returns a token string, which is wrapped as the client for later calls.
        client = new ECClientData(register(context));
    }

    private void join(ECOrganizationData... orgs) {
        // Fails the test if the join answers with an error.
        ok(l -> ECSDK.joinOrganizations(context, l, client, Arrays.asList(orgs)));
    }

    private static ECOrganizationData org(int id) {
        return new ECOrganizationData(id);
    }

    /** Every call of ECSDK that takes a listener, by the path it posts to. */
    private Map<String, Consumer<ECAPIListener>> everyCall() throws Exception {
        // A three-byte audio file gives the media upload something to send.
        File file = new File(context.getFilesDir(), "note.m4a");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        ECMediaData audio = new ECMediaData(true);
        audio.type = "audio";
        audio.localUrl = file.getPath();
        ECUserData user = new ECUserData();
        user.deviceId = "device-err";
        ECTriggerEventData call = new ECTriggerEventData();
        call.echoId = "echo-err";
        call.organizationId = 101;
        List<ECEventBaseData> events = Collections.singletonList(call);
        List<ECOrganizationData> orgs = Collections.singletonList(org(101));
        // LinkedHashMap keeps the order in which paths are put, so the loops run the calls in this
        // order.
        Map<String, Consumer<ECAPIListener>> calls = new LinkedHashMap<>();
        calls.put("/client.register", l -> ECSDK.register(context, l, user));
        calls.put("/client.update", l -> ECSDK.clientUpdate(context, l, user, client));
        calls.put("/organization.list", l -> ECSDK.listOrganizations(context, l, client));
        calls.put("/organization.join", l -> ECSDK.joinOrganizations(context, l, client, orgs));
        calls.put("/organization.leave", l -> ECSDK.leaveOrganizations(context, l, client, orgs));
        // The activation calls use 202, the organization that needs activation.
        calls.put("/organization.activation.resend", l -> ECSDK.resendActivation(context, l, client, org(202)));
        calls.put("/organization.activation.remove", l -> ECSDK.removeActivation(context, l, client, org(202)));
        calls.put("/event.list", l -> ECSDK.listEvents(context, l, client, new Date()));
        calls.put("/event.send", l -> ECSDK.sendEvents(context, l, client, events));
        calls.put("/event.media.send", l -> ECSDK.uploadMedia(context, l, client, audio));
        return calls;
    }

    // T is unchecked and is taken from the caller's assignment, so a wrong type fails with a
    // ClassCastException at the caller.
    private <T> T ok(Consumer<ECAPIListener> call) {
        Answer<T> answer = new Answer<>();
        call.accept(answer);
        ECError error = answer.await().error.get();
        // The error's message becomes the failure text, so a failing call shows why.
        assertNull(error == null ? null : error.errorMessage, error);
        return answer.result.get();
    }

    private ECError error(Consumer<ECAPIListener> call) {
        Answer<Object> answer = new Answer<>();
        call.accept(answer);
        ECError error = answer.await().error.get();
        // The unexpected result is put into the failure text.
        assertNotNull("no error; answered " + answer.result.get(), error);
        return error;
    }

    private ApiStandIn.Media media(int id) {
        // Looks up kept media by id and fails with an AssertionError when none matches.
        for (ApiStandIn.Media m : api.keptMedia()) if (m.id == id) return m;
        throw new AssertionError("no media " + id);
    }

    private static List<Integer> ids(List<ECOrganizationData> orgs) {
        List<Integer> ids = new ArrayList<>();
        for (ECOrganizationData org : orgs) ids.add(org.id);
        return ids;
    }

    private static List<Integer> eventIds(List<ECEventBaseData> events) {
        List<Integer> ids = new ArrayList<>();
        for (ECEventBaseData event : events) ids.add(event.id);
        return ids;
    }
}
