/*
 * Keeps field survey records of illegal consumers in one SQLite table, ag_illegal_cons_survey_tbl,
 * and converts between its rows and AgSurveyIllegalConsumerSurvey objects. The caller passes the
 * open SQLiteDatabase into every method, and the class keeps no state besides its constant
 * strings, so one instance can serve any database. onCreate (or an earlier run of it) must create
 * the table before the insert, update, read and delete methods can work. Each of these methods
 * catches its own exceptions: writes report failure as -1 and the read returns whatever list it
 * has built. onUpgrade adds the htDistanceInMeters column to tables made before that column was in
 * the create statement.
 */
package com.eltevel.location.app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.eltevel.location.app.dto.AgSurveyIllegalConsumerSurvey;

import java.util.ArrayList;
import java.util.List;

/**
 * Every value is written and read as TEXT, and every column name appears as a string literal in
 * each method. A column added to the create statement must also be added to the insert, the read
 * loop and, for existing installs, onUpgrade.
 */
public class AgSurveyIllegalConsumerDbHandler {

	/**
	 * Used as both the log tag and the log message when an insert fails.
	 */
	private final static String TAG="AgSurveyIllegalCons - ";
	/**
	 * Defines 34 TEXT columns and no primary key or unique constraint, so saving the same survey
	 * twice stores two rows. IF NOT EXISTS makes a repeated onCreate call a no-op instead of an
	 * error.
	 */
	private static final String CREATE_AG_ILLEGAL_CONSUMER_TABLE_STATEMENT = "CREATE TABLE IF NOT EXISTS ag_illegal_cons_survey_tbl(consumerNumber TEXT , consumerName TEXT , billingUnit TEXT , subStation TEXT , feeder TEXT "
			+ ", village TEXT , dtcCode TEXT , dtcName TEXT , address TEXT , actualConnectedLoad TEXT "
			+ ", usingElectricitySince TEXT , useOfConsumer TEXT , consumerStatus TEXT "
			+ ", periodOfUsesOfSupply TEXT , poleNumber TEXT , applicationNumber TEXT , applicationDate TEXT "
			+ ", noOfPolesRequired TEXT , distanceInMeters TEXT , htDistanceInMeters TEXT , meterPhoto TEXT , unbilledSince TEXT "
			+ ", latitude TEXT , longitude TEXT , createdBy TEXT , updatedBy TEXT , createdDate TEXT "
			+ ", updatedDate TEXT , surveyCompleted TEXT , meterSerialNumber TEXT , meterMakeCode TEXT "
			+ ", capacitorStatus TEXT , meterPhase TEXT , uploaded TEXT "			
			+ ")"; 
	
	public void onCreate(SQLiteDatabase database){
	   database.execSQL(CREATE_AG_ILLEGAL_CONSUMER_TABLE_STATEMENT);
   }
	
