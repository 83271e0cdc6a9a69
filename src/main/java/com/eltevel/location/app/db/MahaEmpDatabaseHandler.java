/*
 * Keeps the app's local SQLite database "my_database" at schema version 4 and is the single entry
 * point for reading and writing it. The location-history and offline-request tables are created
 * and accessed here directly. The project, consumer, survey, DTC and feeder-DTC tables are each
 * handled by a static delegate object that receives the SQLiteDatabase obtained from this helper.
 * Callers get the shared instance through getInstance. Each data method first opens the database
 * through getWritableDatabase or getReadableDatabase, which makes SQLiteOpenHelper run onCreate on
 * a fresh install or onUpgrade when an older stored version is found, before any delegate runs.
 */
package com.eltevel.location.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.eltevel.location.app.dto.AGPPConsumerDto;
import com.eltevel.location.app.dto.AgSurveyIllegalConsumerSurvey;
import com.eltevel.location.app.dto.FeederDtcMaster;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.dto.LocationOfflineItem;
import com.eltevel.location.app.dto.SAPProjectDto;
import com.eltevel.location.app.dto.agsurvey.AGConsumerSurvey;
import com.eltevel.location.app.dto.agsurvey.AGCosnumerSurveyItem;
import com.eltevel.location.app.dto.agsurvey.DTCSurvey;

import java.util.ArrayList;
import java.util.List;

public class MahaEmpDatabaseHandler extends SQLiteOpenHelper {

	/**
	 * Lazily created shared instance; once set, it keeps the Context from the first getInstance
	 * call, and later calls return it unchanged.
	 */
	private static MahaEmpDatabaseHandler dbHandler;
	private static final String TAG = "MahaEmpDatabaseHandler - ";

	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade with the stored old version on the next
	 * open, so each change here needs a matching branch in onUpgrade.
	 */
	private static final int DATABASE_VERSION = 4;
	/**
	 * Used twice: right after the history table is created in onCreate, and in onUpgrade for
	 * databases older than version 4. Because the CREATE statement leaves out asset_code, both
	 * paths end with the same columns. Running it on a table that already has the column makes
	 * SQLite throw a duplicate-column error.
	 */
	private static final String ADD_HIST_ASSET_CODE = "ALTER TABLE tbl_hist_location ADD COLUMN asset_code TEXT";
	/**
	 * The delegates are created once when the class loads and are shared by every instance.
	 * onCreate, onUpgrade and the data methods each pass them the database to act on.
	 */
	private static SAPProjectDBHandler sapProjectHandler = new SAPProjectDBHandler();
	private static AGPPDbHandler agPpDbHandler = new AGPPDbHandler();
	private static AgSurveyConsumersDbHandler agSurveyConsumersDbHandler = new AgSurveyConsumersDbHandler();
	private static AgSurveyDtcDbHandler agSurveyDtcDbHandler = new AgSurveyDtcDbHandler();
	private static AgSurveySavedConsumerDbHandler agSurveySavedConsumerDbHandler = new AgSurveySavedConsumerDbHandler();
	private static AgSurveyIllegalConsumerDbHandler agSurveyIllegalConsumerDbHandler = new AgSurveyIllegalConsumerDbHandler();
	private static FeederDtcMasterDbHandler feederDtcMasterDbHandler = new FeederDtcMasterDbHandler();
	
