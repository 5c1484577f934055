/*
 * Describes the gps table, whose id SQLite fills through AUTOINCREMENT, and turns its rows into
 * ECGPSData. serializeAddress and deserializeAddress convert an android.location.Address to and
 * from JSON text through the ECUtils helpers.
 */
package com.dorrono.ecsdk.ui.database.schemes;

import android.database.Cursor;
import android.location.Address;

import com.dorrono.ecsdk.api.model.event.ECGPSData;
import com.dorrono.ecsdk.utils.ECUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ECDBGPS extends ECDBTable {
	public static final String TABLE_NAME 	= "gps";

	//Columns
	public static final String COL_ID	   	= "id";
	public static final String COL_LAT 		= "lat";
	public static final String COL_LON 		= "lon";
	public static final String COL_ELEVATION = "elevation";
	public static final String COL_ACCURACY 	= "accuracy";
	public static final String COL_SAT_COUNT = "satCount";
	public static final String COL_TIME_STAMP = "timestamp";
	public static final String COL_LOCATION_ADDRESS = "locationDetails";
	public static final String COL_SPEED = "speed";
	public static final String COL_COURSE = "course";

	public static final String TABLE_SCHEME =
			"(" + COL_ID + " integer PRIMARY KEY AUTOINCREMENT," +
					COL_LAT + " real," +
					COL_LON + " real," +
					COL_ELEVATION + " real," +
					COL_ACCURACY + " real," +
					COL_SAT_COUNT + " integer," +
					COL_TIME_STAMP + " integer," +
					COL_LOCATION_ADDRESS + " text," +
					COL_SPEED + " real," +
					COL_COURSE + " real" +
					")";

	public static final String[] KEY_ARRAY = {COL_ID, COL_LAT, COL_LON, COL_ELEVATION, COL_ACCURACY, COL_SAT_COUNT, COL_TIME_STAMP, COL_LOCATION_ADDRESS, COL_SPEED, COL_COURSE};

	public static String serializeAddress(Address address){
		return ECUtils.getAsJSONString(address);
	}
	/**
	 * The parsed result is cast to JsonObject, so the input must be a JSON object; a JSON array or
	 * a plain value fails the cast.
	 */
	public static Address deserializeAddress(String json){
		return ECUtils.getFromJSON((JsonObject) new JsonParser().parse(json), Address.class);
	}

	@Override
	protected String getTableScheme() {
		return TABLE_SCHEME;
	}
	protected String[] getKeyArray() {
		return KEY_ARRAY;
	}

	/**
	 * Returns a new ECGPSData with each column copied onto the field of the same name, through
	 * ECDBTable.getCursorValues.
	 */
	public static ECGPSData convertCursorToGPSData(Cursor cursor){
		return (ECGPSData) getCursorValues(cursor, new ECGPSData(), ECGPSData.class);
	}

	@Override
	protected String getTableName() {
		return TABLE_NAME;
	}
}
