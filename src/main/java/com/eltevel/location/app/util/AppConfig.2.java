package com.eltevel.location.app.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/*
 * Application string and numeric constants, a date formatter, and methods that build the
 * lists of choices used by the forms (poles, substations, switches, voltages and so on).
 */
public class AppConfig {

    public final static String TAG_APP = "MAHALOCATION";

    /**
     * Most lists below put this placeholder at index 0. In those lists the real entries start at
     * index 1, and a selection equal to this text is not one of the real choices.
     */
    public final static String SELECT_DEFAULT = "---Select---";

    public final static String VALUE_IS = "=";


    public static final String STATE_MAIN_LOGIN_USER = "STATE_MAIN_LOGIN_USER";
    /**
     * The stored key is the string text, which reads STATE_AG_IS_CON_INFO_FETCHED without CONN.
     * Renaming the constant changes nothing, but changing the text loses state saved under the old
     * key.
     */
    public static final String STATE_AG_CONN_IS_CON_INFO_FETCHED = "STATE_AG_IS_CON_INFO_FETCHED";
    /**
     * The key text is STATE_AG_CONSUMER, not the constant's name.
     */
    public static final String STATE_AG_CONN_CONSUMER = "STATE_AG_CONSUMER";

    public final static String SUBTYPE_OVERHEAD = "Overhead";
    public final static String SUBTYPE_UNDERGROUND = "Underground";

    /**
     * Voltages are kept and compared as text, so "0.43" does not equal "0.430", and "11" does not
     * equal "11.0". The list methods add the value shown, whatever digits the name carries.
     */
    public static final String VOLTAGE_0125 = "1.25";
    public static final String VOLTAGE_016 = "1.6";
    public static final String VOLTAGE_024 = "0.24";
    public static final String VOLTAGE_025 = "2.5";
    public static final String VOLTAGE_0315 = "3.15";
    public static final String VOLTAGE_043 = "0.43";
    public static final String VOLTAGE_063 = "6.3";
    public static final String VOLTAGE_1 = "1";
    public static final String VOLTAGE_10 = "10";
    public static final String VOLTAGE_100 = "100";
    public static final String VOLTAGE_1000 = "1000";
    public static final String VOLTAGE_11 = "11";
    public static final String VOLTAGE_1200 = "1200";
    public static final String VOLTAGE_125 = "125";
    public static final String VOLTAGE_1250 = "1250";
    public static final String VOLTAGE_12_5 = "12.5";
    public static final String VOLTAGE_132 = "132";
    public static final String VOLTAGE_15 = "15";
    public static final String VOLTAGE_150 = "150";
    public static final String VOLTAGE_1500 = "1500";
    public static final String VOLTAGE_16 = "16";
    public static final String VOLTAGE_160 = "160";
    public static final String VOLTAGE_1600 = "1600";
    public static final String VOLTAGE_2 = "2";
    public static final String VOLTAGE_20 = "20";
    public static final String VOLTAGE_200 = "200";
    public static final String VOLTAGE_2000 = "2000";
    public static final String VOLTAGE_22 = "22";
    public static final String VOLTAGE_220 = "220";
    public static final String VOLTAGE_25 = "25";
    public static final String VOLTAGE_250 = "250";
    public static final String VOLTAGE_2500 = "2500";
    public static final String VOLTAGE_3 = "3";
    public static final String VOLTAGE_30 = "30";
    public static final String VOLTAGE_300 = "300";
    public static final String VOLTAGE_315 = "315";
    public static final String VOLTAGE_31_5 = "31.5";
    public static final String VOLTAGE_33 = "33";
    public static final String VOLTAGE_4 = "4";
    public static final String VOLTAGE_40 = "40";
    public static final String VOLTAGE_400 = "400";
    public static final String VOLTAGE_415 = "415";
    public static final String VOLTAGE_5 = "5";
    public static final String VOLTAGE_50 = "50";
    public static final String VOLTAGE_500 = "500";
    public static final String VOLTAGE_63 = "63";
    public static final String VOLTAGE_630 = "630";
    public static final String VOLTAGE_66 = "66";
    public static final String VOLTAGE_75 = "75";
    public static final String VOLTAGE_750 = "750";
    public static final String VOLTAGE_8 = "8";
    public static final String VOLTAGE_80 = "80";
    public static final String VOLTAGE_900 = "900";
    public static final String VOLTAGE_950 = "950";
    public static final String VOLTAGE_990 = "990";
    public static final String VOLTAGE_995 = "995";

