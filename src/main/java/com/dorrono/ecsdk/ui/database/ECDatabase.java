/*
 * Stores events of four kinds ("alert", "message", "report", "trigger") in SQLite, one table per
 * kind chosen by tableNameForType, with gps, location and media rows linked to each event. Readers
 * run one query per table, turn each row into an event through loadMessageFromCursor, which also
 * fetches the event's gps row, locations and media, and the Context overloads merge the four lists
 * and sort them by timestamp. Writers go through saveMessageToDb, which first gives the event an
 * echoId if it has none, then writes gps, media and locations before the event row so that row can
 * hold gpsKey and the children can point at echoId. Deletes remove the linked rows before the
 * event rows, because the links are read from the event rows. Nothing is kept in fields; each call
 * opens the writable database through ECDatabaseHelper.
 */
package com.dorrono.ecsdk.ui.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.dorrono.ecsdk.api.model.ECLocationData;
import com.dorrono.ecsdk.api.model.event.ECAlertEventData;
import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECGPSData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.api.model.event.ECMessageEventData;
import com.dorrono.ecsdk.api.model.event.ECReportEventData;
import com.dorrono.ecsdk.api.model.event.ECTriggerEventData;
import com.dorrono.ecsdk.ui.database.schemes.ECDBAlertEvents;
import com.dorrono.ecsdk.ui.database.schemes.ECDBEvents;
import com.dorrono.ecsdk.ui.database.schemes.ECDBGPS;
import com.dorrono.ecsdk.ui.database.schemes.ECDBLocation;
import com.dorrono.ecsdk.ui.database.schemes.ECDBMedia;
import com.dorrono.ecsdk.ui.database.schemes.ECDBMessageEvents;
import com.dorrono.ecsdk.ui.database.schemes.ECDBReportEvents;
import com.dorrono.ecsdk.ui.database.schemes.ECDBTriggerEvents;
import com.dorrono.ecsdk.utils.ECLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Every method is static and takes either a Context, from which it opens the writable database, or
 * an already open SQLiteDatabase, so several reads or writes can share one connection or
 * transaction.
 */
public class ECDatabase {

    /**
     * Uses the defaults non-eScanner, newest first and mode 2, so every stored event of all four
     * kinds is returned.
     */
    public static List<ECEventBaseData> getMessages(Context context, final int userId) {
        return getMessages(context, userId, false,false);
    }

    /**
     * Fixes the mode at 2, so every row is returned and, as the query notes below say,
     * isEScannerView does not change the rows.
     */
    public static List<ECEventBaseData> getMessages(Context context, final int userId, boolean isEScannerView, boolean isAscending) {
        return getMessages(context, userId, isEScannerView, isAscending, 2);
    }
    /**
     * Maps the flag to 1 or 0, which selects the threaded query: at most one row per thread, the
     * newest, and only where its incoming column equals that value.
     */
    public static List<ECEventBaseData>  getMessages(Context context, final int userId, boolean isEScannerView, boolean isAscending,boolean isIncoming){
        return getMessages(context, userId, isEScannerView, isAscending, isIncoming?1:0);
    }

    public static List<ECEventBaseData> getUnsentMessages(Context context) {
        // Value 2 loads every row: events made here all carry threadId 0 until sent, so the newest
        // row per thread would hide all but one of them. Events with id 0 (not yet given an id by
        // the server) whose sendingStatus is neither 2 nor 3 are returned.
        List<ECEventBaseData> allMessages = getMessages(context, 0, false,false,2);
        List<ECEventBaseData> unsentMessages = new ArrayList<>();
        for (ECEventBaseData event : allMessages) {
            if (event.id == 0 && event.sendingStatus != 2 && event.sendingStatus != 3) {
                unsentMessages.add(event);
            }
        }
        return unsentMessages;
    }

    /**
     * Unlike getUnsentMessages, events with sendingStatus 3 are taken as well. For example, an
     * event with id 0 and status 3 is set to 1 and saved, so the next getUnsentMessages returns it
     * again.
     */
    public static void resetUnsentMessages(Context context) {
        List<ECEventBaseData> allMessages = getMessages(context, 0, false,false,2);
        List<ECEventBaseData> saveMessages = new ArrayList<>();
        for (ECEventBaseData event : allMessages) {
            if (event.id == 0 && event.sendingStatus != 2) {
                event.sendingStatus = 1;
                saveMessages.add(event);
            }
        }

        // Skips the write, and with it the transaction and its log posts, when no event matched.
        if (!saveMessages.isEmpty()) {
            saveMessages(context, saveMessages);
        }
    }

