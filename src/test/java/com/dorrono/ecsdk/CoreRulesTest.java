/*
 * Checks, under Robolectric with the application context, SDK core rules that need no network:
 * link and API URL building under the two debug switches, locale restriction by an organization's
 * allowed languages, the organization store read back from disk, date text in JSON, Parcel round
 * trips and a Gson tag converter. The organization tests null ECOrganizationHelper's static caches
 * by reflection so that the next read must come from storage. resetDebug runs after each test so
 * that a debug switch left on cannot change the URLs a later test sees.
 */
package com.dorrono.ecsdk;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrono.ecsdk.api.model.event.ECAlertEventData;
import com.dorrono.ecsdk.api.model.event.ECMessageEventData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.api.model.organization.ECReportItemData;
import com.dorrono.ecsdk.utils.ECLocaleManager;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ecsdk.utils.ECURIBuilder;
import com.dorrono.ecsdk.utils.ECUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import net.eltavo.bitly.gson.converter.AbstractTagConverter;
import net.eltavo.bitly.model.AbstractTag;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The SDK core's rules that need no server. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, including a failing one, so debug mode and the debug API address do
     * not leak into another test.
     */
    @After
    public void resetDebug() {
        ECSDK.enableDebugMode(false, context);
        ECSDK.enableDebugAPI(false, "", context);
    }

    @Test
    public void linkUrlsNameTheirTypeAndTheDevApiNeedsBothSwitches() {
        // The product set here must show up as the product query parameter of the links built
        // below.
        ECSDKConfig.setProduct("transit");
        // The arguments are the type, powered type, token and organization id; the id 7 is
        // expected back as the text "7".
        Uri powered = ECURIBuilder.uriForType("powered", "airport", "tok", 7);
        assertEquals("app_powered", powered.getQueryParameter("type"));
        assertEquals("airport", powered.getQueryParameter("powered_type"));
        assertEquals("7", powered.getQueryParameter("organization_id"));
        assertEquals("tok", powered.getQueryParameter("token"));
        assertEquals("transit", powered.getQueryParameter("product"));
        // A powered type of "city" yields no powered_type parameter, while "airport" did, so only
        // some powered types are passed on.
        assertEquals(null, ECURIBuilder.uriForType("powered", "city", null, null).getQueryParameter("powered_type"));
        assertEquals("app_faq", ECURIBuilder.uriForType("faq", null, null, null).getQueryParameter("type"));
        // A type the builder does not know falls back to app_web.
        assertEquals("app_web", ECURIBuilder.uriForType("unknown", null, null, null).getQueryParameter("type"));

        // URL built with both switches off, kept as the baseline for the steps below.
        String fixed = ECURIBuilder.buildURL("/client.register");
        // The debug API address alone must not change the URL; debug mode has to be on as well.
        ECSDK.enableDebugAPI(true, "http://127.0.0.1:9/", context);
        assertEquals("dev API without debug mode", fixed, ECURIBuilder.buildURL("/client.register"));
        ECSDK.enableDebugMode(true, context);
        // With both switches on, the path goes under web/ on the debug base.
        assertEquals("http://127.0.0.1:9/web/client.register", ECURIBuilder.buildURL("/client.register"));
        // Links use the same debug base, but under comm/url? instead of web/.
        assertTrue(ECURIBuilder.uriForType("web", null, null, null).toString().startsWith("http://127.0.0.1:9/comm/url?"));
        // Turning the debug API off restores the baseline even though debug mode is still on.
        ECSDK.enableDebugAPI(false, null, context);
        assertEquals(fixed, ECURIBuilder.buildURL("/client.register"));
    }

    @Test
    @Config(qualifiers = "es-rMX")
    public void anOrganizationThatExcludesTheDeviceLanguageSwitchesToEnglish() {
        ECOrganizationData allowsSpanish = new ECOrganizationData(1);
        allowsSpanish.allowedLanguages = "en,es";
        ECOrganizationData englishOnly = new ECOrganizationData(2);
        englishOnly.allowedLanguages = "en,fr";

        // A null organization never asks for a restriction.
        assertFalse(ECLocaleManager.shouldRestrictLanguageIfNeeded(null));
        assertFalse(ECLocaleManager.shouldRestrictLanguageIfNeeded(allowsSpanish));
        // Only the organization whose list lacks the device language "es" needs a restriction.
        assertTrue(ECLocaleManager.shouldRestrictLanguageIfNeeded(englishOnly));

        // Restricting changes the JVM default locale, and restricting again with an organization
        // that allows Spanish brings the device language back, so the same call also undoes an
        // earlier restriction.
        ECLocaleManager.restrictLanguageIfNeeded(context, englishOnly);
        assertEquals("en", Locale.getDefault().getLanguage());
        ECLocaleManager.restrictLanguageIfNeeded(context, allowsSpanish);
        assertEquals("es", Locale.getDefault().getLanguage());
    }

    @Test
    public void activeAndJoinedOrganizationsSurviveAFreshReadFromDisk() throws Exception {
        ECOrganizationData first = new ECOrganizationData(11);
        first.name = "First";
        ECOrganizationData second = new ECOrganizationData(12);
        second.name = "Second";
        // The organization added with true is expected to become the active one, and both are
        // expected in the app list in the order they were added.
        ECOrganizationHelper.addOrganization(context, first, false);
        ECOrganizationHelper.addOrganization(context, second, true);

        // After this the reads below cannot come from memory, only from what was stored.
        clearOrganizationCaches();

        assertEquals(Arrays.asList(first, second), ECOrganizationHelper.getAppOrgs(context));
        assertEquals("Second", ECOrganizationHelper.getActiveOrg(context).name);
        assertEquals("First", ECOrganizationHelper.getOrganization(context, 11).name);
    }

    @Test
    public void datesTravelAsUtcTextAndComeBackUnchanged() {
        // 1700000000000 ms is exactly 1700000000 s; the text form carries whole seconds, so an
        // instant with a millisecond part could not come back equal.
        ECMessageEventData event = new ECMessageEventData();
        event.timestamp = new Date(1700000000000L);
        JsonObject json = ECUtils.getAsJSONObject(event);
        // The text is expected in UTC, whatever the machine's time zone is.
        assertEquals("2023-11-14 22:13:20", json.get("timestamp").getAsString());
        assertEquals(event.timestamp, ECUtils.getFromJSON(json, ECMessageEventData.class).timestamp);
    }

    @Test
    public void aRemovedOrganizationStaysRemovedOnAFreshReadFromDisk() throws Exception {
        // Cleared first so that no cached organization from an earlier test decides the result.
        clearOrganizationCaches();
        ECOrganizationData only = new ECOrganizationData(21);
        ECOrganizationHelper.addOrganization(context, only, true);
        // Removing the active organization must also clear the stored active one, as the fresh
        // read shows.
        ECOrganizationHelper.removeOrganization(context, only);
        clearOrganizationCaches();
        assertNull(ECOrganizationHelper.getActiveOrg(context));

        ECOrganizationHelper.addOrganization(context, new ECOrganizationData(22), true);
        // Setting null must leave an empty list on disk: the fresh read gives an empty list, not
        // null.
        ECOrganizationHelper.setAppOrgs(context, null);
        clearOrganizationCaches();
        assertTrue(ECOrganizationHelper.getAppOrgs(context).isEmpty());
    }

    @Test
    public void anOrganizationFromJsonComesBackWholeFromAParcel() {
        // The JSON uses snake_case keys such as phone_title, which must land in the organization's
        // fields.
        ECOrganizationData org = ECUtils.getFromJSONString("{\"id\":5,\"version\":9,\"phone_title\":\"Dispatch\"}",
                ECOrganizationData.class);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(org, 0);
        // The string written after the organization proves that reading the organization consumes
        // exactly the bytes it wrote; a field read too many or too few would shift "next".
        parcel.writeString("next");
        parcel.setDataPosition(0);
        ECOrganizationData copy = parcel.readParcelable(ECOrganizationData.class.getClassLoader());
        String next = parcel.readString();
        parcel.recycle();

        assertEquals("Dispatch", copy.getPhoneTitle());
        assertEquals("next", next);
    }

    @Test
    public void anAlertWithoutExpiryKeepsItThroughAParcel() {
        ECAlertEventData alert = new ECAlertEventData();
        alert.title = "Delay";
        // An expiry that was never set must come back as null, not as some date.
        assertNull(throughParcel(alert, ECAlertEventData.CREATOR).expiresTimestamp);
    }

    @Test
    public void aReportItemKeepsItsTypeThroughAParcel() {
        ECReportItemData item = new ECReportItemData(3, "Location");
        // type is set after construction and must still survive writeToParcel and CREATOR.
        item.type = "reportLocation";
        assertEquals("reportLocation", throughParcel(item, ECReportItemData.CREATOR).type);
    }

    @Test
    public void aTagConvertsToAKeyValueArrayAndBack() {
        // The converter writes a tag as a two-element JSON array of key and value, not as an
        // object.
        Gson gson = new GsonBuilder().registerTypeAdapter(Tag.class, new AbstractTagConverter<>(Tag.class)).create();
        Tag tag = new Tag();
        tag.key = "campaign";
        tag.value = "spring";
        String json = gson.toJson(tag);
        assertEquals("[\"campaign\",\"spring\"]", json);
        assertEquals("spring", gson.fromJson(json, Tag.class).value);
    }

    /**
     * Empty concrete subclass so the converter has a type it can build.
     */
    public static class Tag extends AbstractTag {
    }

    /**
     * Writes the fields without the class header that writeParcelable adds and reads them back
     * with the type's CREATOR.
     */
    private static <T extends Parcelable> T throughParcel(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The parcel has to be rewound to its start before it can be read.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static void clearOrganizationCaches() throws Exception {
        for (String cache : Arrays.asList("appOrgs", "activeOrg", "availableAppOrgs", "notActivatedOrgs")) {
            // These names must match private static fields of ECOrganizationHelper; if one is
            // renamed, getDeclaredField throws and the test fails.
            Field field = ECOrganizationHelper.class.getDeclaredField(cache);
            field.setAccessible(true);
            // The target is null because the fields are static.
            field.set(null, null);
        }
    }
}