    /**
     * The pattern gives a two-digit day, a month abbreviation and a four-digit year, joined by
     * hyphens. The month text follows the default locale, so parsing succeeds only with text
     * written in that same locale.
     */
    static SimpleDateFormat dateFormatNC = new SimpleDateFormat("dd-MMM-yyyy");

    /**
     * Each list method builds a new ArrayList on every call, so a caller may add or remove items
     * without affecting other callers.
     */
    public static List<String> getNetworkElementList() {
        List<String> element = new ArrayList<String>();
        element.add(SELECT_DEFAULT);
        element.add("Conductor");
        element.add("Cable");

        return element;
    }

    /**
     * There is no SELECT_DEFAULT entry here. Index 0 is the real phase "R", so positions map one
     * to one onto phases.
     */
    public static List<String> getPhaseList() {
        List<String> phase = new ArrayList<String>();
        phase.add("R");
        phase.add("Y");
        phase.add("B");
        phase.add("RY");
        phase.add("YB");
        phase.add("RB");
        phase.add("RYB");

        return phase;
    }

    /**
     * The SUBTYPE constants are the list entries themselves, so a selected item can be compared
     * directly with SUBTYPE_OVERHEAD or SUBTYPE_UNDERGROUND.
     */
    public static List<String> getSubTypeList() {
        List<String> subtype = new ArrayList<String>();
        subtype.add(SELECT_DEFAULT);
        subtype.add(SUBTYPE_OVERHEAD);
        subtype.add(SUBTYPE_UNDERGROUND);

        return subtype;
    }

    public static final String build_version = "2.16.60";
    private final static String STATUS_ACTIVE = "A";

    public final static String REQ_VALUE_APPNAME = "POLEAPP";
    /**
     * User types are two-digit strings, not ints, so compare them with equals.
     */
    public final static String USER_TYPE_EMPLOYEE = "10";
    public final static String USER_TYPE_VENDOR = "20";
    public final static String USER_TYPE_OTHER1 = "30";
    public final static String USER_TYPE_OTHER2 = "40";
    public final static String USER_TYPE_OTHER3 = "50";
    public final static String USER_TYPE_OTHER4 = "60";

    public static final String REQ_PARAM_APPNAME = "appname";
    public static final String REQ_PARAM_APPVERSION = "appversion";

    /**
     * These carry the same field names as the REQ_PARAM_CHANGE_PASS_ group below. Editing one
     * group alone makes the two disagree.
     */
    public static final String REQ_PARAM_CHNG_PASSWORD_USER_ID = "userid";
    public static final String REQ_PARAM_CHNG_PASSWORD_OLD_PASSWORD = "oldpassword";
    public static final String REQ_PARAM_CHNG_PASSWORD_NEW_PASSWORD = "newpassword";
    public static final String REQ_PARAM_CHNG_PASSWORD_EMP_FLAG = "Emp_flag";

    /**
     * "officetype" and "officecode" also appear in the feeder and object groups. Each group has
     * its own constant with the same text.
     */
    public static final String REQ_PARAM_GET_BU_SELECTABLES_OFFICE_TYPE = "officetype";
    public static final String REQ_PARAM_GET_BU_SELECTABLES_OFFICE_CODE = "officecode";

    public static final String REQ_PARAM_GET_FEEDER_SELECTABLES_OFFICE_TYPE = "officetype";
    public static final String REQ_PARAM_GET_FEEDER_SELECTABLES_OFFICE_CODE = "officecode";