    /**
     * Merges the four tables and sorts the result by timestamp in the requested direction.
     */
    public static List<ECEventBaseData> getMessages(Context context, final int userId, boolean isEScannerView, boolean isAscending,int isIncoming) {
        SQLiteDatabase database = ECDatabaseHelper.getHelper(context).getWritableDatabase();

        //load every event type
        List<ECEventBaseData> retArray = new ArrayList<>();
        // Tables are appended in the order alert, message, report, trigger; Collections.sort is
        // stable, so events with equal timestamps keep this order.
        retArray.addAll(getMessages(database, userId, isEScannerView, isAscending, "alert",isIncoming));
        retArray.addAll(getMessages(database, userId, isEScannerView, isAscending, "message",isIncoming));
        retArray.addAll(getMessages(database, userId, isEScannerView, isAscending, "report",isIncoming));
        retArray.addAll(getMessages(database, userId, isEScannerView, isAscending, "trigger",isIncoming));

        //sort so we have messages sorted by date
        try {
            if (isAscending) {
                Collections.sort(retArray, (object1, object2) -> object1.timestamp.compareTo(object2.timestamp));
            } else {
                Collections.sort(retArray, (object1, object2) -> object2.timestamp.compareTo(object1.timestamp));
            }
        } catch (Exception e) {
            ECLog.logException(e);
        }
        return retArray;
    }

    /**
     * Returns a list of events of one type from the database
     *
     * @param database        SQLiteDatabase object
     * @param userId          not used by the query
     * @param isEScannerView  flag whether the view is eScanner view or not
     * @param isAscending     flag whether the order is ascending or not
     * @param eventType       type of events we are retrieving
     * @param isIncomingOnly  2 loads every event, otherwise the latest event per thread with this incoming value
     * @return the loaded events
     */
    public static List<ECEventBaseData> getMessages(SQLiteDatabase database, int userId, boolean isEScannerView, boolean isAscending, String eventType,int isIncomingOnly) {
        ECLog.log("Load Messages:" + eventType);

        String tableName = tableNameForType(eventType);

        String escannerValue = "0";
        if (isEScannerView) {
            escannerValue = "1";
        }
        // The inner query gives, per thread, the latest timestamp and the row count among rows
        // with the requested escanner value; joining back on threadId and timestamp keeps the row
        // or rows holding that latest time. Example: thread 5 with rows at 10, 20 and 30 gives b =
        // (5, 30, 3), so only the row at 30 is returned, carrying threadCount 3.
        String cursorSelect = "SELECT * FROM "+tableName +" a JOIN (SELECT threadId,MAX(timestamp) AS timestamp, COUNT(id) AS threadCount FROM " + tableName + " WHERE escanner=? GROUP BY threadId) b ON a.threadId = b.threadId AND a.timestamp = b.timestamp AND a.escanner= ?";
        if(isIncomingOnly!=2){
            // The incoming filter is applied after the join, so a thread whose newest row has the
            // other incoming value is left out, not replaced by an older row. GROUP BY a.threadId
            // collapses rows that tie on the latest timestamp to one per thread.
            cursorSelect += " AND a.incoming="+isIncomingOnly+" GROUP BY a.threadId";
        }
        // Two placeholders, both set to the same value: the inner WHERE escanner and the outer
        // a.escanner.
        String[] values = new String[] {escannerValue, escannerValue};
        String order = "DESC";
        if (isAscending) {
            order = "ASC";
        }
        // Value 2 discards the threaded query built above and returns every row of the table. In
        // this mode the escanner flag and thread grouping have no effect; each row still gets its
        // thread's threadCount (the list opens threads by it), except threadId 0, which the
        // events made here carry until they have a thread.
        if(isIncomingOnly==2){
            cursorSelect = "SELECT * FROM "+tableName +" a LEFT JOIN (SELECT threadId, COUNT(id) AS threadCount FROM " + tableName + " GROUP BY threadId) b ON a.threadId = b.threadId AND a.threadId != 0 ORDER BY a.timestamp "+order;
            values = new String[] {};
        } else {
            cursorSelect += " ORDER BY a.timestamp " + order;
        }
        Cursor cursor  = database.rawQuery(cursorSelect, values);

        List<ECEventBaseData> resultList = new ArrayList<>();
        if(cursor!=null) {
            while (cursor.moveToNext()) {
                ECEventBaseData data = loadMessageFromCursor(cursor,database, eventType);
                // A null result only comes for an eventType outside the four kinds;
                // tableNameForType then gives "events" and every row of it is skipped.
                if(data!=null){
                    resultList.add(data);
                }
            }
            cursor.close();
        }
        return resultList;
    }

