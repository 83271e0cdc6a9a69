/*
 * Keeps survey consumer records, carried as AGCosnumerSurveyItem objects, in one SQLite table
 * named ag_pp_survey_tbl, and offers insert, update, query and delete on it. The column-name
 * constants feed the CREATE statement, both insert paths, the update and both readers, so each
 * column is spelled in one place. The caller owns the SQLiteDatabase handed to every method; the
 * handler holds no instance state and never opens or closes the database. onCreate has to run
 * before the data methods can find the table. Every data method catches any exception and reports
 * failure as -1, an empty list or null instead of throwing.
 */
package com.eltevel.location.app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.eltevel.location.app.dto.agsurvey.AGCosnumerSurveyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless helper: each method works only on the SQLiteDatabase argument it is given, so one
 * instance can serve any caller that already holds an open database. Inserts write every column of
 * the item, the update touches only the survey-completed and uploaded columns, the list reader
 * fills part of each item and the single-consumer reader fills all of them.
 */
public class AgSurveyConsumersDbHandler {

    private static final String TAG = "AgSurveyConsumersDBH - ";

    /**
     * Each KEY_ constant is the ContentValues key for inserts and updates, the cursor column name
     * for reads, and the column name in the CREATE statement. Changing one string changes all of
     * these together. Because the table is created with IF NOT EXISTS, a database that already has
     * the old column name keeps it, and reads of the new name would no longer find that column.
     */
    public static final String KEY_CIRCLE = "circle";
    /**
     * Business-unit column. It is half of the match key for updateAgPpSurveyConsumerDetails and
     * the optional filter for getConsumerSurveyMasterList and deleteAgPpSurveyAllConsumers.
     * Inserts store it exactly as the item holds it, with no trimming.
     */
    public static final String KEY_BU = "bu";
    public static final String KEY_PC = "pc";
    /**
     * Consumer number column. It is the only filter for getSavedAgPpSurveyConsumer and
     * deleteAgPpSurveyConsumer, and it is combined with bu for the update. The schema does not
     * make it unique, so more than one row can carry the same value.
     */
    public static final String KEY_CONSUMER_NUMBER = "consumerNumber";
    public static final String KEY_DISCONNECTION_TAG = "disconnectionTag";
    /**
     * The constant name and the stored column text differ, but every insert, read and the CREATE
     * statement go through this constant, so they agree with each other. On the item the value
     * moves through getL61Tariff and setL61Tariff.
     */
    public static final String KEY_L16TARIFF = "l61Tariff";
    public static final String KEY_BILL_MONTH = "billMonth";
    public static final String KEY_BILL_AMOUNT = "billAmount";
    public static final String KEY_PRINCIPLE_ARREARS = "principleArrears";
    public static final String KEY_INTEREST_ARREARS = "interestArrears";
    public static final String KEY_UNITS = "units";
    public static final String KEY_LCR_UNITS = "lcrUnits";
    public static final String KEY_LAST_RECEIPT_DATE = "lastReceiptDate";
    public static final String KEY_LAST_RECEIPT_AMOUNT = "lastReceiptAmount";
    public static final String KEY_SUPPLY_DATE = "supplyDate";
    public static final String KEY_IND_CAT = "indCat";
    public static final String KEY_DUTY_CODE = "dutyCode";
    public static final String KEY_CONNECTED_LOAD = "connectedLoad";
    public static final String KEY_SANCTION_LOAD = "sanctionLoad";
    public static final String KEY_NO_OF_MONTHS = "noOfMonths";
    public static final String KEY_FREQUENCY = "frequency";
    public static final String KEY_PD_TD_DATE = "pdTdDate";
    public static final String KEY_MS = "ms";
    public static final String KEY_RNA_INDICATOR = "rnaIndicator";
    public static final String KEY_METER_NUMBER = "meterNumber";
    public static final String KEY_MAKE_CODE = "makeCode";
    public static final String KEY_METER_PHASE = "meterPhase";
    public static final String KEY_LOCK_FAULTY_SINCE = "lockFaultySince";
    public static final String KEY_FB_INDICATOR = "fbIndicator";
    public static final String KEY_DTC_CODE = "dtcCode";
    public static final String KEY_CUT_OFF_DATE = "cutOffDate";
    public static final String KEY_METER_REPLACEMENT_MONTH = "meterReplacementMonth";
    public static final String KEY_METER_REPLACEMENT_DATE = "meterReplacementDate";
    public static final String KEY_AUTHORITY_TYPE = "authorityType";
    public static final String KEY_SD_HELD = "sdHeld";
    public static final String KEY_SD_ARREARS = "sdArrears";
    public static final String KEY_METER_ASSIGN_DATE = "meterAssignDate";
    public static final String KEY_PDATE = "pDate";
    public static final String KEY_IR_RF_READING_INDICATOR = "irRfReadingIndicator";
    public static final String KEY_METER_TYPE_CODE = "meterTypeCode";
    public static final String KEY_INDUSTRY_CODE = "industryCode";
    public static final String KEY_FREEZE_CODE = "freezeCode";
    public static final String KEY_BILLING_TARIFF_CODE = "billingTariffCode";
    public static final String KEY_BILL_DATE = "billDate";
    public static final String KEY_AVG_SINCE = "avgSince";
    public static final String KEY_SALE = "sale";
    public static final String KEY_TOD_FLAG = "todFlag";
    public static final String KEY_METER_SUBTYPE = "meterSubtype";
    public static final String KEY_LIS_INDICATOR = "lisIndicator";
    public static final String KEY_PENDING_SINCE = "pendingSince";
    public static final String KEY_JV_CODE = "jvCode";
    public static final String KEY_CONSUMER_NAME = "consumerName";
    public static final String KEY_ADDRESS1 = "address1";
    public static final String KEY_ADDRESS2 = "address2";
    public static final String KEY_VILLAGE = "village";
    public static final String KEY_PIN = "pin";
    public static final String KEY_BILL_DUE_DATE = "billDueDate";
    public static final String KEY_PROMPT_PAYMENT_DATE = "promptPaymentDate";
    public static final String KEY_BULK_DISCOUNT = "bulkDiscount";
    public static final String KEY_MR = "mr";
    public static final String KEY_ROUTE = "route";
    public static final String KEY_SEQUENCE = "seq";
    public static final String KEY_READING_DATE = "readingDate";
    public static final String KEY_PREVIOUS_READING_DATE = "previousReadingDate";
    public static final String KEY_DEMAND = "demand";
    public static final String KEY_MOBILE_NUMBER = "mobileNumber";
    public static final String KEY_CAPACITY_SOLAR_ROOFTOP = "capacitySolarRooftop";
    public static final String KEY_METER_AVERAGE = "meterAvg";
    public static final String KEY_SCHEME_CODE = "schemeCode";
    public static final String KEY_CENSUS_CODE = "censusCode";
    public static final String KEY_URBAN_RURAL_FLAG = "urbanRuralFlag";
    public static final String KEY_ACTIVITY_CODE = "activityCode";
    public static final String KEY_APPLICATION_CLASSIFICATION = "applicantClassification";
    public static final String KEY_PAN_NUMBER = "panNumber";
    public static final String KEY_CURRENT_READING = "currentReading";
    public static final String KEY_PREVIOUS_READING = "previousReading";
    public static final String KEY_SUBSTATION_CODE = "substationCode";
    public static final String KEY_SUBSTATION_NAME = "substationName";
    /**
     * The stored column is named feederNumber. The item's getFeederNumber and setFeederNumber
     * carry it, while KEY_FEEDER_NAME is a separate column.
     */
    public static final String KEY_FEEDER_CODE = "feederNumber";
    public static final String KEY_FEEDER_NAME = "feederName";
    public static final String KEY_DPC = "dpc";
    public static final String KEY_READER_NAME = "readerName";
    public static final String KEY_SOLAR_ROOFTOP_FLAG = "solarRooftopFlag";
    /**
     * Written on insert from getAgSurveyCompleted and rewritten by the update from the same
     * getter. Both readers return it through setAgSurveyCompleted.
     */
    public static final String KEY_SURVEY_COMPLETED = "surveyCompleted";
    public static final String KEY_DTC_NAME = "dtcName";
    public static final String KEY_VILLAGE_CODE = "villageCode";
    public static final String KEY_VILLAGE_NAME = "villageName";
    public static final String KEY_TARIFF_DESCRIPTION = "tariffDesc";
    public static final String KEY_CONSUMER_STATUS = "consStatus";
    /**
     * Upload state column. Both insert paths always store "NO" whatever the item holds. Only
     * updateAgPpSurveyConsumerDetails can store a different value, taken from getUploaded. Both
     * readers return it, so a caller can tell rows still at "NO" from rows whose state was set by
     * the update.
     */
    public static final String KEY_UPLOADED = "uploaded";

