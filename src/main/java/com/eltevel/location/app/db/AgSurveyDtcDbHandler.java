/*
 * Keeps DTC survey records in one SQLite table, "ag_dtc_survey_tbl", whose 34 columns all hold
 * text. Every method takes the open SQLiteDatabase from the caller, and the class keeps no
 * database state of its own. onCreate has to run before the other methods so that the table
 * exists. saveDtcSurveyItem writes every column. updateDtcSurveyItem rewrites only the code and
 * the two status columns of rows matched by code and bu, and the two readers map every column back
 * into DTCSurvey objects. Errors are caught inside each method: writers and deletes return -1, the
 * single reader returns null and the list reader returns an empty list.
 */
package com.eltevel.location.app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.eltevel.location.app.dto.agsurvey.DTCSurvey;

import java.util.ArrayList;
import java.util.List;

/**
 * Its only fields are two static constants, so one instance can serve any database the caller
 * passes in.
 */
public class AgSurveyDtcDbHandler {

    /**
     * Prefix for the log message in saveDtcSurveyItem, which logs under the fixed tag
     * "MAHALOCATION" rather than under this value.
     */
    private static final String TAG = "AgSurveyDtcDbHandler - ";

    /**
     * IF NOT EXISTS makes repeated calls do nothing once the table exists. Until this runs, the
     * other methods fail on the missing table, and they report that only through -1, null or an
     * empty list.
     */
    public void onCreate(SQLiteDatabase db){

        // The statement constant is declared at the end of the class, but static initialisation
        // finishes before any instance method runs, so it is already set here.
        db.execSQL(CREATE_AG_DTC_TABLE_SURVEY_STATEMENT);

    }