    public final static String REQ_PARAM_POLE_TYPE = "poletype";
    public final static String REQ_PARAM_POLE_HEIGHT = "poleheight";
    public final static String REQ_PARAM_POLE_HT_LT = "polehtlt";
    /**
     * The photo goes out under the field name "meterphoto", whatever the constant is called.
     */
    public final static String REQ_PARAM_POLE_PHOTO = "meterphoto";

    public static final String REQ_PARAM_USERNAME = "login";
    public static final String REQ_PARAM_PASSWORD = "password";

    public final static String REQ_PARAM_CHANGE_PASS_USERNAME = "userid";
    public final static String REQ_PARAM_CHANGE_PASS_OLD_PASSWORD = "oldpassword";
    public final static String REQ_PARAM_CHANGE_PASS_NEW_PASSWORD = "newpassword";

    public final static String POST_CHANGE_PASS_URL = "https://app-server.example/locapp/ChangeLoginPassword";

    /**
     * These values are sent for Emp_flag. They hold the same text as VALUE_RESPONSE_YES and
     * VALUE_RESPONSE_NO but are separate constants.
     */
    public final static String REQ_PARAM_VALUE_CHANGE_PASS_IS_EMP_YES = "YES";
    public final static String REQ_PARAM_VALUE_CHANGE_PASS_IS_EMP_NO = "NO";
    public final static String REQ_PARAM_CHANGE_PASS_IS_EMP = "Emp_flag";

    public static final String REQ_PARAM_DTC_SUB_STATION = "substation";
    public static final String REQ_PARAM_DTC_FEEDER = "feeder";

    public static final String REQ_PARAM_OBJECT_DESIGNATION = "designation";
    public static final String REQ_PARAM_OBJECT_OFFICE_TYPE = "officetype";
    public static final String REQ_PARAM_OBJECT_OFFICE_CODE = "officecode";
    public static final String REQ_PARAM_OBJECT_LOGIN = "login";
    public static final String REQ_PARAM_OBJECT_ID = "id";
    public static final String REQ_PARAM_OBJECT_LATITUDE = "latitude";
    public static final String REQ_PARAM_OBJECT_LONGITUTE = "longitude";
    /**
     * The object code is sent under the field name "value".
     */
    public static final String REQ_PARAM_OBJECT_CODE = "value";

    public final static String REQ_PARAM_SOURCE = "source";

    /**
     * Response statuses are compared as exact text, case included.
     */
    public static final String VALUE_RESPONSE_SUCCESS = "SUCCESS";
    public static final String VALUE_RESPONSE_FAILURE = "FAILURE";
    public static final String VALUE_RESPONSE_OFFLINE = "OFFLINE";

    public static final String VALUE_RESPONSE_YES = "YES";
    public static final String VALUE_RESPONSE_NO = "NO";

    /**
     * The stored name of each preference is its string text, so changing one drops the value saved
     * under the old key. The latitude and longitude entry is saved as "prev_lat_long".
     */
    public static final String PREF_LANGUAGE = "pref_language";
    public static final String PREF_RECENT_SUBSTATION = "pref_substation";
    public static final String PREF_RECENT_FEEDER = "pref_feeder";
    public static final String PREF_RECENT_BILLING_UNIT = "pref_billing_unit";
    public static final String PREF_RECENT_DTC = "pref_dtc";
    public static final String PREF_LATITUDE_LONGITURE = "prev_lat_long";
    public static final String PREF_WORK_OFFLINE = "pref_offline";
    public static final String PREF_TOWN_LIST = "pref_town_list";
    public static final String PREF_DOWNLOAD_COUNT = "pref_down_count";
    public static final String PREF_AG_SURVEY = "pref_ag_survey";
    public static final String PREF_MANUAL_UPLOAD = "pref_manual_upload";
    public static final String PREF_POLE_LOCATION_COUNTER_HT = "pole_counter_ht";
    public static final String PREF_POLE_LOCATION_COUNTER_LT = "pole_counter_lt";
    public static final String PREF_POLE_LOCATION_COUNTER_DT = "pole_counter_dt";

