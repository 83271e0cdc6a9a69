/*
 * Keeps agricultural consumer survey records in a local SQLite table named ag_consumer_survey_tbl:
 * it creates the table, inserts, reads all rows or one row by consumer number, updates two status
 * columns, deletes, and adds late columns on upgrade. The class holds no connection of its own, so
 * every method takes the SQLiteDatabase from the caller, and the caller owns opening, closing and
 * any transaction. onCreate must run before the data methods, and onUpgrade needs the table to
 * exist already because it reads the table's columns. The save path and the two read paths map the
 * same column names to AGConsumerSurvey fields, so a new column has to be added in the create
 * statement, the insert, both readers and, for existing installs, onUpgrade.
 */
package com.eltevel.location.app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.eltevel.location.app.dto.agsurvey.AGConsumerSurvey;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state besides the constants, so one instance can serve any number of databases.
 * Each method works only on the SQLiteDatabase argument it is given.
 */
public class AgSurveySavedConsumerDbHandler {
	/**
	 * Used as both the log tag and the log message by the insert and read methods. onUpgrade logs
	 * under its own literal tag instead.
	 */
	private static final String TAG="AgSurveySaved - ";
	/**
	 * Every column is TEXT, so numbers, coordinates and YES/NO flags are all stored as strings.
	 * The table has no primary key or unique constraint, so saving the same consumer number twice
	 * creates two rows rather than replacing the first. IF NOT EXISTS lets onCreate run again on
	 * an existing database without error.
	 */
	private static final String CREATE_AG_SAVED_CONSUMER_TABLE_STATEMENT = "CREATE TABLE IF NOT EXISTS "+"ag_consumer_survey_tbl"+"("+
																			"consumerNumber"+" TEXT , "+
																			"consumerName"+" TEXT , "+
																			"consumerCategory"+" TEXT , "+
																			"consumerStatus"+" TEXT , "+
																			"actualConnectedLoad"+" TEXT , "+
																			"legalConnection"+" TEXT , "+
																			"illegalDistance"+" TEXT , "+
																			"usingElectricity"+" TEXT , "+
																			"meterSerialNumber"+" TEXT , "+
																			"meterMakeCode"+" TEXT , "+
																			"arrears"+" TEXT , "+
																			"principleArrears"+" TEXT , "+
																			"interest"+" TEXT , "+
																			"dpc"+" TEXT , "+
																			"meterPhoto"+" TEXT , "+
																			"bu"+" TEXT , "+
																			"subStation"+" TEXT , "+
																			"feeder"+" TEXT , "+
																			"village"+" TEXT , "+
																			"censusCode"+" TEXT , "+
																			"currentDtc"+" TEXT , "+
																			"newDtc"+" TEXT , "+
																			"latitude"+" TEXT , "+
																			"longitude"+" TEXT , "+
																			"createdBy"+" TEXT , "+
																			"updatedBy"+" TEXT , "+
																			"capacitorStatus"+" TEXT , "+
																			"consumerUserRelation"+" TEXT , "+
																			"sourceOfWater"+" TEXT , "+
																			"useOfConsumer"+" TEXT , "+
																			"reasonForNoUse"+" TEXT , "+
																			"latestMeterStatus"+" TEXT , "+
																			
																			"meterWorking"+" TEXT , "+
																			"correctReading"+" TEXT , "+
																			"meterRemoved"+" TEXT , "+
																			"agOrNonAg"+" TEXT , "+
																			"mvadPoleDistance"+" TEXT , "+
																			"mvadMtrDistance"+" TEXT , "+
																			"dtcLocationPole"+" TEXT , "+
																			"dtcCircuit"+" TEXT , "+
																			"mobileNumber"+" TEXT , "+
																			"aadharNumber"+" TEXT , "+
																			"currentReading"+" TEXT , "+
																			"meterPhase"+" TEXT , "+
																			"meterFound"+" TEXT , "+
																			"isMvad"+" TEXT , "+
																			"noOfPolesRequired"+" TEXT , "+
																			"distanceInMeters"+" TEXT , "+
																			"htDistanceInMeters"+" TEXT , "+
																			"surveryCompleted"+" TEXT , "+
																			"uploaded"+" TEXT )"  ;
																													
