/*
 * Stores and reads feeder DTC master records in the feeder_dtc_master SQLite table, whose 34 text
 * columns match the FeederDtcMaster getters and setters one to one. onCreate creates the table.
 * The two save methods map each DTO field into ContentValues, turning null into an empty string,
 * and the two readers rebuild DTOs from cursor columns looked up by name.
 * deleteFeederDtcMasterData clears the table. Apart from onCreate, each method catches its own
 * exceptions and reports trouble through a -1 or null return or a possibly short list, so callers
 * must check results.
 */
package com.eltevel.location.app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.eltevel.location.app.dto.FeederDtcMaster;

import java.util.ArrayList;
import java.util.List;

public class FeederDtcMasterDbHandler {

	private static final String TAG = "FeederDtcMaster - ";
	
	/**
	 * The table has no primary key or unique constraint, so saving the same record twice stores
	 * two rows. These column names must stay identical to the string keys used by the save and
	 * read methods, which find columns by name.
	 */
	private static final String CREATE_FEEDER_DTC_MASTER_TABLE_STATEMENT = "CREATE TABLE IF NOT EXISTS feeder_dtc_master("
					+ "circleCod TEXT , "
					+ "divisionCode TEXT , "
					+ "subDivisionCode TEXT , "
					+ "buCode TEXT , "
					+ "subStationCode TEXT , "
					+ "feederCode TEXT , "
					+ "dtcCode TEXT , "
					+ "dtcName TEXT , "
					+ "dtcMake TEXT , "
					+ "dtcCapacity TEXT , "
					+ "dtcPrimaryVoltage TEXT , "
					+ "dtcSecondaryVoltage TEXT , "
					+ "sectionCode TEXT , "
					+ "areaIncharge TEXT , "
					+ "nearestConsumerNumber TEXT , "
					+ "dtcType TEXT , "
					+ "groupDtc TEXT , "
					+ "subStationName TEXT , "
					+ "feederName TEXT , "
					+ "dtcCategory TEXT , "
					+ "townCode TEXT , "
					+ "dtcId TEXT , "
					+ "sectionName TEXT , "
					+ "officeCode TEXT , "
					+ "consumerTotal TEXT , "
					+ "loadTotal TEXT , "
					+ "loadAsOnDate TEXT , "
					+ "sactionLoadTotal TEXT , "
					+ "villageCode TEXT , "
					+ "villageName TEXT , "
					+ "agConsumers TEXT , "
					+ "nonAgConsumers TEXT , "
					+ "remark TEXT , "
					+ "cencusCode TEXT "
					+ ")";
	