    /**
     * Collects events whose status is 4 or 3 from all four tables, newest first.
     */
    public static List<ECEventBaseData> getUpdatedMessages(Context context){
        SQLiteDatabase database = ECDatabaseHelper.getHelper(context).getWritableDatabase();

        //load every event type
        List<ECEventBaseData> retArray = new ArrayList<>();
        retArray.addAll(getUpdatedMessages(database, "alert"));
        retArray.addAll(getUpdatedMessages(database, "message"));
        retArray.addAll(getUpdatedMessages(database, "report"));
        retArray.addAll(getUpdatedMessages(database, "trigger"));

        //sort so we have messages sorted by date
        Collections.sort(retArray, (object1, object2) -> object2.timestamp.compareTo(object1.timestamp));

        return retArray;
    }

    public static List<ECEventBaseData> getUpdatedMessages(SQLiteDatabase database,String eventType) {
        ECLog.log("Load Updated Messages: " + eventType);

        String tableName = tableNameForType(eventType);

        // A plain scan without the thread join, so these rows carry no threadCount column, unlike
        // the other readers.
        String cursorSelect = "SELECT * FROM "+tableName +" WHERE status IN (?,?) ";
        String[] values = new String[] {Integer.toString(4), Integer.toString(3)};

        Cursor cursor  = database.rawQuery(cursorSelect, values);

        List<ECEventBaseData> resultList = new ArrayList<>();
        if(cursor!=null) {
            while (cursor.moveToNext()) {
                ECEventBaseData data = loadMessageFromCursor(cursor,database, eventType);
                if(data!=null){
                    resultList.add(data);
                }
            }
            cursor.close();
        }
        return resultList;
    }

    /**
     * Returns the events of a thread from every event type
     *
     * @param context        Application Context
     * @param userId         not used by the query
     * @param threadId       thread to load
     * @return the thread's events
     */
    public static List<ECEventBaseData> getThreadMessages(Context context, final int userId,final int threadId) {
        // Defaults to non-eScanner rows, oldest first, which is the order a thread is read in.
        return getThreadMessages(context, userId, threadId, false, true);
    }

    public static List<ECEventBaseData> getThreadMessages(Context context, final int userId,final int threadId, boolean isAscending) {
        return getThreadMessages(context, userId, threadId, false, isAscending);
    }
    /**
     * Merges one thread's rows from all four tables and sorts them by timestamp; an exception from
     * compareTo reaches the caller.
     */
    public static List<ECEventBaseData>  getThreadMessages(Context context, final int userId,final int threadId, boolean isEScannerView, boolean isAscending) {
        SQLiteDatabase database = ECDatabaseHelper.getHelper(context).getWritableDatabase();

        //load every event type
        List<ECEventBaseData> retArray = new ArrayList<>();
        retArray.addAll(getThreadMessages(database, userId, threadId, isEScannerView, isAscending, "alert"));
        retArray.addAll(getThreadMessages(database, userId, threadId, isEScannerView, isAscending, "message"));
        retArray.addAll(getThreadMessages(database, userId, threadId, isEScannerView, isAscending, "report"));
        retArray.addAll(getThreadMessages(database, userId, threadId, isEScannerView, isAscending, "trigger"));
        //sort so we have messages sorted by date
        if (isAscending) {
            Collections.sort(retArray, (object1, object2) -> object1.timestamp.compareTo(object2.timestamp));
        } else {
            Collections.sort(retArray, (object1, object2) -> object2.timestamp.compareTo(object1.timestamp));
        }
        return retArray;
    }