    /**
     * Returns the new row ID from insertOrThrow, or -1 when any exception occurs, including a null
     * dtcSurveyItem. The table has no unique key, so saving the same dtcCode twice creates two
     * rows.
     */
    public long saveDtcSurveyItem(SQLiteDatabase surveyDtcDatabase, DTCSurvey dtcSurveyItem){

        // Stays -1 unless the insert finishes, which gives callers a single failure value for
        // every kind of error.
        long res = -1;

        ContentValues values = new ContentValues();

        try {
            // Each text field follows the same rule: null becomes "" and anything else is trimmed.
            // For example, "  D12 " is stored as "D12", which is the form the update's WHERE
            // clause later matches against.
            values.put("dtcCode",(dtcSurveyItem.getDtcCode() == null ? "" : dtcSurveyItem.getDtcCode().trim()));
            values.put("dtcName",(dtcSurveyItem.getDtcName() == null?"":dtcSurveyItem.getDtcName().trim()));
            values.put("newDtc",(dtcSurveyItem.getNewDtc() == null?"":dtcSurveyItem.getNewDtc().trim()));
            values.put("capacityInKVA",(dtcSurveyItem.getCapacityInKVA() == null?"":dtcSurveyItem.getCapacityInKVA().trim()));
            values.put("poleNumberFromStn",(dtcSurveyItem.getPoleNumberFromStn() == null?"":dtcSurveyItem.getPoleNumberFromStn().trim()));
            values.put("nodeNumber",(dtcSurveyItem.getNodeNumber() == null?"":dtcSurveyItem.getNodeNumber().trim()));
            values.put("noOfPoleFromNode",(dtcSurveyItem.getNoOfPoleFromNode() == null?"":dtcSurveyItem.getNoOfPoleFromNode().trim()));
            values.put("nodePhoto",(dtcSurveyItem.getNodePhoto() == null?"":dtcSurveyItem.getNodePhoto().trim()));
            values.put("meterInstalled",(dtcSurveyItem.getMeterInstalled() == null?"":dtcSurveyItem.getMeterInstalled().trim()));
            values.put("makeCode",(dtcSurveyItem.getMakeCode() == null?"":dtcSurveyItem.getMakeCode().trim()));
            values.put("serialNumber",(dtcSurveyItem.getSerialNumber() == null?"":dtcSurveyItem.getSerialNumber().trim()));
            values.put("meterCtRatio",(dtcSurveyItem.getMeterCtRatio() == null?"":dtcSurveyItem.getMeterCtRatio().trim()));
            values.put("connCtRatio",(dtcSurveyItem.getConnCtRatio() == null?"":dtcSurveyItem.getConnCtRatio().trim()));
            values.put("meterPtRatio",(dtcSurveyItem.getMeterPtRatio() == null?"":dtcSurveyItem.getMeterPtRatio().trim()));
            values.put("connPtRatio",(dtcSurveyItem.getConnPtRatio() == null?"":dtcSurveyItem.getConnPtRatio().trim()));
            values.put("meterWorking",(dtcSurveyItem.getMeterWorking() == null?"":dtcSurveyItem.getMeterWorking().trim()));
            values.put("currentReading",(dtcSurveyItem.getCurrentReading() == null?"":dtcSurveyItem.getCurrentReading().trim()));
            values.put("dtcType",(dtcSurveyItem.getDtcType() == null?"":dtcSurveyItem.getDtcType().trim()));
            values.put("dtcPhoto",(dtcSurveyItem.getDtcPhoto() == null?"":dtcSurveyItem.getDtcPhoto().trim()));
            values.put("latitude",(dtcSurveyItem.getLatitude() == null?"":dtcSurveyItem.getLatitude().trim()));
            values.put("longitude",(dtcSurveyItem.getLongitude() == null?"":dtcSurveyItem.getLongitude().trim()));
            values.put("region",(dtcSurveyItem.getRegion() == null?"":dtcSurveyItem.getRegion().trim()));
            values.put("zone",(dtcSurveyItem.getZone() == null?"":dtcSurveyItem.getZone().trim()));
            values.put("circle",(dtcSurveyItem.getCircle() == null?"":dtcSurveyItem.getCircle().trim()));
            values.put("division",(dtcSurveyItem.getDivision() == null?"":dtcSurveyItem.getDivision().trim()));
            values.put("bu",(dtcSurveyItem.getBu() == null?"":dtcSurveyItem.getBu().trim()));
            values.put("subStation",(dtcSurveyItem.getSubStation() == null?"":dtcSurveyItem.getSubStation().trim()));
            values.put("feeder",(dtcSurveyItem.getFeeder() == null?"":dtcSurveyItem.getFeeder().trim()));
            values.put("village",(dtcSurveyItem.getVillage() == null?"":dtcSurveyItem.getVillage().trim()));

            // The audit fields follow the same null-to-empty and trim rule as the survey fields
            // above.
            values.put("createdBy",(dtcSurveyItem.getCreatedBy() == null?"":dtcSurveyItem.getCreatedBy().trim()));
            values.put("updatedBy",(dtcSurveyItem.getUpdatedBy() == null?"":dtcSurveyItem.getUpdatedBy().trim()));
            // surveyCompleted and uploaded default to "NO" rather than "" when null. A non-null
            // value is only trimmed and never checked, so " yes" is stored as "yes".
            values.put("surveyCompleted",(dtcSurveyItem.getSurveyCompleted()== null?"NO":dtcSurveyItem.getSurveyCompleted().trim()));
            // TextUtils.isEmpty treats null and "" alike, and both store "". A value of "  " is
            // not empty, so it is trimmed and also ends up as "".
            values.put("dtcCapacityChanged",(TextUtils.isEmpty(dtcSurveyItem.getDtcCapacityChanged())? "" : dtcSurveyItem.getDtcCapacityChanged().trim()));
            values.put("uploaded",(dtcSurveyItem.getUploaded() == null?"NO":dtcSurveyItem.getUploaded().trim()));

            // insertOrThrow throws on a failed insert instead of quietly returning -1. The catch
            // below turns that exception back into -1 and logs it.
            res = surveyDtcDatabase.insertOrThrow("ag_dtc_survey_tbl", null, values);
        }
        catch (Exception ex){
            Log.e("MAHALOCATION", TAG + " Exception  SAP_AG_DTC_SURVEY_TABLE = ", ex);
        }

        return res;
    }
    /**
     * Changes only dtcCode, surveyCompleted and uploaded in rows where both dtcCode and bu match.
     * Returns the number of rows changed: 0 when nothing matches, more than 1 when duplicates
     * exist, and -1 on any exception, which is not logged.
     */
    public int updateDtcSurveyItem(SQLiteDatabase surveyDtcDatabase, DTCSurvey dtcSurveyItem){

        int res = -1;
        String selection;
        String selectionArgs[];

        ContentValues values = new ContentValues();

        try {
            // The code written here is the same trimmed code used in the WHERE clause, so matched
            // rows keep their code.
            values.put("dtcCode",(dtcSurveyItem.getDtcCode() == null ? "" : dtcSurveyItem.getDtcCode().trim()));
            // Uses the same "NO" defaults as saveDtcSurveyItem, so passing null for either status
            // resets that column to "NO".
            values.put("surveyCompleted",(dtcSurveyItem.getSurveyCompleted()== null?"NO":dtcSurveyItem.getSurveyCompleted().trim()));
            values.put("uploaded",(dtcSurveyItem.getUploaded() == null?"NO":dtcSurveyItem.getUploaded().trim()));

            selection = "dtcCode = ?" + " AND " + "bu = ?";
            // Both arguments are trimmed to match the trimmed values that saveDtcSurveyItem
            // stored, so a code of " D12" still finds "D12". If getDtcCode or getBu returns null,
            // trim throws, the catch swallows it and the method returns -1.
            selectionArgs = new String[]{dtcSurveyItem.getDtcCode().trim(),dtcSurveyItem.getBu().trim()};

            res = surveyDtcDatabase.update("ag_dtc_survey_tbl", values, selection, selectionArgs);
        }
        catch (Exception ex){

        }

        return res;
    }

