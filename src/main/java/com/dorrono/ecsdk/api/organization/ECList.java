/*
 * Requests the organization list from "/organization.list", optionally asking for the ones the
 * client has joined. It then turns the "joined", "orgs" and "notActivated" arrays of the reply
 * into ECOrganizationData objects and delivers them as a map under those same three keys. Joined
 * organizations are parsed first and seeded into a TreeSet, so entries from "orgs" that compare
 * equal are not added twice. The "notActivated" ids are then resolved against that merged set.
 * Progress and errors are forwarded unchanged, and a null listener drops every callback. The three
 * generateOrganization methods build fixed sample organizations.
 */
package com.dorrono.ecsdk.api.organization;

import android.content.Context;

import com.dorrono.ecsdk.api.ECAPI;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECClientData;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.ECGenericData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.api.model.organization.ECRegistrationFieldData;
import com.dorrono.ecsdk.api.model.organization.ECReportData;
import com.dorrono.ecsdk.api.model.organization.ECReportItemData;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Service to list all organizations.
 */
public class ECList {

    /**
     * Listener for callbacks.
     */
    private ECAPIListener mListener;

    /**
     * Parameter to pass to the backend.
     */
    private JsonObject mParams;

    /**
     * List all organizations with <tt>joined</tt> being an optional element.
     * @param context Application context.
     * @param listener Listener for callbacks.
     * @param clientData Application-specific client credential data to use.
     * @param joined To include the organizations the client is a member of in the <tt>joined</tt> element.
     */
    public ECList(final Context context, final ECAPIListener listener, final ECClientData clientData, final boolean joined) {
        mListener = listener;
        mParams = new JsonObject();
        // The "joined" parameter is only sent when it is true, and then as the string "true"
        // rather than a JSON boolean; false sends an empty parameter object.
        if (joined) {
            mParams.addProperty("joined", Boolean.toString(joined));
        }
        ECAPI api = new ECAPI();
        api.sendRequest("/organization.list", clientData, mParams, context, new ECAPIListener() {

            @Override
            public void onAPICompleted(Object data) {
                // The cast assumes ECAPI completes with a JsonObject; anything else throws
                // ClassCastException.
                processResult((JsonObject) data);
            }

            @Override
            public void onAPIProgress(long current, long max) {
                if (mListener != null) {
                    mListener.onAPIProgress(current, max);
                }
            }

            @Override
            public void onAPIError(ECError error) {
                if (mListener != null) {
                    mListener.onAPIError(error);
                }
            }

        });
    }

    /**
     * Callback from server.
     * @param data API data.
     */
    private void processResult(final JsonObject data) {
        if (mListener != null) {
            ECError error = ECAPI.checkForError(data);
            if (error != null) {
                mListener.onAPIError(error);
            }
            else {
                try {
                    // Each of these three arrays is null when its key is missing from the reply;
                    // the null checks below treat a missing array like an empty one.
                    JsonArray orgData = data.getAsJsonArray("orgs");
                    JsonArray joined = data.getAsJsonArray("joined");
                    JsonArray notActivated = data.getAsJsonArray("notActivated");
                    // TreeSet orders entries and detects duplicates with ECOrganizationData's
                    // compareTo, so that class must be Comparable or add throws
                    // ClassCastException.
                    Set<ECOrganizationData> all = new TreeSet<>();
                    List<ECOrganizationData> joinedList = new ArrayList<>();
                    List<ECOrganizationData> notActivatedList = new ArrayList<>();
                    // Joined organizations are added first, so when an organization also appears
                    // in "orgs", the object kept in the set is the same instance held in
                    // joinedList.
                    if (joined != null) {
                        for (JsonElement elem : joined) {
                            ECOrganizationData org = ECUtils.getFromJSON(elem, ECOrganizationData.class);
                            // Every parsed organization gets setupRequiredTypes before it is
                            // stored, whichever array it came from.
                            org.setupRequiredTypes();
                            all.add(org);
                            joinedList.add(org);
                        }
                    }
                    if (orgData != null) {
                        for (JsonElement elem : orgData) {
                            ECOrganizationData org = ECUtils.getFromJSON(elem, ECOrganizationData.class);
                            org.setupRequiredTypes();
                            // Entries that compare equal to one already present, such as a joined
                            // organization repeated in "orgs", are skipped.
                            if (!all.contains(org)) {
                                all.add(org);
                            }
                        }
                    }
                    if (notActivated != null) {
                        for (JsonElement elem : notActivated) {
                            // For each id, the whole merged set is scanned, so the cost is ids
                            // times organizations. An id matching no organization adds nothing,
                            // and a repeated id adds the same organization twice. For example,
                            // notActivated [7] with organizations 3 and 7 gives a list holding
                            // only organization 7.
                            for (ECOrganizationData org: all) {
                                if (org.id == elem.getAsInt()) {
                                    notActivatedList.add(org);
                                }
                            }
                        }
                    }
                    Map<String, Object> result = new HashMap<>();
                    result.put("joined", joinedList);
                    // "orgs" holds joined and other organizations together, copied out of the set
                    // in compareTo order.
                    result.put("orgs", new ArrayList<>(all));
                    result.put("notActivated", notActivatedList);
                    // The map values are List<ECOrganizationData>, so the listener must cast them
                    // from Object.
                    mListener.onAPICompleted(result);
                }
                catch (JsonSyntaxException e) {
                    // Parse failures are logged and turned into an ECError, so they reach the
                    // caller through the same onAPIError path as backend errors.
                    ECLog.logException(e);
                    mListener.onAPIError(new ECError(e));
                }
            }
        }
    }

