/*
 * Describes the media table of thirteen columns and reads its rows into ECMediaData through
 * ECDBTable.getCursorValues.
 */
package com.dorrono.ecsdk.ui.database.schemes;

import android.database.Cursor;

import com.dorrono.ecsdk.api.model.event.ECMediaData;

public class ECDBMedia extends ECDBTable {
	public static final String TABLE_NAME 	= "media";

	//Columns
	public static final String COL_ID	   	= "id";
	public static final String COL_HASH  	= "hash";
	public static final String COL_URL   	= "url";
	public static final String COL_TYPE  	= "type";
	public static final String COL_LIBRARY  	= "library";
	public static final String COL_LOCAL_URL  	= "localUrl";
	public static final String COL_DATE  	= "date";
	public static final String COL_GPS_KEY  	= "gpsKey";
	public static final String COL_EVENT_ECHO_ID = "eventEchoId";
	public static final String COL_EVENT_ID = "eventId";
	public static final String COL_RETRY_COUNT = "retryCount";
	public static final String COL_UUID = "uuid";
	public static final String COL_SENDING_STATUS = "sendingStatus";

	/**
	 * The primary key is uuid, not id. id must be present but may repeat across rows, while a
	 * second row with the same uuid breaks the key.
	 */
	public static final String TABLE_SCHEME =
			"(" + COL_ID + " integer NOT NULL,"+
					COL_HASH + " text,"+
					COL_URL + " text,"+
					COL_TYPE + " integer," +
					COL_LIBRARY + " integer," +
					COL_LOCAL_URL + " text," +
					COL_DATE + " integer," +
					COL_GPS_KEY + " integer," +
					COL_EVENT_ECHO_ID + " text," +
					COL_EVENT_ID + " integer," +
					COL_RETRY_COUNT + " integer," +
					COL_UUID + " text," +
					COL_SENDING_STATUS + " integer," +
					" PRIMARY KEY(" + COL_UUID + ")" +
					")";

	/**
	 * Lists the same thirteen columns as TABLE_SCHEME, in the same order.
	 */
	public static final String[] KEY_ARRAY = {COL_ID, COL_HASH, COL_URL, COL_TYPE, COL_LIBRARY, COL_LOCAL_URL, COL_DATE, COL_GPS_KEY, COL_EVENT_ECHO_ID, COL_EVENT_ID, COL_RETRY_COUNT, COL_UUID, COL_SENDING_STATUS};

	@Override
	protected String getTableScheme() {
		return TABLE_SCHEME;
	}
	protected String[] getKeyArray() {
		return KEY_ARRAY;
	}

	/**
	 * Returns a new ECMediaData with each column copied onto the field of the same name. Columns
	 * with no such field, and NULL columns, leave the object unchanged.
	 */
	public static ECMediaData convertCursorToMedia(Cursor cursor){
		return (ECMediaData) getCursorValues(cursor, new ECMediaData(), ECMediaData.class);
	}

	@Override
	protected String getTableName() {
		return TABLE_NAME;
	}
}