    /**
     * Returns the first row whose dtcCode equals the argument exactly, or null when no row matches
     * or an exception occurs. The argument is not trimmed, so " D12" does not find a stored "D12".
     * There is no orderBy, so when codes repeat SQLite decides which row comes first.
     */
    public DTCSurvey getDtcSurveyItem(SQLiteDatabase surveyDtcDatabase, String dtcCode){

        DTCSurvey dtcSurveyItem = null;

        // A null projection returns all columns. That matters because every value below is looked
        // up by column name, and getColumnIndex gives -1 for a column that is not in the result.
        String [] projection = null; //select * from table

        String selection = "dtcCode = ?" ; // where dtcCode = x ;
        String selectionArgs[] = new String[]{dtcCode};

        String groupBy = null;
        String having = null;
        String orderBy = null;

        Cursor cursor = null;
        try {
            cursor = surveyDtcDatabase.query("ag_dtc_survey_tbl", projection, selection, selectionArgs, groupBy, having, orderBy);

            // only the first matching row is read
            if (cursor != null && cursor.moveToFirst()) {

                // The object is created only once a row exists, so a null return means no match or
                // a failed query.
                dtcSurveyItem = new DTCSurvey();

                dtcSurveyItem.setDtcCode(cursor.getString(cursor.getColumnIndex("dtcCode")));
                dtcSurveyItem.setDtcName(cursor.getString(cursor.getColumnIndex("dtcName")));
                dtcSurveyItem.setNewDtc(cursor.getString(cursor.getColumnIndex("newDtc")));
                dtcSurveyItem.setCapacityInKVA(cursor.getString(cursor.getColumnIndex("capacityInKVA")));
                dtcSurveyItem.setPoleNumberFromStn(cursor.getString(cursor.getColumnIndex("poleNumberFromStn")));
                dtcSurveyItem.setNodeNumber(cursor.getString(cursor.getColumnIndex("nodeNumber")));
                dtcSurveyItem.setNoOfPoleFromNode(cursor.getString(cursor.getColumnIndex("noOfPoleFromNode")));
                dtcSurveyItem.setNodePhoto(cursor.getString(cursor.getColumnIndex("nodePhoto")));
                dtcSurveyItem.setMeterInstalled(cursor.getString(cursor.getColumnIndex("meterInstalled")));
                dtcSurveyItem.setMakeCode(cursor.getString(cursor.getColumnIndex("makeCode")));
                dtcSurveyItem.setSerialNumber(cursor.getString(cursor.getColumnIndex("serialNumber")));
                dtcSurveyItem.setMeterCtRatio(cursor.getString(cursor.getColumnIndex("meterCtRatio")));
                dtcSurveyItem.setConnCtRatio(cursor.getString(cursor.getColumnIndex("connCtRatio")));
                dtcSurveyItem.setMeterPtRatio(cursor.getString(cursor.getColumnIndex("meterPtRatio")));
                dtcSurveyItem.setConnPtRatio(cursor.getString(cursor.getColumnIndex("connPtRatio")));
                dtcSurveyItem.setMeterWorking(cursor.getString(cursor.getColumnIndex("meterWorking")));
                dtcSurveyItem.setCurrentReading(cursor.getString(cursor.getColumnIndex("currentReading")));
                dtcSurveyItem.setDtcType(cursor.getString(cursor.getColumnIndex("dtcType")));
                dtcSurveyItem.setDtcPhoto(cursor.getString(cursor.getColumnIndex("dtcPhoto")));
                dtcSurveyItem.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
                dtcSurveyItem.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
                dtcSurveyItem.setRegion(cursor.getString(cursor.getColumnIndex("region")));
                dtcSurveyItem.setZone(cursor.getString(cursor.getColumnIndex("zone")));
                dtcSurveyItem.setCircle(cursor.getString(cursor.getColumnIndex("circle")));
                dtcSurveyItem.setDivision(cursor.getString(cursor.getColumnIndex("division")));
                dtcSurveyItem.setBu(cursor.getString(cursor.getColumnIndex("bu")));
                dtcSurveyItem.setSubStation(cursor.getString(cursor.getColumnIndex("subStation")));
                dtcSurveyItem.setFeeder(cursor.getString(cursor.getColumnIndex("feeder")));
                dtcSurveyItem.setVillage(cursor.getString(cursor.getColumnIndex("village")));
                dtcSurveyItem.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
                dtcSurveyItem.setUpdatedBy(cursor.getString(cursor.getColumnIndex("updatedBy")));
                dtcSurveyItem.setSurveyCompleted(cursor.getString(cursor.getColumnIndex("surveyCompleted")));
                dtcSurveyItem.setDtcCapacityChanged(cursor.getString(cursor.getColumnIndex("dtcCapacityChanged")));
                dtcSurveyItem.setUploaded(cursor.getString(cursor.getColumnIndex("uploaded")));

                // Closes as soon as the row has been copied. The finally block below handles the
                // no-row and exception paths.
                cursor.close();
            }
        }
        catch (Exception ex){

        }
        finally {
            // Ensures the cursor is released even when a getString call throws partway through the
            // mapping.
            if (cursor != null) cursor.close();
        }

        return dtcSurveyItem;
    }