	/**
	 * Because of IF NOT EXISTS, calling this on a database that already has the table does nothing
	 * and keeps existing rows. An older table with different columns is left as it is.
	 */
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(CREATE_FEEDER_DTC_MASTER_TABLE_STATEMENT);
	}
	
	/**
	 * Returns the new row id from insertOrThrow, or -1 if building the values or the insert
	 * failed; the failure is only logged. A null dto makes the first getter throw, which is caught
	 * the same way, so nothing is inserted.
	 */
	public long saveFeederDtcMaster(SQLiteDatabase database, FeederDtcMaster dto) {
		long id = -1;
		try {
			ContentValues values = new ContentValues();
			
			// Null fields are saved as empty strings, so values stored here read back as "" rather
			// than null, and a lookup for a missing value must pass "".
			values.put("circleCod", dto.getCircleCod() == null ? "" : dto.getCircleCod());
			values.put("divisionCode", dto.getDivisionCode() == null ? "" : dto.getDivisionCode());
			values.put("subDivisionCode", dto.getSubDivisionCode() == null ? "" : dto.getSubDivisionCode());
			values.put("buCode", dto.getBuCode() == null ? "" : dto.getBuCode());
			values.put("subStationCode", dto.getSubStationCode() == null ? "" : dto.getSubStationCode());
			values.put("feederCode", dto.getFeederCode() == null ? "" : dto.getFeederCode());
			values.put("dtcCode", dto.getDtcCode() == null ? "" : dto.getDtcCode());
			values.put("dtcName", dto.getDtcName() == null ? "" : dto.getDtcName());
			values.put("dtcMake", dto.getDtcMake() == null ? "" : dto.getDtcMake());
			values.put("dtcCapacity", dto.getDtcCapacity() == null ? "" : dto.getDtcCapacity());
			values.put("dtcPrimaryVoltage", dto.getDtcPrimaryVoltage() == null ? "" : dto.getDtcPrimaryVoltage());
			values.put("dtcSecondaryVoltage", dto.getDtcSecondaryVoltage() == null ? "" : dto.getDtcSecondaryVoltage());
			values.put("sectionCode", dto.getSectionCode() == null ? "" : dto.getSectionCode());
			values.put("areaIncharge", dto.getAreaIncharge() == null ? "" : dto.getAreaIncharge());
			values.put("nearestConsumerNumber", dto.getNearestConsumerNumber() == null ? "" : dto.getNearestConsumerNumber());
			values.put("dtcType", dto.getDtcType() == null ? "" : dto.getDtcType());
			values.put("groupDtc", dto.getGroupDtc() == null ? "" : dto.getGroupDtc());
			values.put("subStationName", dto.getSubStationName() == null ? "" : dto.getSubStationName());
			values.put("feederName", dto.getFeederName() == null ? "" : dto.getFeederName());
			values.put("dtcCategory", dto.getDtcCategory() == null ? "" : dto.getDtcCategory());
			values.put("townCode", dto.getTownCode() == null ? "" : dto.getTownCode());
			values.put("dtcId", dto.getDtcId() == null ? "" : dto.getDtcId());
			values.put("sectionName", dto.getSectionName() == null ? "" : dto.getSectionName());
			values.put("officeCode", dto.getOfficeCode() == null ? "" : dto.getOfficeCode());
			values.put("consumerTotal", dto.getConsumerTotal() == null ? "" : dto.getConsumerTotal());
			values.put("loadTotal", dto.getLoadTotal() == null ? "" : dto.getLoadTotal());
			values.put("loadAsOnDate", dto.getLoadAsOnDate() == null ? "" : dto.getLoadAsOnDate());
			values.put("sactionLoadTotal", dto.getSactionLoadTotal() == null ? "" : dto.getSactionLoadTotal());
			values.put("villageCode", dto.getVillageCode() == null ? "" : dto.getVillageCode());
			values.put("villageName", dto.getVillageName() == null ? "" : dto.getVillageName());
			values.put("cencusCode", dto.getCencusCode() == null ? "" : dto.getCencusCode());
			values.put("agConsumers", dto.getAgConsumers() == null ? "" : dto.getAgConsumers());
			values.put("nonAgConsumers", dto.getNonAgConsumers() == null ? "" : dto.getNonAgConsumers());
			values.put("remark", dto.getRemark() == null ? "" : dto.getRemark());
			
			// insertOrThrow sends a constraint or SQL error into the catch block, which leaves id
			// at -1.
			id = database.insertOrThrow("feeder_dtc_master", null, values);
		} catch(Exception exception) {
			Log.e(TAG, TAG, exception);
		}
		return id;
	}
	
	/**
	 * Inserts each non-null element in list order and returns the row id of the last one inserted.
	 * It returns -1 if the list is empty, if all elements are null, or if any insert fails.
	 * Example: for three valid records the result is the third row's id.
	 */
	public long saveFeederDtcMaster(SQLiteDatabase database, List<FeederDtcMaster> DtcList) {
		long id = -1;
		// The try wraps the whole loop, so the first failure stops the remaining elements while
		// rows already inserted stay in the table. A null list throws here and yields -1.
		try {
			for (FeederDtcMaster dto : DtcList) {
				// Null elements are skipped without changing id.
				if (dto != null) {
					ContentValues values = new ContentValues();
					values.put("circleCod", dto.getCircleCod() == null ? "" : dto.getCircleCod());
					values.put("divisionCode", dto.getDivisionCode() == null ? "" : dto.getDivisionCode());
					values.put("subDivisionCode", dto.getSubDivisionCode() == null ? "" : dto.getSubDivisionCode());
					values.put("buCode", dto.getBuCode() == null ? "" : dto.getBuCode());
					values.put("subStationCode", dto.getSubStationCode() == null ? "" : dto.getSubStationCode());
					values.put("feederCode", dto.getFeederCode() == null ? "" : dto.getFeederCode());
					values.put("dtcCode", dto.getDtcCode() == null ? "" : dto.getDtcCode());
					values.put("dtcName", dto.getDtcName() == null ? "" : dto.getDtcName());
					values.put("dtcMake", dto.getDtcMake() == null ? "" : dto.getDtcMake());
					values.put("dtcCapacity", dto.getDtcCapacity() == null ? "" : dto.getDtcCapacity());
					values.put("dtcPrimaryVoltage", dto.getDtcPrimaryVoltage() == null ? "" : dto.getDtcPrimaryVoltage());
					values.put("dtcSecondaryVoltage", dto.getDtcSecondaryVoltage() == null ? "" : dto.getDtcSecondaryVoltage());
					values.put("sectionCode", dto.getSectionCode() == null ? "" : dto.getSectionCode());
					values.put("areaIncharge", dto.getAreaIncharge() == null ? "" : dto.getAreaIncharge());
					values.put("nearestConsumerNumber", dto.getNearestConsumerNumber() == null ? "" : dto.getNearestConsumerNumber());
					values.put("dtcType", dto.getDtcType() == null ? "" : dto.getDtcType());
					values.put("groupDtc", dto.getGroupDtc() == null ? "" : dto.getGroupDtc());
					values.put("subStationName", dto.getSubStationName() == null ? "" : dto.getSubStationName());
					values.put("feederName", dto.getFeederName() == null ? "" : dto.getFeederName());
					values.put("dtcCategory", dto.getDtcCategory() == null ? "" : dto.getDtcCategory());
					values.put("townCode", dto.getTownCode() == null ? "" : dto.getTownCode());
					values.put("dtcId", dto.getDtcId() == null ? "" : dto.getDtcId());
					values.put("sectionName", dto.getSectionName() == null ? "" : dto.getSectionName());
					values.put("officeCode", dto.getOfficeCode() == null ? "" : dto.getOfficeCode());
					values.put("consumerTotal", dto.getConsumerTotal() == null ? "" : dto.getConsumerTotal());
					values.put("loadTotal", dto.getLoadTotal() == null ? "" : dto.getLoadTotal());
					values.put("loadAsOnDate", dto.getLoadAsOnDate() == null ? "" : dto.getLoadAsOnDate());
					values.put("sactionLoadTotal", dto.getSactionLoadTotal() == null ? "" : dto.getSactionLoadTotal());
					values.put("villageCode", dto.getVillageCode() == null ? "" : dto.getVillageCode());
					values.put("villageName", dto.getVillageName() == null ? "" : dto.getVillageName());
					values.put("cencusCode", dto.getCencusCode() == null ? "" : dto.getCencusCode());
					values.put("agConsumers", dto.getAgConsumers() == null ? "" : dto.getAgConsumers());
					values.put("nonAgConsumers", dto.getNonAgConsumers() == null ? "" : dto.getNonAgConsumers());
					values.put("remark", dto.getRemark() == null ? "" : dto.getRemark());
					// id is overwritten on each insert, so only the last row id survives the loop.
					id = database.insertOrThrow("feeder_dtc_master", null, values);
					
				}
		}
		} catch (Exception exception) {
			Log.e(TAG, TAG, exception);
		}
		return id;
	}

	/**
	 * Reads every row with all columns and no ORDER BY, so list order is whatever SQLite returns.
	 * An empty table gives an empty list.
	 */
	public List<FeederDtcMaster> getFeederDtcMaster(SQLiteDatabase database) {
		List<FeederDtcMaster> dtos = new ArrayList<>();
		Cursor cursor = null;
		try {
			cursor = database.query("feeder_dtc_master", null, null, null, null, null, null);
			// moveToFirst is false on an empty result, which skips the do-while. Otherwise the
			// do-while reads the current row before advancing, so the first row is not lost.
			if (cursor != null && cursor.moveToFirst()) {
				do {
					FeederDtcMaster dto = new FeederDtcMaster();
					// Columns are found by name on every row, so these strings must match the
					// CREATE statement exactly.
					dto.setCircleCod(cursor.getString(cursor.getColumnIndex("circleCod")));
					dto.setDivisionCode(cursor.getString(cursor.getColumnIndex("divisionCode")));
					dto.setSubDivisionCode(cursor.getString(cursor.getColumnIndex("subDivisionCode")));
					dto.setSubStationCode(cursor.getString(cursor.getColumnIndex("subStationCode")));
					dto.setBuCode(cursor.getString(cursor.getColumnIndex("buCode")));
					dto.setFeederCode(cursor.getString(cursor.getColumnIndex("feederCode")));
					dto.setDtcCode(cursor.getString(cursor.getColumnIndex("dtcCode")));
					dto.setDtcName(cursor.getString(cursor.getColumnIndex("dtcName")));
					dto.setDtcMake(cursor.getString(cursor.getColumnIndex("dtcMake")));
					dto.setDtcCapacity(cursor.getString(cursor.getColumnIndex("dtcCapacity")));
					dto.setDtcPrimaryVoltage(cursor.getString(cursor.getColumnIndex("dtcPrimaryVoltage")));
					dto.setDtcSecondaryVoltage(cursor.getString(cursor.getColumnIndex("dtcSecondaryVoltage")));
					dto.setSectionCode(cursor.getString(cursor.getColumnIndex("sectionCode")));
					dto.setAreaIncharge(cursor.getString(cursor.getColumnIndex("areaIncharge")));
					dto.setNearestConsumerNumber(cursor.getString(cursor.getColumnIndex("nearestConsumerNumber")));
					dto.setDtcType(cursor.getString(cursor.getColumnIndex("dtcType")));
					dto.setGroupDtc(cursor.getString(cursor.getColumnIndex("groupDtc")));
					dto.setSubStationName(cursor.getString(cursor.getColumnIndex("subStationName")));
					dto.setFeederName(cursor.getString(cursor.getColumnIndex("feederName")));
					dto.setDtcCategory(cursor.getString(cursor.getColumnIndex("dtcCategory")));
					dto.setTownCode(cursor.getString(cursor.getColumnIndex("townCode")));
					dto.setDtcId(cursor.getString(cursor.getColumnIndex("dtcId")));
					dto.setSectionName(cursor.getString(cursor.getColumnIndex("sectionName")));
					dto.setOfficeCode(cursor.getString(cursor.getColumnIndex("officeCode")));
					dto.setConsumerTotal(cursor.getString(cursor.getColumnIndex("consumerTotal")));
					dto.setLoadTotal(cursor.getString(cursor.getColumnIndex("loadTotal")));
					dto.setLoadAsOnDate(cursor.getString(cursor.getColumnIndex("loadAsOnDate")));
					dto.setSactionLoadTotal(cursor.getString(cursor.getColumnIndex("sactionLoadTotal")));
					dto.setAgConsumers(cursor.getString(cursor.getColumnIndex("agConsumers")));
					dto.setNonAgConsumers(cursor.getString(cursor.getColumnIndex("nonAgConsumers")));
					dto.setVillageCode(cursor.getString(cursor.getColumnIndex("villageCode")));
					dto.setVillageName(cursor.getString(cursor.getColumnIndex("villageName")));
					dto.setCencusCode(cursor.getString(cursor.getColumnIndex("cencusCode")));
					dto.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
					dtos.add(dto);
				} while (cursor.moveToNext());
			}
		} catch(Exception exception) {

		} finally {
			// Closing the cursor in finally releases it even when reading throws. The exception
			// itself is swallowed, and the rows built before it are still returned.
			if (cursor != null) {
				cursor.close();
			}
		}
		return dtos;
	}

	/**
	 * Returns the first row whose buCode and dtcCode both equal the arguments, or null when none
	 * matches or the query throws before a row is read. With several matches and no ORDER BY,
	 * which row comes first is not fixed.
	 */
	public FeederDtcMaster getFeederDtcMasterItem(SQLiteDatabase database, String buCode, String dtcCode) {
		FeederDtcMaster dto = null;
		Cursor cursor = null;
		try {
			// The two codes are bound as selection arguments rather than joined into the SQL text,
			// so quotes inside a code need no escaping.
			cursor = database.query("feeder_dtc_master", null, "buCode = ? AND dtcCode = ?", new String[]{buCode, dtcCode}, null, null, null);
			// Only the first matching row is read; any further matches are ignored.
			if (cursor != null && cursor.moveToFirst()) {
				dto = new FeederDtcMaster();
				dto.setCircleCod(cursor.getString(cursor.getColumnIndex("circleCod")));
				dto.setDivisionCode(cursor.getString(cursor.getColumnIndex("divisionCode")));
				dto.setSubDivisionCode(cursor.getString(cursor.getColumnIndex("subDivisionCode")));
				dto.setSubStationCode(cursor.getString(cursor.getColumnIndex("subStationCode")));
				dto.setBuCode(cursor.getString(cursor.getColumnIndex("buCode")));
				dto.setFeederCode(cursor.getString(cursor.getColumnIndex("feederCode")));
				dto.setDtcCode(cursor.getString(cursor.getColumnIndex("dtcCode")));
				dto.setDtcName(cursor.getString(cursor.getColumnIndex("dtcName")));
				dto.setDtcMake(cursor.getString(cursor.getColumnIndex("dtcMake")));
				dto.setDtcCapacity(cursor.getString(cursor.getColumnIndex("dtcCapacity")));
				dto.setDtcPrimaryVoltage(cursor.getString(cursor.getColumnIndex("dtcPrimaryVoltage")));
				dto.setDtcSecondaryVoltage(cursor.getString(cursor.getColumnIndex("dtcSecondaryVoltage")));
				dto.setSectionCode(cursor.getString(cursor.getColumnIndex("sectionCode")));
				dto.setAreaIncharge(cursor.getString(cursor.getColumnIndex("areaIncharge")));
				dto.setNearestConsumerNumber(cursor.getString(cursor.getColumnIndex("nearestConsumerNumber")));
				dto.setDtcType(cursor.getString(cursor.getColumnIndex("dtcType")));
				dto.setGroupDtc(cursor.getString(cursor.getColumnIndex("groupDtc")));
				dto.setSubStationName(cursor.getString(cursor.getColumnIndex("subStationName")));
				dto.setFeederName(cursor.getString(cursor.getColumnIndex("feederName")));
				dto.setDtcCategory(cursor.getString(cursor.getColumnIndex("dtcCategory")));
				dto.setTownCode(cursor.getString(cursor.getColumnIndex("townCode")));
				dto.setDtcId(cursor.getString(cursor.getColumnIndex("dtcId")));
				dto.setSectionName(cursor.getString(cursor.getColumnIndex("sectionName")));
				dto.setOfficeCode(cursor.getString(cursor.getColumnIndex("officeCode")));
				dto.setConsumerTotal(cursor.getString(cursor.getColumnIndex("consumerTotal")));
				dto.setLoadTotal(cursor.getString(cursor.getColumnIndex("loadTotal")));
				dto.setLoadAsOnDate(cursor.getString(cursor.getColumnIndex("loadAsOnDate")));
				dto.setSactionLoadTotal(cursor.getString(cursor.getColumnIndex("sactionLoadTotal")));
				dto.setAgConsumers(cursor.getString(cursor.getColumnIndex("agConsumers")));
				dto.setNonAgConsumers(cursor.getString(cursor.getColumnIndex("nonAgConsumers")));
				dto.setVillageCode(cursor.getString(cursor.getColumnIndex("villageCode")));
				dto.setVillageName(cursor.getString(cursor.getColumnIndex("villageName")));
				dto.setCencusCode(cursor.getString(cursor.getColumnIndex("cencusCode")));
				dto.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
			}
		} catch(Exception exception) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// dto is null when no row matched. If an exception occurs after the object is created, the
		// partly filled object is returned.
		return dto;
	}
	
	/**
	 * Deletes every row, since a null where clause matches all rows, and returns the number
	 * removed, or -1 if the delete throws. The table itself remains, so saves can follow without
	 * calling onCreate again.
	 */
	public int deleteFeederDtcMasterData(SQLiteDatabase database) {
		int status = -1;
		try{
		status=database.delete("feeder_dtc_master",null,null);

		} catch (Exception exception){

		}
		return status;
	}
}
