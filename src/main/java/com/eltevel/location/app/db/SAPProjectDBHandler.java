/*
 * Keeps project records in one SQLite table, sap_project_tbl, whose columns are all TEXT and named
 * by the KEY_ constants below. onCreate makes the table. saveProject inserts a DTO as a new row
 * flagged "NO" in the uploaded column. updateProject rewrites the matching rows from a DTO and
 * flags them "YES". deleteProject then removes every "YES" row, so a row is deleted only after an
 * update has marked it. getSavedProjectList reads every row back into DTOs, flag included. The
 * class holds no state beyond constants, and the caller passes in, owns and closes the
 * SQLiteDatabase for each call; onCreate must have run on that database before the other methods
 * can find the table.
 */
package com.eltevel.location.app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.eltevel.location.app.dto.SAPProjectDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields, so one instance can serve any number of databases, and calls need no
 * particular order beyond creating the table first.
 */
public class SAPProjectDBHandler {

	private static final String TAG = "SAPProjectDBHandler - ";

	/**
	 * Upload flag column. This class writes only the strings "NO" (in saveProject) and "YES" (in
	 * updateProject), and deleteProject matches on "YES" exactly, so any other spelling written
	 * elsewhere would keep a row from being deleted.
	 */
	public static final String KEY_PROJECT_UPLOADED = "uploaded";
	
	/**
	 * These constants are the literal column names used by the CREATE statement, the ContentValues
	 * keys, the cursor lookups and the WHERE clauses, so renaming one changes every one of those
	 * at once; a table already on the device keeps its old column names.
	 */
	public static final String KEY_PROJECT_CODE = "projectCode";
	public static final String KEY_DIVISION_CODE = "divisionCode";
	public static final String KEY_ZONE_DESCRIPTION = "zoneDescription";
	public static final String KEY_CIRCLE_DESCRIPTION = "circleDescription";
	public static final String KEY_DIVISION_DESCRIPTION = "divisionDescription";
	public static final String KEY_TENDOR = "tendor";
	public static final String KEY_SCHEME = "scheme";
	public static final String KEY_PROJECT_TYPE_CODE = "projectTypeCode";
	public static final String KEY_PROJECT_TYPE_DESCRIPTION = "projectTypeDescription";
	public static final String KEY_INVESTMENT_REASON_CODE = "investmentReasonCode";
	public static final String KEY_INVESTMENT_REASON_DESCRIPTION = "investmentReasonDescription";
	public static final String KEY_VENDOR_NAME = "vendorName";
	public static final String KEY_VENDOR_CODE = "vendorCode";
	public static final String KEY_DATE_OF_LOA = "dateOfLoa";
	public static final String KEY_DATE_OF_COMPLETION = "dateOfCompletion";
	public static final String KEY_QUOTED_PERCENT = "quotedPercent";
	public static final String KEY_ESTIMATED_COST = "estimatedCost";
	public static final String KEY_AWARDED_COST = "awardedCost";
	public static final String KEY_FREEZED_COST = "freezedCost";
	
	public static final String KEY_ACTIVITY_CODE = "activityCode";
	public static final String KEY_FORMULA_FOR_SCOPE = "formulaForScope";
	public static final String KEY_SCOPE = "scope";
	public static final String KEY_PO_NUMBER = "poNumber";
	public static final String KEY_PO_ITEM = "poItem";
	public static final String KEY_MATERIAL_CODE = "materialCode";
	public static final String KEY_MATERIAL_DESCRIPTION = "materialDescription";
	public static final String KEY_PER_ACTIVITY_QUANTITY = "perActivityQuantity";
	public static final String KEY_UNIT = "unit";
	
	/**
	 * The column names here are spelled "formulaForComplete" and "formulaForCommision", which
	 * differ from the constant names; the stored name is the string value.
	 */
	public static final String KEY_FORMULA_FOR_COMPLETION = "formulaForComplete";
	public static final String KEY_PR_QUANTITY = "prQuantity";
	public static final String KEY_TOTAL_JMC_QUANTITY = "totalJMCQuantity";
	public static final String KEY_COMPLETED_QUANTITY = "completedQuantity";
	