	/**
	 * Does no setup, because the table is created only when onCreate is called with a database.
	 */
	public AgSurveySavedConsumerDbHandler() {
		super();
	}
/********************OnCreate ***********************/
	public void onCreate(SQLiteDatabase database){
		// Because of IF NOT EXISTS this changes nothing when the table already exists, even if its
		// columns differ from the current statement.
		database.execSQL(CREATE_AG_SAVED_CONSUMER_TABLE_STATEMENT);
	}
/********************Add Item row in table ***********************/
	public long saveConsumerSurveyItem(SQLiteDatabase database,AGConsumerSurvey agConsumerSurvey){
		// Stays -1 unless insertOrThrow returns a row id. The catch block also returns -1, so
		// callers test for -1 to detect any failure.
		long resultId=-1;
		ContentValues values = new ContentValues();
		try{
			// A null getter value is stored as an empty string, so the saved row never holds NULL
			// in these columns. The readers therefore return "" for a field that was null when it
			// was saved.
			values.put("consumerNumber", agConsumerSurvey.getConsumerNumber()==null?"":(agConsumerSurvey.getConsumerNumber()));
			values.put("consumerName", agConsumerSurvey.getConsumerName()==null?"":agConsumerSurvey.getConsumerName());
			values.put("consumerCategory", agConsumerSurvey.getConsumerCategory()==null?"":agConsumerSurvey.getConsumerCategory());
			values.put("consumerStatus", agConsumerSurvey.getConsumerStatus()==null?"":agConsumerSurvey.getConsumerStatus());
			values.put("actualConnectedLoad", agConsumerSurvey.getActualConnectedLoad()==null?"":agConsumerSurvey.getActualConnectedLoad());
			values.put("legalConnection", agConsumerSurvey.getLegalConnection()==null?"":agConsumerSurvey.getLegalConnection());
			values.put("illegalDistance", agConsumerSurvey.getIllegalDistance()==null?"":agConsumerSurvey.getIllegalDistance());	
			values.put("usingElectricity", agConsumerSurvey.getUsingElectricity()==null?"":agConsumerSurvey.getUsingElectricity());
			values.put("meterSerialNumber", agConsumerSurvey.getMeterSerialNumber()==null?"":agConsumerSurvey.getMeterSerialNumber());
			values.put("meterMakeCode", agConsumerSurvey.getMeterMakeCode()==null?"":agConsumerSurvey.getMeterMakeCode());	
			values.put("arrears", agConsumerSurvey.getArrears()==null?"":agConsumerSurvey.getArrears());
			values.put("principleArrears", agConsumerSurvey.getPrincipleArrears()==null?"":agConsumerSurvey.getPrincipleArrears());
			values.put("interest", agConsumerSurvey.getInterest()==null?"":agConsumerSurvey.getInterest());
			values.put("dpc", agConsumerSurvey.getDpc()==null?"":agConsumerSurvey.getDpc());	
			values.put("meterPhoto", agConsumerSurvey.getMeterPhoto()==null?"":agConsumerSurvey.getMeterPhoto());
			values.put("bu", agConsumerSurvey.getBu()==null?"":agConsumerSurvey.getBu());
			values.put("subStation", agConsumerSurvey.getSubStation()==null?"":agConsumerSurvey.getSubStation());
			values.put("feeder", agConsumerSurvey.getFeeder()==null?"":(agConsumerSurvey.getFeeder()));
			values.put("village", agConsumerSurvey.getVillage()==null?"":(agConsumerSurvey.getVillage()));	
			values.put("censusCode", agConsumerSurvey.getCensusCode()==null?"":agConsumerSurvey.getCensusCode());		
			values.put("currentDtc", agConsumerSurvey.getCurrentDtc()==null?"":(agConsumerSurvey.getCurrentDtc()));
			values.put("newDtc", agConsumerSurvey.getNewDtc()==null?"":(agConsumerSurvey.getNewDtc()));	
			values.put("latitude", agConsumerSurvey.getLatitude() ==null?"":(agConsumerSurvey.getLatitude()));
			values.put("longitude", agConsumerSurvey.getLongitude() ==null?"":(agConsumerSurvey.getLongitude()));	
			values.put("createdBy", agConsumerSurvey.getCreatedBy()==null?"":(agConsumerSurvey.getCreatedBy()));
			values.put("updatedBy", agConsumerSurvey.getUpdatedBy()==null?"":(agConsumerSurvey.getUpdatedBy()));
			// These two status columns default to "NO" rather than "". updateConsumerSurveyItem
			// later overwrites only these two columns.
			values.put("surveryCompleted", agConsumerSurvey.getSurveryCompleted()==null?"NO":(agConsumerSurvey.getSurveryCompleted()));
			values.put("uploaded", agConsumerSurvey.getUploaded()==null?"NO":(agConsumerSurvey.getUploaded()));		
			values.put("capacitorStatus", agConsumerSurvey.getCapacitorStatus()==null?"":(agConsumerSurvey.getCapacitorStatus()));
			values.put("consumerUserRelation", agConsumerSurvey.getConsumerUserRelation()==null?"":(agConsumerSurvey.getConsumerUserRelation()));
			values.put("sourceOfWater", agConsumerSurvey.getSourceOfWater()==null?"":agConsumerSurvey.getSourceOfWater());					
			values.put("useOfConsumer", agConsumerSurvey.getUseOfConsumer()==null?"":agConsumerSurvey.getUseOfConsumer());					
			values.put("reasonForNoUse", agConsumerSurvey.getReasonForNoUse()==null?"":agConsumerSurvey.getReasonForNoUse());					
			values.put("latestMeterStatus", agConsumerSurvey.getLatestMeterStatus()==null?"":agConsumerSurvey.getLatestMeterStatus());
	
			// This run of fields defaults to "NO" when null, including fields that are not yes/no
			// flags, such as mobileNumber, aadharNumber and currentReading. A reader of these
			// fields can get back "NO" where no value was given.
			values.put("meterWorking", agConsumerSurvey.getMeterWorking()==null?"NO":agConsumerSurvey.getMeterWorking());							
			values.put("correctReading", agConsumerSurvey.getCorrectReading()==null?"NO":agConsumerSurvey.getCorrectReading());							
			values.put("meterRemoved", agConsumerSurvey.getMeterRemoved()==null?"NO":agConsumerSurvey.getMeterRemoved());							
			values.put("agOrNonAg", agConsumerSurvey.getAgOrNonAg()==null?"NO":agConsumerSurvey.getAgOrNonAg());							
			values.put("mvadPoleDistance", agConsumerSurvey.getMvadPoleDistance()==null?"NO":agConsumerSurvey.getMvadPoleDistance());							
			values.put("mvadMtrDistance", agConsumerSurvey.getMvadMtrDistance()==null?"NO":agConsumerSurvey.getMvadMtrDistance());							
			values.put("dtcLocationPole", agConsumerSurvey.getDtcLocationPole()==null?"NO":agConsumerSurvey.getDtcLocationPole());							
			values.put("dtcCircuit", agConsumerSurvey.getDtcCircuit()==null?"NO":agConsumerSurvey.getDtcCircuit());							
			values.put("mobileNumber", agConsumerSurvey.getMobileNumber()==null?"NO":agConsumerSurvey.getMobileNumber());							
			values.put("aadharNumber", agConsumerSurvey.getAadharNumber()==null?"NO":agConsumerSurvey.getAadharNumber());							
			values.put("currentReading", agConsumerSurvey.getCurrentReading()==null?"NO":agConsumerSurvey.getCurrentReading());							
			// meterPhase breaks the "NO" run and defaults to "", like the fields saved earlier in
			// this method.
			values.put("meterPhase", agConsumerSurvey.getMeterPhase()==null?"":agConsumerSurvey.getMeterPhase());	
			values.put("meterFound", agConsumerSurvey.getMeterFound()==null?"NO":agConsumerSurvey.getMeterFound());
			// The three columns added by onUpgrade default to "", so rows saved through this
			// method never hold NULL in them. Only rows that existed before the upgrade do. The
			// column distanceInMeters takes its value from getDistanceInMetreRequired.
			values.put("noOfPolesRequired", agConsumerSurvey.getNoOfPolesRequired()==null?"":agConsumerSurvey.getNoOfPolesRequired());
			values.put("distanceInMeters", agConsumerSurvey.getDistanceInMetreRequired()==null?"":agConsumerSurvey.getDistanceInMetreRequired());
			values.put("htDistanceInMeters", agConsumerSurvey.getHtDistanceInMeters()==null?"":agConsumerSurvey.getHtDistanceInMeters());
			// Normalizes isMvad to exactly "YES" or "NO". For example, " yes " trims to "yes" and
			// matches ignoring case, so "YES" is stored. A value of "Y", an empty string or null
			// stores "NO". TextUtils.isEmpty handles null, so trim is never called on a null
			// value.
			if(!TextUtils.isEmpty(agConsumerSurvey.getIsMvad()) && agConsumerSurvey.getIsMvad().trim().equalsIgnoreCase("YES"))
				values.put("isMvad", "YES");
			else 
				values.put("isMvad", "NO");
			
			// insertOrThrow throws on a failed insert instead of returning -1. The catch below
			// logs the exception and turns it into a -1 result.
			resultId = database.insertOrThrow("ag_consumer_survey_tbl", null, values);
			
		}catch(Exception ex){ Log.e(TAG,TAG,ex); return -1; }
		return resultId;		
	}
/********************Remove row ***********************/
	public int deleteConsumerSurveyItem(SQLiteDatabase database,String consumerNumber){
		// The result is the count that delete returns, 0 when no row matches, or -1 when an
		// exception is caught. Unlike the insert, the failure is not logged.
		int rows=-1;
	
		try{
			// Because the table has no unique key, every row with this consumer number is removed,
			// including duplicates from repeated saves.
			String where = "consumerNumber = ?" ;
		    String[] whereArgs = new String[] { consumerNumber };
			rows = database.delete("ag_consumer_survey_tbl", where, whereArgs);
		}catch(Exception ex){ return -1; }
		return rows;
	}
/********************Upgrade DB Version***********************/
	public void onUpgrade(SQLiteDatabase database,int oldVersion,int newVersion){
		// The same three column checks run on every version step upward. A downgrade or an equal
		// version does nothing.
		if(oldVersion<newVersion){
			Log.e("MAHALOCATION","AgSurveySaved -  onUpgrade()-->Upgrading Database");
			// Each ALTER runs only when the existing table lacks noOfPolesRequired,
			// distanceInMeters or htDistanceInMeters. A table made by the current create
			// statement already has them. Rows that exist when a column is added hold NULL in it,
			// so the readers can hand back null for these fields.
			if(!hasColumn(database,"noOfPolesRequired"))
				database.execSQL("ALTER TABLE ag_consumer_survey_tbl ADD COLUMN noOfPolesRequired TEXT");
			if(!hasColumn(database,"distanceInMeters"))
				database.execSQL("ALTER TABLE ag_consumer_survey_tbl ADD COLUMN distanceInMeters TEXT");
			if(!hasColumn(database,"htDistanceInMeters"))
				database.execSQL("ALTER TABLE ag_consumer_survey_tbl ADD COLUMN htDistanceInMeters TEXT");
			Log.e("MAHALOCATION","AgSurveySaved -  onUpgrade()-->Database Upgraded");
		}
	}
	/**
	 * Reads the table's column names from a query that returns no rows, so the cost does not
	 * depend on how many rows are stored. The table must exist, or rawQuery throws and the
	 * exception reaches onUpgrade's caller.
	 */
	private boolean hasColumn(SQLiteDatabase database,String column){
		// LIMIT 0 still gives the cursor the full column list of SELECT *, which is all
		// getColumnIndex needs here.
		Cursor c = database.rawQuery("SELECT * FROM ag_consumer_survey_tbl LIMIT 0", null);
		try{
			// getColumnIndex returns -1 for a name the cursor does not have. That is why -1 is the
			// sign that the ALTER is still needed.
			return c.getColumnIndex(column) != -1;
		}finally{
			// Closing in finally releases the cursor even when getColumnIndex throws.
			c.close();
		}
	}
/********************Read All ***********************/
	public List<AGConsumerSurvey> getConsumerSurveyItemList(SQLiteDatabase database){
		// The list is returned as it stands whatever happens. An empty table gives an empty list,
		// and an exception during reading gives the rows added before it, never null.
		List<AGConsumerSurvey> savesConsumerList = new ArrayList<AGConsumerSurvey>();
		Cursor cursor = null;
		try{
			// All columns and rows, with no WHERE or ORDER BY, so the list follows SQLite's scan
			// order and not the order of consumer numbers.
			cursor = database.query("ag_consumer_survey_tbl", null, null, null, null, null, null);
				// moveToFirst is false for an empty result, which skips the loop and leaves the
				// list empty.
				if(cursor!=null && cursor.moveToFirst()){
					do
					{
						// A new object is made for each row, so every list element is a separate
						// instance holding that row's values.
						AGConsumerSurvey agSurveySaveEntry = new AGConsumerSurvey();
						agSurveySaveEntry.setConsumerNumber(cursor.getString(cursor.getColumnIndex("consumerNumber")));
						agSurveySaveEntry.setConsumerName(cursor.getString(cursor.getColumnIndex("consumerName")));
						agSurveySaveEntry.setConsumerCategory(cursor.getString(cursor.getColumnIndex("consumerCategory")));
						agSurveySaveEntry.setConsumerStatus(cursor.getString(cursor.getColumnIndex("consumerStatus")));
						agSurveySaveEntry.setActualConnectedLoad(cursor.getString(cursor.getColumnIndex("actualConnectedLoad")));
						agSurveySaveEntry.setLegalConnection(cursor.getString(cursor.getColumnIndex("legalConnection")));
						agSurveySaveEntry.setIllegalDistance(cursor.getString(cursor.getColumnIndex("illegalDistance")));
						agSurveySaveEntry.setUsingElectricity(cursor.getString(cursor.getColumnIndex("usingElectricity")));
						agSurveySaveEntry.setMeterSerialNumber(cursor.getString(cursor.getColumnIndex("meterSerialNumber")));
						agSurveySaveEntry.setMeterMakeCode(cursor.getString(cursor.getColumnIndex("meterMakeCode")));
						agSurveySaveEntry.setArrears(cursor.getString(cursor.getColumnIndex("arrears")));
						agSurveySaveEntry.setPrincipleArrears(cursor.getString(cursor.getColumnIndex("principleArrears")));
						agSurveySaveEntry.setInterest(cursor.getString(cursor.getColumnIndex("interest")));
						agSurveySaveEntry.setDpc(cursor.getString(cursor.getColumnIndex("dpc")));
						agSurveySaveEntry.setMeterPhoto(cursor.getString(cursor.getColumnIndex("meterPhoto")));
						agSurveySaveEntry.setBu(cursor.getString(cursor.getColumnIndex("bu")));
						agSurveySaveEntry.setSubStation(cursor.getString(cursor.getColumnIndex("subStation")));
						agSurveySaveEntry.setFeeder(cursor.getString(cursor.getColumnIndex("feeder")));
						agSurveySaveEntry.setVillage(cursor.getString(cursor.getColumnIndex("village")));
						agSurveySaveEntry.setCensusCode(cursor.getString(cursor.getColumnIndex("censusCode")));
						agSurveySaveEntry.setCurrentDtc(cursor.getString(cursor.getColumnIndex("currentDtc")));
						agSurveySaveEntry.setNewDtc(cursor.getString(cursor.getColumnIndex("newDtc")));
						agSurveySaveEntry.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
						agSurveySaveEntry.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
						agSurveySaveEntry.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
						agSurveySaveEntry.setUpdatedBy(cursor.getString(cursor.getColumnIndex("updatedBy")));
						agSurveySaveEntry.setSurveryCompleted(cursor.getString(cursor.getColumnIndex("surveryCompleted")));
						agSurveySaveEntry.setUploaded(cursor.getString(cursor.getColumnIndex("uploaded")));
						
						
						agSurveySaveEntry.setCapacitorStatus(cursor.getString(cursor.getColumnIndex("capacitorStatus")));
						agSurveySaveEntry.setConsumerUserRelation(cursor.getString(cursor.getColumnIndex("consumerUserRelation")));
						agSurveySaveEntry.setSourceOfWater(cursor.getString(cursor.getColumnIndex("sourceOfWater")));
						agSurveySaveEntry.setUseOfConsumer(cursor.getString(cursor.getColumnIndex("useOfConsumer")));
						agSurveySaveEntry.setReasonForNoUse(cursor.getString(cursor.getColumnIndex("reasonForNoUse")));
						agSurveySaveEntry.setLatestMeterStatus(cursor.getString(cursor.getColumnIndex("latestMeterStatus")));
														
						agSurveySaveEntry.setMeterWorking(cursor.getString(cursor.getColumnIndex("meterWorking")));
						agSurveySaveEntry.setCorrectReading(cursor.getString(cursor.getColumnIndex("correctReading")));
						agSurveySaveEntry.setMeterRemoved(cursor.getString(cursor.getColumnIndex("meterRemoved")));
						agSurveySaveEntry.setAgOrNonAg(cursor.getString(cursor.getColumnIndex("agOrNonAg")));
						agSurveySaveEntry.setMvadPoleDistance(cursor.getString(cursor.getColumnIndex("mvadPoleDistance")));
						agSurveySaveEntry.setMvadMtrDistance(cursor.getString(cursor.getColumnIndex("mvadMtrDistance")));
						agSurveySaveEntry.setDtcLocationPole(cursor.getString(cursor.getColumnIndex("dtcLocationPole")));
						agSurveySaveEntry.setDtcCircuit(cursor.getString(cursor.getColumnIndex("dtcCircuit")));
						agSurveySaveEntry.setMobileNumber(cursor.getString(cursor.getColumnIndex("mobileNumber")));
						agSurveySaveEntry.setAadharNumber(cursor.getString(cursor.getColumnIndex("aadharNumber")));
						agSurveySaveEntry.setCurrentReading(cursor.getString(cursor.getColumnIndex("currentReading")));
						agSurveySaveEntry.setMeterPhase(cursor.getString(cursor.getColumnIndex("meterPhase")));
						agSurveySaveEntry.setMeterFound(cursor.getString(cursor.getColumnIndex("meterFound")));	
						// isMvad comes back as stored, which is "YES" or "NO" for rows written by
						// saveConsumerSurveyItem.
						agSurveySaveEntry.setIsMvad(cursor.getString(cursor.getColumnIndex("isMvad")));
						agSurveySaveEntry.setNoOfPolesRequired(cursor.getString(cursor.getColumnIndex("noOfPolesRequired")));
						agSurveySaveEntry.setDistanceInMetreRequired(cursor.getString(cursor.getColumnIndex("distanceInMeters")));
						agSurveySaveEntry.setHtDistanceInMeters(cursor.getString(cursor.getColumnIndex("htDistanceInMeters")));
						// Rows that existed before the upgrade added these three columns return
						// null for them rather than "".
						savesConsumerList.add(agSurveySaveEntry);
					}while(cursor.moveToNext());
					// The cursor is closed here and again in finally. Closing a cursor that is
					// already closed has no further effect.
					cursor.close();
				}
			
		}catch(Exception ex){ Log.e(TAG,TAG,ex); }
		finally{if(cursor!=null){cursor.close();cursor=null;}}
		// Each element is a full copy of one row, so later changes to these objects do not reach
		// the table until they are written back.
		return savesConsumerList;
	}
/********************Read One (first matching row) ***********************/
	public AGConsumerSurvey getConsumerSurveyItemList(SQLiteDatabase database,String consumernumber){
		List<AGConsumerSurvey> savesConsumerList = new ArrayList<AGConsumerSurvey>();
		Cursor cursor = null;
		AGConsumerSurvey agSurveySaveEntry = null;
		try{
			String where = "consumerNumber = ?" ;
		    String[] whereArgs = new String[] { consumernumber };
			// The consumer number is passed as a bind argument, so quotes or other characters in
			// it are matched literally and not read as SQL.
			cursor = database.query("ag_consumer_survey_tbl", null, where, whereArgs, null, null, null);
			// Only the first row is read even when several match. agSurveySaveEntry stays null
			// when moveToFirst is false.
			if(cursor!=null && cursor.moveToFirst()){
				agSurveySaveEntry = new AGConsumerSurvey();
				agSurveySaveEntry.setConsumerNumber(cursor.getString(cursor.getColumnIndex("consumerNumber")));
				agSurveySaveEntry.setConsumerName(cursor.getString(cursor.getColumnIndex("consumerName")));
				agSurveySaveEntry.setConsumerCategory(cursor.getString(cursor.getColumnIndex("consumerCategory")));
				agSurveySaveEntry.setConsumerStatus(cursor.getString(cursor.getColumnIndex("consumerStatus")));
				agSurveySaveEntry.setActualConnectedLoad(cursor.getString(cursor.getColumnIndex("actualConnectedLoad")));
				agSurveySaveEntry.setLegalConnection(cursor.getString(cursor.getColumnIndex("legalConnection")));
				agSurveySaveEntry.setIllegalDistance(cursor.getString(cursor.getColumnIndex("illegalDistance")));
				agSurveySaveEntry.setUsingElectricity(cursor.getString(cursor.getColumnIndex("usingElectricity")));
				agSurveySaveEntry.setMeterSerialNumber(cursor.getString(cursor.getColumnIndex("meterSerialNumber")));
				agSurveySaveEntry.setMeterMakeCode(cursor.getString(cursor.getColumnIndex("meterMakeCode")));
				agSurveySaveEntry.setArrears(cursor.getString(cursor.getColumnIndex("arrears")));
				agSurveySaveEntry.setPrincipleArrears(cursor.getString(cursor.getColumnIndex("principleArrears")));
				agSurveySaveEntry.setInterest(cursor.getString(cursor.getColumnIndex("interest")));
				agSurveySaveEntry.setDpc(cursor.getString(cursor.getColumnIndex("dpc")));
				agSurveySaveEntry.setMeterPhoto(cursor.getString(cursor.getColumnIndex("meterPhoto")));
				agSurveySaveEntry.setBu(cursor.getString(cursor.getColumnIndex("bu")));
				agSurveySaveEntry.setSubStation(cursor.getString(cursor.getColumnIndex("subStation")));
				agSurveySaveEntry.setFeeder(cursor.getString(cursor.getColumnIndex("feeder")));
				agSurveySaveEntry.setVillage(cursor.getString(cursor.getColumnIndex("village")));
				agSurveySaveEntry.setCensusCode(cursor.getString(cursor.getColumnIndex("censusCode")));
				agSurveySaveEntry.setCurrentDtc(cursor.getString(cursor.getColumnIndex("currentDtc")));
				agSurveySaveEntry.setNewDtc(cursor.getString(cursor.getColumnIndex("newDtc")));
				agSurveySaveEntry.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
				agSurveySaveEntry.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
				agSurveySaveEntry.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
				agSurveySaveEntry.setUpdatedBy(cursor.getString(cursor.getColumnIndex("updatedBy")));
				agSurveySaveEntry.setSurveryCompleted(cursor.getString(cursor.getColumnIndex("surveryCompleted")));
				agSurveySaveEntry.setUploaded(cursor.getString(cursor.getColumnIndex("uploaded")));
				
				
				agSurveySaveEntry.setCapacitorStatus(cursor.getString(cursor.getColumnIndex("capacitorStatus")));
				agSurveySaveEntry.setConsumerUserRelation(cursor.getString(cursor.getColumnIndex("consumerUserRelation")));
				agSurveySaveEntry.setSourceOfWater(cursor.getString(cursor.getColumnIndex("sourceOfWater")));
				agSurveySaveEntry.setUseOfConsumer(cursor.getString(cursor.getColumnIndex("useOfConsumer")));
				agSurveySaveEntry.setReasonForNoUse(cursor.getString(cursor.getColumnIndex("reasonForNoUse")));
				agSurveySaveEntry.setLatestMeterStatus(cursor.getString(cursor.getColumnIndex("latestMeterStatus")));
												
				agSurveySaveEntry.setMeterWorking(cursor.getString(cursor.getColumnIndex("meterWorking")));
				agSurveySaveEntry.setCorrectReading(cursor.getString(cursor.getColumnIndex("correctReading")));
				agSurveySaveEntry.setMeterRemoved(cursor.getString(cursor.getColumnIndex("meterRemoved")));
				agSurveySaveEntry.setAgOrNonAg(cursor.getString(cursor.getColumnIndex("agOrNonAg")));
				agSurveySaveEntry.setMvadPoleDistance(cursor.getString(cursor.getColumnIndex("mvadPoleDistance")));
				agSurveySaveEntry.setMvadMtrDistance(cursor.getString(cursor.getColumnIndex("mvadMtrDistance")));
				agSurveySaveEntry.setDtcLocationPole(cursor.getString(cursor.getColumnIndex("dtcLocationPole")));
				agSurveySaveEntry.setDtcCircuit(cursor.getString(cursor.getColumnIndex("dtcCircuit")));
				agSurveySaveEntry.setMobileNumber(cursor.getString(cursor.getColumnIndex("mobileNumber")));
				agSurveySaveEntry.setAadharNumber(cursor.getString(cursor.getColumnIndex("aadharNumber")));
				agSurveySaveEntry.setCurrentReading(cursor.getString(cursor.getColumnIndex("currentReading")));
				agSurveySaveEntry.setMeterPhase(cursor.getString(cursor.getColumnIndex("meterPhase")));
				agSurveySaveEntry.setMeterFound(cursor.getString(cursor.getColumnIndex("meterFound")));	
				agSurveySaveEntry.setIsMvad(cursor.getString(cursor.getColumnIndex("isMvad")));
				agSurveySaveEntry.setNoOfPolesRequired(cursor.getString(cursor.getColumnIndex("noOfPolesRequired")));
				agSurveySaveEntry.setDistanceInMetreRequired(cursor.getString(cursor.getColumnIndex("distanceInMeters")));
				agSurveySaveEntry.setHtDistanceInMeters(cursor.getString(cursor.getColumnIndex("htDistanceInMeters")));
			}
			
		}catch(Exception ex){ Log.e(TAG,TAG,ex); }
		finally{if(cursor!=null){cursor.close();cursor=null;}}
		// A null result means either no match or a caught exception, because both paths leave
		// agSurveySaveEntry null.
		return agSurveySaveEntry;
	}
/********************update Item row in table ***********************/
	public int updateConsumerSurveyItem(SQLiteDatabase database,AGConsumerSurvey agConsumerSurvey){
		// Holds the number of updated rows from database.update, or -1 when an exception is
		// caught. The empty catch means a failure here leaves no log entry.
		int resultIndex=-1;
		try{
			ContentValues values = new ContentValues();
			// Unlike the insert, the update trims these two values before storing them, so " YES "
			// is saved as "YES". A null value becomes "NO", so passing null resets the stored
			// flag.
			values.put("surveryCompleted", agConsumerSurvey.getSurveryCompleted()==null?"NO":(agConsumerSurvey.getSurveryCompleted().trim()));
			values.put("uploaded", agConsumerSurvey.getUploaded()==null?"NO":(agConsumerSurvey.getUploaded().trim()));
			// Matches on both consumer number and bu, so a row saved with the same consumer number
			// but a different bu is left unchanged.
			String where = "consumerNumber = ?" +" AND "
										+"bu = ?" ;
	        // If either getConsumerNumber or getBu returns null, trim throws, the catch swallows
	        // it and the method returns -1 without touching the table. The where values are
	        // trimmed, but saved values are not, so a row saved with surrounding spaces in
	        // consumerNumber or bu will not match.
	        String[] whereArgs = new String[] { agConsumerSurvey.getConsumerNumber().trim(),agConsumerSurvey.getBu().trim() };

			// Only surveryCompleted and uploaded change. Every duplicate row that matches both
			// keys is updated, and 0 is returned when none match.
			resultIndex = database.update("ag_consumer_survey_tbl", values, where, whereArgs);
		}catch(Exception ex){}
		// A caller can tell "no matching row" (0) from "exception" (-1), but it cannot tell which
		// exception occurred.
		return resultIndex;		
	}
	
/********************Remove All ***********************/
	public int deleteAllConsumerSurveyItem(SQLiteDatabase database){
		// Stays -1 only when delete throws, which is also what the catch returns.
		int rows=-1;
	
		try{
			// A null where clause removes every row in the table but keeps the table and its
			// columns, so later saves need no onCreate call.
			rows = database.delete("ag_consumer_survey_tbl", null, null);
		}catch(Exception ex){ return -1; }
		// The value is whatever delete reports for a delete without a where clause, or -1 from the
		// catch path.
		return rows;
	}
	
}