    /**
     * Returns the events of one type in a thread
     *
     * @param database        SQLiteDatabase object
     * @param userId          not used by the query
     * @param threadId        thread to load
     * @param isEScannerView  flag whether the view is eScanner view or not
     * @param isAscending     flag whether the order is ascending or not
     * @param eventType       type of events we are retrieving
     * @return the thread's events of this type
     */
    public static List<ECEventBaseData> getThreadMessages(SQLiteDatabase database, int userId, int threadId, boolean isEScannerView, boolean isAscending, String eventType) {

        String tableName = tableNameForType(eventType);

        ECLog.log("Load Threaded Messages: " + eventType);
        String escannerValue = "0";
        if (isEScannerView) {
            escannerValue = "1";
        }

        // The derived table has no ON clause; b.threadId=? narrows it to at most one row, which
        // only contributes threadCount. If no row of the thread has the requested escanner value,
        // b is empty and so is the whole result. Status values 4, 7 and 6 are excluded.
        String cursorSelect = "SELECT * FROM "+tableName +" a JOIN (SELECT threadId, COUNT(id) AS threadCount FROM " + tableName + " WHERE escanner=? GROUP BY threadId) b WHERE a.status NOT IN (?,?,?)  AND a.threadId=? AND b.threadId=? AND a.escanner= ?"
                            + " ORDER BY a.timestamp " + (isAscending ? " ASC" : " DESC");
        // Values follow the placeholders in order: inner escanner, the three excluded statuses,
        // a.threadId, b.threadId, outer escanner.
        String[] values = new String[]{escannerValue, Integer.toString(4),
                Integer.toString(7),Integer.toString(6),
                Integer.toString(threadId), Integer.toString(threadId),
                escannerValue};
        Cursor cursor = database.rawQuery(cursorSelect, values);

        List<ECEventBaseData> resultList = new ArrayList<>();

        if(cursor!=null) {
            while (cursor.moveToNext()) {
                ECEventBaseData data = loadMessageFromCursor(cursor,database, eventType);
                if(data!=null){
                    resultList.add(data);
                }
            }
            cursor.close();
        }
        return resultList;
    }

    /**
     * Looks up one event by id in the table for messageType. Rows still holding id 0 all match 0,
     * and LIMIT 1 returns just one of them. An unknown messageType reads "events" and yields null.
     */
    public static ECEventBaseData getMessage(Context context, final int messageId, final String messageType) {
        ECLog.log("Load Message: " + messageType);

        SQLiteDatabase database = ECDatabaseHelper.getHelper(context).getWritableDatabase();

        String[] values = new String[]{Integer.toString(messageId)};
        String tableName = tableNameForType(messageType);
        // The LEFT JOIN keeps the event even without a counting row. threadCount here counts the
        // thread across both escanner values. Returns null when no row has that id.
        String cursorSelect = "SELECT * FROM "+tableName +" a LEFT JOIN (SELECT threadId, COUNT(id) AS threadCount FROM "+tableName + " GROUP BY threadId) b ON a.threadId = b.threadId WHERE a.id=? LIMIT 1";
        Cursor cursor  = database.rawQuery(cursorSelect, values);

        ECEventBaseData message = null;
        if(cursor!=null) {
            if(cursor.moveToFirst()){
                message = loadMessageFromCursor(cursor,database, messageType);
            }
            cursor.close();
        }
        return message;
    }

    /**
     * Sums the per-table counts of the four kinds.
     */
    public static int getUnreadMessageCount(Context context, final int userId, boolean isEScannerView) {
        SQLiteDatabase database = ECDatabaseHelper.getHelper(context).getWritableDatabase();
        int retValue = 0;

        retValue+= getUnreadMessageCount(database,userId,isEScannerView,"alert");
        retValue+= getUnreadMessageCount(database,userId,isEScannerView,"message");
        retValue+= getUnreadMessageCount(database,userId,isEScannerView,"report");
        retValue+= getUnreadMessageCount(database,userId,isEScannerView,"trigger");
        return retValue;
    }