	/**
	 * Writes all 34 columns for one survey and returns the new row id, or -1 if anything throws,
	 * including a null survey object or a missing table.
	 */
	public long saveIllegalConsumerSurveyItem(SQLiteDatabase analysisDataBase , AgSurveyIllegalConsumerSurvey illegalConsumerSurveyItem){
		long saveCount = 0;
		ContentValues illegalConsumerSurveyItemValues = new ContentValues();
		try {
			// Null getters are replaced with "" so that every stored column holds text rather than
			// SQL NULL. The read method then returns "" for fields that were never set, not null.
			illegalConsumerSurveyItemValues.put("consumerNumber", illegalConsumerSurveyItem.getConsumerNumber()==null?"":illegalConsumerSurveyItem.getConsumerNumber());
			illegalConsumerSurveyItemValues.put("consumerName", illegalConsumerSurveyItem.getConsumerName()==null?"":illegalConsumerSurveyItem.getConsumerName());
			illegalConsumerSurveyItemValues.put("billingUnit", illegalConsumerSurveyItem.getBillingUnit()==null?"":illegalConsumerSurveyItem.getBillingUnit());
			illegalConsumerSurveyItemValues.put("subStation", illegalConsumerSurveyItem.getSubStation()==null?"":illegalConsumerSurveyItem.getSubStation());
			illegalConsumerSurveyItemValues.put("feeder", illegalConsumerSurveyItem.getFeeder()==null?"":illegalConsumerSurveyItem.getFeeder());
			illegalConsumerSurveyItemValues.put("village", illegalConsumerSurveyItem.getVillage()==null?"":illegalConsumerSurveyItem.getVillage());
			// dtcCode and billingUnit are stored exactly as given, without trimming.
			// updateIllegalConsumerSurveyItem compares these columns against trimmed values, so a
			// row saved with dtcCode " D1 " is not matched by an update for "D1".
			illegalConsumerSurveyItemValues.put("dtcCode", illegalConsumerSurveyItem.getDtcCode()==null?"":illegalConsumerSurveyItem.getDtcCode());
			illegalConsumerSurveyItemValues.put("dtcName", illegalConsumerSurveyItem.getDtcName()==null?"":illegalConsumerSurveyItem.getDtcName());
			illegalConsumerSurveyItemValues.put("address", illegalConsumerSurveyItem.getAddress()==null?"":illegalConsumerSurveyItem.getAddress());
			illegalConsumerSurveyItemValues.put("actualConnectedLoad", illegalConsumerSurveyItem.getActualConnectedLoad()==null?"":illegalConsumerSurveyItem.getActualConnectedLoad());
			illegalConsumerSurveyItemValues.put("usingElectricitySince", illegalConsumerSurveyItem.getUsingElectricitySince()==null?"":illegalConsumerSurveyItem.getUsingElectricitySince());
			illegalConsumerSurveyItemValues.put("useOfConsumer", illegalConsumerSurveyItem.getUseOfConsumer()==null?"":illegalConsumerSurveyItem.getUseOfConsumer());
			illegalConsumerSurveyItemValues.put("consumerStatus", illegalConsumerSurveyItem.getConsumerStatus()==null?"":illegalConsumerSurveyItem.getConsumerStatus());
			illegalConsumerSurveyItemValues.put("periodOfUsesOfSupply", illegalConsumerSurveyItem.getPeriodOfUsesOfSupply()==null?"":illegalConsumerSurveyItem.getPeriodOfUsesOfSupply());
			illegalConsumerSurveyItemValues.put("poleNumber", illegalConsumerSurveyItem.getPoleNumber()==null?"":illegalConsumerSurveyItem.getPoleNumber());
			illegalConsumerSurveyItemValues.put("applicationNumber", illegalConsumerSurveyItem.getApplicationNumber()==null?"":illegalConsumerSurveyItem.getApplicationNumber());
			illegalConsumerSurveyItemValues.put("applicationDate", illegalConsumerSurveyItem.getApplicationDate()==null?"":illegalConsumerSurveyItem.getApplicationDate());
			illegalConsumerSurveyItemValues.put("noOfPolesRequired", illegalConsumerSurveyItem.getNoOfPolesRequired()==null?"":illegalConsumerSurveyItem.getNoOfPolesRequired());
			illegalConsumerSurveyItemValues.put("distanceInMeters", illegalConsumerSurveyItem.getDistanceInMeters()==null?"":illegalConsumerSurveyItem.getDistanceInMeters());
			illegalConsumerSurveyItemValues.put("meterPhoto", illegalConsumerSurveyItem.getMeterPhoto()==null?"":illegalConsumerSurveyItem.getMeterPhoto());
			illegalConsumerSurveyItemValues.put("unbilledSince", illegalConsumerSurveyItem.getUnbilledSince()==null?"":illegalConsumerSurveyItem.getUnbilledSince());
			illegalConsumerSurveyItemValues.put("latitude", illegalConsumerSurveyItem.getLatitude()==null?"":illegalConsumerSurveyItem.getLatitude());
			illegalConsumerSurveyItemValues.put("longitude", illegalConsumerSurveyItem.getLongitude()==null?"":illegalConsumerSurveyItem.getLongitude());
			illegalConsumerSurveyItemValues.put("createdBy", illegalConsumerSurveyItem.getCreatedBy()==null?"":illegalConsumerSurveyItem.getCreatedBy());
			illegalConsumerSurveyItemValues.put("updatedBy", illegalConsumerSurveyItem.getUpdatedBy()==null?"":illegalConsumerSurveyItem.getUpdatedBy());
			illegalConsumerSurveyItemValues.put("createdDate", illegalConsumerSurveyItem.getCreatedDate()==null?"":illegalConsumerSurveyItem.getCreatedDate());
			// Unlike most fields, a null updatedDate is stored as "NO" rather than "".
			illegalConsumerSurveyItemValues.put("updatedDate", illegalConsumerSurveyItem.getUpdatedDate()==null?"NO":illegalConsumerSurveyItem.getUpdatedDate());
			// A survey with no completion flag is stored as "NO". The update method uses the same
			// default for a null flag.
			illegalConsumerSurveyItemValues.put("surveyCompleted", illegalConsumerSurveyItem.getSurveyCompleted()==null?"NO":illegalConsumerSurveyItem.getSurveyCompleted());
			// A null upload flag is stored as "" here, but the update method writes "NO" for null.
			// Rows therefore hold "" until their first update.
			illegalConsumerSurveyItemValues.put("uploaded", illegalConsumerSurveyItem.getUploaded()==null?"":illegalConsumerSurveyItem.getUploaded());
			illegalConsumerSurveyItemValues.put("meterSerialNumber", illegalConsumerSurveyItem.getMeterSerialNumber()==null?"":illegalConsumerSurveyItem.getMeterSerialNumber());
			illegalConsumerSurveyItemValues.put("meterMakeCode", illegalConsumerSurveyItem.getMeterMakeCode()==null?"":illegalConsumerSurveyItem.getMeterMakeCode());
			illegalConsumerSurveyItemValues.put("capacitorStatus", illegalConsumerSurveyItem.getCapacitorStatus()==null?"":illegalConsumerSurveyItem.getCapacitorStatus());
			illegalConsumerSurveyItemValues.put("meterPhase", illegalConsumerSurveyItem.getMeterPhase()==null?"":illegalConsumerSurveyItem.getMeterPhase());
			illegalConsumerSurveyItemValues.put("htDistanceInMeters", illegalConsumerSurveyItem.getHtDistanceInMeters()==null?"":illegalConsumerSurveyItem.getHtDistanceInMeters());
			// insertOrThrow raises an SQLException on failure instead of returning -1, so failures
			// reach the catch block below. The content values are never empty, which is why no
			// null-column hack is needed.
			saveCount = analysisDataBase.insertOrThrow("ag_illegal_cons_survey_tbl", null, illegalConsumerSurveyItemValues);
		}catch(Exception e){
			// -1 matches what SQLiteDatabase.insert returns on failure, so callers can test for -1
			// whichever insert call is used.
			saveCount = -1;
			Log.e(TAG,TAG,e);
		}
		return saveCount;
	}
	
