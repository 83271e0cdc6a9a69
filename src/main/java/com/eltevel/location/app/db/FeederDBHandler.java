/*
 * Creates the off_feeder_tbl SQLite table and flattens a Feeder and its Dtc list into it: one row
 * per DTC, or a single row with empty DTC columns when the feeder has none. onCreate must run on
 * the database before saveFeederInformation, because the insert targets that table.
 */
package com.eltevel.location.app.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.eltevel.location.app.dto.Dtc;
import com.eltevel.location.app.dto.Feeder;

import java.util.List;

public class FeederDBHandler {

	public static final String TAG = "FeederDBHandler - ";

	public static final String KEY_ID = "id";
	public static final String KEY_BU_CODE = "BU";
	public static final String KEY_BU_NAME = "BUName";
	public static final String KEY_SUB_STATION_CODE = "SubStation";
	public static final String KEY_SUB_STATION_NAME = "SubStationName";
	public static final String KEY_FEEDER_CODE = "Feeder";
	public static final String KEY_FEEDER_NAME = "FeederName";
	public static final String KEY_DTC_CODE = "DTCNumber";
	public static final String KEY_DTC_NAME = "DTCName";

	/**
	 * SQLite fills the autoincrement id, so inserts never set it. The other eight columns use the
	 * KEY_ constants, which are also the ContentValues keys used when inserting.
	 */
	private static final String CREATE_FEEDER_DB_HANDLER_TABLE_STATEMENT = "CREATE TABLE IF NOT EXISTS off_feeder_tbl("
			+ "id INTEGER PRIMARY KEY AUTOINCREMENT , "
			+ KEY_BU_CODE + " TEXT , "
			+ KEY_BU_NAME + " TEXT , "
			+ KEY_SUB_STATION_CODE + " TEXT , "
			+ KEY_SUB_STATION_NAME + " TEXT , "
			+ KEY_FEEDER_CODE + " TEXT , "
			+ KEY_FEEDER_NAME + " TEXT , "
			+ KEY_DTC_CODE + " TEXT , "
			+ KEY_DTC_NAME + " TEXT "
			+ ")";

	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_FEEDER_DB_HANDLER_TABLE_STATEMENT);
	}

	public long saveFeederInformation(SQLiteDatabase database, Feeder feeder) {
		
		ContentValues content = new ContentValues();
		
		List<Dtc> dtcList = feeder.getDtcList();
		
		// A null or empty DTC list still stores the feeder, with both DTC columns set to an empty
		// string, so each feeder yields at least one row.
		if(dtcList == null || dtcList.size() == 0) {
			
			content.put(KEY_BU_CODE, feeder.getBuCode());
			content.put(KEY_BU_NAME, feeder.getBuName());
			content.put(KEY_SUB_STATION_CODE, feeder.getSubStationCode());
			content.put(KEY_SUB_STATION_NAME, feeder.getSubStationName());
			content.put(KEY_FEEDER_CODE, feeder.getFeederCode());
			content.put(KEY_FEEDER_NAME, feeder.getFeederName());
			content.put(KEY_DTC_CODE, "");
			content.put(KEY_DTC_NAME, "");
			
			database.insert("off_feeder_tbl", null, content);
			
		} else {
			
			int size = dtcList.size();
			
			// One ContentValues is reused for every row, and each pass overwrites all eight keys
			// before inserting, so nothing carries over from the previous DTC. For example, a
			// feeder with three DTCs gives three rows with identical BU, substation and feeder
			// columns.
			for(int index = 0; index < size; index++) {
				
				content.put(KEY_BU_CODE, feeder.getBuCode());
				content.put(KEY_BU_NAME, feeder.getBuName());
				content.put(KEY_SUB_STATION_CODE, feeder.getSubStationCode());
				content.put(KEY_SUB_STATION_NAME, feeder.getSubStationName());
				content.put(KEY_FEEDER_CODE, feeder.getFeederCode());
				content.put(KEY_FEEDER_NAME, feeder.getFeederName());
				content.put(KEY_DTC_CODE, feeder.getDtcList() == null ? "" : feeder.getDtcList().get(index).getDTCCode());
				content.put(KEY_DTC_NAME, feeder.getDtcList() == null ? "" : feeder.getDtcList().get(index).getDTCName());
				
				database.insert("off_feeder_tbl", null, content);				
						
			}
			
		}
		
		// Callers get -1 whatever happened. The row ids from insert, which itself returns -1 on
		// failure instead of throwing, are not passed back.
		return -1;
		
	}
	
}
