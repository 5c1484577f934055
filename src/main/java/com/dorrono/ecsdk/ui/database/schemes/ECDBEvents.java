/*
 * Defines the events table and the base that the alert, message, report and trigger tables extend,
 * directly or through ECDBMessageEvents. getTableScheme writes the id and echoId columns, then
 * calls the overridable buildTableSchemeInterior, so each subclass's extra columns land in its own
 * CREATE TABLE text. It closes with echoId as the primary key and id plus timestamp as a unique
 * pair. convertCursorToEvent fills an event object from a row by reflection, then attaches the
 * media, GPS and location data the caller passes in.
 */
package com.dorrono.ecsdk.ui.database.schemes;

import android.database.Cursor;

import com.dorrono.ecsdk.api.model.ECLocationData;
import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECEventData;
import com.dorrono.ecsdk.api.model.event.ECGPSData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ECDBEvents extends ECDBTable {
    public static final String TABLE_NAME = "events";

    //Columns
    public static final String COL_ID = "id";
    public static final String COL_ECHO_ID = "echoId";
    public static final String COL_ORGANIZATION_ID = "organizationId";
    public static final String COL_MESSAGE = "message";
    public static final String COL_AUTHOR_NAME = "authorName";
    public static final String COL_AUTHOR_ROLE_ID = "authorRoleId";
    public static final String COL_TIMESTAMP = "timestamp";
    public static final String COL_STATUS = "status";
    public static final String COL_SENDING_STATUS = "sendingStatus";
    public static final String COL_EVENT_TYPE = "eventType";
    public static final String COL_PRIORITY = "priority";
    public static final String COL_ALLOW_REPLY = "allowReply";
    public static final String COL_ALLOW_SHARE = "allowShare";
    public static final String COL_GPS_KEY = "gpsKey";
    public static final String COL_RETRY_COUNT = "retryCount";
    public static final String COL_VIEWED = "viewedTimestamp";
    public static final String COL_THREAD_ID = "threadId";
    public static final String COL_ESCANNER = "escanner";
    public static final String COL_INCOMING = "incoming";
    public static final String COL_UNIQUE_ID = "uniqueId";

    /**
     * Built once, when the class loads, from a plain ECDBEvents, so it holds only the twenty base
     * names in buildKeyArray order.
     */
    public static final String[] KEY_ARRAY = new ECDBEvents().buildKeyArray().toArray(new String[]{});

    // Returns a modifiable list so subclasses can append their own columns
    public List<String> buildKeyArray() {
        return new ArrayList<>(Arrays.asList(
                COL_UNIQUE_ID,
                COL_ID,
                COL_ORGANIZATION_ID,
                COL_ECHO_ID,
                COL_MESSAGE,
                COL_AUTHOR_NAME,
                COL_AUTHOR_ROLE_ID,
                COL_TIMESTAMP,
                COL_VIEWED,
                COL_STATUS,
                COL_SENDING_STATUS,
                COL_EVENT_TYPE,
                COL_PRIORITY,
                COL_ALLOW_REPLY,
                COL_ALLOW_SHARE,
                COL_GPS_KEY,
                COL_THREAD_ID,
                COL_ESCANNER,
                COL_INCOMING,
                COL_RETRY_COUNT
        ));
    }


    /**
     * For the events table this yields "(id integer NOT NULL,echoId text,organizationId integer
     * NOT NULL,…,retryCount integer, PRIMARY KEY(echoId), UNIQUE (id,timestamp) )", which onCreate
     * prefixes with "CREATE TABLE events". The trailing comma left by the interior separates the
     * last column from the key clause.
     */
    @Override
    protected String getTableScheme() {
        String scheme = "(";

        scheme += COL_ID + " integer NOT NULL,";
        scheme += COL_ECHO_ID + " text,";

        scheme += buildTableSchemeInterior();


        scheme += " PRIMARY KEY(" + COL_ECHO_ID + "), UNIQUE (" + COL_ID + "," + COL_TIMESTAMP + ") )";
        return scheme;
    }

    protected String[] getKeyArray() {
        return KEY_ARRAY;
    }

    /**
     * Returns a new ECEventData, typed as the base class.
     */
    public static ECEventBaseData getBaseClass() {
        return new ECEventData();
    }

    /**
     * Copies each cursor column onto the matching field of event, which is both filled and
     * returned. It then sets media, gps and locations only for the arguments that are not null, so
     * a null argument leaves that field as it was.
     */
    public static ECEventBaseData convertCursorToEvent(Cursor cursor, List<ECMediaData> media, ECGPSData gpsData, List<ECLocationData> locations, ECEventBaseData event) {
        ECEventBaseData eventDB = (ECEventBaseData) ECDBTable.getCursorValues(cursor, event, event.getClass());
        if (media != null)
            eventDB.media = media;
        if (gpsData != null)
            eventDB.gps = gpsData;
        if (locations != null)
            eventDB.locations = locations;
        return eventDB;
    }

    /**
     * Base column list without id and echoId, which getTableScheme writes itself. Subclasses call
     * this through super and append their own columns, so every event table shares these columns
     * in this order.
     */
    public String buildTableSchemeInterior() {
        String schemeAddition = "";
        schemeAddition += COL_ORGANIZATION_ID + " integer NOT NULL,";
        schemeAddition += COL_MESSAGE + " text,";
        schemeAddition += COL_AUTHOR_NAME + " text,";
        schemeAddition += COL_AUTHOR_ROLE_ID + " integer,";
        schemeAddition += COL_TIMESTAMP + " integer,";
        schemeAddition += COL_VIEWED + " integer,";
        schemeAddition += COL_STATUS + " integer,";
        schemeAddition += COL_SENDING_STATUS + " integer,";
        schemeAddition += COL_EVENT_TYPE + " text,";
        schemeAddition += COL_PRIORITY + " integer,";
        schemeAddition += COL_ALLOW_REPLY + " integer,";
        schemeAddition += COL_ALLOW_SHARE + " integer,";
        schemeAddition += COL_GPS_KEY + " integer,";
        schemeAddition += COL_THREAD_ID + " integer,";
        schemeAddition += COL_ESCANNER + " integer,";
        schemeAddition += COL_INCOMING + " integer,";
        schemeAddition += COL_RETRY_COUNT + " integer,";
        return schemeAddition;
    }

    @Override
    protected String getTableName() {
        return TABLE_NAME;
    }
}