    /**
     * These strings are table names, so changing one points the code at a table with a different
     * name.
     */
    public static final String SAP_PROJECT_TABLE = "sap_project_tbl";
    public static final String SAP_AG_CONSUMER_SURVEY_TABLE = "ag_consumer_survey_tbl";
    public static final String SAP_AG_PP_TABLE = "ag_pp_tbl";
    public static final String SAP_AG_DTC_SURVEY_TABLE= "ag_dtc_survey_tbl";
    public static final String SAP_AG_ILLEGAL_CONSUMER_SURVEY_TABLE= "ag_illegal_cons_survey_tbl";


    /**
     * Each permission request needs its own code so that the result can be matched to the request
     * that asked. Keep these values distinct.
     */
    public final static int REQUEST_CODE_ACCESS_NETWORK_STATE = 4001;
    public final static int REQUEST_CODE_INTERNET = 4002;
    public final static int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 4003;
    public final static int REQUEST_CODE_ACCESS_COARSE_LOCATION = 4004;
    public final static int REQUEST_CODE_CAMERA = 4005;

    public final static String PT_DETAILS ="ptdetails";
    public final static String SUBSTATION_DETAILS = "substationdetails";
    public final static String RMU_DETAILS = "rmudetails";
    public final static String SWITCH_DETAILS = "switchDetails";
    public final static String SWITCH_GEAR_DETAILS = "switchGearDetails";

    public final static String SUBSTATION_TYPE_DISTRIBUTION = "Distribution Station";
    public final static String SUBSTATION_TYPE_SUB_STATION = "Sub Station";
    public final static String SUBSTATION_TYPE_OUTDOOR = "Outdoor";
    public final static String SUBSTATION_TYPE_INDOOR = "Indoor";
    public final static String SUBSTATION_TYPE_SWITCHING = "Switching Station";

    public final static String RMU_TYPE_TF = "Transformer RMU";
    public final static String RMU_TYPE_CIRCUIT = "Circuit";
    public final static String RMU_TYPE_OTHERS = "Others";

    public final static String RMU_ASSET_TYPE_RMU = "RMU";
    public final static String RMU_ASSET_TYPE_SWITCH_BOARD = "Switch Board";
    public final static String RMU_ASSET_TYPE_CTPT = "CTPT";

    public final static String POLE_TYPE_STEEL = "Steel Tubular";
    public final static String POLE_TYPE_RAIL = "Rail";
    public final static String POLE_TYPE_RCC = "RCC";
    public final static String POLE_TYPE_PCC = "PCC";
    public final static String POLE_TYPE_WALL = "Wall Bracket";
    public final static String POLE_TYPE_LATTICE = "Lattice Tower";
    public final static String POLE_TYPE_JOIST = "Joist";
    public final static String POLE_TYPE_WOODEN = "Wooden Pole";

    /**
     * The "*" and the comma are part of the label text. These eight types are added after the
     * plain types in getPoleTypeList.
     */
    public final static String POLE_TYPE_RSJ_116_9M = "RSJ 116 * 110,9m long";
    public final static String POLE_TYPE_RSJ_116_11M = "RSJ 116 * 110,11m long";
    public final static String POLE_TYPE_RSJ_125_9M = "RSJ 125 * 70,9m long";
    public final static String POLE_TYPE_RSJ_152_11M = "RSJ 152 * 152,11m long";
    public final static String POLE_TYPE_RSJ_152_13M = "RSJ 152 * 152,13m long";
    public final static String POLE_TYPE_RAIL_110LBS = "Rail 110lbs, 11m long";
    public final static String POLE_TYPE_RAIL_90LBS = "Rail 90lbs, 11m long";
    public final static String POLE_TYPE_NARROW_BASE = "Narrow Base Towers(NBT)/Slim Towers";