    /**
     * Counts every row of the table whose viewedTimestamp is NULL or 0; neither userId nor
     * isEScannerView enters the query.
     */
    private static int getUnreadMessageCount(SQLiteDatabase database,int userId, boolean isEScannerView, String messageType){
        ECLog.log("Load Unread MessageCount: " + messageType);
        String tableName = tableNameForType(messageType);

        String cursorSelect = "SELECT COUNT(id) AS count FROM "+tableName +" WHERE viewedTimestamp IS NULL OR viewedTimestamp = 0";
        String[] values =  new String[]{};
        Cursor cursor  = database.rawQuery(cursorSelect, values);

        int messageCount = 0;
        if(cursor!=null) {
            if(cursor!=null) {
                if (cursor.moveToFirst()) {
                    // COUNT always yields exactly one row, so an empty table gives 0 rather than
                    // no row.
                    messageCount = cursor.getInt(cursor.getColumnIndex("count"));
                }
            }
            cursor.close();
        }
        return messageCount;
    }

    /**
     * Loads an event from a cursor object
     * @param cursor      Cursor object
     * @param database    SQLiteDatabase object
     * @param messageType type of the event
     * @return ECEventBaseData, or null for an unknown type
     */
    private static ECEventBaseData loadMessageFromCursor(Cursor cursor, SQLiteDatabase database, String messageType){
        // gps stays null and the lists stay empty, not null, when the row links to nothing, so
        // converters always get list objects.
        ECGPSData gps = null;
        List<ECLocationData> locations = new ArrayList<>();
        List<ECMediaData> mediaList = new ArrayList<>();
        //check if there is GPS data and create ECGPSData object
        int gpsKey = cursor.getInt(cursor.getColumnIndex("gpsKey"));
        if (gpsKey != 0) {
            Cursor gpsCursor = database.rawQuery("SELECT * FROM gps WHERE id=" + gpsKey + " LIMIT 1", null);
            if (gpsCursor != null && gpsCursor.moveToFirst()) {
                gps = ECDBGPS.convertCursorToGPSData(gpsCursor);
            }
            if (gpsCursor != null) {
                gpsCursor.close();
            }
        }
        //load locations
        String eventEchoId = cursor.getString(cursor.getColumnIndex("echoId"));
        if (eventEchoId != null) {
            // Locations and media hang off echoId, not id: echoId is set locally in
            // saveMessageToDb, while id stays 0 until the server assigns one, so unsent events
            // still keep separate children.
            Cursor locationCursor = database.rawQuery("SELECT * FROM locations WHERE eventEchoId=?", new String[]{eventEchoId});
            while (locationCursor.moveToNext()) {
                ECLocationData location = ECDBLocation.convertCursorToLocation(locationCursor);
                if (location != null) {
                    locations.add(location);
                }
            }
            if (locationCursor != null) {
                locationCursor.close();
            }
        }
        eventEchoId = cursor.getString(cursor.getColumnIndex("echoId"));
        //load media
        if (eventEchoId != null) {
            // loadMedia also attaches each media item's own gps row.
            mediaList = loadMedia(eventEchoId, database);
        }

        //create the appropriate event
        ECEventBaseData recreatedEvent = null;
        // The kind comes from the caller's table, not from a column of the row. For an unknown
        // kind nothing is built and null is returned, after the linked rows were already queried.
        switch (messageType) {
            case "alert": {
                ECAlertEventData event = new ECAlertEventData();
                recreatedEvent = ECDBAlertEvents.convertCursorToEvent(cursor, mediaList, gps, locations, event);
            }
            break;
            case "report": {
                ECReportEventData event = new ECReportEventData();
                recreatedEvent = ECDBReportEvents.convertCursorToEvent(cursor, mediaList, gps, locations, event);
            }
            break;
            case "trigger": {
                ECTriggerEventData event = new ECTriggerEventData();
                recreatedEvent = ECDBTriggerEvents.convertCursorToEvent(cursor, mediaList, gps, locations, event);
            }
            break;
            case "message": {
                ECMessageEventData event = new ECMessageEventData();
                recreatedEvent = ECDBMessageEvents.convertCursorToEvent(cursor, mediaList, gps, locations, event);
            }
            break;
        }
        return recreatedEvent;
    }

