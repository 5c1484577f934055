/*
 * Holds the SQL and reflection routines shared by every table descriptor. Subclasses supply their
 * name and column text through the overridable getters, which onCreate and onUpgrade call on the
 * instance passed in. The static fields here only hide, and are never overridden by, the subclass
 * fields. getDataForDB turns a model's annotated public fields into ContentValues, and
 * getCursorValues with findUnderlying copies a row back onto the fields whose names match the
 * columns.
 */
package com.dorrono.ecsdk.ui.database.schemes;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.util.Log;

import com.dorrono.ecsdk.api.model.ECDBExpose;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECUtils;
import com.google.gson.annotations.Expose;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ECDBTable {
	public static final String TABLE_NAME = "Temp_Table";
	public static final String TABLE_SCHEME = "Temp_Table";
	public static final String[] KEY_ARRAY = {};

	/**
	 * Joins the name and scheme with no space, so the scheme must begin with "(", as in "CREATE
	 * TABLE gps(id integer PRIMARY KEY AUTOINCREMENT,…)".
	 */
	public static void onCreate(SQLiteDatabase db, ECDBTable table) {
		String schemeString = table.getTableScheme();
		db.execSQL("CREATE TABLE " + table.getTableName() + schemeString);
	}

	protected String getTableName() {
		return TABLE_NAME;
	}
	protected String getTableScheme() {
		return TABLE_SCHEME;
	}
	protected String[] getKeyArray() {
		return KEY_ARRAY;
	}


	/**
	 * Rebuilds a table while keeping its rows. The table is renamed to temp_<name> and recreated
	 * from the current scheme, then the columns both copies share are copied across and the temp
	 * table is dropped. The version arguments are not read. All of this runs in one transaction,
	 * so if any statement throws, endTransaction rolls the whole rebuild back.
	 */
	public static void onUpgrade(SQLiteDatabase db, int oldVersion,
								 int newVersion, ECDBTable table) {
		db.beginTransaction();

		try {
			// Makes sure a table first added in this version exists, so the rename has something
			// to rename; such a table starts empty.
			db.execSQL("CREATE TABLE IF NOT EXISTS " + table.getTableName() + table.getTableScheme());

			List<String> columns = getColumns(db, table.getTableName());
//			backup the table
			db.execSQL("ALTER table " + table.getTableName()
					+ " RENAME TO 'temp_" + table.getTableName() + "'");

//			creating table with new schema
			db.execSQL("create table " + table.getTableName() + table.getTableScheme());
//			keep only the columns present in the new schema
			columns.retainAll(getColumns(db, table.getTableName()));
//			and present in the old table
			columns.retainAll(getColumns(db, "temp_" + table.getTableName()));

			// Example: old columns id,lat,foo against new columns id,lat,lon leave id,lat, giving
			// "INSERT INTO gps (id,lat) SELECT id,lat from temp_gps". Dropped columns are lost and
			// new ones take their defaults.
			String cols = join(columns, ",");

			//Copy all the data from the old table
			db.execSQL(String
					.format("INSERT INTO %s (%s) SELECT %s from temp_%s"
							, table.getTableName(), cols, cols, table.getTableName()));

			//Delete the old table
			db.execSQL("DROP table 'temp_" + table.getTableName() + "'");

			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Column names come back from a one-row query even when the table holds no rows. Returns null
	 * if the query throws, for example when the table does not exist.
	 */
	public static List<String> getColumns(SQLiteDatabase db, String tableName) {
		List<String> columns = null;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select * from " + tableName + " limit 1", null);
			if (cursor != null) {
				columns = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return columns;
	}

	/**
	 * Example: ["id", "lat"] with "," gives "id,lat"; an empty list gives an empty string.
	 */
	public static String join(List<String> list, String delim) {

		StringBuilder buf = new StringBuilder();
		int num = list.size();
		for (int i = 0; i < num; i++) {
			if (i != 0)
				buf.append(delim);
			buf.append(list.get(i));
		}
		return buf.toString();
	}

	/**
	 * Reads only public fields, inherited ones included, that carry Gson's Expose or ECDBExpose,
	 * keyed by field name, so field names must equal column names. The only types written are
	 * String, int, double and float, Boolean or boolean as 1 or 0, Date as epoch milliseconds, and
	 * Address as JSON.
	 */
	public static ContentValues getDataForDB(Object item){
		ContentValues values = new ContentValues();
		for(Field f : item.getClass().getFields()) {
			try {
				if (f.getAnnotation(Expose.class) == null && f.getAnnotation(ECDBExpose.class) == null) {
					continue;
				}

				if(f.getType() == String.class){
					String value = (String) f.get(item);
					values.put(f.getName(), value);
				}
				if(f.getType() == int.class){
					int value = (Integer) f.get(item);
					values.put(f.getName(), value);
				}
				if(f.getType() == double.class){
					double value = (Double) f.get(item);
					values.put(f.getName(), value);
				}
				if(f.getType() == float.class){
					float value = (Float) f.get(item);
					values.put(f.getName(), value);
				}

				if(f.getType() == Boolean.class || f.getType() == boolean.class) {
					Boolean value = (Boolean) f.get(item);
					if (value == null) continue;
					int intValue = value ? 1 : 0;
					values.put(f.getName(), intValue);
				}

				if (f.getType() == Date.class) {
					Date value = (Date) f.get(item);
					if (value == null) continue;
					long longValue = value.getTime();
					values.put(f.getName(), longValue);
				}
				if (f.getType() == Address.class) {
					Address value = (Address) f.get(item);
					if (value == null) continue;
					values.put(f.getName(), ECUtils.getAsJSONString(value));
				}
			}catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		// Loops over a copy so entries can be removed from values during the loop. Null values,
		// such as an unset String, are dropped so that column is not written.
		ContentValues allValues = new ContentValues(values);
		for (Map.Entry<String, Object> valueEntry : allValues.valueSet()) {
			if (valueEntry.getValue() == null){
				values.remove(valueEntry.getKey());
			}
		}
		return values;
	}

	/**
	 * Columns are dispatched on the cursor type code: 1 integer, 2 float, 3 string, 4 blob. A NULL
	 * column (code 0) matches no case, so its field keeps its current value. A field that is not
	 * public raises IllegalAccessException, which is logged and the column skipped.
	 */
	public static Object getCursorValues(Cursor cursor, Object newItem, Class classType){
		for (int i = 0; i < cursor.getColumnCount(); i++) {
			Field f = findUnderlying(classType, cursor.getColumnName(i));
			if(f == null) continue;
			try {
				switch (cursor.getType(i)){
					case 1:
						if(f.getType() == Integer.class){
							f.set(newItem, cursor.getInt(i));
							break;
						}
						if(f.getType() == Boolean.class){
							f.set(newItem, cursor.getInt(i) == 1);
							break;
						}
						if(f.getType() == boolean.class){
							f.setBoolean(newItem, cursor.getInt(i) == 1);
							break;
						}
						if(f.getType() == Date.class){
							Long value = cursor.getLong(i);
							f.set(newItem, new Date(value));
							break;
						}
						// Any other field type goes through setInt, which also widens into long,
						// float or double fields; a field that cannot take an int only logs a
						// warning.
						try{
							f.setInt(newItem, cursor.getInt(i));
						}catch (Exception e){
							ECLog.log(Log.WARN, "Not an Int: " + cursor.getColumnName(i));
						}
						break;
					case 2:
						// A double field (lat, lon, elevation) is read whole, not through a float.
						if(f.getType() == double.class){
							f.setDouble(newItem, cursor.getDouble(i));
							break;
						}
						f.setFloat(newItem, cursor.getFloat(i));
						break;
					case 3:
						if(f.getType() == String.class){
							f.set(newItem, cursor.getString(i));
							break;
						}
						if(f.getType() == Address.class){
							Address address =
									ECUtils.getFromJSONString(cursor.getString(i), Address.class);
							if(address != null)
								f.set(newItem, address);
							break;
						}
						break;
					case 4:
						f.set(newItem, cursor.getBlob(i).toString());
						break;
				}
			} catch (IllegalAccessException e) {
				ECLog.log(Log.ERROR, "Error Illegal Access: " + e.getLocalizedMessage());
				e.printStackTrace();
			}
		}
		return newItem;
	}

	/**
	 * Searches the declared fields of type, private ones included, then each superclass in turn,
	 * and returns the first match, or null once the chain passes Object.
	 */
	public static Field findUnderlying(Class<?> type, String fieldName) {
		while (true) {
			try {
				return type.getDeclaredField(fieldName);
			} catch (Exception ignore) {
			}
			type = type.getSuperclass();
			if (type == null) {
				return null;
			}
		}
	}
}