    public final static String POLE_TYPE_HT = "HT Pole";
    public final static String POLE_TYPE_LT = "LT Pole";
    public final static String POLE_TYPE_DT = "DT Pole";

    public final static String POLE_STRUCT_SINGLE = "Single Pole Structure";
    public final static String POLE_STRUCT_SIX = "Six Pole Structure";
    public final static String POLE_STRUCT_THREE = "Three Pole Structure";
    public final static String POLE_STRUCT_TEN = "Ten Pole Structure";
    public final static String POLE_STRUCT_TOWER = "Tower";
    public final static String POLE_STRUCT_NBT = "Narrow Base Tower/Slim Towers";
    public final static String POLE_STRUCT_FOUR="Four Pole Structure";

    public static List<String> getCircuitTypeList() {
        List<String> cirtuitTypes = new ArrayList<String>();
        cirtuitTypes.add(SELECT_DEFAULT);
        cirtuitTypes.add("Single Circuit");
        cirtuitTypes.add("Double Circuit");
        cirtuitTypes.add("Triple Circuit");
        cirtuitTypes.add("Others");

        return cirtuitTypes;
    }

    public static List<String> getCoolingTypeList() {
        List<String> coolingTypes = new ArrayList<String>();
        coolingTypes.add(SELECT_DEFAULT);
        coolingTypes.add("Dry");
        coolingTypes.add("Oil");

        return coolingTypes;
    }


    /**
     * There is no SELECT_DEFAULT entry, so the first item is RMU_TYPE_TF.
     */
    public static List<String> getRMUTypeList() {
        List<String> coolingTypes = new ArrayList<String>();

        coolingTypes.add(RMU_TYPE_TF);
        coolingTypes.add(RMU_TYPE_CIRCUIT);
        coolingTypes.add(RMU_TYPE_OTHERS);

        return coolingTypes;
    }

    /**
     * There is no placeholder, so index 0 is RMU_ASSET_TYPE_RMU.
     */
    public static List<String> getRMUAssetTypeList() {
        List<String> assetTypes = new ArrayList<String>();

        assetTypes.add(RMU_ASSET_TYPE_RMU);
        assetTypes.add(RMU_ASSET_TYPE_SWITCH_BOARD);
        assetTypes.add(RMU_ASSET_TYPE_CTPT);

        return assetTypes;
    }

    public static List<String> getPoleTypeList() {
        List<String> poleTypes = new ArrayList<String>();
        poleTypes.add(SELECT_DEFAULT);
        poleTypes.add(POLE_TYPE_STEEL);
        poleTypes.add(POLE_TYPE_RAIL);
        poleTypes.add(POLE_TYPE_RCC);
        poleTypes.add(POLE_TYPE_PCC);
        poleTypes.add(POLE_TYPE_WALL);
        poleTypes.add(POLE_TYPE_LATTICE);
        poleTypes.add(POLE_TYPE_JOIST);
        poleTypes.add(POLE_TYPE_WOODEN);

        poleTypes.add(POLE_TYPE_RSJ_116_9M);
        poleTypes.add(POLE_TYPE_RSJ_116_11M);
        poleTypes.add(POLE_TYPE_RSJ_125_9M);
        poleTypes.add(POLE_TYPE_RSJ_152_11M);
        poleTypes.add(POLE_TYPE_RSJ_152_13M);
        poleTypes.add(POLE_TYPE_RAIL_110LBS);
        poleTypes.add(POLE_TYPE_RAIL_90LBS);
        poleTypes.add(POLE_TYPE_NARROW_BASE);

        return poleTypes;
    }

    /**
     * There is no placeholder, so index 0 is POLE_TYPE_HT.
     */
    public static List<String> getPoleTypeHTLTList() {
        List<String> poleTypeHTLT = new ArrayList<>();
        poleTypeHTLT.add(POLE_TYPE_HT);
        poleTypeHTLT.add(POLE_TYPE_LT);
        poleTypeHTLT.add(POLE_TYPE_DT);

        return poleTypeHTLT;
    }

