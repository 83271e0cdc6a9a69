package com.eltevel.location.app.util;

/**
 * Every field here except MaintainanceDB is a static final primitive or String built only from
 * constants, so javac copies its value into each class that reads it. After changing one, every
 * class that uses it must be recompiled, or it keeps the old value.
 */
public class AppConfig {

	/**
	 * DEBUG is a constant false, so code under if (DEBUG) is dropped at compile time in every
	 * class that tests it. Turning it on needs those classes rebuilt.
	 */
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.eltevel.location.app";

	/**
	 * BASE_URL must not end in a slash, because CONTEXT_PATH and every endpoint suffix below start
	 * with one. For example, BASE_URL + "/locapp" + "/GetEmpLogin" ends in "/locapp/GetEmpLogin";
	 * a trailing slash here would produce "//locapp".
	 */
	public static final String BASE_URL="https://server.power-utility.example";
	public static final String CONTEXT_PATH="/locapp";

	// Static URLs
	public static final String LOGIN_URL=BASE_URL+CONTEXT_PATH+"/GetEmpLogin";
	public static final String LOGIN_URL_AGENCY=BASE_URL+CONTEXT_PATH+"/GetAgencyLogin";
	public static final String GET_ACCESSIBLE_LOCATION_URL=BASE_URL+CONTEXT_PATH+"/GetAccessLocations";
	public static final String LOCATION_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/CaptureObjLocation";
	public static final String GET_BU_SELECTABLES_URL=BASE_URL+CONTEXT_PATH+"/GetAccess/bu";
	public static final String GET_FEEDER_SELECTABLES_URL=BASE_URL+CONTEXT_PATH+"/GetAccess/SubStationFeeder";
	public static final String GET_DTC_LIST_URL=BASE_URL+CONTEXT_PATH+"/GetDTCList";
	public static final String GET_RAPDRP_TOWN_URL=BASE_URL+CONTEXT_PATH+"/towns/get";

	//AG Consumer
	public static final String LOC_AG_CON_SAVE_URL=BASE_URL+CONTEXT_PATH+"/agconsumer/save";
	public static final String LOC_AG_CON_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/agconsumer/update";

	// RMU
	public static final String LOC_PREVIOUS_RMU_URL=BASE_URL+CONTEXT_PATH+"/PrevLoc/getPreviousRmu";
	public static final String LOC_RMU_SAVE_URL=BASE_URL+CONTEXT_PATH+"/rmu/save";
	public static final String LOC_RMU_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/rmu/update";

	// Pole
	public static final String LOC_PREVIOUS_POLE_URL=BASE_URL+CONTEXT_PATH+"/PrevLoc/getPreviousPole";
	public static final String LOC_POLE_SAVE_URL=BASE_URL+CONTEXT_PATH+"/pole/save";
	public static final String LOC_POLE_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/pole/update";

	// Line
	public static final String LOC_PREVIOUS_LINE_URL=BASE_URL+CONTEXT_PATH+"/PrevLoc/getPreviousLine";
	public static final String LOC_LINE_SAVE_URL=BASE_URL+CONTEXT_PATH+"/line/save";
	public static final String LOC_LINE_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/line/update";

	// Line_Capacitor
	public static final String LOC_LINE_CAPACITOR_SAVE_URL=BASE_URL+CONTEXT_PATH+"/linecap/save";
	public static final String LOC_LINE_CAPACITOR_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/linecap/update";

	//Busbar
	public static final String LOC_BUSBAR_SAVE_URL=BASE_URL+CONTEXT_PATH+"/busbar/save";
	public static final String LOC_BUSBAR_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/busbar/update";

	//Feeder
	public static final String LOC_FEEDER_SAVE_URL=BASE_URL+CONTEXT_PATH+"/feeder/save";
	public static final String LOC_FEEDER_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/feeder/update";

	//Substation
	public static final String LOC_SUBSTATION_SAVE_URL=BASE_URL+CONTEXT_PATH+"/substation/save";
	public static final String LOC_SUBSTATION_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/substation/update";

	//DTC
	public static final String LOC_DTC_SAVE_URL=BASE_URL+CONTEXT_PATH+"/dtc/save";
	public static final String LOC_DTC_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/dtc/update";

	//Meter Detail
	public static final String LOC_METER_DETAIL_SAVE_URL=BASE_URL+CONTEXT_PATH+"/meter/save";
	public static final String LOC_METER_DETAIL_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/meter/update";