	/**
	 * Changes only surveyCompleted and uploaded, and trims both before storing them. Example: "
	 * YES " is stored as "YES", and null is stored as "NO". All other columns keep their saved
	 * values. Unlike the insert, a failure here is not logged and comes back only as -1.
	 */
	public int updateIllegalConsumerSurveyItem(SQLiteDatabase analysisDataBase , AgSurveyIllegalConsumerSurvey illegalConsumerSurveyItem){
		int saveCount = -1;
		try {
		ContentValues illegalConsumerSurveyItemValues = new ContentValues();
		illegalConsumerSurveyItemValues.put("surveyCompleted", illegalConsumerSurveyItem.getSurveyCompleted()==null?"NO":illegalConsumerSurveyItem.getSurveyCompleted().trim());
		illegalConsumerSurveyItemValues.put("uploaded", illegalConsumerSurveyItem.getUploaded()==null?"NO":illegalConsumerSurveyItem.getUploaded().trim());
		// Matches on the trimmed dtcCode and billingUnit and on the survey's own photo, so only
		// that survey's row is changed. Returns the number of affected rows, which is 0 when
		// nothing matches. A null dtcCode, billingUnit or photo throws here and is reported as -1.
		saveCount = analysisDataBase.update("ag_illegal_cons_survey_tbl", illegalConsumerSurveyItemValues, "dtcCode = ? AND billingUnit = ? AND meterPhoto = ?", new String[]{illegalConsumerSurveyItem.getDtcCode().trim(),illegalConsumerSurveyItem.getBillingUnit().trim(),illegalConsumerSurveyItem.getMeterPhoto()});
		}catch(Exception e){
			saveCount = -1;
		}
		return saveCount;
	}
	
