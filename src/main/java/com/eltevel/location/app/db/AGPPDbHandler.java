/*
 * Stores AGPPConsumerDto records in one SQLite table, ag_pp_tbl, whose columns are all TEXT and
 * named by the KEY_ constants. Every method takes its SQLiteDatabase from the caller and keeps no
 * state of its own, so onCreate must have run on that database before any save, update, query or
 * delete. saveAGPPConsumer inserts a record whole, and updateAgPpConsumerDetails later rewrites
 * its survey and coordinate fields. getSavedAgPpList lists a record only while both of its HT
 * coordinates are empty. onUpgrade adds four columns to tables that were created without them.
 */
package com.eltevel.location.app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.eltevel.location.app.dto.AGPPConsumerDto;

import java.util.ArrayList;
import java.util.List;

public class AGPPDbHandler 
{
	private static final String TAG = "AGPPDbHandler - ";
	private static final String KEY_CONSUMER_NUMBER = "consumerNumber";
	private static final String KEY_CONSUMER_NAME = "consumerName";
	private static final String KEY_CONSUMER_ADDRESS = "address";
	private static final String KEY_BILLING_UNIT = "billingUnit";
	private static final String KEY_RECEIPT_NUMBER = "receiptNumber";
	private static final String KEY_RECEIPT_DATE = "receiptDate";
	private static final String KEY_RECEIPT_AMOUNT = "receiptAmount";
	private static final String KEY_APPLICATION_DATE = "applicationDate";
	private static final String KEY_APPLICATION_NUMBER = "applicationNumber";
	private static final String KEY_SECTION_CODE = "sectionCode";
	private static final String KEY_SECTION_NAME = "sectionName";
	private static final String KEY_MOBILE_NUMBER = "mobileNumber";
	private static final String KEY_AUGMENTATION_FLAG = "augmentationFlag";
	private static final String KEY_LATITUDE = "latitude";
	private static final String KEY_LONGITUDE = "longitude";
	private static final String KEY_USER_NAME = "userName";
	/**
	 * These column names are public so other code can refer to them; the remaining keys stay
	 * private to this handler.
	 */
	public static final String KEY_ADHAR_NUMBER = "aadharNumber";
	public static final String KEY_LOAD_DEMAND_HP = "loadDemandHP";
	public static final String KEY_CONNECTION_REQUIRED = "connectionRequired";
	public static final String KEY_INFRA_REQUIRED = "infraRequired";
	public static final String KEY_FOUND_CONNECTED = "foundConnected";
	public static final String KEY_FOUND_CONSUMER_NUMBER = "foundConsumerNumber";
	public static final String KEY_HT_LATITUDE = "htLatitude";
	public static final String KEY_HT_LONGITUDE = "htLongitude";
	public static final String KEY_CONSUMER_PHOTO = "consumerPhoto";
	public static final String KEY_SOURCE_OF_WATER = "sourceOfWater";
	public static final String KEY_TOBE_RELEASED_WITH = "tobeReleasedWith";
	private static final String KEY_UPDATE_DATE = "updatedDate";
	
	/**
	 * There is no primary key or unique constraint, so saving the same consumer number twice gives
	 * two rows, and the update and deletes then act on every matching row. Column order here does
	 * not matter to the other methods, which address columns by name.
	 */
	private static final String CREATE_AG_PP_TABLE_STATEMENT = "CREATE TABLE IF NOT EXISTS ag_pp_tbl("
			+ KEY_CONSUMER_NUMBER
			+ " TEXT , "
			+ KEY_CONSUMER_NAME
			+ " TEXT , "
			+ KEY_CONSUMER_ADDRESS
			+ " TEXT , "
			+ KEY_BILLING_UNIT
			+ " TEXT , "
			+ KEY_RECEIPT_NUMBER
			+ " TEXT , "
			+ KEY_RECEIPT_DATE
			+ " TEXT , "
			+ KEY_RECEIPT_AMOUNT
			+ " TEXT , "
			+ KEY_APPLICATION_DATE
			+ " TEXT , "
			+ KEY_APPLICATION_NUMBER
			+ " TEXT , "
			+ KEY_SECTION_CODE
			+ " TEXT , "
			+ KEY_SECTION_NAME
			+ " TEXT , "
			+ KEY_MOBILE_NUMBER
			+ " TEXT , "
			+ KEY_AUGMENTATION_FLAG
			+ " TEXT , "
			+ KEY_LATITUDE
			+ " TEXT , "
			+ KEY_LONGITUDE
			+ " TEXT , "
			+ KEY_USER_NAME
			+ " TEXT , "
			+ KEY_ADHAR_NUMBER
			+ " TEXT , "
			