	//Power Transformer
	public static final String LOC_PT_SAVE_URL=BASE_URL+CONTEXT_PATH+"/PT/save";
	public static final String LOC_PT_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/PT/update";

	//Swith Gear Details
	public static final String LOC_SWITCH_GEAR_DETAILS_SAVE_URL=BASE_URL+CONTEXT_PATH+"/switchgear/save";
	public static final String LOC_SWITCH_GEAR_DETAILS_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/switchgear/update";

	//Fuse Details
	public static final String LOC_FUSE_DETAILS_SAVE_URL=BASE_URL+CONTEXT_PATH+"/fuse/save";
	public static final String LOC_FUSE_DETAILS_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/fuse/update";

	//Swith Details
	public static final String LOC_SWITCH_DETAILS_SAVE_URL=BASE_URL+CONTEXT_PATH+"/switch/save";
	public static final String LOC_SWITCH_DETAILS_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/switch/update";

	//Feeder Pillar
	public static final String LOC_FEEDER_PILLAR_SAVE_URL=BASE_URL+CONTEXT_PATH+"/feederpillar/save";
	public static final String LOC_FEEDER_PILLAR_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/feederpillar/update";

	//AG PP Consumer
	public static final String LOC_AG_PP_CON_GET_DETAILS=BASE_URL+CONTEXT_PATH+"/agpp/getAgPpConsumerList";
	public static final String LOC_AG_PP_CON_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/agpp/update";

	//OTP send and Verfication
	public static final String LOC_OTP_REQUEST_OTP=BASE_URL+CONTEXT_PATH+"/otp/requestOTP";
	public static final String LOC_OTP_VERIFY_OTP=BASE_URL+CONTEXT_PATH+"/otp/validateOTP";

	//SAP Project Details
	public static final String LOC_SAP_PROJECT_GET_DETAILS=BASE_URL+CONTEXT_PATH+"/sapproject/getProjectDetails";
	public static final String LOC_SAP_PROJECT_GET_DETAILS_EXTRA=BASE_URL+CONTEXT_PATH+"/sapproject/getProjectDetailsExtra";
	public static final String LOC_SAP_PROJECT_GET_DETAILS_OFFICE=BASE_URL+CONTEXT_PATH+"/sapproject/getProjectDetailsOffice";
	public static final String LOC_SAP_PROJECT_UPDATE_DETAILS=BASE_URL+CONTEXT_PATH+"/sapproject/update";

	//Infra Maintainance
	public static final String MAINTENANCE_PORTAL_PO_LIST_URL = BASE_URL + CONTEXT_PATH + "/MaintenancePortal/PurchaseOrderList";
	public static final String MAINTENANCE_PORTAL_MO_UNDER_PO_LIST_URL = BASE_URL + CONTEXT_PATH + "/MaintenancePortal/PoMaintenanceOrderList";
	public static final String MAINTENANCE_PORTAL_SERVICE_SCHEDULE_GET_LIST = BASE_URL + CONTEXT_PATH + "/MaintenancePortal/GetServAndMaterials";
	public static final String MAINTENANCE_PORTAL_SERVICE_SCHEDULE_SYNC_URL = BASE_URL + CONTEXT_PATH + "/MaintenancePortal/UpdateStatusForServices";
	public static final String MAINTENANCE_PORTAL_UPLOAD_PHOTO_URL = BASE_URL + CONTEXT_PATH + "/MaintenancePortal/UploadPhoto";
	
	//DT Replacement Service
	public static final String DT_REPL_PO_LIST_URL = BASE_URL + CONTEXT_PATH + "/DtReplacement/PurchaseOrderList";
	public static final String DT_REPL_MO_UNDER_PO_LIST_URL = BASE_URL + CONTEXT_PATH + "/DtReplacement/PoMaintenanceOrderList";
	public static final String DT_REPL_SERVICE_SCHEDULE_GET_LIST = BASE_URL + CONTEXT_PATH + "/DtReplacement/GetServAndMaterials";
	public static final String DT_REPL_SERVICE_SCHEDULE_SYNC_URL = BASE_URL + CONTEXT_PATH + "/DtReplacement/UpdateStatusForServices";
	public static final String DT_REPL_UPLOAD_PHOTO_URL = BASE_URL + CONTEXT_PATH + "/DtReplacement/UploadPhoto";
	
	/**
	 * The package id in this link is written out, not built from APPLICATION_ID, so changing one
	 * does not change the other.
	 */
	public static final String PLAY_STORE_URL="https://play.google.com/store/apps/details?id=com.eltevel.location.app";