	/**
	 * Returns every row of the table as survey objects. An empty or missing table gives an empty
	 * list. An exception in the middle of the loop stops reading, and the rows already added are
	 * still returned.
	 */
	public List<AgSurveyIllegalConsumerSurvey> getIllegalConsumerSurveyItemList(SQLiteDatabase analysisDataBase){
		List<AgSurveyIllegalConsumerSurvey> illegalList = new ArrayList<AgSurveyIllegalConsumerSurvey>();
		try {
		// Null projection, selection and orderBy select all columns of all rows, with no sort
		// order requested.
		Cursor cursorIllegalList = analysisDataBase.query("ag_illegal_cons_survey_tbl",null , null, null, null, null, null );
		// moveToFirst returns false for an empty result, so the do-while loop never reads from a
		// cursor that has no rows.
		if(cursorIllegalList != null && cursorIllegalList.moveToFirst()){
			do {
				AgSurveyIllegalConsumerSurvey illegalConsumerSurvey = new AgSurveyIllegalConsumerSurvey();
				// Each column is looked up by name rather than position. For this reason a table
				// whose htDistanceInMeters column was appended at the end by onUpgrade reads the
				// same way as one built by the full create statement.
				int consumerNumberColumnIdx = cursorIllegalList.getColumnIndex("consumerNumber");
	        	illegalConsumerSurvey.setConsumerNumber(cursorIllegalList.getString(consumerNumberColumnIdx));
	        	int consumerNameColumnIdx = cursorIllegalList.getColumnIndex("consumerName");
	        	illegalConsumerSurvey.setConsumerName(cursorIllegalList.getString(consumerNameColumnIdx));
	        	int billingUnitColumnIdx = cursorIllegalList.getColumnIndex("billingUnit");
	        	illegalConsumerSurvey.setBillingUnit(cursorIllegalList.getString(billingUnitColumnIdx));
	        	int subStationColumnIdx = cursorIllegalList.getColumnIndex("subStation");
	        	illegalConsumerSurvey.setSubStation(cursorIllegalList.getString(subStationColumnIdx));
	        	int feederColumnIdx = cursorIllegalList.getColumnIndex("feeder");
	        	illegalConsumerSurvey.setFeeder(cursorIllegalList.getString(feederColumnIdx));
	        	int villageColumnIdx = cursorIllegalList.getColumnIndex("village");
	        	illegalConsumerSurvey.setVillage(cursorIllegalList.getString(villageColumnIdx));
	        	int dtcCodeColumnIdx = cursorIllegalList.getColumnIndex("dtcCode");
	        	illegalConsumerSurvey.setDtcCode(cursorIllegalList.getString(dtcCodeColumnIdx));
	        	int dtcNameColumnIdx = cursorIllegalList.getColumnIndex("dtcName");
	        	illegalConsumerSurvey.setDtcName(cursorIllegalList.getString(dtcNameColumnIdx));
	        	int addressColumnIdx = cursorIllegalList.getColumnIndex("address");
	        	illegalConsumerSurvey.setAddress(cursorIllegalList.getString(addressColumnIdx));
	        	int actualConnectedLoadColumnIdx = cursorIllegalList.getColumnIndex("actualConnectedLoad");
	        	illegalConsumerSurvey.setActualConnectedLoad(cursorIllegalList.getString(actualConnectedLoadColumnIdx));
	        	int usingElectricitySinceColumnIdx = cursorIllegalList.getColumnIndex("usingElectricitySince");
	        	illegalConsumerSurvey.setUsingElectricitySince(cursorIllegalList.getString(usingElectricitySinceColumnIdx));
	        	int useOfConsumerColumnIdx = cursorIllegalList.getColumnIndex("useOfConsumer");
	        	illegalConsumerSurvey.setUseOfConsumer(cursorIllegalList.getString(useOfConsumerColumnIdx));
	        	int consumerStatusColumnIdx = cursorIllegalList.getColumnIndex("consumerStatus");
	        	illegalConsumerSurvey.setConsumerStatus(cursorIllegalList.getString(consumerStatusColumnIdx));
	        	int periodOfUsesOfSupplyColumnIdx = cursorIllegalList.getColumnIndex("periodOfUsesOfSupply");
	        	illegalConsumerSurvey.setPeriodOfUsesOfSupply(cursorIllegalList.getString(periodOfUsesOfSupplyColumnIdx));
	        	int poleNumberColumnIdx = cursorIllegalList.getColumnIndex("poleNumber");
	        	illegalConsumerSurvey.setPoleNumber(cursorIllegalList.getString(poleNumberColumnIdx));
	        	int applicationNumberColumnIdx = cursorIllegalList.getColumnIndex("applicationNumber");
	        	illegalConsumerSurvey.setApplicationNumber(cursorIllegalList.getString(applicationNumberColumnIdx));
	        	int applicationDateColumnIdx = cursorIllegalList.getColumnIndex("applicationDate");
	        	illegalConsumerSurvey.setApplicationDate(cursorIllegalList.getString(applicationDateColumnIdx));
	        	int noOfPolesRequiredColumnIdx = cursorIllegalList.getColumnIndex("noOfPolesRequired");
	        	illegalConsumerSurvey.setNoOfPolesRequired(cursorIllegalList.getString(noOfPolesRequiredColumnIdx));
	        	int distanceInMetersColumnIdx = cursorIllegalList.getColumnIndex("distanceInMeters");
	        	illegalConsumerSurvey.setDistanceInMeters(cursorIllegalList.getString(distanceInMetersColumnIdx));
	        	// meterPhoto is read back unchanged. Passing it to updateIllegalConsumerSurveyItem
	        	// as-is is what lets the update's equality match find this row.
	        	int meterPhotoColumnIdx = cursorIllegalList.getColumnIndex("meterPhoto");
	        	illegalConsumerSurvey.setMeterPhoto(cursorIllegalList.getString(meterPhotoColumnIdx));
	        	int unbilledSinceColumnIdx = cursorIllegalList.getColumnIndex("unbilledSince");
	        	illegalConsumerSurvey.setUnbilledSince(cursorIllegalList.getString(unbilledSinceColumnIdx));
	        	int latitudeColumnIdx = cursorIllegalList.getColumnIndex("latitude");
	        	illegalConsumerSurvey.setLatitude(cursorIllegalList.getString(latitudeColumnIdx));
	        	int longitudeColumnIdx = cursorIllegalList.getColumnIndex("longitude");
	        	illegalConsumerSurvey.setLongitude(cursorIllegalList.getString(longitudeColumnIdx));
	        	
	        	// The audit fields are read as stored. For updatedDate this can be "NO" when the
	        	// survey was saved without a date.
	        	int createdByColumnIdx = cursorIllegalList.getColumnIndex("createdBy");
	        	illegalConsumerSurvey.setCreatedBy(cursorIllegalList.getString(createdByColumnIdx));
	        	int updatedByColumnIdx = cursorIllegalList.getColumnIndex("updatedBy");
	        	illegalConsumerSurvey.setUpdatedBy(cursorIllegalList.getString(updatedByColumnIdx));
	        	int createdDateColumnIdx = cursorIllegalList.getColumnIndex("createdDate");
	        	illegalConsumerSurvey.setCreatedDate(cursorIllegalList.getString(createdDateColumnIdx));
			    int updatedDateColumnIdx = cursorIllegalList.getColumnIndex("updatedDate");
			    illegalConsumerSurvey.setUpdatedDate(cursorIllegalList.getString(updatedDateColumnIdx));
			    int surveyCompletedColumnIdx = cursorIllegalList.getColumnIndex("surveyCompleted");
		        illegalConsumerSurvey.setSurveyCompleted(cursorIllegalList.getString(surveyCompletedColumnIdx));
		        int uploadedColumnIdx = cursorIllegalList.getColumnIndex("uploaded");
		        illegalConsumerSurvey.setUploaded(cursorIllegalList.getString(uploadedColumnIdx));
		        int meterSerialNumberColumnIdx = cursorIllegalList.getColumnIndex("meterSerialNumber");
		        illegalConsumerSurvey.setMeterSerialNumber(cursorIllegalList.getString(meterSerialNumberColumnIdx));
		        int meterMakeCodeColumnIdx = cursorIllegalList.getColumnIndex("meterMakeCode");
		        illegalConsumerSurvey.setMeterMakeCode(cursorIllegalList.getString(meterMakeCodeColumnIdx));
		        int capacitorStatusColumnIdx = cursorIllegalList.getColumnIndex("capacitorStatus");
		        illegalConsumerSurvey.setCapacitorStatus(cursorIllegalList.getString(capacitorStatusColumnIdx));
		        int meterPhaseColumnIdx = cursorIllegalList.getColumnIndex("meterPhase");
		        illegalConsumerSurvey.setMeterPhase(cursorIllegalList.getString(meterPhaseColumnIdx));
		        int htDistanceInMetersColumnIdx = cursorIllegalList.getColumnIndex("htDistanceInMeters");
		        illegalConsumerSurvey.setHtDistanceInMeters(cursorIllegalList.getString(htDistanceInMetersColumnIdx));
			    
			    // Each row gets a new DTO instance, so the list entries share no state.
			    illegalList.add(illegalConsumerSurvey);
			}while(cursorIllegalList.moveToNext());
		}
		// Closing the cursor releases its database resources once the rows have been copied into
		// the list.
		if(cursorIllegalList != null){
			cursorIllegalList.close();
		}
		}catch(Exception e){
		}
		return illegalList;
			
	}
	