			+ KEY_LOAD_DEMAND_HP
			+ " TEXT , "
			+ KEY_CONNECTION_REQUIRED
			+ " TEXT , "
			+ KEY_INFRA_REQUIRED
			+ " TEXT , "
			+ KEY_FOUND_CONNECTED
			+ " TEXT , "
			+ KEY_FOUND_CONSUMER_NUMBER
			+ " TEXT , "
			+ KEY_HT_LATITUDE
			+ " TEXT , "
			+ KEY_HT_LONGITUDE
			+ " TEXT , "
			+ KEY_CONSUMER_PHOTO
			+ " TEXT , "
			+ KEY_TOBE_RELEASED_WITH
			+ " TEXT , "
			+ KEY_SOURCE_OF_WATER
			+ " TEXT , "

			+ KEY_UPDATE_DATE
			+ " TEXT )";

	/**
	 * Uses IF NOT EXISTS, so running it on a database that already has the table leaves the table
	 * and its rows as they were.
	 */
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_AG_PP_TABLE_STATEMENT);
	}
	
	/**
	 * Copies every DTO field into its column, nulls included, and inserts a new row. insertOrThrow
	 * raises an SQLException on failure instead of returning -1, so the caller gets either the new
	 * row id or an exception.
	 */
	public long saveAGPPConsumer(final SQLiteDatabase db, final AGPPConsumerDto dto){
		
		ContentValues cv = new ContentValues();
		cv.put(KEY_CONSUMER_NUMBER, dto.getConsumerNumber());
		cv.put(KEY_CONSUMER_NAME, dto.getConsumerName());
		cv.put(KEY_CONSUMER_ADDRESS, dto.getAddress());
		cv.put(KEY_BILLING_UNIT, dto.getBillingUnit());
		cv.put(KEY_RECEIPT_NUMBER, dto.getReceiptNumber());
		cv.put(KEY_RECEIPT_DATE, dto.getReceiptDate());
		cv.put(KEY_RECEIPT_AMOUNT, dto.getReceiptAmount());
		cv.put(KEY_APPLICATION_DATE, dto.getApplicationDate());
		cv.put(KEY_APPLICATION_NUMBER, dto.getApplicationNumber());
		cv.put(KEY_SECTION_CODE, dto.getSectionCode());
		cv.put(KEY_SECTION_NAME, dto.getSectionName());
		cv.put(KEY_MOBILE_NUMBER, dto.getMobileNumber());
		cv.put(KEY_AUGMENTATION_FLAG, dto.getAugmentationFlag());
		cv.put(KEY_LATITUDE, dto.getLatitude());
		cv.put(KEY_LONGITUDE, dto.getLongitude());
		cv.put(KEY_USER_NAME, dto.getUserName());
		cv.put(KEY_ADHAR_NUMBER, dto.getAadharNumber());
		cv.put(KEY_LOAD_DEMAND_HP, dto.getLoadDemandHP());
		cv.put(KEY_CONNECTION_REQUIRED, dto.getConnectionRequired());
		cv.put(KEY_INFRA_REQUIRED, dto.getInfraRequired());
		cv.put(KEY_FOUND_CONNECTED, dto.getFoundConnected());
		cv.put(KEY_FOUND_CONSUMER_NUMBER, dto.getFoundConsumerNumber());
		cv.put(KEY_HT_LATITUDE, dto.getHtLatitude());
		cv.put(KEY_HT_LONGITUDE, dto.getHtLongitude());

		cv.put(KEY_UPDATE_DATE, dto.getUpdatedDate());
		cv.put(KEY_CONSUMER_PHOTO, dto.getConsumerPhoto());

		cv.put(KEY_TOBE_RELEASED_WITH, dto.getTobeReleasedWith());
		cv.put(KEY_SOURCE_OF_WATER, dto.getSourceOfWater());
		
		return db.insertOrThrow("ag_pp_tbl", null, cv);
	}

	/**
	 * Rewrites only the Aadhaar, mobile, photo, supply, HT and location fields of rows that match
	 * both the DTO's consumer number and its billing unit. Name, address, receipt and application
	 * fields keep their saved values. Returns the number of rows changed, or 0 both when nothing
	 * matches and when any exception is thrown, because the catch is empty.
	 */
	public int updateAgPpConsumerDetails(final SQLiteDatabase db, final AGPPConsumerDto dto) {
		int rows = 0;
		try {
			final ContentValues values = new ContentValues();
			// For these ten fields a null DTO value is written as an empty string, not as SQL
			// NULL.
			values.put(KEY_ADHAR_NUMBER, "" + (dto.getAadharNumber() == null ? "" : dto.getAadharNumber()));
			values.put(KEY_MOBILE_NUMBER, "" + (dto.getMobileNumber() == null ? "" : dto.getMobileNumber()));
			values.put(KEY_CONSUMER_PHOTO, "" + (dto.getConsumerPhoto() == null ? "" : dto.getConsumerPhoto()));
			values.put(KEY_TOBE_RELEASED_WITH, "" + (dto.getTobeReleasedWith() == null ? "" : dto.getTobeReleasedWith()));
			values.put(KEY_SOURCE_OF_WATER, "" + (dto.getSourceOfWater() == null ? "" : dto.getSourceOfWater()));

			values.put(KEY_LOAD_DEMAND_HP, "" + (dto.getLoadDemandHP() == null ? "" : dto.getLoadDemandHP()));
			values.put(KEY_CONNECTION_REQUIRED, "" + (dto.getConnectionRequired() == null ? "" : dto.getConnectionRequired()));
			values.put(KEY_INFRA_REQUIRED, "" + (dto.getInfraRequired() == null ? "" : dto.getInfraRequired()));
			values.put(KEY_FOUND_CONNECTED, "" + (dto.getFoundConnected() == null ? "" : dto.getFoundConnected()));
			values.put(KEY_FOUND_CONSUMER_NUMBER, "" + (dto.getFoundConsumerNumber() == null ? "" : dto.getFoundConsumerNumber()));
			// Once either HT value is saved as non-empty text, getSavedAgPpList no longer lists
			// this consumer.
			values.put(KEY_HT_LATITUDE, "" + dto.getHtLatitude());
			values.put(KEY_HT_LONGITUDE, "" + dto.getHtLongitude());
			values.put(KEY_LATITUDE, "" + dto.getLatitude());
			values.put(KEY_LONGITUDE, "" + dto.getLongitude());
			// The match needs the consumer number and the billing unit together, so a row with the
			// same consumer number under another unit is left unchanged.
			rows = db.update("ag_pp_tbl", values, KEY_CONSUMER_NUMBER + " = ? AND " + KEY_BILLING_UNIT + " = ?", new String[]{dto.getConsumerNumber(), dto.getBillingUnit() });
		
		} catch (Exception exception) { }
		return rows;
	}
	
	/**
	 * Reads every column of each row into a new DTO and keeps only rows whose HT latitude and HT
	 * longitude are both null or empty. Never returns null: an empty table or no matches gives an
	 * empty list, and an exception returns whatever DTOs were added before it.
	 */
	public List<AGPPConsumerDto> getSavedAgPpList(final SQLiteDatabase db, final String billingUnit){
		final List<AGPPConsumerDto> list = new ArrayList<AGPPConsumerDto>();
		try {
			final Cursor cursor;
			// A null or empty billing unit reads the whole table instead of filtering, so passing
			// "" lists consumers of every unit.
			if(TextUtils.isEmpty(billingUnit)){
				cursor = db.query(false, "ag_pp_tbl", null, null, null, null, null, null, null);
			} else {
				cursor = db.query(false, "ag_pp_tbl", null, KEY_BILLING_UNIT+" = ?", new String[]{billingUnit}, null, null, null, null);
			}
			// moveToFirst is false for an empty result, so the loop body runs only when at least
			// one row exists.
			if(cursor!=null && cursor.moveToFirst()){
				do {
					final AGPPConsumerDto dto = new AGPPConsumerDto();
					dto.setConsumerNumber(cursor.getString(cursor.getColumnIndex(KEY_CONSUMER_NUMBER)));
					dto.setConsumerName(cursor.getString(cursor.getColumnIndex(KEY_CONSUMER_NAME)));
					dto.setAddress(cursor.getString(cursor.getColumnIndex(KEY_CONSUMER_ADDRESS)));
					dto.setBillingUnit(cursor.getString(cursor.getColumnIndex(KEY_BILLING_UNIT)));
					dto.setReceiptNumber(cursor.getString(cursor.getColumnIndex(KEY_RECEIPT_NUMBER)));
					dto.setReceiptDate(cursor.getString(cursor.getColumnIndex(KEY_RECEIPT_DATE)));
					dto.setReceiptAmount(cursor.getString(cursor.getColumnIndex(KEY_RECEIPT_AMOUNT)));
					dto.setApplicationNumber(cursor.getString(cursor.getColumnIndex(KEY_APPLICATION_NUMBER)));
					dto.setApplicationDate(cursor.getString(cursor.getColumnIndex(KEY_APPLICATION_DATE)));
					dto.setSectionCode(cursor.getString(cursor.getColumnIndex(KEY_SECTION_CODE)));
					dto.setSectionName(cursor.getString(cursor.getColumnIndex(KEY_SECTION_NAME)));
					dto.setMobileNumber(cursor.getString(cursor.getColumnIndex(KEY_MOBILE_NUMBER)));
					dto.setAugmentationFlag(cursor.getString(cursor.getColumnIndex(KEY_AUGMENTATION_FLAG)));
					dto.setLatitude(cursor.getString(cursor.getColumnIndex(KEY_LATITUDE)));
					dto.setLongitude(cursor.getString(cursor.getColumnIndex(KEY_LONGITUDE)));
					dto.setUserName(cursor.getString(cursor.getColumnIndex(KEY_USER_NAME)));
					dto.setAadharNumber(cursor.getString(cursor.getColumnIndex(KEY_ADHAR_NUMBER)));
					dto.setLoadDemandHP(cursor.getString(cursor.getColumnIndex(KEY_LOAD_DEMAND_HP)));
					dto.setConnectionRequired(cursor.getString(cursor.getColumnIndex(KEY_CONNECTION_REQUIRED)));
					dto.setInfraRequired(cursor.getString(cursor.getColumnIndex(KEY_INFRA_REQUIRED)));
					dto.setFoundConnected(cursor.getString(cursor.getColumnIndex(KEY_FOUND_CONNECTED)));
					dto.setFoundConsumerNumber(cursor.getString(cursor.getColumnIndex(KEY_FOUND_CONSUMER_NUMBER)));
					dto.setHtLatitude(cursor.getString(cursor.getColumnIndex(KEY_HT_LATITUDE)));
					dto.setHtLongitude(cursor.getString(cursor.getColumnIndex(KEY_HT_LONGITUDE)));
					dto.setUpdatedDate(cursor.getString(cursor.getColumnIndex(KEY_UPDATE_DATE)));
					dto.setTobeReleasedWith(cursor.getString(cursor.getColumnIndex(KEY_TOBE_RELEASED_WITH)));
					dto.setConsumerPhoto(cursor.getString(cursor.getColumnIndex(KEY_CONSUMER_PHOTO)));
					dto.setSourceOfWater(cursor.getString(cursor.getColumnIndex(KEY_SOURCE_OF_WATER)));

					// only consumers without an HT location are listed
					if(TextUtils.isEmpty(dto.getHtLatitude()) && TextUtils.isEmpty(dto.getHtLongitude())){
						// Reached only when both HT values are empty. For example, a row with HT
						// latitude "19.07" and an empty HT longitude fails the test and is left
						// out.
						list.add(dto);	
					}
					
				} while(cursor.moveToNext());
				// Closes the cursor on the path where rows were read; the check below closes it
				// when the result was empty.
				cursor.close();
				return list;
			}
			if(cursor!=null){
				cursor.close();
			}
		} catch(final Exception exception){
			
		}
		return list;
	}
	
	/**
	 * Deletes every row with this consumer number whatever its billing unit, so copies saved under
	 * several units are all removed. Returns the number of rows removed, or -1 if the delete
	 * throws.
	 */
	public int deleteAgPpConsumer(final SQLiteDatabase db, final String consumerNumber){
		try{
			return db.delete("ag_pp_tbl", KEY_CONSUMER_NUMBER + "=?", new String[] {consumerNumber});
		} catch (final Exception exception) {
			return -1;
		}
	}
	
	/**
	 * A null or empty billing unit removes every row in the table; otherwise only that unit's rows
	 * are removed. Returns the delete count, or -1 on an exception.
	 */
	public int deleteAgPpAllConsumers(final SQLiteDatabase db, final String billingUnit) {
		try{
			if(TextUtils.isEmpty(billingUnit)){
				return db.delete("ag_pp_tbl", null, null);
			} else {
				return db.delete("ag_pp_tbl", KEY_BILLING_UNIT + "=?", new String[] {billingUnit});
			}
		} catch (final Exception exception) {
			return -1;
		}
	}

	/**
	 * Runs all four ALTER statements whenever the version rises, whatever the old version was, so
	 * an upgrade from 2 to 3 and one from 5 to 6 do the same work.
	 */
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		if(oldVersion < newVersion) {
			// Each ALTER has its own try, so a column that already exists fails alone and the
			// remaining columns are still added. A table built by the current CREATE statement
			// already has all four columns.
			try {
				sqLiteDatabase.execSQL("ALTER TABLE ag_pp_tbl ADD COLUMN " + KEY_HT_LONGITUDE + " TEXT");
			}catch (Exception e){
				Log.e("MAHALOCATION", TAG + " " + KEY_HT_LONGITUDE + " column already exists");
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE ag_pp_tbl ADD COLUMN " + KEY_TOBE_RELEASED_WITH + " TEXT");
			}catch (Exception e){
				Log.e("MAHALOCATION", TAG + " " + KEY_TOBE_RELEASED_WITH + " column already exists");
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE ag_pp_tbl ADD COLUMN " + KEY_CONSUMER_PHOTO + " TEXT");
			}catch (Exception e){
				Log.e("MAHALOCATION", TAG + " " + KEY_CONSUMER_PHOTO + " column already exists");
			}
			try {
				sqLiteDatabase.execSQL("ALTER TABLE ag_pp_tbl ADD COLUMN " + KEY_SOURCE_OF_WATER + " TEXT");
			}catch (Exception e){
				Log.e("MAHALOCATION", TAG + " " + KEY_SOURCE_OF_WATER + " column already exists");
			}
		}
	}
	
}