	public static final String KEY_FORMULA_FOR_COMMISSION = "formulaForCommision";
	public static final String KEY_TOTAL_WCR_QUANTITY = "totalWcrQuantity";
	public static final String KEY_COMMISSIONED_QUANTITY = "commissionedQuantity";
	
	public static final String KEY_SERIAL_NUMBER = "serialNumber";
	public static final String KEY_STATUS = "status";
	public static final String KEY_LATITUDE = "latitude";
	public static final String KEY_LONGITUDE = "longitude";
	public static final String KEY_REMARK = "remark";
	public static final String KEY_PHOTOPATH = "photoPath";
	public static final String KEY_USER_NAME = "userName";
	public static final String KEY_DATE = "date";
	
	public static final String KEY_WBS_ELEMENT = "wbsElement";
	public static final String KEY_JMC_NUMBER = "jmcNumber";
	public static final String KEY_LOCATION = "location";
	public static final String KEY_WCR_NUMBER = "wcrNumber";
	public static final String KEY_FUNCTION_LOCATION = "functionalLocation";
	

	/**
	 * Every column is TEXT, with no primary key, NOT NULL or UNIQUE constraint, so duplicate and
	 * partly null rows are accepted. Because of IF NOT EXISTS, adding a column here has no effect
	 * on a table that already exists; that table would lack the new column and reads and writes of
	 * it would fail.
	 */
	private static final String CREATE_SAP_PROJECT_TABLE_STATEMENT = "CREATE TABLE IF NOT EXISTS sap_project_tbl(" + KEY_PROJECT_CODE
			+ " TEXT " + " , " + KEY_DIVISION_CODE + " TEXT " + " , " + KEY_ZONE_DESCRIPTION + " TEXT "
			+ " , " + KEY_CIRCLE_DESCRIPTION + " TEXT " + " , " + KEY_DIVISION_DESCRIPTION + " TEXT " + " , "
			+ KEY_TENDOR + " TEXT " + " , " + KEY_SCHEME + " TEXT " + " , " + KEY_PROJECT_TYPE_CODE + " TEXT "
			+ " , " + KEY_PROJECT_TYPE_DESCRIPTION + " TEXT " + " , " + KEY_INVESTMENT_REASON_CODE + " TEXT "
			+ " , " + KEY_INVESTMENT_REASON_DESCRIPTION + " TEXT " + " , " + KEY_VENDOR_NAME + " TEXT " + " , "
			+ KEY_VENDOR_CODE + " TEXT " + " , " + KEY_DATE_OF_LOA + " TEXT " + " , " + KEY_DATE_OF_COMPLETION
			+ " TEXT " + " , " + KEY_QUOTED_PERCENT + " TEXT " + " , " + KEY_ESTIMATED_COST + " TEXT " + " , "
			+ KEY_AWARDED_COST + " TEXT " + " , " + KEY_FREEZED_COST + " TEXT " + " , " + KEY_ACTIVITY_CODE
			+ " TEXT " + " , " + KEY_FORMULA_FOR_SCOPE + " TEXT " + " , " + KEY_SCOPE + " TEXT " + " , "
			+ KEY_PO_NUMBER + " TEXT " + " , " + KEY_PO_ITEM + " TEXT " + " , " + KEY_MATERIAL_CODE + " TEXT "
			+ " , " + KEY_MATERIAL_DESCRIPTION + " TEXT " + " , " + KEY_PER_ACTIVITY_QUANTITY + " TEXT " + " , "
			+ KEY_UNIT + " TEXT " + " , " + KEY_FORMULA_FOR_COMPLETION + " TEXT " + " , " + KEY_PR_QUANTITY + " TEXT "
			+ " , " + KEY_TOTAL_JMC_QUANTITY + " TEXT " + " , " + KEY_COMPLETED_QUANTITY + " TEXT " + " , "
			+ KEY_FORMULA_FOR_COMMISSION + " TEXT " + " , " + KEY_TOTAL_WCR_QUANTITY + " TEXT " + " , "
			+ KEY_COMMISSIONED_QUANTITY + " TEXT " + " , " + KEY_SERIAL_NUMBER + " TEXT " + " , " + KEY_STATUS
			+ " TEXT " + " , " + KEY_LATITUDE + " TEXT " + " , " + KEY_LONGITUDE + " TEXT " + " , " + KEY_REMARK
			+ " TEXT " + " , " + KEY_PHOTOPATH + " TEXT " + " , " + KEY_USER_NAME + " TEXT " + " , " + KEY_DATE
			+ " TEXT " + " , " + KEY_WBS_ELEMENT + " TEXT " + " , " + KEY_JMC_NUMBER + " TEXT " + " , "
			+ KEY_LOCATION + " TEXT " + " , " + KEY_WCR_NUMBER + " TEXT " + " , " + KEY_PROJECT_UPLOADED
			+ " TEXT " + " , " + KEY_FUNCTION_LOCATION + " TEXT " + ")";