    /**
     * Every column is TEXT, and the table declares no primary key, no UNIQUE constraint and no NOT
     * NULL, so SQLite gives each row only its implicit rowid. Inserting the same consumer twice
     * leaves two rows, and the update or delete then touches both. IF NOT EXISTS makes a repeat
     * call harmless when the table is already there, but it also means an existing table never
     * gains columns added to this string.
     */
    private static final String CREATE_AG_PP_TABLE_SURVEY_STATEMENT = "CREATE TABLE IF NOT EXISTS ag_pp_survey_tbl(" + KEY_CIRCLE + " TEXT , " + KEY_BU + " TEXT , " + KEY_PC + " TEXT , " +
            KEY_CONSUMER_NUMBER + " TEXT , " + KEY_DISCONNECTION_TAG + " TEXT , " + KEY_L16TARIFF + " TEXT , " + KEY_BILL_MONTH + " TEXT , " + KEY_BILL_AMOUNT + " TEXT , " +
            KEY_PRINCIPLE_ARREARS + " TEXT , " + KEY_INTEREST_ARREARS + " TEXT , " + KEY_UNITS + " TEXT , " + KEY_LCR_UNITS + " TEXT , " + KEY_LAST_RECEIPT_DATE + " TEXT , " +
            KEY_LAST_RECEIPT_AMOUNT + " TEXT , " + KEY_SUPPLY_DATE + " TEXT , " + KEY_IND_CAT + " TEXT , " + KEY_DUTY_CODE + " TEXT , " + KEY_CONNECTED_LOAD + " TEXT , " +
            KEY_SANCTION_LOAD + " TEXT , " + KEY_NO_OF_MONTHS + " TEXT , " + KEY_FREQUENCY + " TEXT , " + KEY_PD_TD_DATE + " TEXT , " +
            KEY_MS + " TEXT , " + KEY_RNA_INDICATOR + " TEXT , " + KEY_METER_NUMBER + " TEXT , " + KEY_MAKE_CODE + " TEXT , " +
            KEY_METER_PHASE + " TEXT , " + KEY_LOCK_FAULTY_SINCE + " TEXT , " + KEY_FB_INDICATOR + " TEXT , " + KEY_DTC_CODE + " TEXT , " +
            KEY_CUT_OFF_DATE + " TEXT , " + KEY_METER_REPLACEMENT_MONTH + " TEXT , " + KEY_METER_REPLACEMENT_DATE + " TEXT , " +
            KEY_AUTHORITY_TYPE + " TEXT , " + KEY_SD_HELD + " TEXT , " + KEY_SD_ARREARS + " TEXT , " + KEY_METER_ASSIGN_DATE + " TEXT , " +
            KEY_PDATE + " TEXT , " + KEY_IR_RF_READING_INDICATOR + " TEXT , " + KEY_METER_TYPE_CODE + " TEXT , " + KEY_INDUSTRY_CODE + " TEXT , " +
            KEY_FREEZE_CODE + " TEXT , " + KEY_BILLING_TARIFF_CODE + " TEXT , " + KEY_BILL_DATE + " TEXT , " + KEY_AVG_SINCE + " TEXT , " +
            KEY_SALE + " TEXT , " + KEY_TOD_FLAG + " TEXT , " + KEY_METER_SUBTYPE + " TEXT , " + KEY_LIS_INDICATOR + " TEXT , " +
            KEY_PENDING_SINCE + " TEXT , " + KEY_JV_CODE + " TEXT , " + KEY_CONSUMER_NAME + " TEXT , " + KEY_ADDRESS1 + " TEXT , " +
            KEY_ADDRESS2 + " TEXT , " + KEY_VILLAGE + " TEXT , " + KEY_PIN + " TEXT , " + KEY_BILL_DUE_DATE + " TEXT , " +
            KEY_PROMPT_PAYMENT_DATE + " TEXT , " + KEY_BULK_DISCOUNT + " TEXT , " + KEY_MR + " TEXT , " + KEY_ROUTE + " TEXT , " +
            KEY_SEQUENCE + " TEXT , " + KEY_READING_DATE + " TEXT , " + KEY_PREVIOUS_READING_DATE + " TEXT , " +
            KEY_DEMAND + " TEXT , " + KEY_MOBILE_NUMBER + " TEXT , " + KEY_CAPACITY_SOLAR_ROOFTOP + " TEXT , " +
            KEY_METER_AVERAGE + " TEXT , " + KEY_SCHEME_CODE + " TEXT , " + KEY_CENSUS_CODE + " TEXT , " +
            KEY_URBAN_RURAL_FLAG + " TEXT , " + KEY_ACTIVITY_CODE + " TEXT , " + KEY_APPLICATION_CLASSIFICATION + " TEXT , " +
            KEY_PAN_NUMBER + " TEXT , " + KEY_CURRENT_READING + " TEXT , " + KEY_PREVIOUS_READING + " TEXT , " +
            KEY_SUBSTATION_CODE + " TEXT , " + KEY_SUBSTATION_NAME + " TEXT , " + KEY_FEEDER_CODE + " TEXT , " +
            KEY_FEEDER_NAME + " TEXT , " + KEY_DPC + " TEXT , " + KEY_READER_NAME + " TEXT , " + KEY_SOLAR_ROOFTOP_FLAG + " TEXT , " +
            KEY_SURVEY_COMPLETED + " TEXT , " + KEY_DTC_NAME + " TEXT , " + KEY_VILLAGE_CODE + " TEXT , " +
            KEY_VILLAGE_NAME + " TEXT , " + KEY_TARIFF_DESCRIPTION + " TEXT , " + KEY_CONSUMER_STATUS + " TEXT , " +
            KEY_UPLOADED + " TEXT )";