    /**
     * Returns every row whose dtcCode equals the argument, or every row in the table when the
     * argument is null or "". The result is never null: it is empty when nothing matches or the
     * query fails, and an exception in the middle of the loop keeps the rows already added.
     * Without an orderBy, row order is left to SQLite.
     */
    public List<DTCSurvey> getDtcSurveyItemList(SQLiteDatabase surveyDtcDatabase, String dtcCode){

        List<DTCSurvey> dtcSurveyItemList = new ArrayList<DTCSurvey>();

        String [] projection = null; //select *

        String selection; // where dtcCode = x, or all rows when no code is given
        String selectionArgs[];

        String groupBy = null;
        String having = null;
        String orderBy = null;

        Cursor cursor = null;

        try {

            // TextUtils.isEmpty covers both null and "", so either one selects the whole table
            // instead of binding a null argument.
            if (TextUtils.isEmpty(dtcCode)) {

                // With no selection and no arguments, the query has no WHERE clause.
                selection = null;
                selectionArgs = null;

                cursor = surveyDtcDatabase.query("ag_dtc_survey_tbl", projection, selection, selectionArgs, groupBy, having, orderBy);
            } else {

                selection = "dtcCode = ?";
                selectionArgs = new String[]{dtcCode};

                cursor = surveyDtcDatabase.query("ag_dtc_survey_tbl", projection, selection, selectionArgs, groupBy, having, orderBy);
            }

            // moveToFirst returns false for an empty result, so the loop body never runs and the
            // list stays empty.
            if (cursor != null && cursor.moveToFirst()) {

                // A do-while is used because moveToFirst has already placed the cursor on the
                // first row. A loop that began with moveToNext would skip that row.
                do{
                    DTCSurvey dtcSurveyItem = new DTCSurvey();

                    dtcSurveyItem.setDtcCode(cursor.getString(cursor.getColumnIndex("dtcCode")));
                    dtcSurveyItem.setDtcName(cursor.getString(cursor.getColumnIndex("dtcName")));
                    dtcSurveyItem.setNewDtc(cursor.getString(cursor.getColumnIndex("newDtc")));
                    dtcSurveyItem.setCapacityInKVA(cursor.getString(cursor.getColumnIndex("capacityInKVA")));
                    dtcSurveyItem.setPoleNumberFromStn(cursor.getString(cursor.getColumnIndex("poleNumberFromStn")));
                    dtcSurveyItem.setNodeNumber(cursor.getString(cursor.getColumnIndex("nodeNumber")));
                    dtcSurveyItem.setNoOfPoleFromNode(cursor.getString(cursor.getColumnIndex("noOfPoleFromNode")));
                    dtcSurveyItem.setNodePhoto(cursor.getString(cursor.getColumnIndex("nodePhoto")));
                    dtcSurveyItem.setMeterInstalled(cursor.getString(cursor.getColumnIndex("meterInstalled")));
                    dtcSurveyItem.setMakeCode(cursor.getString(cursor.getColumnIndex("makeCode")));
                    dtcSurveyItem.setSerialNumber(cursor.getString(cursor.getColumnIndex("serialNumber")));
                    dtcSurveyItem.setMeterCtRatio(cursor.getString(cursor.getColumnIndex("meterCtRatio")));
                    dtcSurveyItem.setConnCtRatio(cursor.getString(cursor.getColumnIndex("connCtRatio")));
                    dtcSurveyItem.setMeterPtRatio(cursor.getString(cursor.getColumnIndex("meterPtRatio")));
                    dtcSurveyItem.setConnPtRatio(cursor.getString(cursor.getColumnIndex("connPtRatio")));
                    dtcSurveyItem.setMeterWorking(cursor.getString(cursor.getColumnIndex("meterWorking")));
                    dtcSurveyItem.setCurrentReading(cursor.getString(cursor.getColumnIndex("currentReading")));
                    dtcSurveyItem.setDtcType(cursor.getString(cursor.getColumnIndex("dtcType")));
                    dtcSurveyItem.setDtcPhoto(cursor.getString(cursor.getColumnIndex("dtcPhoto")));
                    dtcSurveyItem.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
                    dtcSurveyItem.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
                    dtcSurveyItem.setRegion(cursor.getString(cursor.getColumnIndex("region")));
                    dtcSurveyItem.setZone(cursor.getString(cursor.getColumnIndex("zone")));
                    dtcSurveyItem.setCircle(cursor.getString(cursor.getColumnIndex("circle")));
                    dtcSurveyItem.setDivision(cursor.getString(cursor.getColumnIndex("division")));
                    dtcSurveyItem.setBu(cursor.getString(cursor.getColumnIndex("bu")));
                    dtcSurveyItem.setSubStation(cursor.getString(cursor.getColumnIndex("subStation")));
                    dtcSurveyItem.setFeeder(cursor.getString(cursor.getColumnIndex("feeder")));
                    dtcSurveyItem.setVillage(cursor.getString(cursor.getColumnIndex("village")));
                    dtcSurveyItem.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdBy")));
                    dtcSurveyItem.setUpdatedBy(cursor.getString(cursor.getColumnIndex("updatedBy")));
                    dtcSurveyItem.setSurveyCompleted(cursor.getString(cursor.getColumnIndex("surveyCompleted")));
                    dtcSurveyItem.setDtcCapacityChanged(cursor.getString(cursor.getColumnIndex("dtcCapacityChanged")));
                    dtcSurveyItem.setUploaded(cursor.getString(cursor.getColumnIndex("uploaded")));

                    // Each row gets its own new DTCSurvey, so the list never holds the same object
                    // twice.
                    dtcSurveyItemList.add(dtcSurveyItem);
                }
                while (cursor.moveToNext());

                cursor.close();
            }
        }
        catch (Exception ex){

        }
        finally {
            // Releases the cursor when an exception interrupts the loop, not only after a full
            // read.
            if (cursor != null) cursor.close();
        }

        return dtcSurveyItemList;
    }