    /**
     * Sample organization with registration fields and a report.
     */
    private ECOrganizationData generateOrganization1() {
        // Builds a sample with two registration fields and a video report. The report has one
        // optional item offering three choices, and the third choice holds one nested choice.
        ECOrganizationData jsonData = new ECOrganizationData();
        jsonData.id = 123;
        jsonData.name = "Example Org One";
        ECRegistrationFieldData employeeField = new ECRegistrationFieldData();
        employeeField.id = 123;
        employeeField.name = "Employee Id";
        ECRegistrationFieldData locationField = new ECRegistrationFieldData();
        locationField.id = 13;
        locationField.name = "Location";
        jsonData.registrationFields = new ArrayList<>(Arrays.asList(employeeField, locationField));
        jsonData.badgeImageUrl = "https://badges.example/badge.png";

        ECReportData reportData = new ECReportData();
        reportData.video = true;
        reportData.id = 1;
        reportData.name = "Report";

        ECReportItemData reportItemData = new ECReportItemData();
        reportItemData.name = "Report Type";
        reportItemData.required = false;
        reportItemData.type = "reportType";

        ECGenericData reportGenericData1 = new ECGenericData();
        reportGenericData1.name = "Report Item 1";
        reportGenericData1.id = 1;

        ECGenericData reportGenericData2 = new ECGenericData();
        reportGenericData2.name = "Report Item 2";
        reportGenericData2.id = 2;

        ECGenericData reportGenericData3 = new ECGenericData();
        reportGenericData3.name = "Report Item 3";
        reportGenericData3.id = 3;

        ECGenericData reportGenericData4 = new ECGenericData();
        reportGenericData4.name = "Report Item 4";
        reportGenericData4.id = 2;

        // Nests item 4 under item 3, giving the sample a second level of choices.
        reportGenericData3.list = new ArrayList<>(Arrays.asList(reportGenericData4));

        reportItemData.list = new ArrayList<>(Arrays.asList(reportGenericData1, reportGenericData2, reportGenericData3));

        reportData.items = new ArrayList<>(Arrays.asList(reportItemData));

        jsonData.report = reportData;

        return jsonData;
    }

    /**
     * Sample organization with registration fields only.
     */
    private ECOrganizationData generateOrganization2() {
        // Builds a sample with two registration fields and no report.
        ECOrganizationData jsonData = new ECOrganizationData();
        jsonData.id = 1223;
        jsonData.name = "Example Org Two";
        ECRegistrationFieldData employeeField = new ECRegistrationFieldData();
        employeeField.id = 1233;
        employeeField.name = "Employee Id";
        ECRegistrationFieldData yearField = new ECRegistrationFieldData();
        yearField.id = 1223;
        yearField.name = "Year";
        jsonData.registrationFields = new ArrayList<>(Arrays.asList(employeeField, yearField));
        return jsonData;
    }

    /**
     * Sample organization with only an id and a name.
     */
    private ECOrganizationData generateOrganization3() {
        // Builds a sample with only an id and a name, and no fields or report.
        ECOrganizationData jsonData = new ECOrganizationData();
        jsonData.id = 1323;
        jsonData.name = "Example Org Three";
        return jsonData;
    }
}