    /**
     * Creates the table on the database it is given. It must run before any save, update, query or
     * delete here, or those calls fail inside their own try blocks. Unlike the data methods, any
     * SQL error from execSQL here reaches the caller.
     */
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(CREATE_AG_PP_TABLE_SURVEY_STATEMENT);
    }

    /**
     * The body is empty, so a version change leaves ag_pp_survey_tbl and its rows exactly as they
     * were.
     */
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    /**
     * Inserts one item as a new row and returns the rowid SQLite assigns, or -1 if anything fails.
     * A null consumer makes the first getter call throw a NullPointerException, which the catch
     * turns into -1. No existing row is checked or replaced, so calling this twice for the same
     * consumer number stores two rows.
     */
    public long saveAgPpSurveyConsumer(SQLiteDatabase sqLiteDatabase, AGCosnumerSurveyItem consumer) {
        ContentValues contentValues = new ContentValues();
        // -1 is the failure value the caller sees. It stays -1 unless insertOrThrow returns
        // normally, because any exception skips the assignment.
        long result = -1;
        try {
            // Each null field is stored as an empty string, so rows written here never hold SQL
            // NULL. For example, an item with circle null and bu "12" stores circle "" and bu
            // "12". Non-null values go in untouched: "  12 " is stored with its spaces.
            contentValues.put(KEY_CIRCLE, consumer.getCircle() == null ? "" : consumer.getCircle());
            contentValues.put(KEY_BU, consumer.getBu() == null ? "" : consumer.getBu());
            contentValues.put(KEY_PC, consumer.getPc() == null ? "" : consumer.getPc());
            contentValues.put(KEY_CONSUMER_NUMBER, consumer.getConsumerNumber() == null ? "" : consumer.getConsumerNumber());
            contentValues.put(KEY_DISCONNECTION_TAG, consumer.getDisconnectionTag() == null ? "" : consumer.getDisconnectionTag());
            contentValues.put(KEY_L16TARIFF, consumer.getL61Tariff() == null ? "" : consumer.getL61Tariff());
            contentValues.put(KEY_BILL_MONTH, consumer.getBillMonth() == null ? "" : consumer.getBillMonth());
            contentValues.put(KEY_BILL_AMOUNT, consumer.getBillAmount() == null ? "" : consumer.getBillAmount());
            contentValues.put(KEY_PRINCIPLE_ARREARS, consumer.getPrincipleArrears() == null ? "" : consumer.getPrincipleArrears());
            contentValues.put(KEY_INTEREST_ARREARS, consumer.getInterestArrears() == null ? "" : consumer.getInterestArrears());
            contentValues.put(KEY_UNITS, consumer.getUnits() == null ? "" : consumer.getUnits());
            contentValues.put(KEY_LCR_UNITS, consumer.getLcrUnits() == null ? "" : consumer.getLcrUnits());
            contentValues.put(KEY_LAST_RECEIPT_DATE, consumer.getLastReceiptDate() == null ? "" : consumer.getLastReceiptDate());
            contentValues.put(KEY_LAST_RECEIPT_AMOUNT, consumer.getLastReceiptAmount() == null ? "" : consumer.getLastReceiptAmount());
            contentValues.put(KEY_SUPPLY_DATE, consumer.getSupplyDate() == null ? "" : consumer.getSupplyDate());
            contentValues.put(KEY_IND_CAT, consumer.getIndCat() == null ? "" : consumer.getIndCat());
            contentValues.put(KEY_DUTY_CODE, consumer.getDutyCode() == null ? "" : consumer.getDutyCode());
            contentValues.put(KEY_CONNECTED_LOAD, consumer.getConnectedLoad() == null ? "" : consumer.getConnectedLoad());
            contentValues.put(KEY_SANCTION_LOAD, consumer.getSanctionLoad() == null ? "" : consumer.getSanctionLoad());
            contentValues.put(KEY_NO_OF_MONTHS, consumer.getNoOfMonths() == null ? "" : consumer.getNoOfMonths());
            contentValues.put(KEY_FREQUENCY, consumer.getFrequency() == null ? "" : consumer.getFrequency());
            contentValues.put(KEY_PD_TD_DATE, consumer.getPdTdDate() == null ? "" : consumer.getPdTdDate());
            contentValues.put(KEY_MS, consumer.getMs() == null ? "" : consumer.getMs());
            contentValues.put(KEY_RNA_INDICATOR, consumer.getRnaIndicator() == null ? "" : consumer.getRnaIndicator());
            contentValues.put(KEY_METER_NUMBER, consumer.getMeterNumber() == null ? "" : consumer.getMeterNumber());
            contentValues.put(KEY_MAKE_CODE, consumer.getMakeCode() == null ? "" : consumer.getMakeCode());
            contentValues.put(KEY_METER_PHASE, consumer.getMeterPhase() == null ? "" : consumer.getMeterPhase());
            contentValues.put(KEY_LOCK_FAULTY_SINCE, consumer.getLockFaultySince() == null ? "" : consumer.getLockFaultySince());
            contentValues.put(KEY_FB_INDICATOR, consumer.getFbIndicator() == null ? "" : consumer.getFbIndicator());
            contentValues.put(KEY_DTC_CODE, consumer.getDtcCode() == null ? "" : consumer.getDtcCode());
            contentValues.put(KEY_CUT_OFF_DATE, consumer.getCutOffDate() == null ? "" : consumer.getCutOffDate());
            contentValues.put(KEY_METER_REPLACEMENT_MONTH, consumer.getMeterReplacementMonth() == null ? "" : consumer.getMeterReplacementMonth());
            contentValues.put(KEY_METER_REPLACEMENT_DATE, consumer.getMeterReplacementDate() == null ? "" : consumer.getMeterReplacementDate());
            contentValues.put(KEY_AUTHORITY_TYPE, consumer.getAuthorityType() == null ? "" : consumer.getAuthorityType());
            contentValues.put(KEY_SD_HELD, consumer.getSdHeld() == null ? "" : consumer.getSdHeld());
            contentValues.put(KEY_SD_ARREARS, consumer.getSdArrears() == null ? "" : consumer.getSdArrears());
            contentValues.put(KEY_METER_ASSIGN_DATE, consumer.getMeterAssignDate() == null ? "" : consumer.getMeterAssignDate());
            contentValues.put(KEY_PDATE, consumer.getpDate() == null ? "" : consumer.getpDate());
            contentValues.put(KEY_IR_RF_READING_INDICATOR, consumer.getIrRfReadingIndicator() == null ? "" : consumer.getIrRfReadingIndicator());
            contentValues.put(KEY_METER_TYPE_CODE, consumer.getMeterTypeCode() == null ? "" : consumer.getMeterTypeCode());
            contentValues.put(KEY_INDUSTRY_CODE, consumer.getIndustryCode() == null ? "" : consumer.getIndustryCode());
            contentValues.put(KEY_FREEZE_CODE, consumer.getFreezeCode() == null ? "" : consumer.getFreezeCode());
            contentValues.put(KEY_BILLING_TARIFF_CODE, consumer.getBillingTariffCode() == null ? "" : consumer.getBillingTariffCode());
            contentValues.put(KEY_BILL_DATE, consumer.getBillDate() == null ? "" : consumer.getBillDate());
            contentValues.put(KEY_AVG_SINCE, consumer.getAvgSince() == null ? "" : consumer.getAvgSince());
            contentValues.put(KEY_SALE, consumer.getSale() == null ? "" : consumer.getSale());
            contentValues.put(KEY_TOD_FLAG, consumer.getTodFlag() == null ? "" : consumer.getTodFlag());
            contentValues.put(KEY_METER_SUBTYPE, consumer.getMeterSubtype() == null ? "" : consumer.getMeterSubtype());
            contentValues.put(KEY_LIS_INDICATOR, consumer.getLisIndicator() == null ? "" : consumer.getLisIndicator());
            contentValues.put(KEY_PENDING_SINCE, consumer.getPendingSince() == null ? "" : consumer.getPendingSince());
            contentValues.put(KEY_JV_CODE, consumer.getJvCode() == null ? "" : consumer.getJvCode());
            contentValues.put(KEY_CONSUMER_NAME, consumer.getConsumerName() == null ? "" : consumer.getConsumerName());
            contentValues.put(KEY_ADDRESS1, consumer.getAddress1() == null ? "" : consumer.getAddress1());
            contentValues.put(KEY_ADDRESS2, consumer.getAddress2() == null ? "" : consumer.getAddress2());
            contentValues.put(KEY_VILLAGE, consumer.getVillage() == null ? "" : consumer.getVillage());
            contentValues.put(KEY_PIN, consumer.getPin() == null ? "" : consumer.getPin());
            contentValues.put(KEY_BILL_DUE_DATE, consumer.getBillDueDate() == null ? "" : consumer.getBillDueDate());
            contentValues.put(KEY_PROMPT_PAYMENT_DATE, consumer.getPromptPaymentDate() == null ? "" : consumer.getPromptPaymentDate());
            contentValues.put(KEY_BULK_DISCOUNT, consumer.getBulkDiscount() == null ? "" : consumer.getBulkDiscount());
            contentValues.put(KEY_MR, consumer.getMr() == null ? "" : consumer.getMr());
            contentValues.put(KEY_ROUTE, consumer.getRoute() == null ? "" : consumer.getRoute());
            contentValues.put(KEY_SEQUENCE, consumer.getSeq() == null ? "" : consumer.getSeq());
            contentValues.put(KEY_READING_DATE, consumer.getReadingDate() == null ? "" : consumer.getReadingDate());
            contentValues.put(KEY_PREVIOUS_READING_DATE, consumer.getPreviousReadingDate() == null ? "" : consumer.getPreviousReadingDate());
            contentValues.put(KEY_DEMAND, consumer.getDemand() == null ? "" : consumer.getDemand());
            contentValues.put(KEY_MOBILE_NUMBER, consumer.getMobileNumber() == null ? "" : consumer.getMobileNumber());
            contentValues.put(KEY_CAPACITY_SOLAR_ROOFTOP, consumer.getCapacitySolarRooftop() == null ? "" : consumer.getCapacitySolarRooftop());
            contentValues.put(KEY_METER_AVERAGE, consumer.getMeterAvg() == null ? "" : consumer.getMeterAvg());
            contentValues.put(KEY_SCHEME_CODE, consumer.getSchemeCode() == null ? "" : consumer.getSchemeCode());
            contentValues.put(KEY_CENSUS_CODE, consumer.getCensusCode() == null ? "" : consumer.getCensusCode());
            contentValues.put(KEY_URBAN_RURAL_FLAG, consumer.getUrbanRuralFlag() == null ? "" : consumer.getUrbanRuralFlag());
            contentValues.put(KEY_ACTIVITY_CODE, consumer.getActivityCode() == null ? "" : consumer.getActivityCode());
            contentValues.put(KEY_APPLICATION_CLASSIFICATION, consumer.getApplicantClassification() == null ? "" : consumer.getApplicantClassification());
            contentValues.put(KEY_PAN_NUMBER, consumer.getPanNumber() == null ? "" : consumer.getPanNumber());
            contentValues.put(KEY_CURRENT_READING, consumer.getCurrentReading() == null ? "" : consumer.getCurrentReading());
            contentValues.put(KEY_PREVIOUS_READING, consumer.getPreviousReading() == null ? "" : consumer.getPreviousReading());
            contentValues.put(KEY_SUBSTATION_CODE, consumer.getSubstationCode() == null ? "" : consumer.getSubstationCode());
            contentValues.put(KEY_SUBSTATION_NAME, consumer.getSubstationName() == null ? "" : consumer.getSubstationName());
            contentValues.put(KEY_FEEDER_CODE, consumer.getFeederNumber() == null ? "" : consumer.getFeederNumber());
            contentValues.put(KEY_FEEDER_NAME, consumer.getFeederName() == null ? "" : consumer.getFeederName());
            contentValues.put(KEY_DPC, consumer.getDpc() == null ? "" : consumer.getDpc());
            contentValues.put(KEY_READER_NAME, consumer.getReaderName() == null ? "" : consumer.getReaderName());
            contentValues.put(KEY_SOLAR_ROOFTOP_FLAG, consumer.getSolarRooftopFlag() == null ? "" : consumer.getSolarRooftopFlag());
            // The survey-completed column takes the item's getAgSurveyCompleted value, which
            // differs from the column constant's name.
            contentValues.put(KEY_SURVEY_COMPLETED, consumer.getAgSurveyCompleted() == null ? "" : consumer.getAgSurveyCompleted());
            // Upload state is forced to "NO" for every new row, ignoring whatever getUploaded
            // holds. Only updateAgPpSurveyConsumerDetails can change it later.
            contentValues.put(KEY_UPLOADED, "NO");

            // These five columns are put after the upload flag. ContentValues is keyed by name, so
            // the order of the put calls has no effect on the stored row.
            contentValues.put(KEY_DTC_NAME, consumer.getDtcName() == null ? "" : consumer.getDtcName());
            contentValues.put(KEY_VILLAGE_CODE, consumer.getVillageCode() == null ? "" : consumer.getVillageCode());
            contentValues.put(KEY_VILLAGE_NAME, consumer.getVillageName() == null ? "" : consumer.getVillageName());
            contentValues.put(KEY_TARIFF_DESCRIPTION, consumer.getTariffDescription() == null ? "" : consumer.getTariffDescription());
            contentValues.put(KEY_CONSUMER_STATUS, consumer.getConsumerStatus() == null ? "" : consumer.getConsumerStatus());

            // insertOrThrow throws on a failed insert, for example when the table does not exist
            // yet, instead of returning -1 itself. The catch below then leaves result at -1. On
            // success the value is the new row's rowid.
            result = sqLiteDatabase.insertOrThrow("ag_pp_survey_tbl", null, contentValues);
        } catch (Exception e) {
        }
        // The return value is the new rowid or -1; the exception itself is not passed on, so a
        // caller can't tell a missing table from a null item.
        return result;
    }

    /**
     * Inserts each non-null item of the list as its own row, with the same field handling as
     * saveAgPpSurveyConsumer: nulls become "" and uploaded is "NO". It opens no transaction
     * itself, so each insert commits on its own unless the caller already opened one. Duplicate
     * consumers in the list, or ones already stored, become extra rows.
     */
    public long saveAgConsumerSurveyItemList(SQLiteDatabase sqLiteDatabase, List<AGCosnumerSurveyItem> consumerItem) {
        // Ends up holding only the rowid of the last successful insert, not a count. For a list
        // [A, null, B] where A gets rowid 7 and B gets 8, the result is 8. If B's insert throws,
        // the loop stops, A's row stays, and 7 is returned. An empty list, or a list of only
        // nulls, returns -1.
        long resultSet = -1;
        try {
            // A null list makes the for-each throw a NullPointerException, which the outer catch
            // turns into -1 with nothing inserted.
            for (AGCosnumerSurveyItem consumer : consumerItem) {
                // Null entries are passed over without touching resultSet, so they neither insert
                // a row nor count as failures.
                if (consumer != null) {
                    // A fresh ContentValues for each item, so no value from an earlier item can
                    // carry over into the next row.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(KEY_CIRCLE, consumer.getCircle() == null ? "" : consumer.getCircle());
                    contentValues.put(KEY_BU, consumer.getBu() == null ? "" : consumer.getBu());
                    contentValues.put(KEY_PC, consumer.getPc() == null ? "" : consumer.getPc());
                    contentValues.put(KEY_CONSUMER_NUMBER, consumer.getConsumerNumber() == null ? "" : consumer.getConsumerNumber());
                    contentValues.put(KEY_DISCONNECTION_TAG, consumer.getDisconnectionTag() == null ? "" : consumer.getDisconnectionTag());
                    contentValues.put(KEY_L16TARIFF, consumer.getL61Tariff() == null ? "" : consumer.getL61Tariff());
                    contentValues.put(KEY_BILL_MONTH, consumer.getBillMonth() == null ? "" : consumer.getBillMonth());
                    contentValues.put(KEY_BILL_AMOUNT, consumer.getBillAmount() == null ? "" : consumer.getBillAmount());
                    contentValues.put(KEY_PRINCIPLE_ARREARS, consumer.getPrincipleArrears() == null ? "" : consumer.getPrincipleArrears());
                    contentValues.put(KEY_INTEREST_ARREARS, consumer.getInterestArrears() == null ? "" : consumer.getInterestArrears());
                    contentValues.put(KEY_UNITS, consumer.getUnits() == null ? "" : consumer.getUnits());
                    contentValues.put(KEY_LCR_UNITS, consumer.getLcrUnits() == null ? "" : consumer.getLcrUnits());
                    contentValues.put(KEY_LAST_RECEIPT_DATE, consumer.getLastReceiptDate() == null ? "" : consumer.getLastReceiptDate());
                    contentValues.put(KEY_LAST_RECEIPT_AMOUNT, consumer.getLastReceiptAmount() == null ? "" : consumer.getLastReceiptAmount());
                    contentValues.put(KEY_SUPPLY_DATE, consumer.getSupplyDate() == null ? "" : consumer.getSupplyDate());
                    contentValues.put(KEY_IND_CAT, consumer.getIndCat() == null ? "" : consumer.getIndCat());
                    contentValues.put(KEY_DUTY_CODE, consumer.getDutyCode() == null ? "" : consumer.getDutyCode());
                    contentValues.put(KEY_CONNECTED_LOAD, consumer.getConnectedLoad() == null ? "" : consumer.getConnectedLoad());
                    contentValues.put(KEY_SANCTION_LOAD, consumer.getSanctionLoad() == null ? "" : consumer.getSanctionLoad());
                    contentValues.put(KEY_NO_OF_MONTHS, consumer.getNoOfMonths() == null ? "" : consumer.getNoOfMonths());
                    contentValues.put(KEY_FREQUENCY, consumer.getFrequency() == null ? "" : consumer.getFrequency());
                    contentValues.put(KEY_PD_TD_DATE, consumer.getPdTdDate() == null ? "" : consumer.getPdTdDate());
                    contentValues.put(KEY_MS, consumer.getMs() == null ? "" : consumer.getMs());
                    contentValues.put(KEY_RNA_INDICATOR, consumer.getRnaIndicator() == null ? "" : consumer.getRnaIndicator());
                    contentValues.put(KEY_METER_NUMBER, consumer.getMeterNumber() == null ? "" : consumer.getMeterNumber());
                    contentValues.put(KEY_MAKE_CODE, consumer.getMakeCode() == null ? "" : consumer.getMakeCode());
                    contentValues.put(KEY_METER_PHASE, consumer.getMeterPhase() == null ? "" : consumer.getMeterPhase());
                    contentValues.put(KEY_LOCK_FAULTY_SINCE, consumer.getLockFaultySince() == null ? "" : consumer.getLockFaultySince());
                    contentValues.put(KEY_FB_INDICATOR, consumer.getFbIndicator() == null ? "" : consumer.getFbIndicator());
                    contentValues.put(KEY_DTC_CODE, consumer.getDtcCode() == null ? "" : consumer.getDtcCode());
                    contentValues.put(KEY_CUT_OFF_DATE, consumer.getCutOffDate() == null ? "" : consumer.getCutOffDate());
                    contentValues.put(KEY_METER_REPLACEMENT_MONTH, consumer.getMeterReplacementMonth() == null ? "" : consumer.getMeterReplacementMonth());
                    contentValues.put(KEY_METER_REPLACEMENT_DATE, consumer.getMeterReplacementDate() == null ? "" : consumer.getMeterReplacementDate());
                    contentValues.put(KEY_AUTHORITY_TYPE, consumer.getAuthorityType() == null ? "" : consumer.getAuthorityType());
                    contentValues.put(KEY_SD_HELD, consumer.getSdHeld() == null ? "" : consumer.getSdHeld());
                    contentValues.put(KEY_SD_ARREARS, consumer.getSdArrears() == null ? "" : consumer.getSdArrears());
                    contentValues.put(KEY_METER_ASSIGN_DATE, consumer.getMeterAssignDate() == null ? "" : consumer.getMeterAssignDate());
                    contentValues.put(KEY_PDATE, consumer.getpDate() == null ? "" : consumer.getpDate());
                    contentValues.put(KEY_IR_RF_READING_INDICATOR, consumer.getIrRfReadingIndicator() == null ? "" : consumer.getIrRfReadingIndicator());
                    contentValues.put(KEY_METER_TYPE_CODE, consumer.getMeterTypeCode() == null ? "" : consumer.getMeterTypeCode());
                    contentValues.put(KEY_INDUSTRY_CODE, consumer.getIndustryCode() == null ? "" : consumer.getIndustryCode());
                    contentValues.put(KEY_FREEZE_CODE, consumer.getFreezeCode() == null ? "" : consumer.getFreezeCode());
                    contentValues.put(KEY_BILLING_TARIFF_CODE, consumer.getBillingTariffCode() == null ? "" : consumer.getBillingTariffCode());
                    contentValues.put(KEY_BILL_DATE, consumer.getBillDate() == null ? "" : consumer.getBillDate());
                    contentValues.put(KEY_AVG_SINCE, consumer.getAvgSince() == null ? "" : consumer.getAvgSince());
                    contentValues.put(KEY_SALE, consumer.getSale() == null ? "" : consumer.getSale());
                    contentValues.put(KEY_TOD_FLAG, consumer.getTodFlag() == null ? "" : consumer.getTodFlag());
                    contentValues.put(KEY_METER_SUBTYPE, consumer.getMeterSubtype() == null ? "" : consumer.getMeterSubtype());
                    contentValues.put(KEY_LIS_INDICATOR, consumer.getLisIndicator() == null ? "" : consumer.getLisIndicator());
                    contentValues.put(KEY_PENDING_SINCE, consumer.getPendingSince() == null ? "" : consumer.getPendingSince());
                    contentValues.put(KEY_JV_CODE, consumer.getJvCode() == null ? "" : consumer.getJvCode());
                    contentValues.put(KEY_CONSUMER_NAME, consumer.getConsumerName() == null ? "" : consumer.getConsumerName());
                    contentValues.put(KEY_ADDRESS1, consumer.getAddress1() == null ? "" : consumer.getAddress1());
                    contentValues.put(KEY_ADDRESS2, consumer.getAddress2() == null ? "" : consumer.getAddress2());
                    contentValues.put(KEY_VILLAGE, consumer.getVillage() == null ? "" : consumer.getVillage());
                    contentValues.put(KEY_PIN, consumer.getPin() == null ? "" : consumer.getPin());
                    contentValues.put(KEY_BILL_DUE_DATE, consumer.getBillDueDate() == null ? "" : consumer.getBillDueDate());
                    contentValues.put(KEY_PROMPT_PAYMENT_DATE, consumer.getPromptPaymentDate() == null ? "" : consumer.getPromptPaymentDate());
                    contentValues.put(KEY_BULK_DISCOUNT, consumer.getBulkDiscount() == null ? "" : consumer.getBulkDiscount());
                    contentValues.put(KEY_MR, consumer.getMr() == null ? "" : consumer.getMr());
                    contentValues.put(KEY_ROUTE, consumer.getRoute() == null ? "" : consumer.getRoute());
                    contentValues.put(KEY_SEQUENCE, consumer.getSeq() == null ? "" : consumer.getSeq());
                    contentValues.put(KEY_READING_DATE, consumer.getReadingDate() == null ? "" : consumer.getReadingDate());
                    contentValues.put(KEY_PREVIOUS_READING_DATE, consumer.getPreviousReadingDate() == null ? "" : consumer.getPreviousReadingDate());
                    contentValues.put(KEY_DEMAND, consumer.getDemand() == null ? "" : consumer.getDemand());
                    contentValues.put(KEY_MOBILE_NUMBER, consumer.getMobileNumber() == null ? "" : consumer.getMobileNumber());
                    contentValues.put(KEY_CAPACITY_SOLAR_ROOFTOP, consumer.getCapacitySolarRooftop() == null ? "" : consumer.getCapacitySolarRooftop());
                    contentValues.put(KEY_METER_AVERAGE, consumer.getMeterAvg() == null ? "" : consumer.getMeterAvg());
                    contentValues.put(KEY_SCHEME_CODE, consumer.getSchemeCode() == null ? "" : consumer.getSchemeCode());
                    contentValues.put(KEY_CENSUS_CODE, consumer.getCensusCode() == null ? "" : consumer.getCensusCode());
                    contentValues.put(KEY_URBAN_RURAL_FLAG, consumer.getUrbanRuralFlag() == null ? "" : consumer.getUrbanRuralFlag());
                    contentValues.put(KEY_ACTIVITY_CODE, consumer.getActivityCode() == null ? "" : consumer.getActivityCode());
                    contentValues.put(KEY_APPLICATION_CLASSIFICATION, consumer.getApplicantClassification() == null ? "" : consumer.getApplicantClassification());
                    contentValues.put(KEY_PAN_NUMBER, consumer.getPanNumber() == null ? "" : consumer.getPanNumber());
                    contentValues.put(KEY_CURRENT_READING, consumer.getCurrentReading() == null ? "" : consumer.getCurrentReading());
                    contentValues.put(KEY_PREVIOUS_READING, consumer.getPreviousReading() == null ? "" : consumer.getPreviousReading());
                    contentValues.put(KEY_SUBSTATION_CODE, consumer.getSubstationCode() == null ? "" : consumer.getSubstationCode());
                    contentValues.put(KEY_SUBSTATION_NAME, consumer.getSubstationName() == null ? "" : consumer.getSubstationName());
                    contentValues.put(KEY_FEEDER_CODE, consumer.getFeederNumber() == null ? "" : consumer.getFeederNumber());
                    contentValues.put(KEY_FEEDER_NAME, consumer.getFeederName() == null ? "" : consumer.getFeederName());
                    contentValues.put(KEY_DPC, consumer.getDpc() == null ? "" : consumer.getDpc());
                    contentValues.put(KEY_READER_NAME, consumer.getReaderName() == null ? "" : consumer.getReaderName());
                    contentValues.put(KEY_SOLAR_ROOFTOP_FLAG, consumer.getSolarRooftopFlag() == null ? "" : consumer.getSolarRooftopFlag());
                    contentValues.put(KEY_SURVEY_COMPLETED, consumer.getAgSurveyCompleted() == null ? "" : consumer.getAgSurveyCompleted());
                    // As in the single insert, every row from the list starts with upload state
                    // "NO" regardless of the item.
                    contentValues.put(KEY_UPLOADED, "NO");

                    contentValues.put(KEY_DTC_NAME, consumer.getDtcName() == null ? "" : consumer.getDtcName());
                    contentValues.put(KEY_VILLAGE_CODE, consumer.getVillageCode() == null ? "" : consumer.getVillageCode());
                    contentValues.put(KEY_VILLAGE_NAME, consumer.getVillageName() == null ? "" : consumer.getVillageName());
                    contentValues.put(KEY_TARIFF_DESCRIPTION, consumer.getTariffDescription() == null ? "" : consumer.getTariffDescription());
                    contentValues.put(KEY_CONSUMER_STATUS, consumer.getConsumerStatus() == null ? "" : consumer.getConsumerStatus());

                    // The try wraps the whole loop, so the first item that throws ends the loop.
                    // Items after it are not inserted, while rows already written before it are
                    // kept.
                    resultSet = sqLiteDatabase.insertOrThrow("ag_pp_survey_tbl", null, contentValues);
                }
            }
        } catch (Exception e) {
        }
        // Returns the last successful rowid, or -1 when nothing was inserted; it does not report
        // how many items succeeded.
        return resultSet;
    }

    /**
     * Writes back only the survey-completed and uploaded values for rows matching both the item's
     * consumer number and bu. It returns the number of rows changed, which is 0 when no row
     * matches, or -1 on any exception. All other columns keep the values from insert time.
     */
    public int updateAgPpSurveyConsumerDetails(SQLiteDatabase sqLiteDatabase, AGCosnumerSurveyItem consumer) {
        // -1 signals failure and is kept apart from 0, which means the update ran but matched no
        // row.
        int result = -1;
        try {
            ContentValues cVaues = new ContentValues();
            // A null getter value is stored as "", the same rule the inserts use. A null from
            // getUploaded therefore replaces the row's earlier "NO" with an empty string.
            cVaues.put(KEY_SURVEY_COMPLETED, consumer.getAgSurveyCompleted() == null ? "" : consumer.getAgSurveyCompleted());
            cVaues.put(KEY_UPLOADED, consumer.getUploaded() == null ? "" : consumer.getUploaded());
            // Both the consumer number and bu must equal the stored text exactly, including any
            // spaces. A null consumer number or bu makes the binding of the selection arguments
            // throw, which ends in -1. Because the table has no unique key, an item matching two
            // duplicate rows updates both and returns 2.
            result = sqLiteDatabase.update("ag_pp_survey_tbl", cVaues, "consumerNumber = ? AND bu = ?", new String[]{consumer.getConsumerNumber(), consumer.getBu()});
        } catch (Exception e) {
        }
        // The returned count comes straight from SQLiteDatabase.update, or -1 from the catch.
        return result;
    }

    /**
     * Returns every stored row, or only the rows whose bu matches, as a list of partly filled
     * items. On failure it returns whatever items were built before the exception, which may be
     * none; it never returns null. Only the columns read below are copied onto each item. The
     * remaining setters are not called, so those fields keep whatever a new AGCosnumerSurveyItem
     * holds.
     */
    public List<AGCosnumerSurveyItem> getConsumerSurveyMasterList(SQLiteDatabase database, String buNumber) {
        List<AGCosnumerSurveyItem> consumerItemList = new ArrayList<AGCosnumerSurveyItem>();
        Cursor allRows = null;
        try {
            // A null or empty buNumber means no filter. A value made only of spaces is not empty
            // here, so it takes the filtered branch, where trimming turns it into "". That matches
            // rows whose bu was stored as "", which inserts produce from a null bu. For example, "
            // " selects the rows saved with a null bu, not all rows.
            if (TextUtils.isEmpty(buNumber)) {
                allRows = database.query("ag_pp_survey_tbl", null, null, null, null, null, null);
            } else {
                // Only the argument is trimmed; the stored bu is compared as written. A row saved
                // with bu "12 " does not match an argument of "12", nor of "12 " after trimming.
                allRows = database.query("ag_pp_survey_tbl", null, "bu = ?",
                        new String[]{buNumber.trim()}, null, null, null);
            }

            // moveToFirst returning false means an empty result, which skips straight to returning
            // the empty list.
            if (allRows != null && allRows.moveToFirst()) {
                // The row count bounds the loop, while the moveToNext check at the bottom ends it
                // early if the cursor runs out first.
                int noOfRows = allRows.getCount();

                for (int i = 0; i < noOfRows; i++) {
                    // A new item for each row, so no field value from one row can leak into the
                    // next item.
                    AGCosnumerSurveyItem consumerItem = new AGCosnumerSurveyItem();

                    // The same steps repeat for each column read below: fetch the text by column
                    // name, trim it when it is non-empty, otherwise set "". An SQL NULL and an
                    // empty string both come back as "", and " ABC " comes back as "ABC". A column
                    // name missing from the cursor breaks the lookup; the exception is caught and
                    // the list built so far is returned.
                    String value = allRows.getString(allRows.getColumnIndex(KEY_CIRCLE));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setCircle(value.trim());
                    } else {
                        consumerItem.setCircle("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_BU));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setBu(value.trim());
                    } else {
                        consumerItem.setBu("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_PC));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setPc(value.trim());
                    } else {
                        consumerItem.setPc("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_CONSUMER_NUMBER));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setConsumerNumber(value.trim());
                    } else {
                        consumerItem.setConsumerNumber("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_BILL_MONTH));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setBillMonth(value.trim());
                    } else {
                        consumerItem.setBillMonth("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_BILL_AMOUNT));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setBillAmount(value.trim());
                    } else {
                        consumerItem.setBillAmount("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_PRINCIPLE_ARREARS));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setPrincipleArrears(value.trim());
                    } else {
                        consumerItem.setPrincipleArrears("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_INTEREST_ARREARS));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setInterestArrears(value.trim());
                    } else {
                        consumerItem.setInterestArrears("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_CONNECTED_LOAD));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setConnectedLoad(value.trim());
                    } else {
                        consumerItem.setConnectedLoad("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_SANCTION_LOAD));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setSanctionLoad(value.trim());
                    } else {
                        consumerItem.setSanctionLoad("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_METER_NUMBER));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setMeterNumber(value.trim());
                    } else {
                        consumerItem.setMeterNumber("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_MAKE_CODE));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setMakeCode(value.trim());
                    } else {
                        consumerItem.setMakeCode("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_METER_PHASE));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setMeterPhase(value.trim());
                    } else {
                        consumerItem.setMeterPhase("");
                    }


                    value = allRows.getString(allRows.getColumnIndex(KEY_DTC_CODE));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setDtcCode(value.trim());
                    } else {
                        consumerItem.setDtcCode("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_CONSUMER_NAME));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setConsumerName(value.trim());
                    } else {
                        consumerItem.setConsumerName("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_ADDRESS1));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setAddress1(value.trim());
                    } else {
                        consumerItem.setAddress1("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_ADDRESS2));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setAddress2(value.trim());
                    } else {
                        consumerItem.setAddress2("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_VILLAGE));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setVillage(value.trim());
                    } else {
                        consumerItem.setVillage("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_PIN));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setPin(value.trim());
                    } else {
                        consumerItem.setPin("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_METER_TYPE_CODE));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setMeterTypeCode(value.trim());
                    } else {
                        consumerItem.setMeterTypeCode("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_BILLING_TARIFF_CODE));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setBillingTariffCode(value.trim());
                    } else {
                        consumerItem.setBillingTariffCode("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_BILL_DATE));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setBillDate(value.trim());
                    } else {
                        consumerItem.setBillDate("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_AVG_SINCE));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setAvgSince(value.trim());
                    } else {
                        consumerItem.setAvgSince("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_METER_SUBTYPE));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setMeterSubtype(value.trim());
                    } else {
                        consumerItem.setMeterSubtype("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_CENSUS_CODE));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setCensusCode(value.trim());
                    } else {
                        consumerItem.setCensusCode("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_CURRENT_READING));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setCurrentReading(value.trim());
                    } else {
                        consumerItem.setCurrentReading("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_PREVIOUS_READING));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setPreviousReading(value.trim());
                    } else {
                        consumerItem.setPreviousReading("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_SUBSTATION_CODE));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setSubstationCode(value.trim());
                    } else {
                        consumerItem.setSubstationCode("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_SUBSTATION_NAME));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setSubstationName(value.trim());
                    } else {
                        consumerItem.setSubstationName("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_FEEDER_CODE));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setFeederNumber(value.trim());
                    } else {
                        consumerItem.setFeederNumber("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_FEEDER_NAME));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setFeederName(value.trim());
                    } else {
                        consumerItem.setFeederName("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_SURVEY_COMPLETED));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setAgSurveyCompleted(value.trim());
                    } else {
                        consumerItem.setAgSurveyCompleted("");
                    }

                    // Upload state is returned so callers can tell rows still at "NO" from those
                    // changed by the update.
                    value = allRows.getString(allRows.getColumnIndex(KEY_UPLOADED));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setUploaded(value.trim());
                    } else {
                        consumerItem.setUploaded("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_DTC_NAME));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setDtcName(value.trim());
                    } else {
                        consumerItem.setDtcName("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_VILLAGE_CODE));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setVillageCode(value.trim());
                    } else {
                        consumerItem.setVillageCode("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_VILLAGE_NAME));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setVillageName(value.trim());
                    } else {
                        consumerItem.setVillageName("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_TARIFF_DESCRIPTION));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setTariffDescription(value.trim());
                    } else {
                        consumerItem.setTariffDescription("");
                    }

                    value = allRows.getString(allRows.getColumnIndex(KEY_CONSUMER_STATUS));
                    if (!TextUtils.isEmpty(value)) {
                        consumerItem.setConsumerStatus(value.trim());
                    } else {
                        consumerItem.setConsumerStatus("");
                    }

                    // The item is added only once all its columns are read. An exception part way
                    // through a row therefore drops that row, and every row after it, from the
                    // result.
                    consumerItemList.add(consumerItem);
                    // Stops early if the database was closed while rows were still being read,
                    // returning the items gathered so far.
                    if (!database.isOpen()) break;
                    // Moving past the last row ends the loop, even if the count said more rows
                    // remained.
                    if (!allRows.moveToNext()) break;
                }
            }
        } catch (Exception e) {
        } finally {
            // The cursor is closed on every path, including after an exception, so the query's
            // resources are released before returning.
            if (allRows != null && !allRows.isClosed()) {
                allRows.close();
                allRows = null;
            }
        }

        // The list is never null: empty when nothing matched or the query failed before the first
        // item was added.
        return consumerItemList;
    }

    /**
     * Looks up one consumer by consumer number alone, across every bu, and returns an item with
     * all columns copied in, or null if no row matches or the lookup fails. When duplicates exist,
     * only the first row the cursor returns is used. Values are copied as stored, without trimming
     * or replacing nulls.
     */
    public AGCosnumerSurveyItem getSavedAgPpSurveyConsumer(SQLiteDatabase database, String consumerNumber) {

        AGCosnumerSurveyItem consumerItem = null;
        Cursor savedConsumer = null;
        try {
            // A null consumerNumber makes the argument binding throw. The catch then leaves
            // consumerItem null, so the caller gets null just as for a missing row.
            savedConsumer = database.query("ag_pp_survey_tbl", null, "consumerNumber = ?", new String[]{consumerNumber}, null, null, null);

            // Only the first row is read; any further rows with the same consumer number are
            // ignored.
            if (savedConsumer != null && savedConsumer.moveToFirst()) {
                // The item exists before any column is read. If a read then throws, the catch
                // returns this partly filled item rather than null.
                consumerItem = new AGCosnumerSurveyItem();

                // Unlike the list reader, values pass through raw: surrounding spaces are kept,
                // and an SQL NULL stays null on the item. Rows written by the inserts here hold ""
                // instead of NULL, so nulls only appear if some other writer stored them.
                consumerItem.setCircle(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_CIRCLE)));
                consumerItem.setBu(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_BU)));
                consumerItem.setPc(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_PC)));
                consumerItem.setConsumerNumber(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_CONSUMER_NUMBER)));
                consumerItem.setDisconnectionTag(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_DISCONNECTION_TAG)));
                consumerItem.setL61Tariff(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_L16TARIFF)));
                consumerItem.setBillMonth(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_BILL_MONTH)));
                consumerItem.setBillAmount(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_BILL_AMOUNT)));
                consumerItem.setPrincipleArrears(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_PRINCIPLE_ARREARS)));
                consumerItem.setInterestArrears(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_INTEREST_ARREARS)));
                consumerItem.setUnits(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_UNITS)));
                consumerItem.setLcrUnits(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_LCR_UNITS)));
                consumerItem.setLastReceiptDate(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_LAST_RECEIPT_DATE)));
                consumerItem.setLastReceiptAmount(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_LAST_RECEIPT_AMOUNT)));
                consumerItem.setSupplyDate(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_SUPPLY_DATE)));
                consumerItem.setIndCat(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_IND_CAT)));
                consumerItem.setDutyCode(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_DUTY_CODE)));
                consumerItem.setConnectedLoad(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_CONNECTED_LOAD)));
                consumerItem.setSanctionLoad(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_SANCTION_LOAD)));
                consumerItem.setNoOfMonths(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_NO_OF_MONTHS)));
                consumerItem.setFrequency(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_FREQUENCY)));
                consumerItem.setPdTdDate(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_PD_TD_DATE)));
                consumerItem.setMs(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_MS)));
                consumerItem.setRnaIndicator(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_RNA_INDICATOR)));
                consumerItem.setMeterNumber(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_METER_NUMBER)));
                consumerItem.setMakeCode(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_MAKE_CODE)));
                consumerItem.setMeterPhase(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_METER_PHASE)));
                consumerItem.setLockFaultySince(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_LOCK_FAULTY_SINCE)));
                consumerItem.setFbIndicator(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_FB_INDICATOR)));
                consumerItem.setDtcCode(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_DTC_CODE)));
                consumerItem.setCutOffDate(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_CUT_OFF_DATE)));
                consumerItem.setMeterReplacementMonth(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_METER_REPLACEMENT_MONTH)));
                consumerItem.setMeterReplacementDate(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_METER_REPLACEMENT_DATE)));
                consumerItem.setAuthorityType(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_AUTHORITY_TYPE)));
                consumerItem.setSdHeld(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_SD_HELD)));
                consumerItem.setSdArrears(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_SD_ARREARS)));
                consumerItem.setMeterAssignDate(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_METER_ASSIGN_DATE)));
                consumerItem.setpDate(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_PDATE)));
                consumerItem.setIrRfReadingIndicator(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_IR_RF_READING_INDICATOR)));
                consumerItem.setMeterTypeCode(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_METER_TYPE_CODE)));
                consumerItem.setIndustryCode(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_INDUSTRY_CODE)));
                consumerItem.setFreezeCode(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_FREEZE_CODE)));
                consumerItem.setBillingTariffCode(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_BILLING_TARIFF_CODE)));
                consumerItem.setBillDate(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_BILL_DATE)));
                consumerItem.setAvgSince(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_AVG_SINCE)));
                consumerItem.setSale(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_SALE)));
                consumerItem.setTodFlag(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_TOD_FLAG)));
                consumerItem.setMeterSubtype(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_METER_SUBTYPE)));
                consumerItem.setLisIndicator(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_LIS_INDICATOR)));
                consumerItem.setPendingSince(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_PENDING_SINCE)));
                consumerItem.setJvCode(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_JV_CODE)));
                consumerItem.setConsumerName(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_CONSUMER_NAME)));
                consumerItem.setAddress1(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_ADDRESS1)));
                consumerItem.setAddress2(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_ADDRESS2)));
                consumerItem.setVillage(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_VILLAGE)));
                consumerItem.setPin(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_PIN)));
                consumerItem.setBillDueDate(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_BILL_DUE_DATE)));
                consumerItem.setPromptPaymentDate(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_PROMPT_PAYMENT_DATE)));
                consumerItem.setBulkDiscount(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_BULK_DISCOUNT)));
                consumerItem.setMr(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_MR)));
                consumerItem.setRoute(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_ROUTE)));
                consumerItem.setSeq(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_SEQUENCE)));
                consumerItem.setReadingDate(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_READING_DATE)));
                consumerItem.setPreviousReadingDate(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_PREVIOUS_READING_DATE)));
                consumerItem.setDemand(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_DEMAND)));
                consumerItem.setMobileNumber(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_MOBILE_NUMBER)));
                consumerItem.setCapacitySolarRooftop(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_CAPACITY_SOLAR_ROOFTOP)));
                consumerItem.setMeterAvg(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_METER_AVERAGE)));
                consumerItem.setSchemeCode(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_SCHEME_CODE)));
                consumerItem.setCensusCode(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_CENSUS_CODE)));
                consumerItem.setUrbanRuralFlag(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_URBAN_RURAL_FLAG)));
                consumerItem.setActivityCode(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_ACTIVITY_CODE)));
                consumerItem.setApplicantClassification(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_APPLICATION_CLASSIFICATION)));
                consumerItem.setPanNumber(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_PAN_NUMBER)));
                consumerItem.setCurrentReading(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_CURRENT_READING)));
                consumerItem.setPreviousReading(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_PREVIOUS_READING)));
                consumerItem.setSubstationCode(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_SUBSTATION_CODE)));
                consumerItem.setSubstationName(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_SUBSTATION_NAME)));
                consumerItem.setFeederNumber(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_FEEDER_CODE)));
                consumerItem.setFeederName(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_FEEDER_NAME)));
                consumerItem.setDpc(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_DPC)));
                consumerItem.setReaderName(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_READER_NAME)));
                consumerItem.setSolarRooftopFlag(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_SOLAR_ROOFTOP_FLAG)));

                // Survey-completed and upload state are read with the other columns, so callers
                // see the values last written by the update or the insert.
                consumerItem.setAgSurveyCompleted(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_SURVEY_COMPLETED)));
                consumerItem.setUploaded(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_UPLOADED)));

                consumerItem.setDtcName(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_DTC_NAME)));
                consumerItem.setVillageCode(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_VILLAGE_CODE)));
                consumerItem.setVillageName(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_VILLAGE_NAME)));
                consumerItem.setTariffDescription(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_TARIFF_DESCRIPTION)));
                consumerItem.setConsumerStatus(savedConsumer.getString(savedConsumer.getColumnIndex(KEY_CONSUMER_STATUS)));

                // The cursor is closed as soon as the row is read and the variable cleared, so the
                // finally block skips a second close on the normal path.
                savedConsumer.close();
                savedConsumer = null;
            }

        } catch (Exception e) {
        } finally {
            // Reached with an open cursor only when no row matched or an exception cut the read
            // short; this closes it on those paths.
            if (savedConsumer != null && !savedConsumer.isClosed()) {
                savedConsumer.close();
            }
        }

        // Returns null for no match or early failure, otherwise the filled item, or a partly
        // filled one if an exception stopped the copying.
        return consumerItem;
    }

    /**
     * Deletes every row with this consumer number, whatever its bu, and returns how many rows
     * went, or -1 if the call throws. A null consumerNumber makes the argument binding throw,
     * giving -1. Duplicate rows for the consumer are all removed by one call.
     */
    public int deleteAgPpSurveyConsumer(SQLiteDatabase sqLiteDatabase, String consumerNumber) {
        int result = -1;
        try {
            // The match is exact text equality, so "123" does not remove a row stored as " 123".
            result = sqLiteDatabase.delete("ag_pp_survey_tbl", "consumerNumber=?", new String[]{consumerNumber});
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Removes the rows of one bu, or every row in the table when buNumber is null or empty. The
     * result is the row count from SQLiteDatabase.delete, or -1 on any exception.
     */
    public int deleteAgPpSurveyAllConsumers(SQLiteDatabase sqLiteDatabase, String buNumber) {
        int result = -1;
        try {
            // Unlike getConsumerSurveyMasterList, the argument is not trimmed here. A bu of "  "
            // is not empty, so it deletes only rows stored with bu "  ", leaving the rows saved
            // with bu "" in place.
            if (!TextUtils.isEmpty(buNumber)) {
                result = sqLiteDatabase.delete("ag_pp_survey_tbl", "bu = ?",
                        new String[]{buNumber});
            } else {
                // With no where clause, every row in the table is deleted, for all bu values.
                result = sqLiteDatabase.delete("ag_pp_survey_tbl", null, null);
            }
        } catch (Exception e) {
        }
        // -1 only when delete threw; otherwise whatever count SQLiteDatabase.delete reported for
        // the chosen branch.
        return result;
    }
}