	public static final String GET_AGENCY_BU_MAPPING=BASE_URL+CONTEXT_PATH+"/agencyBuMap/getMapping";

	//JSR Land Report
	public static final String JSR_GET_MASTER_DATA=BASE_URL+CONTEXT_PATH+"/JSRLand/GetMasterData";
	public static final String JSR_GET_SUBSTATION_LIST=BASE_URL+CONTEXT_PATH+"/JSRLand/GetSubstations";
	public static final String JSR_GET_APPLICATION_LIST=BASE_URL+CONTEXT_PATH+"/JSRLand/GetApplications";
	public static final String JSR_SAVE_REPORT_DATA=BASE_URL+CONTEXT_PATH+"/JSRLand/PostData";
	public static final String JSR_SAVE_REPORT_DATA_PART2=BASE_URL+CONTEXT_PATH+"/JSRLand/PostDataPart2";
	public static final String JSR_SAVE_REPORT_DATA_PART3=BASE_URL+CONTEXT_PATH+"/JSRLand/PostDataPart3";
	public static final String JSR_GET_SUBSTATION_DETAILS=BASE_URL+CONTEXT_PATH+"/JSRLand/GetSubstationDetails";
	public static final String JSR_UPLOAD_PHOTO=BASE_URL+CONTEXT_PATH+"/JSRLand/UploadDocument";

	//Location Details
	public static final String LOCATION_LINE_CONDUCTOR_CABLE="Line  (Conductor/Cable)";
	public static final String LOCATION_POLE_HT_LT="Pole (HT/LT)";
	public static final String LOCATION_DTC="Distribution Transformer";
	public static final String LOCATION_DTC_METER="DTC Meter";
	public static final String LOCATION_FEEDER="Feeder";
	public static final String LOCATION_FEEDER_METER="Feeder Meter";
	/**
	 * This is the same text as FEEDER_PILLAR_FEEDER, so equals() on the string cannot tell a
	 * location type from a pillar type.
	 */
	public static final String LOCATION_FEEDER_PILLAR="Feeder Pillar";
	public static final String LOCATION_RMU="RMU";
	public static final String LOCATION_FUSE="Fuse";
	public static final String LOCATION_SWITCH="Switch";
	public static final String LOCATION_SUB_STATION="Sub Station";
	public static final String LOCATION_LINE_CAPACITOR="Line Capacitor";
	public static final String LOCATION_BUSBAR="Busbar";
	public static final String LOCATION_SWITCH_GEAR="Switch Gear";
	public static final String LOCATION_POWER_TRANSFORMER="Power Transformer";
	public static final String LOCATION_AG_CONSUMER="AG Consumer";
	public static final String LOCATION_AG_PP_CONSUMER="AG PP Consumer";

	// Database and table names
	public static final String DATABASE_NAME = "my_database";
	/**
	 * This is the only non-final field, so it is not inlined: readers see whatever value was last
	 * assigned at runtime, starting from "MAINTENANCE".
	 */
	public static String MaintainanceDB = "MAINTENANCE";
	public static final String LOCATION_HISTORY_TABLE = "tbl_hist_location";
	public static final String OFFLINE_LOCATION_TABLE = "tbl_off_location";
	public static final String OFFLINE_FEEDER_TABLE = "off_feeder_tbl";
	public static final String FEEDER_DTC_MASTER_TABLE = "feeder_dtc_master";
	
	// POLE TABLE
	public static final String POLE_DETAILS = "poledetails";

	public static final String LINE_DETAILS = "linedetails";
	public static final String BUSBAR_DETAILS = "busbarDetails";
	public static final String FUSE_DETAILS = "fuseDetails";
	public static final String LINE_CAPACITOR_DETAILS = "lineCapacitorDetails";
	public static final String DTC_DETAILS = "dtcdetails";
	/**
	 * DTC_METER_DETAILS and FEEDER_METER_DETAILS both resolve to "meterDetails", so DTC meters and
	 * feeder meters name the same table. Renaming only one of them sends the two kinds to
	 * different tables.
	 */
	public static final String DTC_METER_DETAILS = "meterDetails";
	public static final String FEEDER_DETAILS = "feederdetails";
	public static final String FEEDER_METER_DETAILS = "meterDetails";
	public static final String FEEDER_PILLAR_DETAILS = "fpdetails";
	public static final String AG_CON_DETAILS = "agcondetails";
	public static final String AG_PP_CON_DETAILS = "agconsumer";

	public static final String AG_CONSUMER_SURVEY_MASTER_TABLE = "ag_pp_survey_tbl";