	/**
	 * Repeated calls leave an existing table and its rows untouched, because the statement uses IF
	 * NOT EXISTS.
	 */
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_SAP_PROJECT_TABLE_STATEMENT);
	}

	
	/**
	 * Copies all DTO fields into a fresh row and returns the value of SQLiteDatabase.insert: the
	 * new rowid, or -1 when the insert fails. Nothing checks for an existing row, so saving the
	 * same project twice gives two rows, and a later updateProject with that key changes both.
	 */
	public long saveProject(SQLiteDatabase database, SAPProjectDto projectItem) {

		// A null getter result is stored as SQL NULL in that column, because ContentValues keeps
		// the null.
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_PROJECT_CODE, projectItem.getProjectCode());
		initialValues.put(KEY_DIVISION_CODE, projectItem.getDivisionCode());
		initialValues.put(KEY_ZONE_DESCRIPTION, projectItem.getZoneDescription());
		initialValues.put(KEY_CIRCLE_DESCRIPTION, projectItem.getCircleDescription());
		initialValues.put(KEY_DIVISION_DESCRIPTION, projectItem.getDivisionDescription());
		initialValues.put(KEY_TENDOR, projectItem.getTendor());
		initialValues.put(KEY_SCHEME, projectItem.getScheme());
		initialValues.put(KEY_PROJECT_TYPE_CODE, projectItem.getProjectTypeCode());
		initialValues.put(KEY_PROJECT_TYPE_DESCRIPTION, projectItem.getProjectTypeDescription());
		initialValues.put(KEY_INVESTMENT_REASON_CODE, projectItem.getInvestmentReasonCode());
		initialValues.put(KEY_INVESTMENT_REASON_DESCRIPTION, projectItem.getInvestmentReasonDescription());
		initialValues.put(KEY_VENDOR_NAME, projectItem.getVendorName());
		initialValues.put(KEY_VENDOR_CODE, projectItem.getVendorCode());
		initialValues.put(KEY_DATE_OF_LOA, projectItem.getDateOfLoa());
		initialValues.put(KEY_DATE_OF_COMPLETION, projectItem.getDateOfCompletion());
		initialValues.put(KEY_QUOTED_PERCENT, projectItem.getQuotedPercent());
		initialValues.put(KEY_ESTIMATED_COST, projectItem.getEstimatedCost());
		initialValues.put(KEY_AWARDED_COST, projectItem.getAwardedCost());
		initialValues.put(KEY_FREEZED_COST, projectItem.getFreezedCost());
		initialValues.put(KEY_ACTIVITY_CODE, projectItem.getActivityCode());
		initialValues.put(KEY_FORMULA_FOR_SCOPE, projectItem.getFormulaForScope());
		initialValues.put(KEY_SCOPE, projectItem.getScope());
		initialValues.put(KEY_PO_NUMBER, projectItem.getPoNumber());
		initialValues.put(KEY_PO_ITEM, projectItem.getPoItem());
		initialValues.put(KEY_MATERIAL_CODE, projectItem.getMaterialCode());
		initialValues.put(KEY_MATERIAL_DESCRIPTION, projectItem.getMaterialDescription());
		initialValues.put(KEY_PER_ACTIVITY_QUANTITY, projectItem.getPerActivityQuantity());
		initialValues.put(KEY_UNIT, projectItem.getUnit());
		initialValues.put(KEY_FORMULA_FOR_COMPLETION, projectItem.getFormulaForComplete());
		initialValues.put(KEY_PR_QUANTITY, projectItem.getPrQuantity());
		initialValues.put(KEY_TOTAL_JMC_QUANTITY, projectItem.getTotalJMCQuantity());
		initialValues.put(KEY_COMPLETED_QUANTITY, projectItem.getCompletedQuantity());
		initialValues.put(KEY_FORMULA_FOR_COMMISSION, projectItem.getFormulaForCommision());
		initialValues.put(KEY_TOTAL_WCR_QUANTITY, projectItem.getTotalWcrQuantity());
		initialValues.put(KEY_COMMISSIONED_QUANTITY, projectItem.getCommissionedQuantity());
		initialValues.put(KEY_SERIAL_NUMBER, projectItem.getSerialNumber());
		initialValues.put(KEY_STATUS, projectItem.getStatus());
		initialValues.put(KEY_LATITUDE, projectItem.getLatitude());
		initialValues.put(KEY_LONGITUDE, projectItem.getLongitude());
		initialValues.put(KEY_REMARK, projectItem.getRemark());
		initialValues.put(KEY_PHOTOPATH, projectItem.getPhotoPath());
		initialValues.put(KEY_USER_NAME, projectItem.getUserName());
		initialValues.put(KEY_DATE, projectItem.getDate());
		initialValues.put(KEY_WBS_ELEMENT, projectItem.getWbsElement());
		initialValues.put(KEY_JMC_NUMBER, projectItem.getJmcNumber());
		initialValues.put(KEY_LOCATION, projectItem.getLocation());
		initialValues.put(KEY_WCR_NUMBER, projectItem.getWcrNumber());
		initialValues.put(KEY_FUNCTION_LOCATION, projectItem.getFunctionalLocation());
		// The flag is always reset to "NO" here, whatever the DTO's own uploaded value is, so a
		// new row is never picked up by deleteProject until updateProject marks it.
		initialValues.put(KEY_PROJECT_UPLOADED, "NO");
		

		// The null nullColumnHack is enough because the values map is never empty; it always holds
		// at least the upload flag.
		return database.insert("sap_project_tbl", null, initialValues);
	}
	
	/**
	 * Reads every row of the table, with no filter and no ORDER BY, so the list order is whatever
	 * SQLite returns. The result is never null: an empty table gives an empty list, and an
	 * exception raised while reading ends the loop and returns the DTOs built up to that point.
	 */
	public List<SAPProjectDto> getSavedProjectList(SQLiteDatabase db) {

		List<SAPProjectDto> projectList = new ArrayList<SAPProjectDto>();
		Cursor cursor = null;
		try {
			// Passing null for the columns selects all columns, so the getColumnIndex lookups
			// below can find each name.
			cursor = db.query("sap_project_tbl", null, null, null, null, null, null);

			// moveToFirst returns false on an empty result, which skips the do-while; a plain
			// while loop would be needed if this check were removed, since do runs its body once
			// before testing.
			if (cursor != null && cursor.moveToFirst()) {
				do {
					SAPProjectDto savedProject = new SAPProjectDto();
					// getColumnIndex is looked up again for every row; it returns -1 for a name
					// the table lacks, such as a column added to the CREATE statement after the
					// table was made, and reading index -1 fails into the catch below.
					savedProject.setProjectCode(cursor.getString(cursor.getColumnIndex(KEY_PROJECT_CODE)));
					savedProject.setDivisionCode(cursor.getString(cursor.getColumnIndex(KEY_DIVISION_CODE)));
					savedProject.setZoneDescription(cursor.getString(cursor.getColumnIndex(KEY_ZONE_DESCRIPTION)));
					savedProject.setCircleDescription(cursor.getString(cursor.getColumnIndex(KEY_CIRCLE_DESCRIPTION)));
					savedProject.setDivisionDescription(cursor.getString(cursor.getColumnIndex(KEY_DIVISION_DESCRIPTION)));
					savedProject.setTendor(cursor.getString(cursor.getColumnIndex(KEY_TENDOR)));
					savedProject.setScheme(cursor.getString(cursor.getColumnIndex(KEY_SCHEME)));
					savedProject.setProjectTypeCode(cursor.getString(cursor.getColumnIndex(KEY_PROJECT_TYPE_CODE)));
					savedProject.setProjectTypeDescription(cursor.getString(cursor.getColumnIndex(KEY_PROJECT_TYPE_DESCRIPTION)));
					savedProject.setInvestmentReasonCode(cursor.getString(cursor.getColumnIndex(KEY_INVESTMENT_REASON_CODE)));
					savedProject.setInvestmentReasonDescription(cursor.getString(cursor.getColumnIndex(KEY_INVESTMENT_REASON_DESCRIPTION)));
					savedProject.setVendorName(cursor.getString(cursor.getColumnIndex(KEY_VENDOR_NAME)));
					savedProject.setVendorCode(cursor.getString(cursor.getColumnIndex(KEY_VENDOR_CODE)));
					savedProject.setDateOfLoa(cursor.getString(cursor.getColumnIndex(KEY_DATE_OF_LOA)));
					savedProject.setDateOfCompletion(cursor.getString(cursor.getColumnIndex(KEY_DATE_OF_COMPLETION)));
					savedProject.setQuotedPercent(cursor.getString(cursor.getColumnIndex(KEY_QUOTED_PERCENT)));
					savedProject.setEstimatedCost(cursor.getString(cursor.getColumnIndex(KEY_ESTIMATED_COST)));
					savedProject.setAwardedCost(cursor.getString(cursor.getColumnIndex(KEY_AWARDED_COST)));
					savedProject.setFreezedCost(cursor.getString(cursor.getColumnIndex(KEY_FREEZED_COST)));
					savedProject.setActivityCode(cursor.getString(cursor.getColumnIndex(KEY_ACTIVITY_CODE)));
					savedProject.setFormulaForScope(cursor.getString(cursor.getColumnIndex(KEY_FORMULA_FOR_SCOPE)));
					savedProject.setScope(cursor.getString(cursor.getColumnIndex(KEY_SCOPE)));
					savedProject.setPoNumber(cursor.getString(cursor.getColumnIndex(KEY_PO_NUMBER)));
					savedProject.setPoItem(cursor.getString(cursor.getColumnIndex(KEY_PO_ITEM)));
					savedProject.setMaterialCode(cursor.getString(cursor.getColumnIndex(KEY_MATERIAL_CODE)));
					savedProject.setMaterialDescription(cursor.getString(cursor.getColumnIndex(KEY_MATERIAL_DESCRIPTION)));
					savedProject.setPerActivityQuantity(cursor.getString(cursor.getColumnIndex(KEY_PER_ACTIVITY_QUANTITY)));
					savedProject.setUnit(cursor.getString(cursor.getColumnIndex(KEY_UNIT)));
					savedProject.setFormulaForComplete(cursor.getString(cursor.getColumnIndex(KEY_FORMULA_FOR_COMPLETION)));
					savedProject.setPrQuantity(cursor.getString(cursor.getColumnIndex(KEY_PR_QUANTITY)));
					savedProject.setTotalJMCQuantity(cursor.getString(cursor.getColumnIndex(KEY_TOTAL_JMC_QUANTITY)));
					savedProject.setCompletedQuantity(cursor.getString(cursor.getColumnIndex(KEY_COMPLETED_QUANTITY)));
					savedProject.setFormulaForCommision(cursor.getString(cursor.getColumnIndex(KEY_FORMULA_FOR_COMMISSION)));
					savedProject.setTotalWcrQuantity(cursor.getString(cursor.getColumnIndex(KEY_TOTAL_WCR_QUANTITY)));
					savedProject.setCommissionedQuantity(cursor.getString(cursor.getColumnIndex(KEY_COMMISSIONED_QUANTITY)));
					savedProject.setSerialNumber(cursor.getString(cursor.getColumnIndex(KEY_SERIAL_NUMBER)));
					savedProject.setStatus(cursor.getString(cursor.getColumnIndex(KEY_STATUS)));
					savedProject.setLatitude(cursor.getString(cursor.getColumnIndex(KEY_LATITUDE)));
					savedProject.setLongitude(cursor.getString(cursor.getColumnIndex(KEY_LONGITUDE)));
					savedProject.setRemark(cursor.getString(cursor.getColumnIndex(KEY_REMARK)));
					savedProject.setPhotoPath(cursor.getString(cursor.getColumnIndex(KEY_PHOTOPATH)));
					savedProject.setUserName(cursor.getString(cursor.getColumnIndex(KEY_USER_NAME)));
					savedProject.setDate(cursor.getString(cursor.getColumnIndex(KEY_DATE)));
					savedProject.setWbsElement(cursor.getString(cursor.getColumnIndex(KEY_WBS_ELEMENT)));
					savedProject.setJmcNumber(cursor.getString(cursor.getColumnIndex(KEY_JMC_NUMBER)));
					savedProject.setLocation(cursor.getString(cursor.getColumnIndex(KEY_LOCATION)));
					savedProject.setWcrNumber(cursor.getString(cursor.getColumnIndex(KEY_WCR_NUMBER)));
					savedProject.setFunctionalLocation(cursor.getString(cursor.getColumnIndex(KEY_FUNCTION_LOCATION)));
					// The flag is read back so callers can tell rows still at "NO" from rows an
					// update has marked "YES".
					savedProject.setUploaded(cursor.getString(cursor.getColumnIndex(KEY_PROJECT_UPLOADED)));
					projectList.add(savedProject);
				} while (cursor.moveToNext());
			}
		} catch (Exception exception) {
		} finally {
			// Closing in finally releases the cursor whether the loop ends normally or through the
			// catch.
			if (cursor != null) {
				cursor.close();
			}
		}

		// The list is built fresh on each call, so changes to it do not touch the table.
		return projectList;
	}
	
	/**
	 * Overwrites all columns of the rows whose nine identifying columns equal the DTO's values,
	 * and returns the row count from SQLiteDatabase.update, widened to long. Zero means no row
	 * matched and nothing was written; since duplicates are allowed, the count can exceed one.
	 */
	public long updateProject(SQLiteDatabase database, SAPProjectDto projectItem) {

		ContentValues initialValues = new ContentValues();

		// The identifying columns are also written back; they receive the same values the WHERE
		// clause matched on, so they stay unchanged.
		initialValues.put(KEY_PROJECT_CODE, projectItem.getProjectCode());
		initialValues.put(KEY_DIVISION_CODE, projectItem.getDivisionCode());
		initialValues.put(KEY_ZONE_DESCRIPTION, projectItem.getZoneDescription());
		initialValues.put(KEY_CIRCLE_DESCRIPTION, projectItem.getCircleDescription());
		initialValues.put(KEY_DIVISION_DESCRIPTION, projectItem.getDivisionDescription());
		initialValues.put(KEY_TENDOR, projectItem.getTendor());
		initialValues.put(KEY_SCHEME, projectItem.getScheme());
		initialValues.put(KEY_PROJECT_TYPE_CODE, projectItem.getProjectTypeCode());
		initialValues.put(KEY_PROJECT_TYPE_DESCRIPTION, projectItem.getProjectTypeDescription());
		initialValues.put(KEY_INVESTMENT_REASON_CODE, projectItem.getInvestmentReasonCode());
		initialValues.put(KEY_INVESTMENT_REASON_DESCRIPTION, projectItem.getInvestmentReasonDescription());
		initialValues.put(KEY_VENDOR_NAME, projectItem.getVendorName());
		initialValues.put(KEY_VENDOR_CODE, projectItem.getVendorCode());
		initialValues.put(KEY_DATE_OF_LOA, projectItem.getDateOfLoa());
		initialValues.put(KEY_DATE_OF_COMPLETION, projectItem.getDateOfCompletion());
		initialValues.put(KEY_QUOTED_PERCENT, projectItem.getQuotedPercent());
		initialValues.put(KEY_ESTIMATED_COST, projectItem.getEstimatedCost());
		initialValues.put(KEY_AWARDED_COST, projectItem.getAwardedCost());
		initialValues.put(KEY_FREEZED_COST, projectItem.getFreezedCost());
		initialValues.put(KEY_ACTIVITY_CODE, projectItem.getActivityCode());
		initialValues.put(KEY_FORMULA_FOR_SCOPE, projectItem.getFormulaForScope());
		initialValues.put(KEY_SCOPE, projectItem.getScope());
		initialValues.put(KEY_PO_NUMBER, projectItem.getPoNumber());
		initialValues.put(KEY_PO_ITEM, projectItem.getPoItem());
		initialValues.put(KEY_MATERIAL_CODE, projectItem.getMaterialCode());
		initialValues.put(KEY_MATERIAL_DESCRIPTION, projectItem.getMaterialDescription());
		initialValues.put(KEY_PER_ACTIVITY_QUANTITY, projectItem.getPerActivityQuantity());
		initialValues.put(KEY_UNIT, projectItem.getUnit());
		initialValues.put(KEY_FORMULA_FOR_COMPLETION, projectItem.getFormulaForComplete());
		initialValues.put(KEY_PR_QUANTITY, projectItem.getPrQuantity());
		initialValues.put(KEY_TOTAL_JMC_QUANTITY, projectItem.getTotalJMCQuantity());
		initialValues.put(KEY_COMPLETED_QUANTITY, projectItem.getCompletedQuantity());
		initialValues.put(KEY_FORMULA_FOR_COMMISSION, projectItem.getFormulaForCommision());
		initialValues.put(KEY_TOTAL_WCR_QUANTITY, projectItem.getTotalWcrQuantity());
		initialValues.put(KEY_COMMISSIONED_QUANTITY, projectItem.getCommissionedQuantity());
		initialValues.put(KEY_SERIAL_NUMBER, projectItem.getSerialNumber());
		initialValues.put(KEY_STATUS, projectItem.getStatus());
		initialValues.put(KEY_LATITUDE, projectItem.getLatitude());
		initialValues.put(KEY_LONGITUDE, projectItem.getLongitude());
		initialValues.put(KEY_REMARK, projectItem.getRemark());
		initialValues.put(KEY_PHOTOPATH, projectItem.getPhotoPath());
		initialValues.put(KEY_USER_NAME, projectItem.getUserName());
		initialValues.put(KEY_DATE, projectItem.getDate());
		initialValues.put(KEY_WBS_ELEMENT, projectItem.getWbsElement());
		initialValues.put(KEY_JMC_NUMBER, projectItem.getJmcNumber());
		initialValues.put(KEY_LOCATION, projectItem.getLocation());
		initialValues.put(KEY_WCR_NUMBER, projectItem.getWcrNumber());
		initialValues.put(KEY_FUNCTION_LOCATION, projectItem.getFunctionalLocation());
		// Setting "YES" is the only step in this class that makes a row eligible for
		// deleteProject.
		initialValues.put(KEY_PROJECT_UPLOADED, "YES");

		// The nine placeholders pair with the array in order: projectCode, divisionCode,
		// projectTypeCode, investmentReasonCode, vendorCode, poNumber, poItem, materialCode,
		// wbsElement. For example, a row saved with materialCode "M1" is not matched by a DTO
		// carrying "M2" even if the other eight agree, so the update returns 0. Every key getter
		// must return non-null, because SQLiteDatabase will not bind a null string argument, and
		// "= NULL" would never match in SQL anyway.
		return database.update("sap_project_tbl", initialValues, KEY_PROJECT_CODE + " = ? AND " + KEY_DIVISION_CODE + " = ? AND " + KEY_PROJECT_TYPE_CODE + " = ? AND " + KEY_INVESTMENT_REASON_CODE + " = ? AND " + KEY_VENDOR_CODE + " = ? AND " + KEY_PO_NUMBER + " = ? AND " + KEY_PO_ITEM + " = ? AND " + KEY_MATERIAL_CODE + " = ? AND " + KEY_WBS_ELEMENT + " = ?", new String[] { projectItem.getProjectCode(), projectItem.getDivisionCode(), projectItem.getProjectTypeCode(), projectItem.getInvestmentReasonCode(), projectItem.getVendorCode() , projectItem.getPoNumber() , projectItem.getPoItem() , projectItem.getMaterialCode() , projectItem.getWbsElement() });
	}
	
	/**
	 * Deletes every row flagged "YES", across all projects, and returns how many rows were
	 * removed; rows still at "NO" stay, and the result is 0 when none are flagged.
	 */
	public long deleteProject(SQLiteDatabase database) {

		return database.delete("sap_project_tbl", KEY_PROJECT_UPLOADED + " = ?", new String[] { "YES"});

	}
	
}
