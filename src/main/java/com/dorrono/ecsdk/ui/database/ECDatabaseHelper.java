/*
 * Opens the SDK's SQLite file and defines its tables. The first call to getHelper builds one
 * shared helper. When the database is first opened, SQLiteOpenHelper calls onCreate on a new file,
 * or onUpgrade when the stored version is below dbVer. Both hooks pass the same eight table
 * descriptors, in the same order, to the static ECDBTable routines, so a new table has to be added
 * to both lists.
 */
package com.dorrono.ecsdk.ui.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorrono.ecsdk.ui.database.schemes.ECDBAlertEvents;
import com.dorrono.ecsdk.ui.database.schemes.ECDBEvents;
import com.dorrono.ecsdk.ui.database.schemes.ECDBGPS;
import com.dorrono.ecsdk.ui.database.schemes.ECDBLocation;
import com.dorrono.ecsdk.ui.database.schemes.ECDBMedia;
import com.dorrono.ecsdk.ui.database.schemes.ECDBMessageEvents;
import com.dorrono.ecsdk.ui.database.schemes.ECDBReportEvents;
import com.dorrono.ecsdk.ui.database.schemes.ECDBTable;
import com.dorrono.ecsdk.ui.database.schemes.ECDBTriggerEvents;
import com.dorrono.ecsdk.utils.ECLog;

public class ECDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Shared helper returned by getHelper. It is built from whichever Context reaches getHelper
	 * first, and it stays cached after close.
	 */
	private static ECDatabaseHelper instance;

	static final String dbName = "dorrono.db";
	// Note that each time you change your database schema, you must increase the version.
	static final int dbVer = 13;

	public ECDatabaseHelper(Context context) {
		super(context, dbName, null, dbVer);
	}

	/**
	 * Synchronized so that two threads calling at the same time cannot each create a helper.
	 */
	public static synchronized ECDatabaseHelper getHelper(Context context) {
		if (instance == null)
			instance = new ECDatabaseHelper(context);

		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		ECDBTable.onCreate(db, new ECDBGPS());
		ECDBTable.onCreate(db, new ECDBLocation());
		ECDBTable.onCreate(db, new ECDBMedia());
		ECDBTable.onCreate(db, new ECDBEvents());
		ECDBTable.onCreate(db, new ECDBMessageEvents());
		ECDBTable.onCreate(db, new ECDBAlertEvents());
		ECDBTable.onCreate(db, new ECDBReportEvents());
		ECDBTable.onCreate(db, new ECDBTriggerEvents());
	}

	/**
	 * Each table is rebuilt in turn and the columns it shares with its old copy are carried over,
	 * whatever the gap between oldVersion and newVersion.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		ECDBTable.onUpgrade(db, oldVersion, newVersion, new ECDBGPS());
		ECDBTable.onUpgrade(db, oldVersion, newVersion, new ECDBLocation());
		ECDBTable.onUpgrade(db, oldVersion, newVersion, new ECDBMedia());
		ECDBTable.onUpgrade(db, oldVersion, newVersion, new ECDBEvents());
		ECDBTable.onUpgrade(db, oldVersion, newVersion, new ECDBMessageEvents());
		ECDBTable.onUpgrade(db, oldVersion, newVersion, new ECDBAlertEvents());
		ECDBTable.onUpgrade(db, oldVersion, newVersion, new ECDBReportEvents());
		ECDBTable.onUpgrade(db, oldVersion, newVersion, new ECDBTriggerEvents());
	}

	@Override
	public synchronized void close() {
		ECLog.log("Closed Database helper");
		super.close();
	}
}