    /**
     * There is no placeholder. The order is not by pole count: Four comes before Six, and Six
     * before Three.
     */
    public static List<String> getPoleStructureList() {
        List<String> poleStructures = new ArrayList<String>();
        poleStructures.add(POLE_STRUCT_SINGLE);
        // This entry and "Eight Pole Structure" have no constant, so code matching them must use
        // the literal text.
        poleStructures.add("Double Pole Structure");
        poleStructures.add(POLE_STRUCT_FOUR);
        poleStructures.add(POLE_STRUCT_SIX);
        poleStructures.add(POLE_STRUCT_THREE);
        poleStructures.add("Eight Pole Structure");
        poleStructures.add(POLE_STRUCT_TEN);
        poleStructures.add(POLE_STRUCT_TOWER);
        poleStructures.add(POLE_STRUCT_NBT);

        return poleStructures;
    }

    /**
     * There is no placeholder, so index 0 is "Vertical".
     */
    public static List<String> getNetworkPlacementList() {
        List<String> placements = new ArrayList<String>();
        placements.add("Vertical");
        placements.add("Horizontal");
        placements.add("Triangular");

        return placements;
    }

    public static List<String> getFeederPillarTypeList() {
        List<String> pillarTypes = new ArrayList<String>();
        pillarTypes.add(SELECT_DEFAULT);
        pillarTypes.add("Feeder Pillar");
        pillarTypes.add("Service Pillar");
        pillarTypes.add("Distribution Box");
        pillarTypes.add("Others");

        return pillarTypes;
    }

    public static List<String> getFeederTypeList() {
        List<String> feederTypes = new ArrayList<String>();
        feederTypes.add(SELECT_DEFAULT);
        feederTypes.add("Incoming");
        feederTypes.add("Outgoing");

        return feederTypes;
    }

    public static List<String> getFeederMeterTypeList() {
        List<String> feederMeterTypes = new ArrayList<String>();
        feederMeterTypes.add(SELECT_DEFAULT);
        feederMeterTypes.add("LT CT Operated");
        feederMeterTypes.add("CT Operated");
        feederMeterTypes.add("Others");

        return feederMeterTypes;
    }

    /**
     * The list order differs from the declaration order of the constants: Switching comes second.
     */
    public static List<String> getSubstationTypeList() {
        List<String> substationTypes = new ArrayList<String>();
        substationTypes.add(SELECT_DEFAULT);
        substationTypes.add(SUBSTATION_TYPE_DISTRIBUTION);
        substationTypes.add(SUBSTATION_TYPE_SWITCHING);
        substationTypes.add(SUBSTATION_TYPE_SUB_STATION);
        substationTypes.add(SUBSTATION_TYPE_INDOOR);
        substationTypes.add(SUBSTATION_TYPE_OUTDOOR);

        return substationTypes;
    }

    /**
     * The order is descending, from 33 down to 0.24, while getSwitchVoltageList lists its values
     * ascending.
     */
    public static List<String> getFeederPillarVoltageList() {
        List<String> voltages = new ArrayList<String>();
        voltages.add(SELECT_DEFAULT);
        voltages.add(VOLTAGE_33);
        voltages.add(VOLTAGE_22);
        voltages.add(VOLTAGE_11);
        voltages.add(VOLTAGE_043);
        voltages.add(VOLTAGE_024);

        return voltages;
    }

    /**
     * The order is ascending, from 0.43 up to 33.
     */
    public static List<String> getSwitchVoltageList() {
        List<String> voltages = new ArrayList<String>();
        voltages.add(SELECT_DEFAULT);
        voltages.add(VOLTAGE_043);
        voltages.add(VOLTAGE_11);
        voltages.add(VOLTAGE_22);
        voltages.add(VOLTAGE_33);

        return voltages;
    }