	// Preferences
	public static final String LOGIN_PREFERENCE = "preference_login";
	public static final String LOGIN_PREFERENCE_AGENCY = "preference_login_agency";

	// Preference and bundle keys
	public static final String KEY_AGENCY_CODE = "agencyCode";
	public static final String KEY_AG_SURVEY_SELECTED_BU = "key_sel_bu";
	public static final String KEY_CIRCLE = "Circle";
	public static final String KEY_COMMON_LATITUDE = "latitude";
	public static final String KEY_COMMON_LOGIN = "login";
	public static final String KEY_COMMON_LONGITUDE = "longitude";
	public static final String KEY_CONSUMER_NUMBER = "cons_number";
	public static final String KEY_DIVISION = "Division";
	public static final String KEY_DOWNLOAD_COUNT = "key_down_count";
	public static final String KEY_MANUAL_UPLOAD = "key_manual_upload";
	public static final String KEY_PREFERENCE_LAST_LOGIN = "";
	public static final String KEY_PREFERENCE_LOCATION_ID = "loc_id";
	public static final String KEY_PREFERENCE_OFFICE_TYPE = "office_type";
	public static final String KEY_PREFERENCE_PASSWORD = "password";
	public static final String KEY_PREFERENCE_USERNAME = "username";
	public static final String KEY_PREFERENCE_USER_TYPE = "userType";
	public static final String KEY_PREF_LANGUAGE = "selected_language";
	public static final String KEY_PREF_LATITUDE = "key_latitude";
	public static final String KEY_PREF_LONGITUDE = "key_longitude";
	public static final String KEY_PREF_POLE_COUNTER_DT = "key_pole_counter_dt";
	public static final String KEY_PREF_POLE_COUNTER_HT = "key_pole_counter_ht";
	public static final String KEY_PREF_POLE_COUNTER_LT = "key_pole_counter_lt";
	public static final String KEY_PREF_PROJECT_USER = "project_user";
	public static final String KEY_RECENT_BILLING_UNIT = "key_billing_unit";
	public static final String KEY_RECENT_DTC = "key_dtc";
	public static final String KEY_RECENT_FEEDER = "key_feeder";
	public static final String KEY_RECENT_SUBSTATION = "key_substation";
	public static final String KEY_SUB_DIVISION = "Sub-Division";
	public static final String KEY_TOWN_LIST = "key_town_list";
	public static final String KEY_WORK_OFFLINE = "key_offline";
	public static final String KEY_ZONE = "Zone";

	// Language codes
	public static final String ISO_lANGUAGE_CODE_DEFAULT = "en";
	/**
	 * The English code equals ISO_lANGUAGE_CODE_DEFAULT, so a check against the default also
	 * matches an explicit English choice.
	 */
	public static final String ISO_lANGUAGE_CODE_ENGLISH = "en";
	public static final String ISO_lANGUAGE_CODE_HINDI = "hi";
	public static final String ISO_lANGUAGE_CODE_MARATHI = "mr";

	// Fonts
	public static final int FONT_ROBOTO_REGULAR = 2048;
	/**
	 * Each font value is a single distinct bit: 2048 is 1<<11, 4096 is 1<<12, 8192 is 1<<13 and
	 * 16384 is 1<<14. Values can therefore be OR-ed without overlap; for example 2048|4096 = 6144,
	 * and masking 6144 with 4096 gives 4096.
	 */
	public static final int FONT_ROBOTO_BOLD = 4096;
	public static final int FONT_ROBOTO_LIGHT = 8192;
	public static final int FONT_ROBOTO_ITALIC = 16384;
	public static final String LOAD_ROBOTO_BOLD = "font/roboto_bold.ttf";
	public static final String LOAD_ROBOTO_ITALIC = "font/roboto_italic.ttf";
	public static final String LOAD_ROBOTO_LIGHT = "font/roboto_light.ttf";
	public static final String LOAD_ROBOTO_REGULAR = "font/roboto_regular.ttf";