	/**
	 * The name, factory and version arguments are not used: the file name is always "my_database",
	 * no cursor factory is set and the version is always DATABASE_VERSION.
	 */
	public MahaEmpDatabaseHandler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, "my_database", null, DATABASE_VERSION);
	}

	/**
	 * Returns one shared helper, so every caller works against the same SQLiteOpenHelper and its
	 * cached connection. Example: a first call with an Activity context creates the helper; a
	 * second call with a different context returns that same object.
	 */
	public static MahaEmpDatabaseHandler getInstance(Context context) {

		if (dbHandler == null) {

			dbHandler = new MahaEmpDatabaseHandler(context, "my_database", null, DATABASE_VERSION);
		}

		return dbHandler;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {

		// id is plain TEXT with no key or unique constraint, so saving the same id twice stores
		// two rows.
		String table_hist_location = "CREATE TABLE IF NOT EXISTS tbl_hist_location ( " + "id TEXT , "
				+ "asset_name TEXT , " + "pole_no TEXT , " + "latitude TEXT, " + "longitude TEXT, "
				+ "pole_height TEXT, " + "history_date TEXT, " + "pole_type TEXT " + ")";
		db.execSQL(table_hist_location);
		// Must follow the CREATE above; it adds the asset_code column that saveLocationHistoryItem
		// writes and getLocationList reads.
		db.execSQL(ADD_HIST_ASSET_CODE);

		// Rows here get an auto-increment integer id, which deleteOfflineLocation later matches
		// against a string argument.
		String table_hist_off_location = "CREATE TABLE IF NOT EXISTS tbl_off_location("
				+ "id INTEGER PRIMARY KEY AUTOINCREMENT, " + "input_type TEXT , " + "url TEXT , "
				+ "input TEXT, " + "result TEXT, " + "image BLOB, " + "response TEXT " + ")";
		db.execSQL(table_hist_off_location);

		// Each delegate creates its own tables inside this same onCreate call, so a fresh install
		// gets all tables at once.
		if(sapProjectHandler != null) {
			sapProjectHandler.onCreate(db);
		}

		if(agPpDbHandler != null) {
			agPpDbHandler.onCreate(db);
		}

		if(agSurveyConsumersDbHandler != null) {
			agSurveyConsumersDbHandler.onCreate(db);
		}

		if(agSurveyDtcDbHandler != null) {
			agSurveyDtcDbHandler.onCreate(db);
		}

		if(agSurveySavedConsumerDbHandler != null) {
			agSurveySavedConsumerDbHandler.onCreate(db);
		}
		
		if(agSurveyIllegalConsumerDbHandler != null) {
			agSurveyIllegalConsumerDbHandler.onCreate(db);
		}
		
		if(feederDtcMasterDbHandler != null) {
			feederDtcMasterDbHandler.onCreate(db);
		}
	}
	
	/**
	 * Inserts one history row, including asset_code. Returns the new row id, or -1 if SQLite
	 * rejects the insert, since insert reports failure that way rather than throwing.
	 */
	public long saveLocationHistoryItem(LocationHistoryItem locationHistoryItem) {
		
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		
		values.put("id", locationHistoryItem.getId());
		values.put("asset_name", locationHistoryItem.getAssetName());
		values.put("asset_code", locationHistoryItem.getAssetCode());
		values.put("pole_no", locationHistoryItem.getPoleNo());
		values.put("latitude", locationHistoryItem.getLatitude());
		values.put("longitude", locationHistoryItem.getLongitude());
		values.put("pole_height", locationHistoryItem.getPoleHeight());
		values.put("pole_type", locationHistoryItem.getPoleType());
		values.put("history_date", locationHistoryItem.getHistoryDate());

		return db.insert("tbl_hist_location", null, values);
	}
	
	/**
	 * Reads every history row and maps each column by name into a LocationHistoryItem. Any
	 * exception is caught and dropped, so the caller gets the rows read so far or an empty list,
	 * never null.
	 */
	public List<LocationHistoryItem> getLocationList() {
		
		SQLiteDatabase db = this.getWritableDatabase();
		List<LocationHistoryItem>  list = new ArrayList<LocationHistoryItem>();
		try{
		Cursor cursor = db.query("tbl_hist_location", null, null, null, null,
								null, null);

		// moveToFirst is false for an empty table, so the do-while body runs only when at least
		// one row exists.
		if (cursor != null && cursor.moveToFirst()) {

			do {
				LocationHistoryItem item = new LocationHistoryItem();
				item.setId(cursor.getString(cursor.getColumnIndex("id")));
				item.setAssetName(cursor.getString(cursor.getColumnIndex("asset_name")));
				item.setAssetCode(cursor.getString(cursor.getColumnIndex("asset_code")));
				item.setPoleNo(cursor.getString(cursor.getColumnIndex("pole_no")));
				item.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
				item.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
				item.setPoleType(cursor.getString(cursor.getColumnIndex("pole_type")));
				item.setPoleHeight(cursor.getString(cursor.getColumnIndex("pole_height")));
				item.setHistoryDate(cursor.getString(cursor.getColumnIndex("history_date")));

				list.add(item);
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		} catch(Exception e){
		}
		return list;
	}
	
	/**
	 * Queues one request in tbl_off_location. id is left out so SQLite assigns it; returns the new
	 * row id, or -1 on failure.
	 */
	public long saveOfflineLocation(LocationOfflineItem locationHistoryItem) {
		
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		
		values.put("input_type", locationHistoryItem.getInputType());
		values.put("url", locationHistoryItem.getUrl());
		values.put("input", locationHistoryItem.getInput());
		values.put("result", locationHistoryItem.getResult());
		values.put("response", locationHistoryItem.getRespone());
		values.put("image", locationHistoryItem.getImage());

		return db.insert("tbl_off_location", null, values);

	}
	
	/**
	 * Deletes the row whose id equals the item's id. Returns the number of rows removed: 0 if none
	 * matched or if any exception occurred.
	 */
	public long deleteOfflineLocation(LocationOfflineItem locationHistoryItem) {

		long count = 0;
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			count = db.delete("tbl_off_location", "id=?", new String[] { locationHistoryItem.getId() });
		} catch (Exception e) {

		}
		return count;
	}
	
	/**
	 * Same pattern as getLocationList: maps each queued row into a LocationOfflineItem, swallows
	 * exceptions and always returns a non-null list.
	 */
	public List<LocationOfflineItem> getOfflineLocationList() {
		
		SQLiteDatabase db = this.getWritableDatabase();
		List<LocationOfflineItem>  list = new ArrayList<LocationOfflineItem>();
		try {
			Cursor cursor = db.query("tbl_off_location", null, null, null, null, null, null);

			if (cursor != null && cursor.moveToFirst()) {
	
				do {
					LocationOfflineItem item = new LocationOfflineItem();
					item.setId(cursor.getString(cursor.getColumnIndex("id")));
					item.setInputType(cursor.getString(cursor.getColumnIndex("input_type")));
					item.setUrl(cursor.getString(cursor.getColumnIndex("url")));
					item.setInput(cursor.getString(cursor.getColumnIndex("input")));
					item.setResult(cursor.getString(cursor.getColumnIndex("result")));
					item.setRespone(cursor.getString(cursor.getColumnIndex("response")));
					item.setImage(cursor.getString(cursor.getColumnIndex("image")));
	
					list.add(item);
				} while (cursor.moveToNext());
			}
			if (cursor != null) {
				cursor.close();
			}
		}
		catch(Exception ex) {

		}
		
		return list;
	}

	/**
	 * Passes the writable database to the project delegate; any exception is caught and ignored,
	 * so the caller gets no signal of failure.
	 */
	public void saveProject(SAPProjectDto item) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			if(sapProjectHandler != null) {
				sapProjectHandler.saveProject(db, item);
			}
		} catch(Exception ex){
			
		}
		
	}

	/**
	 * Starts from an empty list, so a thrown exception leaves an empty list. Otherwise it returns
	 * whatever the delegate returns.
	 */
	public List<SAPProjectDto> getSavedProjectList() {
		List<SAPProjectDto> la = new ArrayList<SAPProjectDto>();
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			if(sapProjectHandler != null) {
				la = sapProjectHandler.getSavedProjectList(db);
			}
		} catch(Exception ex) {
			
		}

		return la;
	}

	public void updateProject(SAPProjectDto item) {

		try {
			SQLiteDatabase db = this.getWritableDatabase();
			if(sapProjectHandler != null) {
				sapProjectHandler.updateProject(db, item);
			}
		} catch(Exception ex){
		}

	}

	/**
	 * Exceptions are printed to the stack trace, not rethrown.
	 */
	public void deleteProject() {

		try {
			SQLiteDatabase db = this.getWritableDatabase();
			if(sapProjectHandler != null) {
				sapProjectHandler.deleteProject(db);
			}
		} catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Returns -1 in every case; the delegate's result is not passed back to the caller.
	 */
	public long saveAGPPConsumer(AGPPConsumerDto agppConsumer) {

		SQLiteDatabase db = this.getWritableDatabase();
		try{
		if(agPpDbHandler != null) {
			agPpDbHandler.saveAGPPConsumer(db, agppConsumer);
		}
		} catch(Exception ex){
		} finally {
			if(db!= null)
				db.isOpen();
		}
		return -1;
	}

	/**
	 * Returns the delegate's value when the call completes, and -1 if the delegate field is null
	 * or the call throws.
	 */
	public int updateAgPpConsumerDetails(AGPPConsumerDto agppConsumer) {
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			if(agPpDbHandler != null) {
				return agPpDbHandler.updateAgPpConsumerDetails(db, agppConsumer);
			}
		} catch(Exception ex){
		} finally {
			if(db!= null)
				db.isOpen();
		}
		return -1;
	}

	/**
	 * An exception leaves la as the empty list created above.
	 */
	public List<AGPPConsumerDto> getSavedAgPpList(String billingUnit) {
		List<AGPPConsumerDto> la = new ArrayList<AGPPConsumerDto>();
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			if(agPpDbHandler != null) {
				la = agPpDbHandler.getSavedAgPpList(db, billingUnit);
			}
		} catch(Exception ex){

		} finally {
			if(db!= null)
				db.isOpen();
		}

		return la;
	}

	/**
	 * Returns -1 whatever happens. Exceptions from opening the database or from the delete are
	 * printed and not rethrown.
	 */
	public int deleteAgPpConsumer(String consumerNumber) {
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			if(agPpDbHandler != null) {
				if(db!=null) {
					agPpDbHandler.deleteAgPpConsumer(db, consumerNumber);
				}
			}
		} catch(Exception ex){
			ex.printStackTrace();
		} finally {
			if(db != null)
				db.isOpen();
		}

		return -1;
	}

	/**
	 * Removes the delegate's consumers for billingUnit and, like deleteAgPpConsumer, always
	 * returns -1.
	 */
	public int deleteAgPpAllConsumers(String billingUnit) {
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			if(agPpDbHandler != null) {
				if(db !=null) {
					agPpDbHandler.deleteAgPpAllConsumers(db, billingUnit);
				}
			}
		} catch(Exception ex){
			ex.printStackTrace();
		} finally {
			if(db != null) {
				db.isOpen();
			}
		}
		return -1;
	}

	/**
	 * retId stays -1 unless the delegate returns, so -1 covers both a null check failing and a
	 * swallowed exception.
	 */
	public long saveAgPpSurveyConsumer(AGCosnumerSurveyItem agConsumer) {
		long retId = -1;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            if(agSurveyConsumersDbHandler != null) {
                if(db != null) {
                    retId = agSurveyConsumersDbHandler.saveAgPpSurveyConsumer(db, agConsumer);
                }
            }
        } catch(Exception ex){
        }
		return retId;
	}

	/**
	 * Writes the whole list through one delegate call; what the returned number means is up to the
	 * delegate.
	 */
	public long saveAgConsumerSurveyItemList(List<AGCosnumerSurveyItem> agConsumerList) {
		long retId = -1;
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			if(agSurveyConsumersDbHandler != null) {
				if(db != null) {
					retId = agSurveyConsumersDbHandler.saveAgConsumerSurveyItemList(db, agConsumerList);
				}
			}
		} catch(Exception ex){
		}
		return retId;
	}

	/**
	 * The delegate's int result is returned widened to long, and -1 if an exception is thrown.
	 */
	public long updateAgPpSurveyConsumerDetails(AGCosnumerSurveyItem agppConsumer) {
		int count = -1;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            if(agSurveyConsumersDbHandler != null) {
                if(db != null) {
                    count = agSurveyConsumersDbHandler.updateAgPpSurveyConsumerDetails(db, agppConsumer);
                }
            }
        } catch(Exception ex){
        }
		return count;
	}

	/**
	 * Unlike the other readers, this opens the database through getReadableDatabase. Returns null,
	 * not an empty list, if an exception is thrown.
	 */
	public List<AGCosnumerSurveyItem> getConsumerSurveyMasterList(String billing_unit) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            if(agSurveyConsumersDbHandler != null) {
                if(db != null) {
                    return agSurveyConsumersDbHandler.getConsumerSurveyMasterList(db, billing_unit);
                }
            }
        } catch(Exception ex){
        }
		return null;
	}

	/**
	 * Returns null if an exception is thrown or a null check fails; otherwise it returns the
	 * delegate's result as is.
	 */
	public AGCosnumerSurveyItem getSavedAgPpSurveyConsumer(String consumerNumber) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            if(agSurveyConsumersDbHandler != null) {
                if(db != null) {
                    return agSurveyConsumersDbHandler.getSavedAgPpSurveyConsumer(db, consumerNumber);
                }
            }
        } catch(Exception ex){
        }
		return null;
	}

	/**
	 * From here on the wrappers have no try block, so exceptions from opening the database or from
	 * the delegate reach the caller. The -1 fallback is reached only when the delegate field or
	 * the database is null.
	 */
	public int deleteAgPpSurveyConsumer(String consumerNumber) {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveyConsumersDbHandler != null) {
			if(db != null) {
				return agSurveyConsumersDbHandler.deleteAgPpSurveyConsumer(db, consumerNumber);
			}
		}
		return -1;
	}

	public int deleteAgPpSurveyAllConsumers(String billingUnit) {

        SQLiteDatabase db = this.getWritableDatabase();
        if(agSurveyConsumersDbHandler != null) {
            if(db != null) {
                return agSurveyConsumersDbHandler.deleteAgPpSurveyAllConsumers(db, billingUnit);
            }
        }
		return -1;
	}

	/**
	 * Returns the delegate's id; -1 comes from this wrapper only when a null check fails.
	 */
	public long saveDtcSurveyItem(DTCSurvey dtcItem) {

        SQLiteDatabase db = this.getWritableDatabase();
        if(agSurveyDtcDbHandler != null) {
            if(db != null) {
                return agSurveyDtcDbHandler.saveDtcSurveyItem(db, dtcItem);
            }
        }
		return -1;
	}

	public int updateDtcSurveyItem(DTCSurvey dtcItem) {

        SQLiteDatabase db = this.getWritableDatabase();
        if(agSurveyDtcDbHandler != null) {
            if(db != null) {
                return agSurveyDtcDbHandler.updateDtcSurveyItem(db, dtcItem);
            }
        }
		return -1;
	}

	public DTCSurvey getDtcSurveyItem(String dtc_code) {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveyDtcDbHandler != null) {
			if(db != null) {
				return agSurveyDtcDbHandler.getDtcSurveyItem(db, dtc_code);
			}
		}
		return null;
	}

	/**
	 * Returns the delegate's list unchanged; this wrapper adds only a null fallback.
	 */
	public List<DTCSurvey> getDtcSurveyItemList(String billingUnit) {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveyDtcDbHandler != null) {
			if(db != null) {
				return agSurveyDtcDbHandler.getDtcSurveyItemList(db, billingUnit);
			}
		}
		return null;
	}

	public int deleteDtcSurveyItem(String dtc_code) {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveyDtcDbHandler != null) {
			if(db != null) {
				return agSurveyDtcDbHandler.deleteDtcSurveyItem(db, dtc_code);
			}
		}
		return -1;
	}

	/**
	 * Takes no billing unit, unlike getDtcSurveyItemList; the delegate receives only the database.
	 */
	public int deleteAllDtcSurveyItem() {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveyDtcDbHandler != null) {
			if(db != null) {
				return agSurveyDtcDbHandler.deleteAllDtcSurveyItem(db);
			}
		}
		return -1;
	}

	/**
	 * The saved-consumer wrappers follow one shape: open one writable database, make one delegate
	 * call, and return -1 or null only when a null check fails.
	 */
	public long saveConsumerSurveyItem(AGConsumerSurvey consumerSurvey) {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveySavedConsumerDbHandler != null) {
			if(db != null) {
				return agSurveySavedConsumerDbHandler.saveConsumerSurveyItem(db, consumerSurvey);
			}
		}
		return -1;
	}

	public int updateConsumerSurveyItem(AGConsumerSurvey consumerSurvey) {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveySavedConsumerDbHandler != null) {
			if(db != null) {
				return agSurveySavedConsumerDbHandler.updateConsumerSurveyItem(db, consumerSurvey);
			}
		}
		return -1;
	}

	public List<AGConsumerSurvey> getConsumerSurveyItemList() {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveySavedConsumerDbHandler != null) {
			if(db != null) {
				return agSurveySavedConsumerDbHandler.getConsumerSurveyItemList(db);
			}
		}
		return null;
	}

	/**
	 * Overload of the list method that takes a consumer number and returns a single
	 * AGConsumerSurvey rather than a list.
	 */
	public AGConsumerSurvey getConsumerSurveyItemList(String consumer_number) {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveySavedConsumerDbHandler != null) {
			if(db != null) {
				return agSurveySavedConsumerDbHandler.getConsumerSurveyItemList(db, consumer_number);
			}
		}
		return null;
	}

	public int deleteConsumerSurveyItem(String consumer_number) {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveySavedConsumerDbHandler != null) {
			if(db != null) {
				return agSurveySavedConsumerDbHandler.deleteConsumerSurveyItem(db, consumer_number);
			}
		}
		return -1;
	}

	public int deleteAllConsumerSurveyItem() {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveySavedConsumerDbHandler != null) {
			if(db != null) {
				return agSurveySavedConsumerDbHandler.deleteAllConsumerSurveyItem(db);
			}
		}
		return -1;
	}
	
	/**
	 * Illegal-consumer surveys go to their own delegate, whose tables onUpgrade migrates for
	 * databases older than version 3.
	 */
	public long saveIllegalConsumerSurveyItem(AgSurveyIllegalConsumerSurvey consumerSurvey) {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveyIllegalConsumerDbHandler != null) {
			if(db != null) {
				return agSurveyIllegalConsumerDbHandler.saveIllegalConsumerSurveyItem(db, consumerSurvey);
			}
		}
		return -1;
	}

	public int updateIllegalConsumerSurveyItem(AgSurveyIllegalConsumerSurvey consumerSurvey) {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveyIllegalConsumerDbHandler != null) {
			if(db != null) {
				return agSurveyIllegalConsumerDbHandler.updateIllegalConsumerSurveyItem(db, consumerSurvey);
			}
		}
		return -1;
	}

	public List<AgSurveyIllegalConsumerSurvey> getIllegalConsumerSurveyItemList() {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveyIllegalConsumerDbHandler != null) {
			if(db != null) {
				return agSurveyIllegalConsumerDbHandler.getIllegalConsumerSurveyItemList(db);
			}
		}
		return null;
	}

	public int deleteAllIllegalConsumerSurveyItem() {

		SQLiteDatabase db = this.getWritableDatabase();
		if(agSurveyIllegalConsumerDbHandler != null) {
			if(db != null) {
				return agSurveyIllegalConsumerDbHandler.deleteAllIllegalConsumerSurveyItem(db);
			}
		}
		return -1;
	}
	
	/**
	 * Single-item form; the list overload below hands the whole list to the delegate in one call.
	 */
	public long saveFeederDtcMaster(FeederDtcMaster item) {
		SQLiteDatabase db = this.getWritableDatabase();
		if(feederDtcMasterDbHandler!= null) {
			if(db != null) {
				return feederDtcMasterDbHandler.saveFeederDtcMaster(db, item);
			}
		}
		return -1;
	}
	
	public long saveFeederDtcMaster(List<FeederDtcMaster> itemList) {
		
		SQLiteDatabase db = this.getWritableDatabase();
		if(feederDtcMasterDbHandler!= null) {
			if(db != null) {
				return feederDtcMasterDbHandler.saveFeederDtcMaster(db, itemList);
			}
		}
		return -1;
	}
	
	public List<FeederDtcMaster> getFeederDtcMaster() {
		
		SQLiteDatabase db = this.getWritableDatabase();
		if(feederDtcMasterDbHandler!= null) {
			if(db != null) {
				return feederDtcMasterDbHandler.getFeederDtcMaster(db);
			}
		}
		return null;
	}
	
	/**
	 * The lookup key is the pair of billing unit and DTC code, both passed straight to the
	 * delegate.
	 */
	public FeederDtcMaster getFeederDtcMasterItem(String billingUnit, String dtcCode) {
		SQLiteDatabase db = this.getWritableDatabase();
		if(feederDtcMasterDbHandler != null) {
			if(db != null) {
				return feederDtcMasterDbHandler.getFeederDtcMasterItem(db, billingUnit, dtcCode);
			}
		}
		return null;
	}
	
	/**
	 * Takes no filter; returns the delegate's result, or -1 when a null check fails.
	 */
	public int deleteFeederDtcMasterData() {
		SQLiteDatabase db = this.getWritableDatabase();
		if(feederDtcMasterDbHandler != null) {
			if(db != null) {
				return feederDtcMasterDbHandler.deleteFeederDtcMasterData(db);
			}
		}
		return -1;
	}

	/**
	 * Steps are cumulative: a version 2 database runs both branches, while a version 3 database
	 * runs only the asset_code step. Example: oldVersion 2 and newVersion 4 call both delegates'
	 * onUpgrade with (2, 4), then add asset_code.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Version 3 migrates the illegal-consumer and saved-consumer tables; version 4 adds the
		// history's asset code.
		if(oldVersion < 3) {
			// Delegates get the unchanged oldVersion and newVersion values.
			if (agSurveyIllegalConsumerDbHandler != null) {
				agSurveyIllegalConsumerDbHandler.onUpgrade(db, oldVersion, newVersion);
			}

			if (agSurveySavedConsumerDbHandler != null) {
				agSurveySavedConsumerDbHandler.onUpgrade(db, oldVersion, newVersion);
			}
		}
		// A separate if rather than else-if, so databases below version 3 also get the column.
		if (oldVersion < 4) {
			db.execSQL(ADD_HIST_ASSET_CODE);
		}

	}
}
