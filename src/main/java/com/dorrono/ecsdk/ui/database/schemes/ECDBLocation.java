/*
 * Describes the locations table, keyed on id, and reads its rows into ECLocationData by reflection
 * through ECDBTable.getCursorValues.
 */
package com.dorrono.ecsdk.ui.database.schemes;

import android.database.Cursor;

import com.dorrono.ecsdk.api.model.ECLocationData;

public class ECDBLocation extends ECDBTable {
	public static final String TABLE_NAME 	= "locations";

	//Columns
	public static final String COL_ID	   	= "id";
	public static final String COL_NAME  	= "name";
	public static final String COL_STATE  	= "state";
	public static final String COL_EVENT_ECHO_ID  	= "eventEchoId";

	/**
	 * id is the primary key, so a plain insert of a second row with the same id fails. eventEchoId
	 * is text, the same type as the events table's echoId key.
	 */
	public static final String TABLE_SCHEME =
			"(" + COL_ID + " integer NOT NULL,"+
					COL_NAME + " text,"+
					COL_STATE + " integer," +
					COL_EVENT_ECHO_ID + " text,"+
					" PRIMARY KEY(" + COL_ID + ")" +
					")";

	public static final String[] KEY_ARRAY = {COL_ID, COL_NAME, COL_STATE, COL_EVENT_ECHO_ID};

	@Override
	protected String getTableScheme() {
		return TABLE_SCHEME;
	}
	protected String[] getKeyArray() {
		return KEY_ARRAY;
	}

	public static ECLocationData convertCursorToLocation(Cursor cursor){
		return (ECLocationData) getCursorValues(cursor, new ECLocationData(), ECLocationData.class);
	}

	@Override
	protected String getTableName() {
		return TABLE_NAME;
	}
}