	// Menu grid positions
	public static final int MENU_GRID_POLE_MAPPING = -1;
	/**
	 * Grid positions run from 0 to 11 with no gaps. MENU_GRID_POLE_MAPPING is -1, outside that
	 * range, so it can never equal one of these positions.
	 */
	public static final int MENU_GRID_LOCATION_CAPTURE = 0;
	public static final int MENU_GRID_LOCATION_HISTORY = 1;
	public static final int MENU_GRID_PROJECT_STATUS = 2;
	public static final int MENU_GRID_AG_SURVEY = 3;
	public static final int MENU_GRID_INSPECTION_PORTAL = 4;
	public static final int MENU_GRID_MAINTENANCE = 5;
	public static final int MENU_INFRA_TECH_FEASIBILITY = 6;
	public static final int MENU_INFRA_LAND_BANK = 7;
	public static final int MENU_INFRA_LAND_BANK_LOCATION_UPDATE = 8;
	public static final int MENU_GRID_SETTINGS = 9;
	public static final int MENU_GRID_LOGOUT = 10;
	public static final int MENU_SOLAR_PROJECT_SURVEY = 11;

	// Pole mapping
	public static final String POLE_MAPPING_DIRECTORY = "/Pole Mapping/";
	public static final String POLE_MAPPING_PROJECT_NAME = "Asset Survey";

	//FEEDER TYPES
	public static final String FEEDER_TYPE_INCOMING = "Incoming";
	public static final String FEEDER_TYPE_OUTGOING = "Outgoing";

	//FEEDER METER TYPES
	public static final String FEEDER_METER_TYPE_LT_CT_OPERATED = "LT CT Operated";
	public static final String FEEDER_METER_TYPE_CT_OPERATED = "CT Operated";
	/**
	 * "Others" is also the value of FEEDER_PILLAR_OTHERS and CIRCUIT_OTHERS, so a comparison
	 * against any one of the three matches all three.
	 */
	public static final String FEEDER_METER_TYPE_OTHERS = "Others";

	//FEEDER PILLARS
	public static final String FEEDER_PILLAR_FEEDER = "Feeder Pillar";
	public static final String FEEDER_PILLAR_DISTRI_BOX = "Distribution Box";
	public static final String FEEDER_PILLAR_SERVICE = "Service Pillar";
	public static final String FEEDER_PILLAR_OTHERS = "Others";
	
	//COOLING TYPES
	public static final String COOLING_TYPE_OIL = "Oil";
	public static final String COOLING_TYPE_DRY = "Dry";

	//Pole heights and structures
	private static final String POLE_HEIGHT_8M = "8m";
	private static final String POLE_HEIGHT_9M = "9m";
	private static final String POLE_HEIGHT_11M = "11m";
	private static final String POLE_HEIGHT_13M = "13m";
	public static final String POLE_STRUCT_DOUBLE = "Double Pole Structure";
	public static final String POLE_STRUCT_EIGHT = "Eight Pole Structure";

	//Maintenance portal record types
	public static final String MP_RECORD_TYPE_SERVICE = "SER";
	/**
	 * The record types are matched as exact three-letter codes, case included.
	 */
	public static final String MP_RECORD_TYPE_MATERIAL= "MAT";

	//Editor value replacement
	public static final String PHOTO_PATH_REPLACEMENT = "PHOTO_PATH_REPLACEMENT_HERE";

	//Phase names
	public static final String PHASE_R = "R";
	/**
	 * The combined phases list their letters in R, Y, B order ("RB", not "BR"), and an equals()
	 * check against these constants only matches text in that order.
	 */
	public static final String PHASE_Y = "Y";	
	public static final String PHASE_B = "B";
	public static final String PHASE_RB = "RB";
	public static final String PHASE_RY = "RY";
	public static final String PHASE_YB = "YB";
	public static final String PHASE_RYB = "RYB";

	//Photo Type for GridView
	public static final String PHOTO_TYPE_AC = "AC";
	public static final String PHOTO_TYPE_BC = "BC";
	
	//NE Names
	public static final String NE_CONDUCTOR = "Conductor";
	public static final String NE_CABLE = "Cable";

	//Conductor Types
	public static final String CIRCUIT_SINGLE = "Single Circuit";
	public static final String CIRCUIT_DOUBLE = "Double Circuit";
	public static final String CIRCUIT_TRIPLE = "Triple Circuit";
	public static final String CIRCUIT_OTHERS = "Others";

	//Circuit phase labels
	private static final String CIRCUIT_R1 = "R1";
	private static final String CIRCUIT_R2 = "R2";
	private static final String CIRCUIT_Y1 = "Y1";
	private static final String CIRCUIT_Y2 = "Y2";
	private static final String CIRCUIT_B1 = "B1";
	private static final String CIRCUIT_B2 = "B2";

	public static final String NET_PLACE_VERTICAL = "Vertical";
	public static final String NET_PLACE_HORIZONTAL = "Horizontal";
	public static final String NET_PLACE_TRIANGULAR = "Triangular";
}