	/**
	 * A null where-clause deletes every row, and the number of rows removed is returned. An empty
	 * table gives 0, and any exception, such as a missing table, gives -1.
	 */
	public int deleteAllIllegalConsumerSurveyItem(SQLiteDatabase analysisDataBase){
		int deleteCount = -1;
		try {
			deleteCount = analysisDataBase.delete("ag_illegal_cons_survey_tbl", null, null);
		}catch(Exception e){
			deleteCount = -1;
		}
		return deleteCount;
	}
	
	
	/**
	 * Any version increase runs the same single ALTER statement, and an equal or lower version
	 * does nothing. On a table created by the current onCreate, the column already exists. SQLite
	 * then rejects the ALTER with a duplicate-column error, which is caught and logged, so the
	 * upgrade continues without failing.
	 */
	public void onUpgrade(SQLiteDatabase db, int liOldVersion, int liNewVersion) {
		   if (liOldVersion < liNewVersion) {
			   try {
			   Log.e("MAHALOCATION","AgSurveyIllegalCons -  onUpgrade()-->Upgrading Database");
			   // ADD COLUMN appends htDistanceInMeters after all existing columns and leaves it
			   // NULL in rows that already exist. The read method returns null, not "", for that
			   // field on those rows until they are saved again.
			   db.execSQL("ALTER TABLE ag_illegal_cons_survey_tbl ADD COLUMN " + "htDistanceInMeters"+ " TEXT");
			   Log.e("MAHALOCATION","AgSurveyIllegalCons -  onUpgrade()-->Database Upgraded");
		   }catch(Exception e) {
			   // Logging the error rather than throwing keeps one failed ALTER from aborting the
			   // caller's wider upgrade.
			   Log.e("MAHALOCATION","AgSurveyIllegalCons -  onUpgrade()-->",e);
		   }
		   }
	   }
}