    public static List<String> getSwitchCategoryList() {
        List<String> categories = new ArrayList<String>();
        categories.add(SELECT_DEFAULT);
        categories.add("AB Switch");
        categories.add("LB Switch");
        categories.add("Isolator");
        categories.add("Double Pole Isolator");
        categories.add("Roster Switch");
        categories.add("BusCoupler");

        return categories;
    }

    public static List<String> getSwitchTypeList() {
        List<String> types = new ArrayList<String>();
        types.add(SELECT_DEFAULT);
        types.add("Independent Pole");
        types.add("Gang Operated");
        types.add("Motorised");
        types.add("Electromagnetic Switch");

        return types;
    }

    public static List<String> getSwitchNormalPositionList() {
        List<String> types = new ArrayList<String>();
        types.add(SELECT_DEFAULT);
        types.add("Normal Open");
        types.add("Normal Close");
        types.add("Not Applicable");

        return types;
    }

    public static List<String> getPrimaryVoltageList() {
        List<String> voltages = new ArrayList<String>();
        voltages.add(SELECT_DEFAULT);
        voltages.add(VOLTAGE_400);
        voltages.add(VOLTAGE_220);
        voltages.add(VOLTAGE_132);
        voltages.add(VOLTAGE_100);
        voltages.add(VOLTAGE_66);
        voltages.add(VOLTAGE_33);
        voltages.add(VOLTAGE_22);
        voltages.add(VOLTAGE_11);

        return voltages;
    }

    /**
     * This list starts at 132 and adds 0.43 and 0.24, which the primary list lacks. 400 and 220
     * appear only in the primary list.
     */
    public static List<String> getSecondaryVoltageList() {
        List<String> voltages = new ArrayList<String>();
        voltages.add(SELECT_DEFAULT);
        voltages.add(VOLTAGE_132);
        voltages.add(VOLTAGE_100);
        voltages.add(VOLTAGE_66);
        voltages.add(VOLTAGE_33);
        voltages.add(VOLTAGE_22);
        voltages.add(VOLTAGE_11);
        voltages.add(VOLTAGE_043);
        voltages.add(VOLTAGE_024);

        return voltages;
    }

    /**
     * Capacity choices reuse the VOLTAGE_ string constants because only their text matters here.
     * Index 0 is the placeholder, so real entries start at index 1.
     */
    public static List<String> getCapacityList() {
        List<String> voltages = new ArrayList<String>();
        voltages.add(SELECT_DEFAULT);
        voltages.add(VOLTAGE_10);
        voltages.add(VOLTAGE_16);
        voltages.add(VOLTAGE_25);
        voltages.add(VOLTAGE_50);
        voltages.add(VOLTAGE_63);
        voltages.add(VOLTAGE_75);
        voltages.add(VOLTAGE_100);
        voltages.add(VOLTAGE_125);
        voltages.add(VOLTAGE_150);
        voltages.add(VOLTAGE_200);
        voltages.add(VOLTAGE_220);
        voltages.add(VOLTAGE_250);
        voltages.add(VOLTAGE_300);
        voltages.add(VOLTAGE_315);
        voltages.add(VOLTAGE_400);
        voltages.add(VOLTAGE_415);
        voltages.add(VOLTAGE_500);
        voltages.add(VOLTAGE_630);
        voltages.add(VOLTAGE_750);
        voltages.add(VOLTAGE_900);
        voltages.add(VOLTAGE_990);
        voltages.add(VOLTAGE_995);
        voltages.add(VOLTAGE_1000);
        voltages.add(VOLTAGE_1200);
        voltages.add(VOLTAGE_1250);
        voltages.add(VOLTAGE_1500);
        voltages.add(VOLTAGE_1600);
        voltages.add(VOLTAGE_2000);
        // The values 950, 160 and 30 are appended after 2000, so this list is sorted only up to
        // this point. A position in the list does not follow the size of the value.
        voltages.add(VOLTAGE_950);
        voltages.add(VOLTAGE_160);
        voltages.add(VOLTAGE_30);
        return voltages;
    }

}