    /**
     * Deletes every row whose dtcCode equals the argument exactly, without trimming, so duplicates
     * go together. Returns the number of rows removed, 0 when none match, and -1 when an exception
     * is caught.
     */
    public int deleteDtcSurveyItem(SQLiteDatabase surveyDtcDatabase, String dtcCode){
        int res = -1;

        try{
            // The value is bound through the ? placeholder rather than joined into the SQL text,
            // so quotes in a code cannot change the statement.
            String selection = "dtcCode" + "=?";
            String[] selectionArgs = {dtcCode};

            res = surveyDtcDatabase.delete("ag_dtc_survey_tbl", selection, selectionArgs);
        }
        catch (Exception ex){

        }

        return res;
    }

    /**
     * Passing no WHERE clause removes every row in the table. The returned value is -1 only when
     * an exception is caught.
     */
    public int deleteAllDtcSurveyItem(SQLiteDatabase surveyDtcDatabase){
        int res = -1;

        try{
            String selection = null;
            String[] selectionArgs = null;

            res = surveyDtcDatabase.delete("ag_dtc_survey_tbl", selection, selectionArgs);
        }
        catch (Exception ex){

        }

        return res;
    }

    /**
     * All 34 columns are TEXT, with no primary key or unique constraint, so duplicate codes are
     * allowed and every reader has to cope with them. Each column name here must match the
     * ContentValues keys in saveDtcSurveyItem and the getColumnIndex names in both readers.
     * Because of IF NOT EXISTS, changing this column list does not alter a table that already
     * exists.
     */
    private static final String CREATE_AG_DTC_TABLE_SURVEY_STATEMENT =
                    "CREATE TABLE IF NOT EXISTS " + "ag_dtc_survey_tbl" + "(" +
                            "dtcCode" +" TEXT , " +
                            "dtcName" +" TEXT , " +
                            "newDtc" +" TEXT , " +
                            "capacityInKVA" +" TEXT , " +
                            "poleNumberFromStn" +" TEXT , " +
                            "nodeNumber" +" TEXT , " +
                            "noOfPoleFromNode" +" TEXT , " +
                            "nodePhoto" +" TEXT , " +
                            "meterInstalled" +" TEXT , " +
                            "makeCode" +" TEXT , " +
                            "serialNumber" +" TEXT , " +
                            "meterCtRatio" +" TEXT , " +
                            "connCtRatio" +" TEXT , " +
                            "meterPtRatio" +" TEXT , " +
                            "connPtRatio" +" TEXT , " +
                            "meterWorking" +" TEXT , " +
                            "currentReading" +" TEXT , " +
                            "dtcType" +" TEXT , " +
                            "dtcPhoto" +" TEXT , " +
                            "latitude" +" TEXT , " +
                            "longitude" +" TEXT , " +
                            "region" +" TEXT , " +
                            "zone" +" TEXT , " +
                            "circle" +" TEXT , " +
                            "division" +" TEXT , " +
                            "bu" +" TEXT , " +
                            "subStation" +" TEXT , " +
                            "feeder" +" TEXT , " +
                            "village" +" TEXT , " +
                            "createdBy" +" TEXT , " +
                            "updatedBy" +" TEXT , " +
                            "surveyCompleted" +" TEXT , " +
                            "dtcCapacityChanged" + " TEXT , " +
                            "uploaded" +" TEXT " + ")";
}