    public static int saveMessages(Context context, List<ECEventBaseData> eventList) {

        // Log lines are posted to the main looper, so they run later on the main thread, while the
        // database work runs on the calling thread; log order can trail the work.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ECLog.log("Save Messages");
            }
        });

        SQLiteDatabase database = ECDatabaseHelper.getHelper(context).getWritableDatabase();
        int insertedEvents = 0;
        // All events are written in one transaction. Either every insert is kept or, if any one
        // throws, all are rolled back and 0 is returned. The exception is logged, not rethrown.
        database.beginTransaction();
        try {
            for (ECEventBaseData event : eventList) {
                // Each event's own eventType picks its table, so one list may write to several
                // tables inside the same transaction; an unknown type goes to "events".
                String tableName = tableNameForType(event.eventType);

                long result = saveMessageToDb(event,database,tableName);
                // Only positive row ids are counted; a null event gives -1 from saveMessageToDb
                // and is skipped without aborting the batch.
                if (result > 0) {
                    insertedEvents++;
                }
            }
            // Must stay the last step in the try, so that any throw before it leaves the
            // transaction unmarked and endTransaction rolls it back.
            database.setTransactionSuccessful();
        }
        catch (Exception e){
            // Reported as 0 because the rollback undoes the inserts already counted.
            insertedEvents = 0;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ECLog.log("Error saving Messages: "+e.getLocalizedMessage());
                    e.printStackTrace();
                }
            });
        }finally {
            database.endTransaction();
        }

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ECLog.log("Messages Saved");
            }
        });

        return insertedEvents;
    }

    /**
     * Writes one event in its own transaction. Unlike saveMessages there is no catch: an exception
     * rolls back in endTransaction and then reaches the caller. Returns the event row's id.
     */
    public static long saveMessage(Context context, final ECEventBaseData message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ECLog.log("Save Messages");
            }
        });
        long resultId = 0;
        String tableName = tableNameForType(message.eventType);

        SQLiteDatabase database = ECDatabaseHelper.getHelper(context).getWritableDatabase();
        database.beginTransaction();
        try {
            resultId = saveMessageToDb(message,database,tableName);
            database.setTransactionSuccessful();
        }finally {
            database.endTransaction();
        }

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ECLog.log("Message Saved");
            }
        });

        return resultId;
    }

    /**
     * Order matters: echoId first so the children can point at it, then gps so its row id can go
     * into the event row, then media and locations, then the event itself. It changes the passed
     * objects, setting echoId on the event and eventEchoId on each child.
     */
    private static long saveMessageToDb(ECEventBaseData event,SQLiteDatabase database,String tableName){

        if(event==null) return -1;

        //check if echoId exists, if not, add one to the record
        if (event.echoId == null) {
            // The generated echoId stays on the caller's object, so saving the same object again
            // writes the same echoId and links to the same children.
            event.echoId = UUID.randomUUID().toString();
        }
        long gpsValue = 0;
        if (event.gps != null) {
            // The row id returned for the gps insert becomes the event's gpsKey; without gps the
            // key stays 0, which the readers treat as no gps.
            gpsValue = database.insertWithOnConflict("gps", null,ECDBGPS.getDataForDB(event.gps), SQLiteDatabase.CONFLICT_REPLACE);
        }
        if (event.media != null) {
            for (ECMediaData mediaData : event.media) {
                mediaData.eventEchoId = event.echoId;
                saveMedia(mediaData,database);
            }
        }
        if (event.locations != null) {
            for (ECLocationData location : event.locations) {
                location.eventEchoId = event.echoId;
                database.insertWithOnConflict("locations", null,ECDBLocation.getDataForDB(location), SQLiteDatabase.CONFLICT_REPLACE);
            }
        }

        ContentValues contentValues = ECDBEvents.getDataForDB(event);
        contentValues.put("gpsKey", gpsValue);
        return database.insertWithOnConflict(tableName, null,contentValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Returns media whose event already has a server id (eventId not 0) and whose sendingStatus is
     * neither 3 nor 2. Unlike loadMedia it does not attach gps rows.
     */
    public static List<ECMediaData> getUnsentMedia(Context context){
        SQLiteDatabase database = ECDatabaseHelper.getHelper(context).getWritableDatabase();
        String cursorSelect = "SELECT * FROM media WHERE eventId!=0 AND sendingStatus!=3 AND sendingStatus!=2";
        Cursor cursor  = database.rawQuery(cursorSelect, null);
        List<ECMediaData> resultList = new ArrayList<>();

        if(cursor!=null) {
            while (cursor.moveToNext()) {
                ECMediaData data = ECDBMedia.convertCursorToMedia(cursor);
                if(data!=null){
                    resultList.add(data);
                }
            }
            cursor.close();
        }
        return resultList;
    }

    /**
     * Sets media with sendingStatus 3 back to 1 so getUnsentMedia returns them again. Each row is
     * written on its own, with no enclosing transaction.
     */
    public static void resetUnsentMedia(Context context){
        SQLiteDatabase database = ECDatabaseHelper.getHelper(context).getWritableDatabase();
        String cursorSelect = "SELECT * FROM media WHERE eventId!=0 AND sendingStatus==3";
        Cursor cursor  = database.rawQuery(cursorSelect, null);
        List<ECMediaData> resultList = new ArrayList<>();

        if(cursor!=null) {
            while (cursor.moveToNext()) {
                ECMediaData data = ECDBMedia.convertCursorToMedia(cursor);
                if(data!=null){
                    data.sendingStatus = 1;
                    saveMedia(context,data);
                }
            }
            cursor.close();
        }
    }

    public static void saveMedia(Context context,ECMediaData mediaData){
        SQLiteDatabase database = ECDatabaseHelper.getHelper(context).getWritableDatabase();
        saveMedia(mediaData,database);
    }

    /**
     * Gives the media a uuid if it has none; the gps row, if any, is written first and its row id
     * stored as gpsKey, 0 otherwise.
     */
    private static void saveMedia(ECMediaData mediaData,SQLiteDatabase database){
        if (mediaData.uuid == null) {
            mediaData.uuid = UUID.randomUUID().toString();
        }
        if (mediaData != null) {
            long gpsValue = 0;
            ContentValues data = ECDBMedia.getDataForDB(mediaData);
            if (mediaData.gps != null) {
                gpsValue = database.insertWithOnConflict("gps", null,ECDBGPS.getDataForDB(mediaData.gps), SQLiteDatabase.CONFLICT_REPLACE);
            }

            data.put("gpsKey", gpsValue);
            database.insertWithOnConflict("media", null,data, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * A null echoId returns every media row in the table, not an empty list.
     */
    public static List<ECMediaData> loadMedia(Context context, String echoId) {
        SQLiteDatabase database = ECDatabaseHelper.getHelper(context).getWritableDatabase();
        return loadMedia(echoId,database);
    }

    private static List<ECMediaData> loadMedia(String echoId, SQLiteDatabase database){
        List<ECMediaData> retArray = new ArrayList<>();

        Cursor cursor;
        if (echoId != null) {
            cursor = database.rawQuery("SELECT * FROM media WHERE eventEchoId=?", new String[]{echoId});
        } else {
            cursor = database.rawQuery("SELECT * FROM media", null);
        }

        while (cursor.moveToNext()) {
            ECMediaData data = ECDBMedia.convertCursorToMedia(cursor);
            if (data != null) {
                ECGPSData gps = null;
                //check if there is GPS data and create ECGPSData object
                int gpsKey = cursor.getInt(cursor.getColumnIndex("gpsKey"));
                if (gpsKey != 0) {
                    Cursor gpsCursor = database.rawQuery("SELECT * FROM gps WHERE id=" + gpsKey + " LIMIT 1", null);
                    if (gpsCursor != null && gpsCursor.moveToFirst()) {
                        gps = ECDBGPS.convertCursorToGPSData(gpsCursor);
                    }
                    if (gpsCursor != null) {
                        gpsCursor.close();
                    }
                }
                // The gps value set by convertCursorToMedia is replaced only when a gps row was
                // actually found.
                if (gps != null) {
                    data.gps = gps;
                }
                retArray.add(data);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return retArray;
    }

    /**
     * Groups ids by kind into comma lists before deleting. Example: alerts with ids 4 and 9 give
     * "4,9,", and the trailing comma is cut later. Events of any other kind are ignored, and an id
     * of 0 matches every row in that table still holding 0.
     */
    public static void deleteMessages(Context context, List<ECEventBaseData> messages) {
        ECLog.log("Deleting Items: "+messages.size());
        SQLiteDatabase database = ECDatabaseHelper.getHelper(context).getWritableDatabase();

        String alertIDs = "";
        String reportIDs = "";
        String messageIDs = "";
        String triggerIDs = "";

        for (ECEventBaseData event : messages) {
            switch (event.eventType){
                case "alert":
                    alertIDs+=Integer.toString(event.id)+",";
                    break;
                case "report":
                    reportIDs+=Integer.toString(event.id)+",";
                    break;
                case "message":
                    messageIDs+=Integer.toString(event.id)+",";
                    break;
                case "trigger":
                    triggerIDs+=Integer.toString(event.id)+",";
                    break;
            }
        }

        if(!alertIDs.isEmpty()){
            ECLog.log("Deleting Alerts");
            deleteMessagesForType(alertIDs,"alert",database);
        }
        if(!reportIDs.isEmpty()){
            ECLog.log("Deleting Reports");
            deleteMessagesForType(reportIDs,"report",database);
        }
        if(!messageIDs.isEmpty()){
            ECLog.log("Deleting Messages");
            deleteMessagesForType(messageIDs,"message",database);
        }
        if(!triggerIDs.isEmpty()){
            ECLog.log("Deleting Triggers");
            deleteMessagesForType(triggerIDs,"trigger",database);
        }
    }

    /**
     * Reads the matching rows first, because their gpsKey and echoId columns are what find the
     * linked rows; once the event rows are deleted those links are gone.
     */
    private static void deleteMessagesForType(String IDs,String eventType, SQLiteDatabase database) {
        String tableName = tableNameForType(eventType);

        //strip the trailing comma
        IDs = IDs.substring(0,IDs.length()-1);
        Cursor cursor = database.rawQuery("SELECT * FROM "+tableName+" WHERE id IN ("+IDs+")", null);
        if(cursor!=null) {
            while(cursor.moveToNext()) {
                deleteMessageFromCursor(cursor, database,tableName);
            }
            cursor.close();
        }

        database.delete(tableName, "id IN ("+IDs+")", null);

    }

    /**
     * Removes the gps row, locations and media linked to the event at the cursor's position; the
     * event row itself is deleted afterwards by the caller.
     */
    private static void deleteMessageFromCursor(Cursor cursor, SQLiteDatabase database, String tableName){
        ArrayList<String> gpsValues = new ArrayList<>();
        int gpsKey = cursor.getInt(cursor.getColumnIndex("gpsKey"));
        if (gpsKey != 0) {
            Cursor gpsCursor = database.rawQuery("SELECT id FROM "+tableName+" WHERE gpsKey=" + gpsKey, null);
            if(gpsCursor!=null) {
                // The event being deleted is still in the table, so a count of 1 means no other
                // row of this table uses the gps row; media rows that point at it are not counted.
                if (gpsCursor.getCount() <= 1) {
                    database.delete("gps", "id = " + gpsKey, null);
                }
            }
            if(gpsCursor!=null) gpsCursor.close();
        }

        //delete locations
        String eventEchoId = cursor.getString(cursor.getColumnIndex("echoId"));
        if (eventEchoId != null) {
            database.delete("locations", "eventEchoId = ?", new String[]{eventEchoId});
        }
        //delete media
        eventEchoId = cursor.getString(cursor.getColumnIndex("echoId"));
        if (eventEchoId != null) {
            database.delete("media", "eventEchoId = ?", new String[]{eventEchoId});
        }
    }

    /**
     * getMessages with mode 2 returns every row of all four tables, and each is then deleted by
     * its id together with its linked rows.
     */
    public static void deleteAllMessages(Context context) {
        ECLog.log("Deleting ALL Messages");
        List<ECEventBaseData>  messages = getMessages(context,0);
        deleteMessages(context,messages);
    }

    /**
     * Unknown kinds map to "events", so callers using other strings read and write that table.
     */
    private static String tableNameForType(String messageType){
        String tableName = "events";
        switch (messageType) {
            case "alert": {
                tableName = "alert_events";
            }
            break;
            case "report": {
                tableName = "report_events";
            }
            break;
            case "trigger": {
                tableName = "trigger_events";
            }
            break;
            case "message": {
                tableName = "message_events";
            }
            break;
        }
        return tableName;
    }
}
