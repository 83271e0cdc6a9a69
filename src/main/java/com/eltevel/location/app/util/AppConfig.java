/*
 * Holds the app's fixed configuration as static members and builds, on each call, the choice lists
 * and lookup tables that forms and screens read. Endpoint URLs are put together from BASE_URL and
 * CONTEXT_PATH; table names, preference keys, request parameter names and labels are plain
 * literals shared with other classes. The SharedPreferences helpers store and read typed values
 * under a caller-named file, and each read falls back to a default when the key is missing.
 * setCurrentLanguage uses those helpers to save the chosen language and also sets the process-wide
 * default locale that getCurrentLanguage reads back. Office names resolve step by step:
 * getZoneNameMap turns a zone code into a zone name, getZoneMap gives that zone's circle names,
 * and getCircleMap gives each circle's division names, every list and map being a new mutable
 * collection per call.
 */
package com.eltevel.location.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.text.TextUtils;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.Circle;
import com.eltevel.location.app.dto.HomeGridItem;
import com.eltevel.location.app.dto.LocationObject;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.dto.Zone;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every member is static, so callers use AppConfig directly. Each static final String or int with
 * a constant initializer is a compile-time constant, which the Java compiler copies into the
 * classes that use it, so a changed value reaches those classes only when they are compiled again.
 */
public class AppConfig {

	/**
	 * A compile-time constant set to false. The Java compiler drops any branch guarded by it, so
	 * turning it on means a rebuild; it cannot be switched while the app runs.
	 */
	public static final boolean DEBUG = false;
	/**
	 * A standalone literal. PLAY_STORE_URL spells the same id inside its own string instead of
	 * using this constant, so a change of id has to be made in both places.
	 */
	public static final String APPLICATION_ID = "com.eltevel.location.app";

	/**
	 * Root of almost every endpoint below: each one is this value, then CONTEXT_PATH, then its own
	 * path. Pointing the app at another server therefore means changing this line alone.
	 * POST_CHANGE_PASS_URL and PLAY_STORE_URL are written out in full and do not follow a change
	 * here.
	 */
	public static final String BASE_URL="https://server.power-utility.example";
	/**
	 * Sits between BASE_URL and each endpoint path. It starts with a slash and has no slash at the
	 * end, and every endpoint path also starts with its own slash, so each join gives exactly one
	 * slash between segments; adding a trailing slash here would double it in every URL.
	 */
	public static final String CONTEXT_PATH="/locapp";

	// Static URLs
	public static final String LOGIN_URL=BASE_URL+CONTEXT_PATH+"/GetEmpLogin";
	/**
	 * Agency sign-in uses an endpoint apart from the employee one above. Agency sessions also get
	 * their own preference file name, LOGIN_PREFERENCE_AGENCY, apart from LOGIN_PREFERENCE.
	 */
	public static final String LOGIN_URL_AGENCY=BASE_URL+CONTEXT_PATH+"/GetAgencyLogin";
	/**
	 * Like all endpoints in this block, built by plain string concatenation at compile time, so
	 * the result is one fixed string with no placeholders to fill in at run time.
	 */
	public static final String GET_ACCESSIBLE_LOCATION_URL=BASE_URL+CONTEXT_PATH+"/GetAccessLocations";
	public static final String LOCATION_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/CaptureObjLocation";
	/**
	 * Both GetAccess endpoints share one path prefix. Their request parameters also have the same
	 * names, officetype and officecode, held further down in the separate BU and FEEDER selectable
	 * parameter constants.
	 */
	public static final String GET_BU_SELECTABLES_URL=BASE_URL+CONTEXT_PATH+"/GetAccess/bu";
	public static final String GET_FEEDER_SELECTABLES_URL=BASE_URL+CONTEXT_PATH+"/GetAccess/SubStationFeeder";
	public static final String GET_DTC_LIST_URL=BASE_URL+CONTEXT_PATH+"/GetDTCList";
	/**
	 * The only endpoint in this block whose path is lower-case segments joined by a slash
	 * (towns/get), like the asset endpoints that follow; paths are copied here exactly as written.
	 */
	public static final String GET_RAPDRP_TOWN_URL=BASE_URL+CONTEXT_PATH+"/towns/get";

	//AG Consumer
	public static final String LOC_AG_CON_SAVE_URL=BASE_URL+CONTEXT_PATH+"/agconsumer/save";
	/**
	 * From here on, each asset type has a save endpoint and an update endpoint side by side. The
	 * two paths of a pair differ only in their last segment, save or update.
	 */
	public static final String LOC_AG_CON_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/agconsumer/update";

	// RMU
	public static final String LOC_PREVIOUS_RMU_URL=BASE_URL+CONTEXT_PATH+"/PrevLoc/getPreviousRmu";
	/**
	 * The RMU, pole and line groups also carry a PrevLoc endpoint, declared just above each save
	 * URL; the other asset groups have none.
	 */
	public static final String LOC_RMU_SAVE_URL=BASE_URL+CONTEXT_PATH+"/rmu/save";
	public static final String LOC_RMU_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/rmu/update";

	// Pole
	public static final String LOC_PREVIOUS_POLE_URL=BASE_URL+CONTEXT_PATH+"/PrevLoc/getPreviousPole";
	public static final String LOC_POLE_SAVE_URL=BASE_URL+CONTEXT_PATH+"/pole/save";
	/**
	 * The pole pair, like the other pairs, shares its segment name (pole) between save and update,
	 * so renaming a group on the server means editing both lines of that pair.
	 */
	public static final String LOC_POLE_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/pole/update";

	// Line
	public static final String LOC_PREVIOUS_LINE_URL=BASE_URL+CONTEXT_PATH+"/PrevLoc/getPreviousLine";
	public static final String LOC_LINE_SAVE_URL=BASE_URL+CONTEXT_PATH+"/line/save";
	public static final String LOC_LINE_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/line/update";

	// Line_Capacitor
	public static final String LOC_LINE_CAPACITOR_SAVE_URL=BASE_URL+CONTEXT_PATH+"/linecap/save";
	/**
	 * The line capacitor group uses the path segment linecap, shorter than the label Line
	 * Capacitor used for the same asset in LOCATION_LINE_CAPACITOR.
	 */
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
	/**
	 * The power transformer group uses the upper-case segment PT, unlike the lower-case segments
	 * of the other asset groups; the literal is copied as written.
	 */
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
	/**
	 * Feeder pillar paths use the single segment feederpillar, while the feeder group above uses
	 * feeder; the two prefixes differ, so neither group's URLs can be built from the other's.
	 */
	public static final String LOC_FEEDER_PILLAR_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/feederpillar/update";

	//AG PP Consumer
	public static final String LOC_AG_PP_CON_GET_DETAILS=BASE_URL+CONTEXT_PATH+"/agpp/getAgPpConsumerList";
	/**
	 * The AG PP group has a fetch endpoint and an update endpoint but, unlike the asset groups
	 * above, no save endpoint.
	 */
	public static final String LOC_AG_PP_CON_UPDATE_URL=BASE_URL+CONTEXT_PATH+"/agpp/update";

	//OTP send and Verfication
	public static final String LOC_OTP_REQUEST_OTP=BASE_URL+CONTEXT_PATH+"/otp/requestOTP";
	/**
	 * The two OTP endpoints share the otp prefix and differ only in their last segment, requestOTP
	 * and validateOTP.
	 */
	public static final String LOC_OTP_VERIFY_OTP=BASE_URL+CONTEXT_PATH+"/otp/validateOTP";

	//SAP Project Details
	public static final String LOC_SAP_PROJECT_GET_DETAILS=BASE_URL+CONTEXT_PATH+"/sapproject/getProjectDetails";
	/**
	 * Three read endpoints for project details share the sapproject prefix and differ only by
	 * suffix (none, Extra, Office). The update endpoint below is the only write in this group.
	 */
	public static final String LOC_SAP_PROJECT_GET_DETAILS_EXTRA=BASE_URL+CONTEXT_PATH+"/sapproject/getProjectDetailsExtra";
	public static final String LOC_SAP_PROJECT_GET_DETAILS_OFFICE=BASE_URL+CONTEXT_PATH+"/sapproject/getProjectDetailsOffice";
	public static final String LOC_SAP_PROJECT_UPDATE_DETAILS=BASE_URL+CONTEXT_PATH+"/sapproject/update";

	//Infra Maintainance
	public static final String MAINTENANCE_PORTAL_PO_LIST_URL = BASE_URL + CONTEXT_PATH + "/MaintenancePortal/PurchaseOrderList";
	/**
	 * The DT replacement group below matches these five paths one for one, under the DtReplacement
	 * prefix in place of MaintenancePortal.
	 */
	public static final String MAINTENANCE_PORTAL_MO_UNDER_PO_LIST_URL = BASE_URL + CONTEXT_PATH + "/MaintenancePortal/PoMaintenanceOrderList";
	public static final String MAINTENANCE_PORTAL_SERVICE_SCHEDULE_GET_LIST = BASE_URL + CONTEXT_PATH + "/MaintenancePortal/GetServAndMaterials";
	public static final String MAINTENANCE_PORTAL_SERVICE_SCHEDULE_SYNC_URL = BASE_URL + CONTEXT_PATH + "/MaintenancePortal/UpdateStatusForServices";
	/**
	 * The photo upload for the maintenance portal lives under the same prefix as its order and
	 * schedule endpoints, not under a shared upload path.
	 */
	public static final String MAINTENANCE_PORTAL_UPLOAD_PHOTO_URL = BASE_URL + CONTEXT_PATH + "/MaintenancePortal/UploadPhoto";
	
	//DT Replacement Service
	public static final String DT_REPL_PO_LIST_URL = BASE_URL + CONTEXT_PATH + "/DtReplacement/PurchaseOrderList";
	/**
	 * Same last segments as the maintenance portal group above; only the prefix differs, so a
	 * change to one segment name usually has to be made in both groups.
	 */
	public static final String DT_REPL_MO_UNDER_PO_LIST_URL = BASE_URL + CONTEXT_PATH + "/DtReplacement/PoMaintenanceOrderList";
	public static final String DT_REPL_SERVICE_SCHEDULE_GET_LIST = BASE_URL + CONTEXT_PATH + "/DtReplacement/GetServAndMaterials";
	public static final String DT_REPL_SERVICE_SCHEDULE_SYNC_URL = BASE_URL + CONTEXT_PATH + "/DtReplacement/UpdateStatusForServices";
	public static final String DT_REPL_UPLOAD_PHOTO_URL = BASE_URL + CONTEXT_PATH + "/DtReplacement/UploadPhoto";
	
	/**
	 * Written out in full instead of being built from BASE_URL. Its id query parameter repeats the
	 * text of APPLICATION_ID as a literal.
	 */
	public static final String PLAY_STORE_URL="https://play.google.com/store/apps/details?id=com.eltevel.location.app";

	/**
	 * Agency-to-BU mapping endpoint, built from BASE_URL and CONTEXT_PATH like the rest.
	 */
	public static final String GET_AGENCY_BU_MAPPING=BASE_URL+CONTEXT_PATH+"/agencyBuMap/getMapping";

	//JSR Land Report
	public static final String JSR_GET_MASTER_DATA=BASE_URL+CONTEXT_PATH+"/JSRLand/GetMasterData";
	/**
	 * All JSR land endpoints share the JSRLand prefix; the report is posted through three separate
	 * paths, PostData, PostDataPart2 and PostDataPart3.
	 */
	public static final String JSR_GET_SUBSTATION_LIST=BASE_URL+CONTEXT_PATH+"/JSRLand/GetSubstations";
	public static final String JSR_GET_APPLICATION_LIST=BASE_URL+CONTEXT_PATH+"/JSRLand/GetApplications";
	public static final String JSR_SAVE_REPORT_DATA=BASE_URL+CONTEXT_PATH+"/JSRLand/PostData";
	public static final String JSR_SAVE_REPORT_DATA_PART2=BASE_URL+CONTEXT_PATH+"/JSRLand/PostDataPart2";
	public static final String JSR_SAVE_REPORT_DATA_PART3=BASE_URL+CONTEXT_PATH+"/JSRLand/PostDataPart3";
	public static final String JSR_GET_SUBSTATION_DETAILS=BASE_URL+CONTEXT_PATH+"/JSRLand/GetSubstationDetails";
	/**
	 * Uploads for this group go to UploadDocument, a different last segment from the UploadPhoto
	 * paths of the maintenance and DT replacement groups.
	 */
	public static final String JSR_UPLOAD_PHOTO=BASE_URL+CONTEXT_PATH+"/JSRLand/UploadDocument";

	//Location Details
	public static final String LOCATION_LINE_CONDUCTOR_CABLE="Line  (Conductor/Cable)";
	/**
	 * These labels match, character for character, the names getLocationList sets as literals;
	 * that method does not read these constants, so renaming a label means editing both. The line
	 * label just above holds two spaces before the parenthesis, and getLocationList copies them.
	 */
	public static final String LOCATION_POLE_HT_LT="Pole (HT/LT)";
	public static final String LOCATION_DTC="Distribution Transformer";
	public static final String LOCATION_DTC_METER="DTC Meter";
	/**
	 * This label is not one of the fifteen names in getLocationList; only the Feeder Meter label
	 * further down appears there.
	 */
	public static final String LOCATION_FEEDER="Feeder";
	public static final String LOCATION_FEEDER_METER="Feeder Meter";
	public static final String LOCATION_FEEDER_PILLAR="Feeder Pillar";
	/**
	 * RMU is also the text of RMU_ASSET_TYPE_RMU, so an equals check on the string alone cannot
	 * tell a location type from an RMU asset type.
	 */
	public static final String LOCATION_RMU="RMU";
	public static final String LOCATION_FUSE="Fuse";
	public static final String LOCATION_SWITCH="Switch";
	/**
	 * Sub Station is also the text of SUBSTATION_TYPE_SUB_STATION, so the same string serves as a
	 * location type and as a substation type choice.
	 */
	public static final String LOCATION_SUB_STATION="Sub Station";
	public static final String LOCATION_LINE_CAPACITOR="Line Capacitor";
	public static final String LOCATION_BUSBAR="Busbar";
	public static final String LOCATION_SWITCH_GEAR="Switch Gear";
	public static final String LOCATION_POWER_TRANSFORMER="Power Transformer";
	public static final String LOCATION_AG_CONSUMER="AG Consumer";
	/**
	 * Unlike LOCATION_AG_CONSUMER just above, which getLocationList includes with id "10", this
	 * label does not appear in getLocationList.
	 */
	public static final String LOCATION_AG_PP_CONSUMER="AG PP Consumer";

	// Database and table names
	public static final String DATABASE_NAME = "my_database";
	/**
	 * The only name in this block that is not final: any class can reassign it while the app runs,
	 * and every later read sees the new value.
	 */
	public static String MaintainanceDB = "MAINTENANCE";
	/**
	 * The table names in this block and further down contain letters, digits and underscores only,
	 * with no spaces.
	 */
	public static final String LOCATION_HISTORY_TABLE = "tbl_hist_location";
	public static final String OFFLINE_LOCATION_TABLE = "tbl_off_location";
	public static final String OFFLINE_FEEDER_TABLE = "off_feeder_tbl";
	/**
	 * A table name apart from OFFLINE_FEEDER_TABLE; the two strings differ, so they name two
	 * tables.
	 */
	public static final String FEEDER_DTC_MASTER_TABLE = "feeder_dtc_master";
	
	// POLE TABLE
	public static final String POLE_DETAILS = "poledetails";

	/**
	 * The asset detail table names mix lower case (linedetails) and camel case (busbarDetails);
	 * each is used exactly as written.
	 */
	public static final String LINE_DETAILS = "linedetails";
	public static final String BUSBAR_DETAILS = "busbarDetails";
	public static final String FUSE_DETAILS = "fuseDetails";
	public static final String LINE_CAPACITOR_DETAILS = "lineCapacitorDetails";
	public static final String DTC_DETAILS = "dtcdetails";
	/**
	 * Holds the same string as FEEDER_METER_DETAILS two lines down, so the two constants name one
	 * and the same table.
	 */
	public static final String DTC_METER_DETAILS = "meterDetails";
	public static final String FEEDER_DETAILS = "feederdetails";
	/**
	 * Same text as DTC_METER_DETAILS above.
	 */
	public static final String FEEDER_METER_DETAILS = "meterDetails";
	public static final String FEEDER_PILLAR_DETAILS = "fpdetails";
	public static final String AG_CON_DETAILS = "agcondetails";
	/**
	 * Holds agconsumer, a value that reads differently from the constant's name; match tables by
	 * this value.
	 */
	public static final String AG_PP_CON_DETAILS = "agconsumer";

	/**
	 * A different string from SAP_AG_CONSUMER_SURVEY_TABLE further down, so the two constants name
	 * two tables even though both mention an AG consumer survey.
	 */
	public static final String AG_CONSUMER_SURVEY_MASTER_TABLE = "ag_pp_survey_tbl";

	// Preferences
	public static final String LOGIN_PREFERENCE = "preference_login";
	/**
	 * Preference file names for employee and agency sessions. The SharedPreferences helpers below
	 * take such a name as categoryName, so a value saved under one file cannot be read through the
	 * other.
	 */
	public static final String LOGIN_PREFERENCE_AGENCY = "preference_login_agency";

	// Preference and bundle keys
	public static final String KEY_AGENCY_CODE = "agencyCode";
	/**
	 * Keys are unique only within one preference file or bundle; the same key string used in two
	 * categoryName files names two independent values.
	 */
	public static final String KEY_AG_SURVEY_SELECTED_BU = "key_sel_bu";
	public static final String KEY_CIRCLE = "Circle";
	/**
	 * Same text as REQ_PARAM_OBJECT_LATITUDE further down; the two are separate constants that
	 * happen to share a value.
	 */
	public static final String KEY_COMMON_LATITUDE = "latitude";
	/**
	 * Same text as REQ_PARAM_USERNAME and REQ_PARAM_OBJECT_LOGIN, which are both "login".
	 */
	public static final String KEY_COMMON_LOGIN = "login";
	public static final String KEY_COMMON_LONGITUDE = "longitude";
	public static final String KEY_CONSUMER_NUMBER = "cons_number";
	/**
	 * Zone, Circle, Division and Sub-Division keys are capitalised, and the last one has a hyphen.
	 * SharedPreferences and Bundle keys match only exactly, case included, so "division" would not
	 * find a value stored under this key.
	 */
	public static final String KEY_DIVISION = "Division";
	public static final String KEY_DOWNLOAD_COUNT = "key_down_count";
	public static final String KEY_MANUAL_UPLOAD = "key_manual_upload";
	public static final String KEY_PREFERENCE_LAST_LOGIN = "";
	public static final String KEY_PREFERENCE_LOCATION_ID = "loc_id";
	public static final String KEY_PREFERENCE_OFFICE_TYPE = "office_type";
	public static final String KEY_PREFERENCE_PASSWORD = "password";
	public static final String KEY_PREFERENCE_USERNAME = "username";
	public static final String KEY_PREFERENCE_USER_TYPE = "userType";
	/**
	 * Same text as the key setCurrentLanguage reads and writes. That method writes the key, and
	 * the file name held in PREF_LANGUAGE, as literals instead of using these constants, so a
	 * change here does not reach it.
	 */
	public static final String KEY_PREF_LANGUAGE = "selected_language";
	public static final String KEY_PREF_LATITUDE = "key_latitude";
	public static final String KEY_PREF_LONGITUDE = "key_longitude";
	/**
	 * These three keys differ from the PREF_POLE_LOCATION_COUNTER_* strings further down
	 * (pole_counter_ht and so on), so the two sets name different entries.
	 */
	public static final String KEY_PREF_POLE_COUNTER_DT = "key_pole_counter_dt";
	public static final String KEY_PREF_POLE_COUNTER_HT = "key_pole_counter_ht";
	public static final String KEY_PREF_POLE_COUNTER_LT = "key_pole_counter_lt";
	public static final String KEY_PREF_PROJECT_USER = "project_user";
	/**
	 * Each KEY_RECENT_* constant has a PREF_RECENT_* counterpart further down with different text
	 * (key_billing_unit against pref_billing_unit), so the two sets never collide as keys.
	 */
	public static final String KEY_RECENT_BILLING_UNIT = "key_billing_unit";
	public static final String KEY_RECENT_DTC = "key_dtc";
	public static final String KEY_RECENT_FEEDER = "key_feeder";
	public static final String KEY_RECENT_SUBSTATION = "key_substation";
	public static final String KEY_SUB_DIVISION = "Sub-Division";
	public static final String KEY_TOWN_LIST = "key_town_list";
	/**
	 * Same pattern as the other key_ keys; its counterpart PREF_WORK_OFFLINE holds pref_offline.
	 */
	public static final String KEY_WORK_OFFLINE = "key_offline";
	public static final String KEY_ZONE = "Zone";

	// Language codes
	public static final String ISO_lANGUAGE_CODE_DEFAULT = "en";
	/**
	 * DEFAULT and ENGLISH hold the same code, and setCurrentLanguage falls back to the literal
	 * "en" as well, so all three agree while both constants stay "en".
	 */
	public static final String ISO_lANGUAGE_CODE_ENGLISH = "en";
	public static final String ISO_lANGUAGE_CODE_HINDI = "hi";
	/**
	 * Two-letter lower-case ISO 639 codes, the form Locale.getLanguage returns, which is the value
	 * setCurrentLanguage and getCurrentLanguage compare and return.
	 */
	public static final String ISO_lANGUAGE_CODE_MARATHI = "mr";

	// Fonts
	public static final int FONT_ROBOTO_REGULAR = 2048;
	/**
	 * The four font ids are distinct powers of two, each twice the one before (2048, 4096, 8192,
	 * 16384), so no two share a bit.
	 */
	public static final int FONT_ROBOTO_BOLD = 4096;
	public static final int FONT_ROBOTO_LIGHT = 8192;
	public static final int FONT_ROBOTO_ITALIC = 16384;
	/**
	 * Relative paths under a font folder, each ending in .ttf, one per font id above.
	 */
	public static final String LOAD_ROBOTO_BOLD = "font/roboto_bold.ttf";
	public static final String LOAD_ROBOTO_ITALIC = "font/roboto_italic.ttf";
	public static final String LOAD_ROBOTO_LIGHT = "font/roboto_light.ttf";
	public static final String LOAD_ROBOTO_REGULAR = "font/roboto_regular.ttf";

	// Menu grid positions
	public static final int MENU_GRID_POLE_MAPPING = -1;
	/**
	 * Each home-grid cell carries one of these cases (HomeGridItem.getMenuId), which MainActivity's
	 * grid switch runs whatever the cell's position.
	 */
	public static final int MENU_GRID_LOCATION_CAPTURE = 0;
	/**
	 * Menu ids run from 0 to 11 here, with MENU_GRID_POLE_MAPPING at -1 above, and no two share a
	 * value, so each id selects one case. getServicesList gives the -1 id to the pole mapping
	 * cell.
	 */
	public static final int MENU_GRID_LOCATION_HISTORY = 1;
	public static final int MENU_GRID_PROJECT_STATUS = 2;
	public static final int MENU_GRID_AG_SURVEY = 3;
	public static final int MENU_GRID_INSPECTION_PORTAL = 4;
	public static final int MENU_GRID_MAINTENANCE = 5;
	public static final int MENU_INFRA_TECH_FEASIBILITY = 6;
	public static final int MENU_INFRA_LAND_BANK = 7;
	/**
	 * Used only for civil users: getServicesList adds the cells for this id and
	 * MENU_INFRA_LAND_BANK only when isCivilUser returns true.
	 */
	public static final int MENU_INFRA_LAND_BANK_LOCATION_UPDATE = 8;
	public static final int MENU_GRID_AG_PP_CONSUMER_CAPTURE = 9;
	/**
	 * Logout is 10 and the solar survey 11, so ids do not follow the order of cells built in
	 * getServicesList, where logout comes last and pole mapping, id -1, comes just before it.
	 */
	public static final int MENU_GRID_LOGOUT = 10;
	public static final int MENU_SOLAR_PROJECT_SURVEY = 11;

	// Pole mapping
	public static final String POLE_MAPPING_DIRECTORY = "/Pole Mapping/";
	/**
	 * Plain labels for pole mapping; the directory string above begins and ends with a slash and
	 * contains a space.
	 */
	public static final String POLE_MAPPING_PROJECT_NAME = "Asset Survey";

	//FEEDER TYPES
	public static final String FEEDER_TYPE_INCOMING = "Incoming";
	/**
	 * Same text as the two real entries of getFeederTypeList, which writes them as literals after
	 * its placeholder.
	 */
	public static final String FEEDER_TYPE_OUTGOING = "Outgoing";

	//FEEDER METER TYPES
	public static final String FEEDER_METER_TYPE_LT_CT_OPERATED = "LT CT Operated";
	/**
	 * Same texts as getFeederMeterTypeList's literals, which add them in this same order after the
	 * placeholder.
	 */
	public static final String FEEDER_METER_TYPE_CT_OPERATED = "CT Operated";
	/**
	 * Others is also the text of FEEDER_PILLAR_OTHERS, CIRCUIT_OTHERS and RMU_TYPE_OTHERS, so the
	 * string alone does not show which list it came from.
	 */
	public static final String FEEDER_METER_TYPE_OTHERS = "Others";

	//FEEDER PILLARS
	public static final String FEEDER_PILLAR_FEEDER = "Feeder Pillar";
	/**
	 * getFeederPillarTypeList adds these with literals in the order Feeder Pillar, Service Pillar,
	 * Distribution Box, Others, which differs from the declaration order here.
	 */
	public static final String FEEDER_PILLAR_DISTRI_BOX = "Distribution Box";
	public static final String FEEDER_PILLAR_SERVICE = "Service Pillar";
	public static final String FEEDER_PILLAR_OTHERS = "Others";
	
	//COOLING TYPES
	public static final String COOLING_TYPE_OIL = "Oil";
	/**
	 * getCoolingTypeList writes these as literals in the order Dry, then Oil, after its
	 * placeholder.
	 */
	public static final String COOLING_TYPE_DRY = "Dry";

	//Pole heights and structures
	private static final String POLE_HEIGHT_8M = "8m";
	/**
	 * Private, and getPoleHeightType writes the same four texts again as literals in this order,
	 * 8m to 13m.
	 */
	private static final String POLE_HEIGHT_9M = "9m";
	private static final String POLE_HEIGHT_11M = "11m";
	private static final String POLE_HEIGHT_13M = "13m";
	/**
	 * Same texts that getPoleStructureList adds as literals, second and sixth in its list; the
	 * other structures there come from the POLE_STRUCT_* constants further down.
	 */
	public static final String POLE_STRUCT_DOUBLE = "Double Pole Structure";
	public static final String POLE_STRUCT_EIGHT = "Eight Pole Structure";

	//Maintenance portal record types
	public static final String MP_RECORD_TYPE_SERVICE = "SER";
	/**
	 * Three-letter upper-case record codes; compare them exactly, as equals is case-sensitive.
	 */
	public static final String MP_RECORD_TYPE_MATERIAL= "MAT";

	//Editor value replacement
	public static final String PHOTO_PATH_REPLACEMENT = "PHOTO_PATH_REPLACEMENT_HERE";

	//Phase names
	public static final String PHASE_R = "R";
	/**
	 * getPhaseList adds the single phases in this order, R, Y, B, then RY, YB, RB and RYB, so its
	 * positions differ from the declaration order of the two-letter names here.
	 */
	public static final String PHASE_Y = "Y";	
	public static final String PHASE_B = "B";
	/**
	 * The two-letter names are RB, RY and YB; each is its own string, so RB and BR would not be
	 * equal.
	 */
	public static final String PHASE_RB = "RB";
	public static final String PHASE_RY = "RY";
	public static final String PHASE_YB = "YB";
	public static final String PHASE_RYB = "RYB";

	//Photo Type for GridView
	public static final String PHOTO_TYPE_AC = "AC";
	/**
	 * Two-letter photo type codes compared as exact strings.
	 */
	public static final String PHOTO_TYPE_BC = "BC";
	
	//NE Names
	public static final String NE_CONDUCTOR = "Conductor";
	/**
	 * Same texts as the two real entries of getNetworkElementList, after its placeholder.
	 */
	public static final String NE_CABLE = "Cable";

	//Conductor Types
	public static final String CIRCUIT_SINGLE = "Single Circuit";
	/**
	 * getCircuitTypeList adds these four texts as literals, in this order, after its placeholder.
	 */
	public static final String CIRCUIT_DOUBLE = "Double Circuit";
	public static final String CIRCUIT_TRIPLE = "Triple Circuit";
	public static final String CIRCUIT_OTHERS = "Others";

	//Circuit phase labels
	private static final String CIRCUIT_R1 = "R1";
	/**
	 * Private; getCircuitTypes writes these texts as literals in the order R1, Y1, B1, R2, Y2, B2,
	 * which differs from the declaration order here.
	 */
	private static final String CIRCUIT_R2 = "R2";
	private static final String CIRCUIT_Y1 = "Y1";
	private static final String CIRCUIT_Y2 = "Y2";
	private static final String CIRCUIT_B1 = "B1";
	private static final String CIRCUIT_B2 = "B2";

	/**
	 * getNetworkPlacementList returns exactly these three texts in this order, with no placeholder
	 * in front.
	 */
	public static final String NET_PLACE_VERTICAL = "Vertical";
	public static final String NET_PLACE_HORIZONTAL = "Horizontal";
	public static final String NET_PLACE_TRIANGULAR = "Triangular";

	/*
	 * Application string and numeric constants, a date formatter, and methods that build the
	 * lists of choices used by the forms (poles, substations, switches, voltages and so on).
	 */

    public final static String TAG_APP = "MAHALOCATION";

    /**
     * Placeholder put first in most choice lists, so position 0 means nothing chosen and real
     * choices start at 1. The capacity and conductor lists write the same text as literals;
     * getMakeCodeList uses the upper-case ---SELECT---, and the zone, circle and division lists
     * use their own wider placeholders, so an equals check against this constant misses those.
     */
    public final static String SELECT_DEFAULT = "---Select---";

    /**
     * A one-character separator string.
     */
    public final static String VALUE_IS = "=";


    public static final String STATE_MAIN_LOGIN_USER = "STATE_MAIN_LOGIN_USER";
    /**
     * The value drops the CONN part of the constant's name (STATE_AG_IS_CON_INFO_FETCHED); match
     * saved state by this value.
     */
    public static final String STATE_AG_CONN_IS_CON_INFO_FETCHED = "STATE_AG_IS_CON_INFO_FETCHED";
    public static final String STATE_AG_CONN_CONSUMER = "STATE_AG_CONSUMER";

    /**
     * getSubTypeList adds these two after its placeholder.
     */
    public final static String SUBTYPE_OVERHEAD = "Overhead";
    public final static String SUBTYPE_UNDERGROUND = "Underground";

    /**
     * These are strings, not numbers: "11" and "11.0" differ, and sorting them as text puts "1000"
     * before "11" because the second character 0 comes before 1. Names do not always read like
     * their values (VOLTAGE_063 holds "6.3"), so choose a constant by its value.
     */
    public static final String VOLTAGE_0125 = "1.25";
    public static final String VOLTAGE_016 = "1.6";
    public static final String VOLTAGE_024 = "0.24";
    public static final String VOLTAGE_025 = "2.5";
    public static final String VOLTAGE_0315 = "3.15";
    /**
     * 0.43 and 0.24 are the two values below 1 here; getFeederPillarVoltageList and
     * getSecondaryVoltageList end with them, and getSwitchVoltageList starts with 0.43.
     */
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
     * Built once when the class loads, so the month names in the dd-MMM-yyyy pattern follow the
     * default locale of that moment; a later Locale.setDefault from setCurrentLanguage does not
     * change it. The field is package-private and not final, so code in this package can replace
     * it.
     */
    static SimpleDateFormat dateFormatNC = new SimpleDateFormat("dd-MMM-yyyy");

    /**
     * Returns a new list each call: placeholder, then Conductor and Cable, the same texts as
     * NE_CONDUCTOR and NE_CABLE.
     */
    public static List<String> getNetworkElementList() {
        List<String> element = new ArrayList<String>();
        element.add(SELECT_DEFAULT);
        element.add("Conductor");
        element.add("Cable");

        return element;
    }

    /**
     * No placeholder, so position 0 is the real choice R. Seven entries: three single phases,
     * three two-phase pairs (RY, YB, RB) and RYB.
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
     * Three entries: the placeholder, SUBTYPE_OVERHEAD and SUBTYPE_UNDERGROUND.
     */
    public static List<String> getSubTypeList() {
        List<String> subtype = new ArrayList<String>();
        subtype.add(SELECT_DEFAULT);
        subtype.add(SUBTYPE_OVERHEAD);
        subtype.add(SUBTYPE_UNDERGROUND);

        return subtype;
    }

    /**
     * A version string written by hand; nothing in this class derives it from the build, so it
     * changes only when this line is edited.
     */
    public static final String build_version = "2.16.60";
    /**
     * Private; getLocationList gives every location the literal status "A", the same text as this
     * constant.
     */
    private final static String STATUS_ACTIVE = "A";

    public final static String REQ_VALUE_APPNAME = "POLEAPP";
    /**
     * User type codes are strings, so compare them with equals, not as ints. They rise by ten,
     * from "10" for employees and "20" for vendors to "60".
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
     * The CHNG_PASSWORD_* constants hold the same strings as the CHANGE_PASS_* constants further
     * down (userid, oldpassword, newpassword, Emp_flag), so either set builds the same request.
     */
    public static final String REQ_PARAM_CHNG_PASSWORD_USER_ID = "userid";
    public static final String REQ_PARAM_CHNG_PASSWORD_OLD_PASSWORD = "oldpassword";
    public static final String REQ_PARAM_CHNG_PASSWORD_NEW_PASSWORD = "newpassword";
    public static final String REQ_PARAM_CHNG_PASSWORD_EMP_FLAG = "Emp_flag";

    /**
     * The BU and FEEDER selectable parameters both hold officetype and officecode, the same as
     * REQ_PARAM_OBJECT_OFFICE_TYPE and REQ_PARAM_OBJECT_OFFICE_CODE.
     */
    public static final String REQ_PARAM_GET_BU_SELECTABLES_OFFICE_TYPE = "officetype";
    public static final String REQ_PARAM_GET_BU_SELECTABLES_OFFICE_CODE = "officecode";

    public static final String REQ_PARAM_GET_FEEDER_SELECTABLES_OFFICE_TYPE = "officetype";
    public static final String REQ_PARAM_GET_FEEDER_SELECTABLES_OFFICE_CODE = "officecode";

    public final static String REQ_PARAM_POLE_TYPE = "poletype";
    public final static String REQ_PARAM_POLE_HEIGHT = "poleheight";
    public final static String REQ_PARAM_POLE_HT_LT = "polehtlt";
    /**
     * The pole photo parameter is sent under the name meterphoto, not a pole-specific name; use
     * the value as it stands.
     */
    public final static String REQ_PARAM_POLE_PHOTO = "meterphoto";

    /**
     * The username goes out under the parameter name login, the same text as KEY_COMMON_LOGIN and
     * REQ_PARAM_OBJECT_LOGIN.
     */
    public static final String REQ_PARAM_USERNAME = "login";
    public static final String REQ_PARAM_PASSWORD = "password";

    public final static String REQ_PARAM_CHANGE_PASS_USERNAME = "userid";
    public final static String REQ_PARAM_CHANGE_PASS_OLD_PASSWORD = "oldpassword";
    public final static String REQ_PARAM_CHANGE_PASS_NEW_PASSWORD = "newpassword";

    /**
     * Written out in full, on its own host, instead of being built from BASE_URL and CONTEXT_PATH,
     * so changing those two leaves this endpoint as it is.
     */
    public final static String POST_CHANGE_PASS_URL = "https://app-server.example/locapp/ChangeLoginPassword";

    /**
     * YES and NO here are the same texts as VALUE_RESPONSE_YES and VALUE_RESPONSE_NO further down.
     */
    public final static String REQ_PARAM_VALUE_CHANGE_PASS_IS_EMP_YES = "YES";
    public final static String REQ_PARAM_VALUE_CHANGE_PASS_IS_EMP_NO = "NO";
    /**
     * Same parameter name as REQ_PARAM_CHNG_PASSWORD_EMP_FLAG; its values are the YES and NO
     * constants just above.
     */
    public final static String REQ_PARAM_CHANGE_PASS_IS_EMP = "Emp_flag";

    /**
     * Parameter names for the DTC list request: substation and feeder.
     */
    public static final String REQ_PARAM_DTC_SUB_STATION = "substation";
    public static final String REQ_PARAM_DTC_FEEDER = "feeder";

    public static final String REQ_PARAM_OBJECT_DESIGNATION = "designation";
    public static final String REQ_PARAM_OBJECT_OFFICE_TYPE = "officetype";
    public static final String REQ_PARAM_OBJECT_OFFICE_CODE = "officecode";
    public static final String REQ_PARAM_OBJECT_LOGIN = "login";
    public static final String REQ_PARAM_OBJECT_ID = "id";
    public static final String REQ_PARAM_OBJECT_LATITUDE = "latitude";
    /**
     * The constant's name is spelled LONGITUTE and has to be referred to that way; the parameter
     * it holds is longitude.
     */
    public static final String REQ_PARAM_OBJECT_LONGITUTE = "longitude";
    /**
     * The object code travels under the parameter name value.
     */
    public static final String REQ_PARAM_OBJECT_CODE = "value";

    public final static String REQ_PARAM_SOURCE = "source";

    /**
     * Upper-case status words; OFFLINE sits beside SUCCESS and FAILURE as a third value, so a
     * check for SUCCESS alone treats OFFLINE like a failure.
     */
    public static final String VALUE_RESPONSE_SUCCESS = "SUCCESS";
    public static final String VALUE_RESPONSE_FAILURE = "FAILURE";
    public static final String VALUE_RESPONSE_OFFLINE = "OFFLINE";

    public static final String VALUE_RESPONSE_YES = "YES";
    public static final String VALUE_RESPONSE_NO = "NO";

    /**
     * Same text as the preference file name setCurrentLanguage writes as a literal; editing this
     * constant does not change the file that method uses.
     */
    public static final String PREF_LANGUAGE = "pref_language";
    public static final String PREF_RECENT_SUBSTATION = "pref_substation";
    public static final String PREF_RECENT_FEEDER = "pref_feeder";
    public static final String PREF_RECENT_BILLING_UNIT = "pref_billing_unit";
    public static final String PREF_RECENT_DTC = "pref_dtc";
    /**
     * This value starts with prev_, not pref_ like its neighbours; match it by value.
     */
    public static final String PREF_LATITUDE_LONGITURE = "prev_lat_long";
    public static final String PREF_WORK_OFFLINE = "pref_offline";
    public static final String PREF_TOWN_LIST = "pref_town_list";
    public static final String PREF_DOWNLOAD_COUNT = "pref_down_count";
    public static final String PREF_AG_SURVEY = "pref_ag_survey";
    public static final String PREF_MANUAL_UPLOAD = "pref_manual_upload";
    /**
     * These hold pole_counter_ht, pole_counter_lt and pole_counter_dt, different from the
     * KEY_PREF_POLE_COUNTER_* keys above.
     */
    public static final String PREF_POLE_LOCATION_COUNTER_HT = "pole_counter_ht";
    public static final String PREF_POLE_LOCATION_COUNTER_LT = "pole_counter_lt";
    public static final String PREF_POLE_LOCATION_COUNTER_DT = "pole_counter_dt";

    /**
     * SAP-related table names; like the other table names they use only lower-case letters and
     * underscores.
     */
    public static final String SAP_PROJECT_TABLE = "sap_project_tbl";
    public static final String SAP_AG_CONSUMER_SURVEY_TABLE = "ag_consumer_survey_tbl";
    public static final String SAP_AG_PP_TABLE = "ag_pp_tbl";
    public static final String SAP_AG_DTC_SURVEY_TABLE= "ag_dtc_survey_tbl";
    public static final String SAP_AG_ILLEGAL_CONSUMER_SURVEY_TABLE= "ag_illegal_cons_survey_tbl";


    /**
     * Five consecutive request codes, 4001 to 4005. Android hands the request code back with the
     * result, so distinct codes let one callback tell the requests apart.
     */
    public final static int REQUEST_CODE_ACCESS_NETWORK_STATE = 4001;
    public final static int REQUEST_CODE_INTERNET = 4002;
    public final static int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 4003;
    public final static int REQUEST_CODE_ACCESS_COARSE_LOCATION = 4004;
    public final static int REQUEST_CODE_CAMERA = 4005;

    /**
     * More detail table names, declared apart from the group near the top; PT_DETAILS holds
     * ptdetails and the others follow the same naming.
     */
    public final static String PT_DETAILS ="ptdetails";
    public final static String SUBSTATION_DETAILS = "substationdetails";
    public final static String RMU_DETAILS = "rmudetails";
    public final static String SWITCH_DETAILS = "switchDetails";
    public final static String SWITCH_GEAR_DETAILS = "switchGearDetails";

    /**
     * getSubstationTypeList adds these in the order Distribution Station, Switching Station, Sub
     * Station, Indoor, Outdoor, which differs from the declaration order here.
     */
    public final static String SUBSTATION_TYPE_DISTRIBUTION = "Distribution Station";
    public final static String SUBSTATION_TYPE_SUB_STATION = "Sub Station";
    public final static String SUBSTATION_TYPE_OUTDOOR = "Outdoor";
    public final static String SUBSTATION_TYPE_INDOOR = "Indoor";
    public final static String SUBSTATION_TYPE_SWITCHING = "Switching Station";

    /**
     * getRMUTypeList returns these three in this order, with no placeholder.
     */
    public final static String RMU_TYPE_TF = "Transformer RMU";
    public final static String RMU_TYPE_CIRCUIT = "Circuit";
    public final static String RMU_TYPE_OTHERS = "Others";

    /**
     * getRMUAssetTypeList returns these three in this order, with no placeholder.
     */
    public final static String RMU_ASSET_TYPE_RMU = "RMU";
    public final static String RMU_ASSET_TYPE_SWITCH_BOARD = "Switch Board";
    public final static String RMU_ASSET_TYPE_CTPT = "CTPT";

    /**
     * The first eight entries of getPoleTypeList after its placeholder, in this order.
     */
    public final static String POLE_TYPE_STEEL = "Steel Tubular";
    public final static String POLE_TYPE_RAIL = "Rail";
    public final static String POLE_TYPE_RCC = "RCC";
    public final static String POLE_TYPE_PCC = "PCC";
    public final static String POLE_TYPE_WALL = "Wall Bracket";
    public final static String POLE_TYPE_LATTICE = "Lattice Tower";
    public final static String POLE_TYPE_JOIST = "Joist";
    public final static String POLE_TYPE_WOODEN = "Wooden Pole";

    /**
     * Several of these values contain commas and asterisks, so splitting a stored value on commas
     * would break one choice into pieces.
     */
    public final static String POLE_TYPE_RSJ_116_9M = "RSJ 116 * 110,9m long";
    public final static String POLE_TYPE_RSJ_116_11M = "RSJ 116 * 110,11m long";
    public final static String POLE_TYPE_RSJ_125_9M = "RSJ 125 * 70,9m long";
    public final static String POLE_TYPE_RSJ_152_11M = "RSJ 152 * 152,11m long";
    public final static String POLE_TYPE_RSJ_152_13M = "RSJ 152 * 152,13m long";
    public final static String POLE_TYPE_RAIL_110LBS = "Rail 110lbs, 11m long";
    public final static String POLE_TYPE_RAIL_90LBS = "Rail 90lbs, 11m long";
    public final static String POLE_TYPE_NARROW_BASE = "Narrow Base Towers(NBT)/Slim Towers";

    /**
     * getPoleTypeHTLTList returns these three in this order, HT, LT, DT, with no placeholder.
     */
    public final static String POLE_TYPE_HT = "HT Pole";
    public final static String POLE_TYPE_LT = "LT Pole";
    public final static String POLE_TYPE_DT = "DT Pole";

    /**
     * getPoleStructureList mixes these constants with two literals (the double and eight pole
     * structures) and puts Four Pole Structure third, after Single and Double.
     */
    public final static String POLE_STRUCT_SINGLE = "Single Pole Structure";
    public final static String POLE_STRUCT_SIX = "Six Pole Structure";
    public final static String POLE_STRUCT_THREE = "Three Pole Structure";
    public final static String POLE_STRUCT_TEN = "Ten Pole Structure";
    public final static String POLE_STRUCT_TOWER = "Tower";
    public final static String POLE_STRUCT_NBT = "Narrow Base Tower/Slim Towers";
    public final static String POLE_STRUCT_FOUR="Four Pole Structure";

    /**
     * Five entries: the placeholder, then the single, double, triple and others circuit texts,
     * which equal the CIRCUIT_* constants above.
     */
    public static List<String> getCircuitTypeList() {
        List<String> cirtuitTypes = new ArrayList<String>();
        cirtuitTypes.add(SELECT_DEFAULT);
        cirtuitTypes.add("Single Circuit");
        cirtuitTypes.add("Double Circuit");
        cirtuitTypes.add("Triple Circuit");
        cirtuitTypes.add("Others");

        return cirtuitTypes;
    }

    /**
     * Three entries: the placeholder, then Dry and Oil, the texts of COOLING_TYPE_DRY and
     * COOLING_TYPE_OIL.
     */
    public static List<String> getCoolingTypeList() {
        List<String> coolingTypes = new ArrayList<String>();
        coolingTypes.add(SELECT_DEFAULT);
        coolingTypes.add("Dry");
        coolingTypes.add("Oil");

        return coolingTypes;
    }


    /**
     * Despite the local variable's name, this holds RMU types. With no placeholder, position 0 is
     * the Transformer RMU choice.
     */
    public static List<String> getRMUTypeList() {
        List<String> coolingTypes = new ArrayList<String>();

        coolingTypes.add(RMU_TYPE_TF);
        coolingTypes.add(RMU_TYPE_CIRCUIT);
        coolingTypes.add(RMU_TYPE_OTHERS);

        return coolingTypes;
    }

    /**
     * Three entries and no placeholder, so position 0 is the RMU choice.
     */
    public static List<String> getRMUAssetTypeList() {
        List<String> assetTypes = new ArrayList<String>();

        assetTypes.add(RMU_ASSET_TYPE_RMU);
        assetTypes.add(RMU_ASSET_TYPE_SWITCH_BOARD);
        assetTypes.add(RMU_ASSET_TYPE_CTPT);

        return assetTypes;
    }

    /**
     * Seventeen entries: the placeholder, eight general pole kinds, then eight sized kinds from
     * the RSJ group to the narrow base towers. A spinner position maps to a value only through
     * this exact order.
     */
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
     * Uses the diamond form new ArrayList<>(), which builds the same list type as the explicit
     * form used elsewhere.
     */
    public static List<String> getPoleTypeHTLTList() {
        List<String> poleTypeHTLT = new ArrayList<>();
        poleTypeHTLT.add(POLE_TYPE_HT);
        poleTypeHTLT.add(POLE_TYPE_LT);
        poleTypeHTLT.add(POLE_TYPE_DT);

        return poleTypeHTLT;
    }

    /**
     * Nine structures and no placeholder, so position 0 is the single pole structure.
     */
    public static List<String> getPoleStructureList() {
        List<String> poleStructures = new ArrayList<String>();
        poleStructures.add(POLE_STRUCT_SINGLE);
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
     * Three entries and no placeholder: Vertical, Horizontal, Triangular.
     */
    public static List<String> getNetworkPlacementList() {
        List<String> placements = new ArrayList<String>();
        placements.add("Vertical");
        placements.add("Horizontal");
        placements.add("Triangular");

        return placements;
    }

    /**
     * Five entries: the placeholder, then Feeder Pillar, Service Pillar, Distribution Box and
     * Others.
     */
    public static List<String> getFeederPillarTypeList() {
        List<String> pillarTypes = new ArrayList<String>();
        pillarTypes.add(SELECT_DEFAULT);
        pillarTypes.add("Feeder Pillar");
        pillarTypes.add("Service Pillar");
        pillarTypes.add("Distribution Box");
        pillarTypes.add("Others");

        return pillarTypes;
    }

    /**
     * Three entries: the placeholder, Incoming and Outgoing.
     */
    public static List<String> getFeederTypeList() {
        List<String> feederTypes = new ArrayList<String>();
        feederTypes.add(SELECT_DEFAULT);
        feederTypes.add("Incoming");
        feederTypes.add("Outgoing");

        return feederTypes;
    }

    /**
     * Four entries: the placeholder, the two CT-operated meter kinds, then Others.
     */
    public static List<String> getFeederMeterTypeList() {
        List<String> feederMeterTypes = new ArrayList<String>();
        feederMeterTypes.add(SELECT_DEFAULT);
        feederMeterTypes.add("LT CT Operated");
        feederMeterTypes.add("CT Operated");
        feederMeterTypes.add("Others");

        return feederMeterTypes;
    }

    /**
     * Six entries: the placeholder and five substation kinds taken from the SUBSTATION_TYPE_*
     * constants.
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
     * Placeholder, then voltages from highest to lowest: 33, 22, 11, 0.43, 0.24.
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
     * Placeholder, then voltages from lowest to highest: 0.43, 11, 22, 33. This runs the other way
     * from getFeederPillarVoltageList, so the same value sits at different positions in the two
     * lists.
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

    /**
     * The category texts are literals with no matching constants, so they are defined only here.
     */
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

    /**
     * Switch type texts are literals; position 0 is the placeholder and the four kinds follow.
     */
    public static List<String> getSwitchTypeList() {
        List<String> types = new ArrayList<String>();
        types.add(SELECT_DEFAULT);
        types.add("Independent Pole");
        types.add("Gang Operated");
        types.add("Motorised");
        types.add("Electromagnetic Switch");

        return types;
    }

    /**
     * Three positions follow the placeholder: Normal Open, Normal Close and Not Applicable.
     */
    public static List<String> getSwitchNormalPositionList() {
        List<String> types = new ArrayList<String>();
        types.add(SELECT_DEFAULT);
        types.add("Normal Open");
        types.add("Normal Close");
        types.add("Not Applicable");

        return types;
    }

    /**
     * Placeholder, then eight voltages from 400 down to 11.
     */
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
     * Placeholder, then 132 down to 0.24. The values from 132 to 11 also appear in
     * getPrimaryVoltageList, so one string can be both a primary and a secondary choice.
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
     * Placeholder, then the values in the order they are added: rising from 10 to 2000, then 950,
     * 160 and 30. Positions follow that order, so a saved position maps back to a value only
     * through this same method.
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
        voltages.add(VOLTAGE_950);
        voltages.add(VOLTAGE_160);
        voltages.add(VOLTAGE_30);
        return voltages;
    }


	
	/**
	 * Written with literals, including the placeholder text equal to SELECT_DEFAULT. Values rise
	 * from 1 to 100 and end with Others, so position 0 is the placeholder and the last position is
	 * Others.
	 */
	public static List<String> getCapacityMVAList() {
		List<String> capacityMVAList = new ArrayList<String>();
		capacityMVAList.add("---Select---");
		capacityMVAList.add("1");
		capacityMVAList.add("1.25");
		capacityMVAList.add("1.6");
		capacityMVAList.add("2");
		capacityMVAList.add("2.5");
		capacityMVAList.add("3");
		capacityMVAList.add("3.15");
		capacityMVAList.add("4");
		capacityMVAList.add("5");
		capacityMVAList.add("6.3");
		capacityMVAList.add("8");
		capacityMVAList.add("10");
		capacityMVAList.add("12.5");
		capacityMVAList.add("16");
		capacityMVAList.add("20");
		capacityMVAList.add("25");
		capacityMVAList.add("30");
		capacityMVAList.add("31.5");
		capacityMVAList.add("40");
		capacityMVAList.add("50");
		capacityMVAList.add("63");
		capacityMVAList.add("80");
		capacityMVAList.add("100");
		capacityMVAList.add("Others");
		return capacityMVAList;
	}
	
	/**
	 * Literal values rising from 10 to 2500 after the placeholder; unlike the MVA list there is no
	 * Others entry.
	 */
	public static List<String> getCapacityKVAList() {
		List<String> capacityKVAList = new ArrayList<String>();
		capacityKVAList.add("---Select---");
		capacityKVAList.add("10");
		capacityKVAList.add("15");
		capacityKVAList.add("16");
		capacityKVAList.add("25");
		capacityKVAList.add("30");
		capacityKVAList.add("50");
		capacityKVAList.add("63");
		capacityKVAList.add("75");
		capacityKVAList.add("100");
		capacityKVAList.add("125");
		capacityKVAList.add("150");
		capacityKVAList.add("160");
		capacityKVAList.add("200");
		capacityKVAList.add("250");
		capacityKVAList.add("300");
		capacityKVAList.add("315");
		capacityKVAList.add("400");
		capacityKVAList.add("500");
		capacityKVAList.add("630");
		capacityKVAList.add("750");
		capacityKVAList.add("950");
		capacityKVAList.add("1000");
		capacityKVAList.add("1200");
		capacityKVAList.add("1250");
		capacityKVAList.add("1500");
		capacityKVAList.add("1600");
		capacityKVAList.add("2000");
		capacityKVAList.add("2500");
		return capacityKVAList;
	}

	/* save string in preferences */
	public static void saveStringInPreferences(
			final Context ctx,
			final String categoryName,
			final String keyName,
			final String keyValue
			) {
		// Opens the preference file named by categoryName in private mode on each call; the file
		// is chosen by categoryName and the entry by keyName, so a later read must pass both.
		SharedPreferences sharedPref = ctx.getSharedPreferences(categoryName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString(keyName, keyValue);
		// apply() updates the in-memory copy at once and writes to disk in the background, so a
		// read straight after this call already sees the new value, but the method returns before
		// the disk write finishes.
		editor.apply();
	}
	
	/* save int in preferences */
	public static void saveIntegerInPreferences(final Context ctx,
			final String categoryName, final String keyName, final int keyValue) {
		// Same steps as the string saver, with putInt. Reading this key through a getter for
		// another type fails, because SharedPreferences getters throw ClassCastException when the
		// stored type differs.
		SharedPreferences sharedPref = ctx.getSharedPreferences(categoryName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt(keyName, keyValue);
		// Like every saver here, uses apply(), so the call never waits for disk.
		editor.apply();
	}
	// preferences edit
	public static void saveDoubleInPreferences(final Context ctx,
		      final String categoryName, final String keyName, final double iValue) {
		    // SharedPreferences has no double type, so the value is kept as a long holding the
		    // double's bit pattern.
		    final SharedPreferences sharedPref = ctx.getSharedPreferences(
		        categoryName, Context.MODE_PRIVATE);
		    final SharedPreferences.Editor edit = sharedPref.edit();
		    // Double.doubleToLongBits turns, for example, 1.5 into the long 0x3FF8000000000000.
		    // Only getDoubleFromPreferences turns it back; getLongFromPreferences would return
		    // those raw bits as a large number.
		    edit.putLong(keyName, Double.doubleToLongBits(iValue));
		    edit.apply();
		  }
		  
	/* save boolean in preferences */
	public static void saveBooleanInPreferences(
			final Context ctx,
			final String categoryName,
			final String keyName,
			final boolean keyValue
			) {
		// Same steps as the other savers, storing a boolean under keyName.
		SharedPreferences sharedPref = ctx.getSharedPreferences(categoryName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean(keyName, keyValue);
		editor.apply();
	}
	
	/**
	 * Stores a plain long. A double saved by saveDoubleInPreferences is stored as a long too, so
	 * the stored type alone does not show which of the two was meant.
	 */
	public static void saveLongInPreferences(
			final Context ctx,
			final String categoryName,
			final String keyName,
			final long keyValue
			) {
		SharedPreferences sharedPref = ctx.getSharedPreferences(categoryName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putLong(keyName, keyValue);
		editor.apply();
	}
	/**
	 * Returns -1 when context is null and 0 when the key was never saved. A stored -1 reads back
	 * the same as the null-context case, and a stored 0 the same as a missing key.
	 */
	public static long getLongFromPreferences(Context context, String categoryName,
			String keyName) {
		final long longValue;
		if (context != null) {
			final SharedPreferences checkIntDataPref = context
					.getSharedPreferences(categoryName, Context.MODE_PRIVATE);
			// Passes 0 as the default, so a missing key and a stored 0 give the same result.
			longValue = checkIntDataPref.getLong(keyName, 0);
			return longValue;
		} else {
			return -1;
		}
	}
	
	/* used for retrieving string from preferences */
	public static String getStringFromPreferences(Context context,String categoryName,
			String keyName) {
		final String strValue;
		// A null context returns "" without touching preferences; a missing key also returns ""
		// through the default passed to getString.
		if (context != null) {
			final SharedPreferences checkStrDataPref = context
					.getSharedPreferences(categoryName, Context.MODE_PRIVATE);
			// The "" default means a caller cannot tell an empty stored string from a key that was
			// never saved.
			strValue = checkStrDataPref.getString(keyName, "");
			return strValue;
		} else {
			return "";
		}
	}

	/* used for retrieving integer from preferences */
	public static int getIntFromPreferences(final Context context,
			final String categoryName, final String keyName) {
		// Returns -1 for a null context and 0 for a missing key, the same defaults as
		// getLongFromPreferences.
		final int intValue;
		if (context != null) {
			final SharedPreferences checkIntDataPref = context
					.getSharedPreferences(categoryName, Context.MODE_PRIVATE);
			intValue = checkIntDataPref.getInt(keyName, 0);
			return intValue;
		} else {
			return -1;
		}
	}

	// Read double
		public static double getDoubleFromPreferences(Context context,
				final String categoryName, final String keyName) {
			// Reads the long written by saveDoubleInPreferences. A key that was never saved gives
			// 0L, and 0L bits convert to 0.0.
			final SharedPreferences checkIntDataPref = context.getSharedPreferences(
					categoryName, Context.MODE_PRIVATE);
			// Double.longBitsToDouble reverses doubleToLongBits exactly, so the value read equals
			// the one saved, NaN and negative zero included.
			return Double.longBitsToDouble(checkIntDataPref.getLong(keyName, 0));
		}
	/* used for retrieving boolean from preferences */
	public static boolean getBooleanFromPreferences(final Context context,
			final String categoryName, final String keyName) {
		// Both a null context and a missing key give false, so false here can also mean nothing
		// was ever saved.
		final boolean booleanValue;
		if (context != null) {
			final SharedPreferences checkItemsStatusPref = context
					.getSharedPreferences(categoryName,
							Context.MODE_PRIVATE);
			booleanValue = checkItemsStatusPref.getBoolean(keyName, false);
			return booleanValue;
		} else {
			return false;
		}
	}
	/**
	 * Sets the app language. A null locale means restoring the saved choice, with "en" when none
	 * is saved; the locale is then applied and saved whenever it differs from the saved value or
	 * from the current default language. For example, if "mr" is saved and the default is "en", a
	 * null call applies "mr". If "en" is saved and already the default, a call with "en" changes
	 * nothing.
	 */
	public static void setCurrentLanguage(String locale,ContextWrapper contextWrapper) {
		if (locale == null) {
			// The file name and key are literals here, equal in text to PREF_LANGUAGE and
			// KEY_PREF_LANGUAGE.
			locale = AppConfig.getStringFromPreferences(contextWrapper, "pref_language",
					"selected_language");
			// TextUtils.isEmpty covers both null and "", so a first launch with nothing saved
			// falls back to "en".
			if (TextUtils.isEmpty(locale)) {
				locale = "en";
			}
		}
		// Both comparisons ignore case, so "HI" matches a saved "hi". The second test catches a
		// saved value that matches the request while the process default has drifted, so the
		// locale is applied again.
		if (!locale.equalsIgnoreCase(AppConfig.getStringFromPreferences(contextWrapper, "pref_language",
						"selected_language"))
				|| !locale.equalsIgnoreCase(Locale.getDefault().getLanguage())) {
			// On first launch the saved value is "", so "en" differs from it and this block runs,
			// saving "en" for the next call.
			Locale myLocale = new Locale(locale);
			// Locale.setDefault changes the default for the whole process, which is what
			// getCurrentLanguage reads, so that method returns the new code straight after this
			// call.
			Locale.setDefault(myLocale);
			// A fresh Configuration carrying only the new locale is handed to the resources below.
			Configuration config = new Configuration();
			config.locale = myLocale;
			// Only the resources reached through the wrapper's base context are updated; views
			// already showing text keep it until their text is set again.
			contextWrapper.getBaseContext().getResources().updateConfiguration(config,
					contextWrapper.getBaseContext().getResources().getDisplayMetrics());
			// Saving after applying means the next call with a null locale restores this same
			// choice.
			AppConfig.saveStringInPreferences(contextWrapper, "pref_language",
					"selected_language", locale);
		}
	}
	/**
	 * Reads the process default locale, which setCurrentLanguage changes, and returns its
	 * lower-case language code such as "en".
	 */
	public static String getCurrentLanguage() {
		return Locale.getDefault().getLanguage();
	}
	/**
	 * Builds the home grid cells in display order. Ten cells are always present; one maintenance
	 * cell is added for ERP users or when no ERP flag is known, and two land cells for civil
	 * users, so the list holds ten to thirteen items. Labels come from the passed context's
	 * resources, so they follow the language set on those resources at call time.
	 */
	public static List<HomeGridItem> getServicesList(Context context) {
		List<HomeGridItem> serviceList = new ArrayList<HomeGridItem>();
		// Each cell is a new HomeGridItem. The variable is reassigned before each new cell, so no
		// two entries share one object.
		HomeGridItem gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.network_asset_survey));
		gridItem.setMenuId(MENU_GRID_LOCATION_CAPTURE);
		gridItem.setImagePath(R.drawable.location_grid);
		serviceList.add(gridItem);
		gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.survey_history));
		gridItem.setMenuId(MENU_GRID_LOCATION_HISTORY);
		gridItem.setImagePath(R.drawable.history_grid);
		serviceList.add(gridItem);
		gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.project_status));
		gridItem.setMenuId(MENU_GRID_PROJECT_STATUS);
		gridItem.setImagePath(R.drawable.ic_project_status);
		serviceList.add(gridItem);
		gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.survey_of_feeders_with_ag_consumer));
		gridItem.setMenuId(MENU_GRID_AG_SURVEY);
		gridItem.setImagePath(R.drawable.ic_ag_survey);
		serviceList.add(gridItem);
		gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.inspection_portal));
		gridItem.setMenuId(MENU_GRID_INSPECTION_PORTAL);
		gridItem.setImagePath(R.drawable.ic_inspection);
		serviceList.add(gridItem);
		//For ERP Users
		String erpUser ="";
		// Both the login user and its details are checked for null first; with either missing,
		// erpUser stays "" and the maintenance cell below is still added.
		if(MahaEmpApplication.getLoginUser()!=null && MahaEmpApplication.getLoginUser().getUserDetails()!=null) {
			erpUser = MahaEmpApplication.getLoginUser().getUserDetails().getErpUser();
		}
		// The cell is added when the flag is empty or equals Y in any case. For example "y" adds
		// it, while "N" leaves it out; null or missing user details count as empty.
		if(TextUtils.isEmpty(erpUser) || (!TextUtils.isEmpty(erpUser) && erpUser.equalsIgnoreCase("Y"))) {
			gridItem = new HomeGridItem();
			gridItem.setItemName(context.getResources().getString(R.string.maintenance_breakdown_repairing));
			gridItem.setMenuId(MENU_GRID_MAINTENANCE);
			gridItem.setImagePath(R.drawable.ic_maintenance);
			serviceList.add(gridItem);
		}
		gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.infra_technical_feasibility));
		gridItem.setMenuId(MENU_INFRA_TECH_FEASIBILITY);
		gridItem.setImagePath(R.drawable.ic_technical_feasibility);
		serviceList.add(gridItem);
		//For Civil Engg Users
		if (AppConfig.isCivilUser()) {
			gridItem = new HomeGridItem();
			gridItem.setItemName(context.getResources().getString(R.string.menu_land_joint_survey));
			gridItem.setMenuId(MENU_INFRA_LAND_BANK);
			gridItem.setImagePath(R.drawable.ic_settings);
			serviceList.add(gridItem);
			gridItem = new HomeGridItem();
			gridItem.setItemName(context.getResources().getString(R.string.menu_jsr_land_location_update));
			gridItem.setMenuId(MENU_INFRA_LAND_BANK_LOCATION_UPDATE);
			gridItem.setImagePath(R.drawable.ic_settings);
			serviceList.add(gridItem);
		}
		gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.ag_pp_consumer_capture));
		gridItem.setImagePath(R.drawable.location_list);
		gridItem.setMenuId(MENU_GRID_AG_PP_CONSUMER_CAPTURE);
		serviceList.add(gridItem);
		gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.solar_project_survey));
		gridItem.setImagePath(R.drawable.ic_upload);
		gridItem.setMenuId(MENU_SOLAR_PROJECT_SURVEY);
		serviceList.add(gridItem);
		gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.pole_mapping_process));
		gridItem.setImagePath(R.drawable.pole_mark);
		// The pole mapping cell carries id -1, so a handler looking only at ids 0 to 11 will not
		// match it.
		gridItem.setMenuId(MENU_GRID_POLE_MAPPING);
		serviceList.add(gridItem);
		gridItem = new HomeGridItem();
		// Logout is the last cell added, so it always sits at the end of the list.
		gridItem.setItemName(context.getResources().getString(R.string.logout));
		gridItem.setImagePath(R.drawable.logout_list);
		gridItem.setMenuId(MENU_GRID_LOGOUT);
		serviceList.add(gridItem);
		return serviceList;
	}
	/**
	 * True only when a login user with details exists and the trimmed designation equals one of
	 * four civil engineering titles, ignoring case. For example " executive engineer(civil) "
	 * matches, but "Executive Engineer (Civil)" does not, because of the space before the
	 * parenthesis.
	 */
	public static boolean isCivilUser() {
		if(MahaEmpApplication.getLoginUser()!=null && MahaEmpApplication.getLoginUser().getUserDetails()!=null) {
			UserDetails user = MahaEmpApplication.getLoginUser().getUserDetails();
			// The isEmpty test runs first, so trim is never called on a null designation.
			if(!TextUtils.isEmpty(user.getOfficerDesignation())
					&& (user.getOfficerDesignation().trim().equalsIgnoreCase("Executive Engineer(Civil)")
					|| user.getOfficerDesignation().trim().equalsIgnoreCase("Superintending Engineer(Civil)")
					|| user.getOfficerDesignation().trim().equalsIgnoreCase("Additional Executive Engineer(Civil)")
					|| user.getOfficerDesignation().trim().equalsIgnoreCase("Deputy Executive Engineer(Civil)"))) {
				return true;
			}
		}
		// Reached when there is no user, no details, or no match.
		return false;
	}
	/**
	 * Returns fifteen locations with ids "1" to "15" as strings, each with status "A". The ids
	 * follow this add order, not the order of the LOCATION_* labels, so id "1" is Sub Station and
	 * id "15" is Line Capacitor.
	 */
	public static List<LocationObject> getLocationList() {
		List<LocationObject> locations = new ArrayList<LocationObject>();
		LocationObject location = new LocationObject();
		location.setId("1");
		location.setName("Sub Station");
		// The literal "A" equals the private STATUS_ACTIVE constant; every location here gets the
		// same status.
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("2");
		location.setName("Power Transformer");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("3");
		location.setName("Feeder Meter");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("4");
		location.setName("DTC Meter");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("5");
		location.setName("Feeder Pillar");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("6");
		location.setName("Pole (HT/LT)");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("7");
		// Keeps the two spaces of LOCATION_LINE_CONDUCTOR_CABLE so the name equals that constant
		// exactly.
		location.setName("Line  (Conductor/Cable)");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("8");
		location.setName("Distribution Transformer");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("9");
		location.setName("RMU");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("10");
		location.setName("AG Consumer");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("11");
		location.setName("Switch");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("12");
		location.setName("Switch Gear");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("13");
		location.setName("Busbar");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("14");
		location.setName("Fuse");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("15");
		location.setName("Line Capacitor");
		location.setStatus("A");
		locations.add(location);
		
		return locations;
	}
	/**
	 * Six labels ordered by circuit (R1, Y1, B1, then R2, Y2, B2), with no placeholder.
	 */
	public static List<String> getCircuitTypes() {
		List<String> circuits = new ArrayList<String>();
		circuits.add("R1");
		circuits.add("Y1");
		circuits.add("B1");
		circuits.add("R2");
		circuits.add("Y2");
		circuits.add("B2");
		return circuits;
	}
	/**
	 * Four heights in rising order, with no placeholder, equal in text to the private
	 * POLE_HEIGHT_* constants.
	 */
	public static List<String> getPoleHeightType() {
		List<String> heights = new ArrayList<String>();
		heights.add("8m");
		heights.add("9m");
		heights.add("11m");
		heights.add("13m");
		return heights;
	}
	/**
	 * Only two short types, RSJ and PSC, with no placeholder; a separate list from the long one in
	 * getPoleTypeList.
	 */
	public static List<String> getPoleType() {
		List<String> type = new ArrayList<String>();
		type.add("RSJ");
		type.add("PSC");
		return type;
	}
	/**
	 * Returns the default display's size in pixels in a new Point. If anything fails, including a
	 * null activity, the point stays at (0, 0), so a caller can test for zero width.
	 */
	public static Point getDisplaySize(Activity context) {
		final Point point = new Point();
		try {
			// Any exception is caught and dropped, so this method never throws; the empty catch
			// leaves the point untouched.
			context.getWindowManager().getDefaultDisplay().getSize(point);
		} catch (Exception ignore) {
		}
		return point;
	}
	/**
	 * Entries read as a three-digit code, a hyphen, then a name, in rising code order after the
	 * placeholder. The code is the key for getZoneNameMap, whose names do not always repeat the
	 * text here: "055-KOKAN ZONE,RATNAGIRI" gives code "055", which maps to "RATNAGIRI ZONE".
	 */
	public static List<String> getZoneList() {
		List<String> zoneList = new ArrayList<String>();
		zoneList.add("----Select Zone----");
		zoneList.add("050-KOLHAPUR ZONE");
		zoneList.add("051-PUNE ZONE");
		zoneList.add("052-BARAMATI ZONE");
		zoneList.add("053-BHANDUP (U) ZONE");
		zoneList.add("054-KALYAN ZONE");
		zoneList.add("055-KOKAN ZONE,RATNAGIRI");
		zoneList.add("057-NASIK ZONE");
		zoneList.add("058-JALGAON ZONE");
		zoneList.add("061-AMARAVATI ZONE");
		zoneList.add("062-AKOLA ZONE");
		zoneList.add("064-CHANDRAPUR ZONE");
		zoneList.add("065-GONDIA ZONE");
		zoneList.add("066-NANDED ZONE");
		zoneList.add("067-AURANGABAD ZONE");
		zoneList.add("068-LATUR ZONE, LATUR");
		zoneList.add("069-NAGPUR ZONE");
		return zoneList;
	}
	/**
	 * The same sixteen names that key getZoneMap, in alphabetical order after the placeholder, so
	 * any name picked here finds its Zone there.
	 */
	public static List<String> getZoneNameList() {
		List<String> zoneNameList = new ArrayList<String>();
		zoneNameList.add("----Select Zone----");
		zoneNameList.add("AKOLA ZONE");
		zoneNameList.add("AMARAVATI ZONE");
		zoneNameList.add("AURANGABAD ZONE");
		zoneNameList.add("BARAMATI ZONE");
		zoneNameList.add("BHANDUP ZONE");
		zoneNameList.add("CHANDRAPUR ZONE");
		zoneNameList.add("GONDIA ZONE");
		zoneNameList.add("JALGAON ZONE");
		zoneNameList.add("KALYAN ZONE");
		zoneNameList.add("KOLHAPUR ZONE");
		zoneNameList.add("LATUR ZONE");
		zoneNameList.add("NAGPUR (U) ZONE");
		zoneNameList.add("NANDED ZONE");
		zoneNameList.add("NASIK ZONE");
		zoneNameList.add("PUNE ZONE");
		zoneNameList.add("RATNAGIRI ZONE");
		return zoneNameList;
	}
	/**
	 * Holds only the placeholder. Each zone's circle list in getZoneMap starts with this same
	 * text, so it matches the first entry of any of those lists.
	 */
	public static List<String> getCircleNameList() {
		List<String> circleNameList = new ArrayList<String>();
		circleNameList.add("----Select Circle----");
		return circleNameList;
	}
	/**
	 * Holds only the placeholder, the same text that starts every division list in getCircleMap.
	 */
	public static List<String> getDivisionNameList() {
		List<String> divisionNameList = new ArrayList<String>();
		divisionNameList.add("----Select Division----");
		return divisionNameList;
	}
	/**
	 * Returns a new HashMap of sixteen zones keyed by name, so iteration order is not defined; use
	 * getZoneNameList for display order. Every circle list starts with the placeholder, and every
	 * circle name in these lists is a key of getCircleMap, so the next lookup always finds its
	 * Circle.
	 */
	public static Map<String, Zone> getZoneMap() {
		Map<String, Zone> zones = new HashMap<String, Zone>();
		
		// Each block builds a new Zone and a new circle list. Reusing the old objects would make
		// all zones share one list, each put overwriting the last.
		Zone zone = new Zone();

		zone.setName("AKOLA ZONE");
		
		List<String> circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("AKOLA CIRCLE");
		circleList.add("BULDHANA CIRCLE");
		circleList.add("WASHIM CIRCLE");

		zone.setCircleList(circleList);
		
		// Keyed by getName right after setName, so the key is exactly the name set two lines
		// above.
		zones.put(zone.getName(), zone);

		zone = new Zone();

		zone.setName("AMARAVATI ZONE");
		
		// A new list for each zone, for the same reason as the new Zone above.
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("AMARAVATI CIRCLE");
		circleList.add("YAVATMAL CIRCLE");

		zone.setCircleList(circleList);

		zones.put(zone.getName(), zone);

		zone = new Zone();

		zone.setName("AURANGABAD ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("AURANGABAD (U) CIRCLE");
		circleList.add("AURANGABAD CIRCLE");
		circleList.add("JALNA CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("BARAMATI ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("BARAMATI RURAL CIRCLE");
		circleList.add("SATARA CIRCLE");
		circleList.add("SOLAPUR CIRCLE");

		zone.setCircleList(circleList);

		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("BHANDUP ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("BHIWANDI CIRCLE");
		circleList.add("THANE URBAN CIRCLE");
		circleList.add("VASHI CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("CHANDRAPUR ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("CHANDRAPUR CIRCLE");
		circleList.add("GADCHIROLI CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("GONDIA ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("BHANDARA CIRCLE");
		circleList.add("GONDIA CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("JALGAON ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("DHULE CIRCLE");
		circleList.add("JALGAON CIRCLE");
		circleList.add("NANDURBAR CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("KALYAN ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("KALYAN CIRCLE - I");
		circleList.add("KALYAN CIRCLE - II");
		circleList.add("PEN CIRCLE");
		circleList.add("PALGHAR (MINI) CIRCLE");
		circleList.add("VASAI CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("KOLHAPUR ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("KOLHAPUR CIRCLE");
		circleList.add("SANGLI CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("LATUR ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("BEED CIRCLE");
		circleList.add("LATUR CIRCLE");
		circleList.add("OSMANABAD CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("NAGPUR (U) ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("NAGPUR (U) CIRCLE");
		circleList.add("WARDHA CIRCLE");
		circleList.add("NAGPUR (R) CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("NANDED ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("PARBHANI CIRCLE");
		circleList.add("HINGOLI CIRCLE");
		circleList.add("NANDED CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("NASIK ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("AHMEDNAGAR CIRCLE");
		circleList.add("MALEGAON CIRCLE");
		circleList.add("NASIK (U) CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("PUNE ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("RASTAPETH (U) CIRCLE");
		circleList.add("GANESHKHIND (U) CIRCLE");
		circleList.add("PUNE (R)CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("RATNAGIRI ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("RATNAGIRI CIRCLE");
		circleList.add("SINDHUDURG CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		return zones;
	}


	/**
	 * Returns a new HashMap of forty-five circles keyed by name, each with a list of division
	 * names that starts with "----Select Division----". The keys are exactly the circle names
	 * listed under the zones of getZoneMap, each under one zone.
	 */
	public static Map<String,Circle> getCircleMap(){
		Map<String,Circle> circleMap=new HashMap<>();
		// Every circle gets its own variables and its own list, so no two Circle objects share a
		// division list.
		Circle cir1=new Circle();
		cir1.setName("AHMEDNAGAR CIRCLE");
		List<String> list=new ArrayList<>();
		list.add("----Select Division----");
		list.add("SANGAMNER DIVISION");
		list.add("SHRIRAMPUR DIVISION");
		list.add("AHMEDNAGAR URBAN DIVISION");
		list.add("AHMEDNAGAR RURAL DN.");
		list.add("KARJAT DIVISION");
		cir1.setDivisionList(list);
		// Keyed by getName, so the key is the exact text passed to setName, spacing and
		// parentheses included.
		circleMap.put(cir1.getName(), cir1);
		
		Circle cir2=new Circle();
		cir2.setName("AKOLA CIRCLE");
		List<String> list1=new ArrayList<>();
		list1.add("----Select Division----");
		list1.add("AKOLA CONSTRUCTION DIVISION");
		list1.add("AKOLA URBAN DIVISION");
		list1.add("AKOT DIVISION");
		cir2.setDivisionList(list1);
		circleMap.put(cir2.getName(), cir2);
		
		Circle cir3=new Circle();
		cir3.setName("AMARAVATI CIRCLE");
		List<String> list2=new ArrayList<>();
		list2.add("----Select Division----");
		list2.add("AMRAVATI URBAN DIVISION");
		list2.add("AMRAVATI CONSTRUCTION DIVISION");
		list2.add("ACHALPUR DIVISION");
		list2.add("MURSHI DIVISION");
		cir3.setDivisionList(list2);
		circleMap.put(cir3.getName(), cir3);
		
		Circle cir4=new Circle();
		cir4.setName("AURANGABAD (U) CIRCLE");
		List<String> list3=new ArrayList<>();
		list3.add("----Select Division----");
		list3.add("AURANGABAD URBAN II DIVISION");
		list3.add("AURANGABAD URBAN I DIVISION");
		cir4.setDivisionList(list3);
		circleMap.put(cir4.getName(), cir4);
		
		Circle cir5=new Circle();
		cir5.setName("AURANGABAD CIRCLE");
		List<String> list4=new ArrayList<>();
		list4.add("----Select Division----");
		list4.add("KANNAD DIVISION");
		list4.add("AURANGABAD RURAL II DIVN.");
		list4.add("AURANGABAD RURAL I DIVN.");
		cir5.setDivisionList(list4);
		circleMap.put(cir5.getName(), cir5);
		
		Circle cir6=new Circle();
		cir6.setName("BARAMATI RURAL CIRCLE");
		List<String> list5=new ArrayList<>();
		list5.add("----Select Division----");
		list5.add("SASWAD DIVISION");
		list5.add("DOUND DIVISION");
		list5.add("BARAMATI DIVISION");
		cir6.setDivisionList(list5);
		circleMap.put(cir6.getName(), cir6);
		
		Circle cir7=new Circle();
		cir7.setName("BEED CIRCLE");
		List<String> list6=new ArrayList<>();
		list6.add("----Select Division----");
		list6.add("AMBAJOGAI DIVISION");
		list6.add("BEED DIVISION");
		cir7.setDivisionList(list6);
		circleMap.put(cir7.getName(), cir7);
		
		Circle cir8=new Circle();
		cir8.setName("BHANDARA CIRCLE");
		List<String> list7=new ArrayList<>();
		list7.add("----Select Division----");
		list7.add("SAKOLI O&M DIVISION");
		list7.add("BHANDARA DIVISION");
		cir8.setDivisionList(list7);
		circleMap.put(cir8.getName(), cir8);
		
		Circle cir9=new Circle();
		cir9.setName("BULDHANA CIRCLE");
		List<String> list8=new ArrayList<>();
		list8.add("----Select Division----");
		list8.add("MALKAPUR DIVISION");
		list8.add("KHAMGAON CONSTRUCTION DIVISION");
		list8.add("BULDHANA DIVISION");
		cir9.setDivisionList(list8);
		circleMap.put(cir9.getName(), cir9);
		
		Circle cir10=new Circle();
		cir10.setName("CHANDRAPUR CIRCLE");
		List<String> list9=new ArrayList<>();
		list9.add("----Select Division----");
		list9.add("WARORA DIVSION");
		list9.add("CHANDRAPUR DIVSION");
		list9.add("BALLARSHAH DIVISION");
		cir10.setDivisionList(list9);
		circleMap.put(cir10.getName(), cir10);
		
		Circle cir11=new Circle();
		cir11.setName("DHULE CIRCLE");
		List<String> list10=new ArrayList<>();
		list10.add("----Select Division----");
		list10.add("DONDAICHA DIVISION");
		list10.add("DHULE CC O&M RURAL DIVISION");
		list10.add("DHULE UCR DIVISION");
		cir11.setDivisionList(list10);
		circleMap.put(cir11.getName(), cir11);
		
		Circle cir12=new Circle();
		cir12.setName("GADCHIROLI CIRCLE");
		List<String> list11=new ArrayList<>();
		list11.add("----Select Division----");
		list11.add("BRAMHAPURI DIVISION");
		list11.add("GADCHIROLI DIVISION");
		list11.add("ALLAPALLI DIVISION");
		cir12.setDivisionList(list11);
		circleMap.put(cir12.getName(), cir12);
		
		Circle cir13=new Circle();
		cir13.setName("GANESHKHIND (U) CIRCLE");
		List<String> list12=new ArrayList<>();
		list12.add("----Select Division----");
		list12.add("BHOSARI DIVISION");
		list12.add("SHIVAJI NAGAR DIVISION");
		list12.add("KOTHRUD DIVISION");
		list12.add("PIMPRI DIVISION");
		cir13.setDivisionList(list12);
		circleMap.put(cir13.getName(), cir13);
		
		Circle cir14=new Circle();
		cir14.setName("GONDIA CIRCLE");
		List<String> list13=new ArrayList<>();
		list13.add("----Select Division----");
		list13.add("GONDIA DIVISION");
		list13.add("DEORI DIVISION");
		cir14.setDivisionList(list13);
		circleMap.put(cir14.getName(), cir14);
		
		Circle cir15=new Circle();
		cir15.setName("HINGOLI CIRCLE");
		List<String> list14=new ArrayList<>();
		list14.add("----Select Division----");
		list14.add("HINGOLI DIVISION");
		cir15.setDivisionList(list14);
		circleMap.put(cir15.getName(), cir15);
		
		Circle cir16=new Circle();
		cir16.setName("JALGAON CIRCLE");
		List<String> list15=new ArrayList<>();
		list15.add("----Select Division----");
		list15.add("MUKTAINAGAR DIVISION");
		list15.add("CHALISGAON DIVISION");
		list15.add("BHUSAWAL U&R DN.");
		list15.add("JALGAON DIVISION");
		list15.add("PACHORA DIVISION");
		list15.add("DHARANGAON DIVISION");
		list15.add("SAVADA O&M DIVISION");
		cir16.setDivisionList(list15);
		circleMap.put(cir16.getName(), cir16);
		
		Circle cir17=new Circle();
		cir17.setName("JALNA CIRCLE");
		List<String> list16=new ArrayList<>();
		list16.add("----Select Division----");
		list16.add("JALNA DIVISION II");
		list16.add("JALNA DIVISION I");
		cir17.setDivisionList(list16);
		circleMap.put(cir17.getName(), cir17);
		
		Circle cir18=new Circle();
		cir18.setName("KALYAN CIRCLE - I");
		List<String> list17=new ArrayList<>();
		list17.add("----Select Division----");
		list17.add("DOMBIVALI URBAN DIVSION");
		list17.add("KALYAN (W) DIVISION");
		list17.add("KALYAN (EAST) DIVISION");
		cir18.setDivisionList(list17);
		circleMap.put(cir18.getName(), cir18);
		
		Circle cir19=new Circle();
		cir19.setName("KALYAN CIRCLE - II");
		List<String> list18=new ArrayList<>();
		list18.add("----Select Division----");
		list18.add("ULHASNAGAR DIVISION II");
		list18.add("ULHASNAGAR DIVISION I");
		list18.add("KALYAN RURAL DIVISION");
		cir19.setDivisionList(list18);
		circleMap.put(cir19.getName(), cir19);
		
		Circle cir20=new Circle();
		cir20.setName("KOLHAPUR CIRCLE");
		List<String> list19=new ArrayList<>();
		list19.add("----Select Division----");
		list19.add("KOLHAPUR URBAN DIVISION");
		list19.add("KOLHAPUR RURAL  DIVISION NO.II");
		list19.add("GADHINGLAJ DIVISION");
		list19.add("KOLHAPUR RURAL DIVISION NO. I");
		list19.add("ICHALAKRANJI DIVISION");
		list19.add("JAYSINGPUR DIVISION");
		cir20.setDivisionList(list19);
		circleMap.put(cir20.getName(), cir20);
		
		Circle cir21=new Circle();
		cir21.setName("LATUR CIRCLE");
		List<String> list20=new ArrayList<>();
		list20.add("----Select Division----");
		list20.add("LATUR DIVISION");
		list20.add("NILANGA DIVISION");
		list20.add("UDGIR DIVISION");
		cir21.setDivisionList(list20);
		circleMap.put(cir21.getName(), cir21);
		
		Circle cir22=new Circle();
		cir22.setName("MALEGAON CIRCLE");
		List<String> list21=new ArrayList<>();
		list21.add("----Select Division----");
		list21.add("MALEGAON (UCR) DN.");
		list21.add("SATANA DIVISION");
		list21.add("MANMAD DN.");
		list21.add("KALWAN DIVISION");
		cir22.setDivisionList(list21);
		circleMap.put(cir22.getName(), cir22);
		
		Circle cir23=new Circle();
		cir23.setName("NAGPUR (R) CIRCLE");
		List<String> list22=new ArrayList<>();
		list22.add("----Select Division----");
		list22.add("NAGPUR I DIVISION");
		list22.add("MOUDA DIVISION");
		list22.add("NAGPUR II DIVISION");
		list22.add("KATOL DIVISION");
		cir23.setDivisionList(list22);
		circleMap.put(cir23.getName(), cir23);
		
		Circle cir24=new Circle();
		cir24.setName("NAGPUR (U) CIRCLE");
		List<String> list23=new ArrayList<>();
		list23.add("----Select Division----");
		list23.add("NAGPUR CONGRESS NAGAR DIV");
		list23.add("NAGPUR MAHAL DIVISION");
		list23.add("MIDC METER NAGPUR DIVISION");
		list23.add("NAGPUR GANDHIBAUG DIVISION");
		list23.add("NAGPUR CIVIL LINES DIVISION");
		cir24.setDivisionList(list23);
		circleMap.put(cir24.getName(), cir24);
		
		Circle cir25=new Circle();
		cir25.setName("NANDED CIRCLE");
		List<String> list24=new ArrayList<>();
		list24.add("----Select Division----");
		list24.add("NANDED  DIVISION");
		list24.add("NANDED RURAL DIVISION");
		list24.add("BHOKAR DIVISION");
		list24.add("DEGLOOR DIVISION");
		cir25.setDivisionList(list24);
		circleMap.put(cir25.getName(), cir25);
		
		Circle cir26=new Circle();
		cir26.setName("NANDURBAR CIRCLE");
		List<String> list25=new ArrayList<>();
		list25.add("----Select Division----");
		list25.add("SHAHADA DN.");
		list25.add("NANDURBAR DIVISION");
		cir26.setDivisionList(list25);
		circleMap.put(cir26.getName(), cir26);
		
		Circle cir27=new Circle();
		cir27.setName("NASIK (U) CIRCLE");
		List<String> list26=new ArrayList<>();
		list26.add("----Select Division----");
		list26.add("NASIK URBAN DN. I");
		list26.add("CHANDWAD DIVISION");
		list26.add("NASIK RURAL DIVISION");
		list26.add("NASIK URBAN DN. II");
		cir27.setDivisionList(list26);
		circleMap.put(cir27.getName(), cir27);
		
		Circle cir28=new Circle();
		cir28.setName("OSMANABAD CIRCLE");
		List<String> list27=new ArrayList<>();
		list27.add("----Select Division----");
		list27.add("TULJAPUR DIVISION");
		list27.add("OSMANABAD DIVISION");
		cir28.setDivisionList(list27);
		circleMap.put(cir28.getName(), cir28);
		
		
		Circle cir29=new Circle();
		cir29.setName("PALGHAR (MINI) CIRCLE");
		List<String> list28=new ArrayList<>();
		list28.add("----Select Division----");
		list28.add("PALGHAR DIVISION");
		cir29.setDivisionList(list28);
		circleMap.put(cir29.getName(), cir29);
		
		
		Circle cir30=new Circle();
		cir30.setName("PARBHANI CIRCLE");
		List<String> list29=new ArrayList<>();
		list29.add("----Select Division----");
		list29.add("PARBHANI DIVISION");
		list29.add("PARBHANI DIVISION - II");
		cir30.setDivisionList(list29);
		circleMap.put(cir30.getName(), cir30);
		
		
		Circle cir31=new Circle();
		cir31.setName("PEN CIRCLE");
		List<String> list30=new ArrayList<>();
		list30.add("----Select Division----");
		list30.add("PANVEL RURAL DIVISION");
		list30.add("GOREGAON DIVISION");
		list30.add("ROHA DIVISION");
		list30.add("ALIBAG DIVISION");
		cir31.setDivisionList(list30);
		circleMap.put(cir31.getName(), cir31);
		
		Circle cir32=new Circle();
		// The name has no space between the parenthesis and CIRCLE, and getZoneMap and
		// getCircleNameMap use that same spelling, so lookups between them match.
		cir32.setName("PUNE (R)CIRCLE");
		List<String> list31=new ArrayList<>();
		list31.add("----Select Division----");
		list31.add("RAJGURUNAGAR DIVISION");
		list31.add("PUNE MULSHI DIVISION");
		list31.add("MANCHAR O&M DIVISION");
		cir32.setDivisionList(list31);
		circleMap.put(cir32.getName(), cir32);
		
		Circle cir33=new Circle();
		cir33.setName("RASTAPETH (U) CIRCLE");
		List<String> list32=new ArrayList<>();
		list32.add("----Select Division----");
		list32.add("PARVATI DIVISION");
		list32.add("PADMAVATI DIVISION");
		list32.add("BUNDGARDEN DIVISION");
		list32.add("NAGAR DIVISION");
		list32.add("RASTAPETH DIVISION");
		cir33.setDivisionList(list32);
		circleMap.put(cir33.getName(), cir33);
		
		Circle cir34=new Circle();
		cir34.setName("RATNAGIRI CIRCLE");
		List<String> list33=new ArrayList<>();
		list33.add("----Select Division----");
		list33.add("KHED DIVISION");
		list33.add("RATNAGIRI DIVISION");
		list33.add("CHIPLUN DIVISION");
		cir34.setDivisionList(list33);
		circleMap.put(cir34.getName(), cir34);
		
		Circle cir35=new Circle();
		cir35.setName("SANGLI CIRCLE");
		List<String> list34=new ArrayList<>();
		list34.add("----Select Division----");
		list34.add("SANGLI RURAL DIVISION");
		list34.add("SANGLI URBAN DIVISION");
		list34.add("KAVATHE MAHANKAL DIVISION");
		list34.add("VITA DIVISION");
		list34.add("ISLAMPUR DIVISION");
		cir35.setDivisionList(list34);
		circleMap.put(cir35.getName(), cir35);
		
		Circle cir36=new Circle();
		cir36.setName("SATARA CIRCLE");
		List<String> list35=new ArrayList<>();
		list35.add("----Select Division----");
		list35.add("SATARA DIVISION");
		list35.add("WAI DIVISION");
		list35.add("PHALTAN DIVISION");
		list35.add("KARAD DIVISION");
		list35.add("VADUJ DIVISION");
		cir36.setDivisionList(list35);
		circleMap.put(cir36.getName(), cir36);
		
		Circle cir37=new Circle();
		cir37.setName("SINDHUDURG CIRCLE");
		List<String> list36=new ArrayList<>();
		list36.add("----Select Division----");
		list36.add("KANKAVALI DIVISION");
		list36.add("KUDAL DIVISION");
		cir37.setDivisionList(list36);
		circleMap.put(cir37.getName(), cir37);
		
		Circle cir38=new Circle();
		cir38.setName("SOLAPUR CIRCLE");
		List<String> list37=new ArrayList<>();
		list37.add("----Select Division----");
		list37.add("SOLAPUR RURAL DIVISION");
		list37.add("AKLUJ DIVISION");
		list37.add("PANDHARPUR DIVISION");
		list37.add("SOLAPUR URBAN DIVISION");
		list37.add("BARSI DIVISION");
		cir38.setDivisionList(list37);
		circleMap.put(cir38.getName(), cir38);
		
		Circle cir39=new Circle();
		cir39.setName("THANE URBAN CIRCLE");
		List<String> list38=new ArrayList<>();
		list38.add("----Select Division----");
		list38.add("MULUND DIVISION");
		list38.add("THANE URBAN DIV. -III-MUMBRA SHIL DIV.");
		list38.add("BHANDUP DIVISION");
		list38.add("THANE DIVISION II");
		list38.add("THANE URBAN DIVISION- I");
		list38.add("THANE WAGLE ESTATE DIVISION");
		cir39.setDivisionList(list38);
		circleMap.put(cir39.getName(), cir39);
		
		Circle cir40=new Circle();
		cir40.setName("VASAI CIRCLE");
		List<String> list39=new ArrayList<>();
		list39.add("----Select Division----");
		list39.add("VASAI DIVISION");
		list39.add("VIRAR O&M DIVISION");
		cir40.setDivisionList(list39);
		circleMap.put(cir40.getName(), cir40);
		
		Circle cir41=new Circle();
		cir41.setName("VASHI CIRCLE");
		List<String> list40=new ArrayList<>();
		list40.add("----Select Division----");
		list40.add("VASHI DIVISION");
		list40.add("PANVEL URBAN DIVISION");
		list40.add("NERUL DIVISION");
		cir41.setDivisionList(list40);
		circleMap.put(cir41.getName(), cir41);
		
		Circle cir42=new Circle();
		cir42.setName("WARDHA CIRCLE");
		List<String> list41=new ArrayList<>();
		list41.add("----Select Division----");
		list41.add("ARVI DIVISION");
		list41.add("HINGANGHAT DIVSION");
		list41.add("WARDHA DIVSION");
		list41.add("WASHIM DIVISION");
		cir42.setDivisionList(list41);
		circleMap.put(cir42.getName(), cir42);
		
		
		Circle cir43=new Circle();
		cir43.setName("WASHIM CIRCLE");
		List<String> list42=new ArrayList<>();
		list42.add("----Select Division----");
		list42.add("WASHIM DIVISION");
		cir43.setDivisionList(list42);
		circleMap.put(cir43.getName(), cir43);
		
		
		Circle cir44=new Circle();
		cir44.setName("YAVATMAL CIRCLE");
		List<String> list43=new ArrayList<>();
		list43.add("----Select Division----");
		list43.add("PUSAD DIVSION");
		list43.add("PANDHARKAWADA DIVISION");
		list43.add("YAVATMAL DIVSION");
		cir44.setDivisionList(list43);
		circleMap.put(cir44.getName(), cir44);
		
		
		
		
		
		Circle cir45=new Circle();
		cir45.setName("BHIWANDI CIRCLE");
		List<String> list44=new ArrayList<>();
		list44.add("----Select Division----");
		list44.add("BHIWANDI URBAN II DIV.");
		list44.add("BHIWANDI II (AG)");
		list44.add("BHIWANDI URBAN I DIVISION");
		cir45.setDivisionList(list44);
		circleMap.put(cir45.getName(), cir45);
		return circleMap;
	}


	/**
	 * Returns a new map of sixteen three-digit zone codes to zone names, the same names that key
	 * getZoneMap. For example "051" gives "PUNE ZONE", and "069" gives "NAGPUR (U) ZONE", though
	 * getZoneList labels 069 as NAGPUR ZONE.
	 */
	public static Map<String, String> getZoneNameMap(String zoneCode) {
		Map<String, String> zoneNameMap = new HashMap<String, String>();
			
		zoneNameMap.put("062", "AKOLA ZONE");
		zoneNameMap.put("061", "AMARAVATI ZONE");
		zoneNameMap.put("067", "AURANGABAD ZONE");
		zoneNameMap.put("052", "BARAMATI ZONE");
		zoneNameMap.put("053", "BHANDUP ZONE");
		zoneNameMap.put("064", "CHANDRAPUR ZONE");
		zoneNameMap.put("065", "GONDIA ZONE");
		zoneNameMap.put("058", "JALGAON ZONE");
		zoneNameMap.put("054", "KALYAN ZONE");
		zoneNameMap.put("055", "RATNAGIRI ZONE");
		zoneNameMap.put("050", "KOLHAPUR ZONE");
		zoneNameMap.put("068", "LATUR ZONE");
		zoneNameMap.put("069", "NAGPUR (U) ZONE");
		zoneNameMap.put("066", "NANDED ZONE");
		zoneNameMap.put("057", "NASIK ZONE");
		zoneNameMap.put("051", "PUNE ZONE");
			
		return zoneNameMap;
	}

	/**
	 * Maps three-digit circle codes to circle names. Each value is spelled exactly like a key of
	 * getCircleMap, so a name found here can be used to fetch that circle's divisions.
	 */
	public static Map<String, String> getCircleNameMap(String zoneCode) {
		Map<String, String> circleNameMap = new HashMap<String, String>();
		
		circleNameMap.put("500", "KOLHAPUR CIRCLE");
		circleNameMap.put("520", "SANGLI CIRCLE");
		circleNameMap.put("510", "PUNE (R)CIRCLE");
		circleNameMap.put("517", "GANESHKHIND (U) CIRCLE");
		circleNameMap.put("519", "RASTAPETH (U) CIRCLE");
		circleNameMap.put("511", "BARAMATI RURAL CIRCLE");
		circleNameMap.put("530", "SOLAPUR CIRCLE");
		circleNameMap.put("575", "SATARA CIRCLE");
		circleNameMap.put("539", "THANE URBAN CIRCLE");
		circleNameMap.put("565", "VASHI CIRCLE");
		circleNameMap.put("525", "PEN CIRCLE");
		circleNameMap.put("540", "VASAI CIRCLE");
		circleNameMap.put("541", "PALGHAR (MINI) CIRCLE");
		circleNameMap.put("545", "KALYAN CIRCLE - II");
		circleNameMap.put("550", "KALYAN CIRCLE - I");
		circleNameMap.put("515", "SINDHUDURG CIRCLE");
		circleNameMap.put("560", "RATNAGIRI CIRCLE");
		circleNameMap.put("570", "AHMEDNAGAR CIRCLE");
		circleNameMap.put("595", "NASIK (U) CIRCLE");
		circleNameMap.put("600", "MALEGAON CIRCLE");
		circleNameMap.put("580", "DHULE CIRCLE");
		circleNameMap.put("581", "NANDURBAR CIRCLE");
		circleNameMap.put("590", "JALGAON CIRCLE");
		circleNameMap.put("620", "AMARAVATI CIRCLE");
		circleNameMap.put("630", "YAVATMAL CIRCLE");
		circleNameMap.put("610", "AKOLA CIRCLE");
		circleNameMap.put("611", "WASHIM CIRCLE");
		circleNameMap.put("615", "BULDHANA CIRCLE");
		circleNameMap.put("640", "CHANDRAPUR CIRCLE");
		circleNameMap.put("655", "GADCHIROLI CIRCLE");
		circleNameMap.put("664", "GONDIA CIRCLE");
		circleNameMap.put("665", "BHANDARA CIRCLE");
		circleNameMap.put("635", "PARBHANI CIRCLE");
		circleNameMap.put("636", "HINGOLI CIRCLE");
		circleNameMap.put("690", "NANDED CIRCLE");
		circleNameMap.put("625", "JALNA CIRCLE");
		circleNameMap.put("645", "AURANGABAD (U) CIRCLE");
		circleNameMap.put("670", "AURANGABAD CIRCLE");
		circleNameMap.put("617", "BEED CIRCLE");
		circleNameMap.put("667", "OSMANABAD CIRCLE");
		circleNameMap.put("680", "LATUR CIRCLE");
		circleNameMap.put("660", "WARDHA CIRCLE");
		circleNameMap.put("650", "NAGPUR (R) CIRCLE");
		circleNameMap.put("699", "NAGPUR (U) CIRCLE");
			
		return circleNameMap;
	}

	/**
	 * Maps three-digit division codes to division names. Keys are strings, so leading zeros count:
	 * "003" is a key while "3" is not. The codes form their own set: "510" is PUNE (R)CIRCLE in
	 * getCircleNameMap but DOUND DIVISION here, so the meaning of a code depends on which map is
	 * asked.
	 */
	public static Map<String, String> getDivisionNameMap(String zoneCode) {
		Map<String, String> divisionNameMap = new HashMap<String, String>();

		divisionNameMap.put("573", "SANGAMNER DIVISION");
		divisionNameMap.put("576", "SHRIRAMPUR DIVISION");
		divisionNameMap.put("572", "AHMEDNAGAR URBAN DIVISION");
		divisionNameMap.put("571", "AHMEDNAGAR RURAL DN.");
		divisionNameMap.put("574", "KARJAT DIVISION");
		divisionNameMap.put("611", "AKOLA CONSTRUCTION DIVISION");
		divisionNameMap.put("150", "AKOLA URBAN DIVISION");
		divisionNameMap.put("610", "AKOT DIVISION");
		divisionNameMap.put("161", "AMRAVATI URBAN DIVISION");
		divisionNameMap.put("622", "AMRAVATI CONSTRUCTION DIVISION");
		divisionNameMap.put("623", "ACHALPUR DIVISION");
		divisionNameMap.put("624", "MURSHI DIVISION");
		divisionNameMap.put("222", "AURANGABAD URBAN II DIVISION");
		divisionNameMap.put("221", "AURANGABAD URBAN I DIVISION");
		divisionNameMap.put("226", "KANNAD DIVISION");
		divisionNameMap.put("223", "AURANGABAD RURAL II DIVN.");
		divisionNameMap.put("224", "AURANGABAD RURAL I DIVN.");
		divisionNameMap.put("509", "SASWAD DIVISION");
		divisionNameMap.put("510", "DOUND DIVISION");
		divisionNameMap.put("511", "BARAMATI DIVISION");
		divisionNameMap.put("681", "AMBAJOGAI DIVISION");
		divisionNameMap.put("251", "BEED DIVISION");
		divisionNameMap.put("656", "SAKOLI O&M DIVISION");
		divisionNameMap.put("651", "BHANDARA DIVISION");
		divisionNameMap.put("615", "MALKAPUR DIVISION");
		divisionNameMap.put("614", "KHAMGAON CONSTRUCTION DIVISION");
		divisionNameMap.put("613", "BULDHANA DIVISION");
		divisionNameMap.put("642", "WARORA DIVSION");
		divisionNameMap.put("641", "CHANDRAPUR DIVSION");
		divisionNameMap.put("648", "BALLARSHAH DIVISION");
		divisionNameMap.put("583", "DONDAICHA DIVISION");
		divisionNameMap.put("581", "DHULE CC O&M RURAL DIVISION");
		divisionNameMap.put("582", "DHULE UCR DIVISION");
		divisionNameMap.put("644", "BRAMHAPURI DIVISION");
		divisionNameMap.put("643", "GADCHIROLI DIVISION");
		divisionNameMap.put("645", "ALLAPALLI DIVISION");
		divisionNameMap.put("309", "BHOSARI DIVISION");
		divisionNameMap.put("302", "SHIVAJI NAGAR DIVISION");
		divisionNameMap.put("306", "KOTHRUD DIVISION");
		divisionNameMap.put("301", "PIMPRI DIVISION");
		divisionNameMap.put("652", "GONDIA DIVISION");
		divisionNameMap.put("657", "DEORI DIVISION");
		divisionNameMap.put("694", "HINGOLI DIVISION");
		divisionNameMap.put("620", "MUKTAINAGAR DIVISION");
		divisionNameMap.put("596", "CHALISGAON DIVISION");
		divisionNameMap.put("621", "BHUSAWAL U&R DN.");
		divisionNameMap.put("594", "JALGAON DIVISION");
		divisionNameMap.put("595", "PACHORA DIVISION");
		divisionNameMap.put("593", "DHARANGAON DIVISION");
		divisionNameMap.put("592", "SAVADA O&M DIVISION");
		divisionNameMap.put("275", "JALNA DIVISION II");
		divisionNameMap.put("271", "JALNA DIVISION I");
		divisionNameMap.put("400", "DOMBIVALI URBAN DIVSION");
		divisionNameMap.put("401", "KALYAN (W) DIVISION");
		divisionNameMap.put("399", "KALYAN (EAST) DIVISION");
		divisionNameMap.put("403", "ULHASNAGAR DIVISION II");
		divisionNameMap.put("402", "ULHASNAGAR DIVISION I");
		// One of the keys with leading zeros, alongside "040", "041" and "031"; a caller that
		// builds keys from numbers must pad them to three digits.
		divisionNameMap.put("003", "KALYAN RURAL DIVISION");
		divisionNameMap.put("111", "KOLHAPUR URBAN DIVISION");
		divisionNameMap.put("505", "KOLHAPUR RURAL  DIVISION NO.II");
		divisionNameMap.put("112", "GADHINGLAJ DIVISION");
		divisionNameMap.put("504", "KOLHAPUR RURAL DIVISION NO. I");
		divisionNameMap.put("502", "ICHALAKRANJI DIVISION");
		divisionNameMap.put("503", "JAYSINGPUR DIVISION");
		divisionNameMap.put("518", "LATUR DIVISION");
		divisionNameMap.put("517", "NILANGA DIVISION");
		divisionNameMap.put("685", "UDGIR DIVISION");
		divisionNameMap.put("603", "MALEGAON (UCR) DN.");
		divisionNameMap.put("605", "SATANA DIVISION");
		divisionNameMap.put("602", "MANMAD DN.");
		divisionNameMap.put("606", "KALWAN DIVISION");
		divisionNameMap.put("654", "NAGPUR I DIVISION");
		divisionNameMap.put("658", "MOUDA DIVISION");
		divisionNameMap.put("655", "NAGPUR II DIVISION");
		divisionNameMap.put("653", "KATOL DIVISION");
		divisionNameMap.put("673", "NAGPUR CONGRESS NAGAR DIV");
		divisionNameMap.put("675", "NAGPUR MAHAL DIVISION");
		divisionNameMap.put("678", "MIDC METER NAGPUR DIVISION");
		divisionNameMap.put("676", "NAGPUR GANDHIBAUG DIVISION");
		divisionNameMap.put("674", "NAGPUR CIVIL LINES DIVISION");
		divisionNameMap.put("241", "NANDED  DIVISION");
		divisionNameMap.put("242", "NANDED RURAL DIVISION");
		divisionNameMap.put("695", "BHOKAR DIVISION");
		divisionNameMap.put("691", "DEGLOOR DIVISION");
		divisionNameMap.put("584", "SHAHADA DN.");
		divisionNameMap.put("585", "NANDURBAR DIVISION");
		divisionNameMap.put("040", "NASIK URBAN DN. I");
		divisionNameMap.put("601", "CHANDWAD DIVISION");
		divisionNameMap.put("604", "NASIK RURAL DIVISION");
		divisionNameMap.put("640", "NASIK URBAN DIVISION");
		divisionNameMap.put("041", "NASIK URBAN DN. II");
		divisionNameMap.put("687", "TULJAPUR DIVISION");
		divisionNameMap.put("684", "OSMANABAD DIVISION");
		divisionNameMap.put("543", "PALGHAR DIVISION");
		divisionNameMap.put("231", "PARBHANI DIVISION");
		divisionNameMap.put("232", "PARBHANI DIVISION - II");
		divisionNameMap.put("544", "PANVEL RURAL DIVISION");
		divisionNameMap.put("541", "GOREGAON DIVISION");
		divisionNameMap.put("547", "ROHA DIVISION");
		divisionNameMap.put("542", "ALIBAG DIVISION");
		divisionNameMap.put("515", "RAJGURUNAGAR DIVISION");
		divisionNameMap.put("514", "PUNE MULSHI DIVISION");
		divisionNameMap.put("519", "MANCHAR O&M DIVISION");
		divisionNameMap.put("310", "PARVATI DIVISION");
		divisionNameMap.put("304", "PADMAVATI DIVISION");
		divisionNameMap.put("303", "BUNDGARDEN DIVISION");
		divisionNameMap.put("312", "NAGAR DIVISION");
		divisionNameMap.put("305", "RASTAPETH DIVISION");
		divisionNameMap.put("565", "KHED DIVISION");
		divisionNameMap.put("563", "RATNAGIRI DIVISION");
		divisionNameMap.put("561", "CHIPLUN DIVISION");
		divisionNameMap.put("522", "SANGLI RURAL DIVISION");
		divisionNameMap.put("121", "SANGLI URBAN DIVISION");
		divisionNameMap.put("525", "KAVATHE MAHANKAL DIVISION");
		divisionNameMap.put("523", "VITA DIVISION");
		divisionNameMap.put("521", "ISLAMPUR DIVISION");
		divisionNameMap.put("516", "SATARA DIVISION");
		divisionNameMap.put("700", "WAI DIVISION");
		divisionNameMap.put("513", "PHALTAN DIVISION");
		divisionNameMap.put("512", "KARAD DIVISION");
		divisionNameMap.put("520", "VADUJ DIVISION");
		divisionNameMap.put("564", "KANKAVALI DIVISION");
		divisionNameMap.put("562", "KUDAL DIVISION");
		divisionNameMap.put("533", "SOLAPUR RURAL DIVISION");
		divisionNameMap.put("537", "AKLUJ DIVISION");
		divisionNameMap.put("536", "PANDHARPUR DIVISION");
		divisionNameMap.put("131", "SOLAPUR URBAN DIVISION");
		divisionNameMap.put("531", "BARSI DIVISION");
		divisionNameMap.put("554", "MULUND DIVISION");
		divisionNameMap.put("551", "THANE URBAN DIV. -III-MUMBRA SHIL DIV.");
		divisionNameMap.put("555", "BHANDUP DIVISION");
		divisionNameMap.put("553", "THANE URBAN DIVISION- I");
		divisionNameMap.put("557", "THANE DIVISION II");
		divisionNameMap.put("409", "THANE WAGLE ESTATE DIVISION");
		divisionNameMap.put("434", "VASAI DIVISION");
		divisionNameMap.put("440", "VIRAR O&M DIVISION");
		divisionNameMap.put("404", "VASHI DIVISION");
		divisionNameMap.put("544", "PANVEL RURAL DIVISION");
		divisionNameMap.put("031", "PANVEL URBAN DIVISION");
		divisionNameMap.put("405", "NERUL DIVISION");
		divisionNameMap.put("184", "ARVI DIVISION");
		divisionNameMap.put("183", "HINGANGHAT DIVSION");
		divisionNameMap.put("181", "WARDHA DIVSION");
		divisionNameMap.put("151", "WASHIM DIVISION");
		divisionNameMap.put("631", "PUSAD DIVSION");
		divisionNameMap.put("632", "PANDHARKAWADA DIVISION");
		divisionNameMap.put("170", "YAVATMAL DIVSION");
		


		return divisionNameMap;
	}



    /**
     * Builds the lookup table that maps subdivision codes to the name of the division they belong to.
     */
    public static Map<String, String> getSubDivisionNameMap() {
        // Keys are three-digit strings, leading zeros included, so "048" and "48" are different
        // keys. HashMap.put replaces the value of a key already present, so when a code is put
        // more than once in this method, the last put decides what a lookup returns.
        Map<String, String> subDivisionNameMap = new HashMap<String, String>();

        subDivisionNameMap.put("304", "ACHALPUR DIVISION");
        subDivisionNameMap.put("305", "ACHALPUR DIVISION");
        subDivisionNameMap.put("306", "ACHALPUR DIVISION");
        subDivisionNameMap.put("307", "ACHALPUR DIVISION");
        subDivisionNameMap.put("308", "ACHALPUR DIVISION");
        subDivisionNameMap.put("767", "ACHALPUR DIVISION");
        subDivisionNameMap.put("847", "ACHALPUR DIVISION");


        subDivisionNameMap.put("194", "AHMEDNAGAR RURAL DN.");
        subDivisionNameMap.put("195", "AHMEDNAGAR RURAL DN.");
        subDivisionNameMap.put("199", "AHMEDNAGAR RURAL DN.");
        subDivisionNameMap.put("550", "AHMEDNAGAR RURAL DN.");

        subDivisionNameMap.put("200", "AHMEDNAGAR URBAN DIVISION");
        subDivisionNameMap.put("202", "AHMEDNAGAR URBAN DIVISION");
        subDivisionNameMap.put("203", "AHMEDNAGAR URBAN DIVISION");
        subDivisionNameMap.put("204", "AHMEDNAGAR URBAN DIVISION");
        subDivisionNameMap.put("667", "AHMEDNAGAR URBAN DIVISION");


        subDivisionNameMap.put("100", "AKLUJ DIVISION");
        subDivisionNameMap.put("103", "AKLUJ DIVISION");
        subDivisionNameMap.put("716", "AKLUJ DIVISION");
        subDivisionNameMap.put("808", "AKLUJ DIVISION");


        subDivisionNameMap.put("280", "AKOLA CONSTRUCTION DIVISION");
        subDivisionNameMap.put("283", "AKOLA CONSTRUCTION DIVISION");
        subDivisionNameMap.put("284", "AKOLA CONSTRUCTION DIVISION");
        subDivisionNameMap.put("756", "AKOLA CONSTRUCTION DIVISION");
        subDivisionNameMap.put("814", "AKOLA CONSTRUCTION DIVISION");


        subDivisionNameMap.put("275", "AKOLA URBAN DIVISION");
        subDivisionNameMap.put("570", "AKOLA URBAN DIVISION");
        subDivisionNameMap.put("592", "AKOLA URBAN DIVISION");

        subDivisionNameMap.put("281", "AKOT DIVISION");
        subDivisionNameMap.put("282", "AKOT DIVISION");

        subDivisionNameMap.put("137", "ALIBAG DIVISION");
        subDivisionNameMap.put("138", "ALIBAG DIVISION");
        subDivisionNameMap.put("142", "ALIBAG DIVISION");

        subDivisionNameMap.put("334", "ALLAPALLI DIVISION");
        subDivisionNameMap.put("343", "ALLAPALLI DIVISION");
        subDivisionNameMap.put("343", "ALLAPALLI DIVISION");
        subDivisionNameMap.put("344", "ALLAPALLI DIVISION");
        subDivisionNameMap.put("345", "ALLAPALLI DIVISION");
        subDivisionNameMap.put("827", "ALLAPALLI DIVISION");
        subDivisionNameMap.put("828", "ALLAPALLI DIVISION");


        subDivisionNameMap.put("298", "AMARAVATI CONSTRUCTION DIVISION");
        subDivisionNameMap.put("299", "AMARAVATI CONSTRUCTION DIVISION");
        subDivisionNameMap.put("300", "AMARAVATI CONSTRUCTION DIVISION");
        subDivisionNameMap.put("301", "AMARAVATI CONSTRUCTION DIVISION");
        subDivisionNameMap.put("302", "AMARAVATI CONSTRUCTION DIVISION");
        subDivisionNameMap.put("303", "AMARAVATI CONSTRUCTION DIVISION");
        subDivisionNameMap.put("790", "AMARAVATI CONSTRUCTION DIVISION");


        subDivisionNameMap.put("295", "AMARAVATI URBAN DIVISION");
        subDivisionNameMap.put("296", "AMARAVATI URBAN DIVISION");
        subDivisionNameMap.put("297", "AMARAVATI URBAN DIVISION");

        subDivisionNameMap.put("422", "AMBEJOGAI DIVISION");
        subDivisionNameMap.put("423", "AMBEJOGAI DIVISION");
        subDivisionNameMap.put("424", "AMBEJOGAI DIVISION");
        subDivisionNameMap.put("425", "AMBEJOGAI DIVISION");
        subDivisionNameMap.put("563", "AMBEJOGAI DIVISION");
        subDivisionNameMap.put("744", "AMBEJOGAI DIVISION");


        subDivisionNameMap.put("376", "ARVI DIVISION");
        subDivisionNameMap.put("377", "ARVI DIVISION");
        subDivisionNameMap.put("378", "ARVI DIVISION");
        subDivisionNameMap.put("379", "ARVI DIVISION");
        subDivisionNameMap.put("380", "ARVI DIVISION");


        subDivisionNameMap.put("398", "AURANGABAD RURAL I DIVN.");
        subDivisionNameMap.put("399", "AURANGABAD RURAL I DIVN.");
        subDivisionNameMap.put("400", "AURANGABAD RURAL I DIVN.");


        subDivisionNameMap.put("397", "AURANGABAD RURAL II DIVN.");
        subDivisionNameMap.put("401", "AURANGABAD RURAL II DIVN.");
        subDivisionNameMap.put("803", "AURANGABAD RURAL II DIVN.");


        subDivisionNameMap.put("394", "AURANGABAD URBAN I DIVISION");
        subDivisionNameMap.put("578", "AURANGABAD URBAN I DIVISION");
        subDivisionNameMap.put("672", "AURANGABAD URBAN I DIVISION");
        subDivisionNameMap.put("673", "AURANGABAD URBAN I DIVISION");
        subDivisionNameMap.put("999", "AURANGABAD URBAN I DIVISION");


        subDivisionNameMap.put("395", "AURANGABAD URBAN II DIVISION");
        subDivisionNameMap.put("396", "AURANGABAD URBAN II DIVISION");

        subDivisionNameMap.put("674", "AURANGABAD URBAN II DIVISION");
        subDivisionNameMap.put("675", "AURANGABAD URBAN II DIVISION");

        subDivisionNameMap.put("325", "BALLARSHAH DIVISION");
        subDivisionNameMap.put("328", "BALLARSHAH DIVISION");
        subDivisionNameMap.put("329", "BALLARSHAH DIVISION");
        subDivisionNameMap.put("330", "BALLARSHAH DIVISION");
        subDivisionNameMap.put("833", "BALLARSHAH DIVISION");
        subDivisionNameMap.put("834", "BALLARSHAH DIVISION");


        // The first keys with a leading zero in this map; a code read as a number has to be
        // zero-padded to three digits before lookup.
        subDivisionNameMap.put("048", "BARAMATI DIVISION");
        subDivisionNameMap.put("049", "BARAMATI DIVISION");
        subDivisionNameMap.put("052", "BARAMATI DIVISION");
        subDivisionNameMap.put("723", "BARAMATI DIVISION");


        subDivisionNameMap.put("090", "BARSI DIVISION");
        subDivisionNameMap.put("091", "BARSI DIVISION");
        subDivisionNameMap.put("092", "BARSI DIVISION");
        subDivisionNameMap.put("093", "BARSI DIVISION");
        subDivisionNameMap.put("757", "BARSI DIVISION");
        subDivisionNameMap.put("806", "BARSI DIVISION");
        subDivisionNameMap.put("821", "BARSI DIVISION");


        subDivisionNameMap.put("412", "BEED DIVISION");
        subDivisionNameMap.put("413", "BEED DIVISION");
        subDivisionNameMap.put("414", "BEED DIVISION");
        subDivisionNameMap.put("415", "BEED DIVISION");
        subDivisionNameMap.put("416", "BEED DIVISION");
        subDivisionNameMap.put("802", "BEED DIVISION");


        subDivisionNameMap.put("381", "BHANDARA DIVISION");
        subDivisionNameMap.put("382", "BHANDARA DIVISION");
        subDivisionNameMap.put("383", "BHANDARA DIVISION");
        subDivisionNameMap.put("384", "BHANDARA DIVISION");
        subDivisionNameMap.put("386", "BHANDARA DIVISION");

        subDivisionNameMap.put("560", "BHANDUP URBAN DIVISION");
        subDivisionNameMap.put("732", "BHANDUP URBAN DIVISION");
        subDivisionNameMap.put("733", "BHANDUP URBAN DIVISION");
        subDivisionNameMap.put("734", "BHANDUP URBAN DIVISION");
        subDivisionNameMap.put("871", "BHANDUP URBAN DIVISION");

        subDivisionNameMap.put("868", "BHIWANDI AUXI.");


        subDivisionNameMap.put("143", "BHIWANDI URBAN I DIVISION");
        subDivisionNameMap.put("144", "BHIWANDI URBAN I DIVISION");
        subDivisionNameMap.put("145", "BHIWANDI URBAN I DIVISION");
        subDivisionNameMap.put("146", "BHIWANDI URBAN I DIVISION");

        subDivisionNameMap.put("147", "BHIWANDI URBAN II DIV.");
        subDivisionNameMap.put("148", "BHIWANDI URBAN II DIV.");
        subDivisionNameMap.put("645", "BHIWANDI URBAN II DIV.");


        subDivisionNameMap.put("455", "BHOKAR DIVISION");
        subDivisionNameMap.put("456", "BHOKAR DIVISION");
        subDivisionNameMap.put("457", "BHOKAR DIVISION");
        subDivisionNameMap.put("750", "BHOKAR DIVISION");
        subDivisionNameMap.put("793", "BHOKAR DIVISION");
        subDivisionNameMap.put("794", "BHOKAR DIVISION");



        subDivisionNameMap.put("595", "BHOSARI DIVISION");
        subDivisionNameMap.put("596", "BHOSARI DIVISION");
        subDivisionNameMap.put("615", "BHOSARI DIVISION");
        subDivisionNameMap.put("676", "BHOSARI DIVISION");
        subDivisionNameMap.put("918", "BHOSARI DIVISION");



        subDivisionNameMap.put("225", "BHUSAWAL U&R DN.");
        subDivisionNameMap.put("226", "BHUSAWAL U&R DN.");
        subDivisionNameMap.put("228", "BHUSAWAL U&R DN.");
        subDivisionNameMap.put("229", "BHUSAWAL U&R DN.");
        subDivisionNameMap.put("567", "BHUSAWAL U&R DN.");
        subDivisionNameMap.put("657", "BHUSAWAL U&R DN.");



        subDivisionNameMap.put("331", "BRAMHAPURI DIVISION");
        subDivisionNameMap.put("336", "BRAMHAPURI DIVISION");
        subDivisionNameMap.put("346", "BRAMHAPURI DIVISION");


        subDivisionNameMap.put("285", "BULDHANA DIVISION");
        subDivisionNameMap.put("286", "BULDHANA DIVISION");
        subDivisionNameMap.put("287", "BULDHANA DIVISION");
        subDivisionNameMap.put("668", "BULDHANA DIVISION");
        subDivisionNameMap.put("974", "BULDHANA DIVISION");


        subDivisionNameMap.put("601", "BUNDGARDEN DIVISION");
        subDivisionNameMap.put("603", "BUNDGARDEN DIVISION");
        subDivisionNameMap.put("745", "BUNDGARDEN DIVISION");
        subDivisionNameMap.put("844", "BUNDGARDEN DIVISION");
        subDivisionNameMap.put("855", "BUNDGARDEN DIVISION");
        subDivisionNameMap.put("856", "BUNDGARDEN DIVISION");
        subDivisionNameMap.put("862", "BUNDGARDEN DIVISION");
        subDivisionNameMap.put("913", "BUNDGARDEN DIVISION");


        subDivisionNameMap.put("240", "CHALISGAON DIVISION");
        subDivisionNameMap.put("242", "CHALISGAON DIVISION");
        subDivisionNameMap.put("243", "CHALISGAON DIVISION");
        subDivisionNameMap.put("580", "CHALISGAON DIVISION");




        subDivisionNameMap.put("324", "CHANDRAPUR DIVSION");
        subDivisionNameMap.put("326", "CHANDRAPUR DIVSION");
        subDivisionNameMap.put("327", "CHANDRAPUR DIVSION");
        subDivisionNameMap.put("335", "CHANDRAPUR DIVSION");
        subDivisionNameMap.put("832", "CHANDRAPUR DIVSION");


        subDivisionNameMap.put("254", "CHANDWAD DIVISION");
        subDivisionNameMap.put("255", "CHANDWAD DIVISION");
        subDivisionNameMap.put("256", "CHANDWAD DIVISION");
        subDivisionNameMap.put("257", "CHANDWAD DIVISION");




        subDivisionNameMap.put("176", "CHIPLUN DIVISION");
        subDivisionNameMap.put("177", "CHIPLUN DIVISION");
        subDivisionNameMap.put("179", "CHIPLUN DIVISION");
        subDivisionNameMap.put("717", "CHIPLUN DIVISION");




        subDivisionNameMap.put("448", "DEGLOOR DIVISION");
        subDivisionNameMap.put("449", "DEGLOOR DIVISION");
        subDivisionNameMap.put("450", "DEGLOOR DIVISION");
        subDivisionNameMap.put("458", "DEGLOOR DIVISION");
        subDivisionNameMap.put("792", "DEGLOOR DIVISION");




        subDivisionNameMap.put("388", "DEORI DIVISION");
        subDivisionNameMap.put("389", "DEORI DIVISION");
        subDivisionNameMap.put("565", "DEORI DIVISION");
        subDivisionNameMap.put("811", "DEORI DIVISION");
        subDivisionNameMap.put("812", "DEORI DIVISION");




        subDivisionNameMap.put("231", "DHARANGAON DIVISION");
        subDivisionNameMap.put("232", "DHARANGAON DIVISION");
        subDivisionNameMap.put("233", "DHARANGAON DIVISION");
        subDivisionNameMap.put("234", "DHARANGAON DIVISION");
        subDivisionNameMap.put("235", "DHARANGAON DIVISION");
        subDivisionNameMap.put("548", "DHARANGAON DIVISION");
        subDivisionNameMap.put("658", "DHARANGAON DIVISION");




        subDivisionNameMap.put("211", "DHULE CC O&M RURAL DIVISION");
        subDivisionNameMap.put("212", "DHULE CC O&M RURAL DIVISION");
        subDivisionNameMap.put("213", "DHULE CC O&M RURAL DIVISION");


        subDivisionNameMap.put("214", "DHULE UCR DIVISION");
        subDivisionNameMap.put("215", "DHULE UCR DIVISION");
        subDivisionNameMap.put("216", "DHULE UCR DIVISION");
        subDivisionNameMap.put("467", "DHULE UCR DIVISION");




        subDivisionNameMap.put("166", "DOMBIVALI URBAN DIVSION");
        subDivisionNameMap.put("167", "DOMBIVALI URBAN DIVSION");
        subDivisionNameMap.put("720", "DOMBIVALI URBAN DIVSION");
        subDivisionNameMap.put("768", "DOMBIVALI URBAN DIVSION");

        subDivisionNameMap.put("957", "DOMBIVALI URBAN DIVSION");


        subDivisionNameMap.put("217", "DONDAICHA DIVISION");
        subDivisionNameMap.put("218", "DONDAICHA DIVISION");
        subDivisionNameMap.put("221", "DONDAICHA DIVISION");
        subDivisionNameMap.put("222", "DONDAICHA DIVISION");


        subDivisionNameMap.put("051", "DOUND DIVISION");
        subDivisionNameMap.put("055", "DOUND DIVISION");
        subDivisionNameMap.put("699", "DOUND DIVISION");
        subDivisionNameMap.put("701", "DOUND DIVISION");


        subDivisionNameMap.put("338", "GADCHIROLI DIVISION");
        subDivisionNameMap.put("339", "GADCHIROLI DIVISION");
        subDivisionNameMap.put("340", "GADCHIROLI DIVISION");
        subDivisionNameMap.put("340", "GADCHIROLI DIVISION");
        subDivisionNameMap.put("341", "GADCHIROLI DIVISION");
        subDivisionNameMap.put("342", "GADCHIROLI DIVISION");
        subDivisionNameMap.put("826", "GADCHIROLI DIVISION");




        subDivisionNameMap.put("022", "GADHINGLAJ DIVISION");
        subDivisionNameMap.put("023", "GADHINGLAJ DIVISION");
        subDivisionNameMap.put("024", "GADHINGLAJ DIVISION");
        subDivisionNameMap.put("025", "GADHINGLAJ DIVISION");


        // These values name circles, not divisions, so code that reads this map should accept a
        // circle name as a result.
        subDivisionNameMap.put("849", "GANESHKHIND (U) CIRCLE");
        subDivisionNameMap.put("850", "GANESHKHIND (U) CIRCLE");
        subDivisionNameMap.put("858", "GANESHKHIND (U) CIRCLE");
        subDivisionNameMap.put("859", "GANESHKHIND (U) CIRCLE");



        subDivisionNameMap.put("387", "GONDIA DIVISION");
        subDivisionNameMap.put("390", "GONDIA DIVISION");
        subDivisionNameMap.put("392", "GONDIA DIVISION");
        subDivisionNameMap.put("810", "GONDIA DIVISION");


        subDivisionNameMap.put("129", "GOREGAON DIVISION");
        subDivisionNameMap.put("130", "GOREGAON DIVISION");
        subDivisionNameMap.put("131", "GOREGAON DIVISION");
        subDivisionNameMap.put("134", "GOREGAON DIVISION");
        subDivisionNameMap.put("136", "GOREGAON DIVISION");




        subDivisionNameMap.put("373", "HINGANGHAT DIVSION");
        subDivisionNameMap.put("374", "HINGANGHAT DIVSION");
        subDivisionNameMap.put("375", "HINGANGHAT DIVSION");



        subDivisionNameMap.put("451", "HINGOLI DIVISION");
        subDivisionNameMap.put("453", "HINGOLI DIVISION");
        subDivisionNameMap.put("454", "HINGOLI DIVISION");
        subDivisionNameMap.put("797", "HINGOLI DIVISION");
        subDivisionNameMap.put("798", "HINGOLI DIVISION");




        subDivisionNameMap.put("027", "ICHALKARANJI DIVISION");
        subDivisionNameMap.put("710", "ICHALKARANJI DIVISION");
        subDivisionNameMap.put("711", "ICHALKARANJI DIVISION");




        subDivisionNameMap.put("072", "ISLAMPUR DIVISION");
        subDivisionNameMap.put("073", "ISLAMPUR DIVISION");
        subDivisionNameMap.put("074", "ISLAMPUR DIVISION");
        subDivisionNameMap.put("075", "ISLAMPUR DIVISION");




        subDivisionNameMap.put("236", "JALGAON DIVISION");
        subDivisionNameMap.put("236", "JALGAON DIVISION");
        subDivisionNameMap.put("237", "JALGAON DIVISION");
        subDivisionNameMap.put("238", "JALGAON DIVISION");
        subDivisionNameMap.put("239", "JALGAON DIVISION");
        subDivisionNameMap.put("656", "JALGAON DIVISION");
        subDivisionNameMap.put("848", "JALGAON DIVISION");




        subDivisionNameMap.put("406", "JALNA DIVISION I");
        subDivisionNameMap.put("407", "JALNA DIVISION I");
        subDivisionNameMap.put("408", "JALNA DIVISION I");
        subDivisionNameMap.put("410", "JALNA DIVISION I");
        subDivisionNameMap.put("568", "JALNA DIVISION I");

        subDivisionNameMap.put("660", "JALNA DIVISION I");
        subDivisionNameMap.put("661", "JALNA DIVISION I");
        subDivisionNameMap.put("662", "JALNA DIVISION I");
        subDivisionNameMap.put("663", "JALNA DIVISION I");
        subDivisionNameMap.put("664", "JALNA DIVISION I");

        subDivisionNameMap.put("409", "JALNA DIVISION II");
        subDivisionNameMap.put("411", "JALNA DIVISION II");
        subDivisionNameMap.put("665", "JALNA DIVISION II");
        subDivisionNameMap.put("666", "JALNA DIVISION II");
        subDivisionNameMap.put("702", "JALNA DIVISION II");
        subDivisionNameMap.put("796", "JALNA DIVISION II");


        subDivisionNameMap.put("029", "JAYASINGPUR DIVISION");
        subDivisionNameMap.put("030", "JAYASINGPUR DIVISION");
        subDivisionNameMap.put("031", "JAYASINGPUR DIVISION");
        subDivisionNameMap.put("032", "JAYASINGPUR DIVISION");
        subDivisionNameMap.put("917", "JAYASINGPUR DIVISION");




        subDivisionNameMap.put("261", "KALWAN DIVISION");
        subDivisionNameMap.put("261", "KALWAN DIVISION");
        subDivisionNameMap.put("530", "KALWAN DIVISION");




        subDivisionNameMap.put("151", "KALYAN (EAST) DIVISION");
        subDivisionNameMap.put("169", "KALYAN (EAST) DIVISION");
        subDivisionNameMap.put("577", "KALYAN (EAST) DIVISION");
        subDivisionNameMap.put("861", "KALYAN (EAST) DIVISION");
        subDivisionNameMap.put("875", "KALYAN (EAST) DIVISION");
        subDivisionNameMap.put("879", "KALYAN (EAST) DIVISION");


        subDivisionNameMap.put("168", "KALYAN (W) DIVISION");
        subDivisionNameMap.put("696", "KALYAN (W) DIVISION");
        subDivisionNameMap.put("751", "KALYAN (W) DIVISION");


        subDivisionNameMap.put("149", "KALYAN RURAL DIVISION");
        subDivisionNameMap.put("150", "KALYAN RURAL DIVISION");
        subDivisionNameMap.put("153", "KALYAN RURAL DIVISION");
        subDivisionNameMap.put("539", "KALYAN RURAL DIVISION");
        subDivisionNameMap.put("755", "KALYAN RURAL DIVISION");



        subDivisionNameMap.put("183", "KANKAVALI DIVISION");
        subDivisionNameMap.put("184", "KANKAVALI DIVISION");
        subDivisionNameMap.put("186", "KANKAVALI DIVISION");
        subDivisionNameMap.put("532", "KANKAVALI DIVISION");
        subDivisionNameMap.put("766", "KANKAVALI DIVISION");


        subDivisionNameMap.put("402", "KANNAD DIVISION");
        subDivisionNameMap.put("403", "KANNAD DIVISION");
        subDivisionNameMap.put("404", "KANNAD DIVISION");
        subDivisionNameMap.put("405", "KANNAD DIVISION");
        subDivisionNameMap.put("743", "KANNAD DIVISION");
        subDivisionNameMap.put("873", "KANNAD DIVISION");


        subDivisionNameMap.put("104", "KARAD DIVISION");
        subDivisionNameMap.put("105", "KARAD DIVISION");
        subDivisionNameMap.put("106", "KARAD DIVISION");
        subDivisionNameMap.put("108", "KARAD DIVISION");
        subDivisionNameMap.put("109", "KARAD DIVISION");
        subDivisionNameMap.put("112", "KARAD DIVISION");


        subDivisionNameMap.put("196", "KARJAT DIVISION");
        subDivisionNameMap.put("197", "KARJAT DIVISION");
        subDivisionNameMap.put("198", "KARJAT DIVISION");
        subDivisionNameMap.put("759", "KARJAT DIVISION");



        subDivisionNameMap.put("351", "KATOL DIVISION");
        subDivisionNameMap.put("352", "KATOL DIVISION");
        subDivisionNameMap.put("353", "KATOL DIVISION");
        subDivisionNameMap.put("354", "KATOL DIVISION");
        subDivisionNameMap.put("560", "KATOL DIVISION");
        subDivisionNameMap.put("561", "KATOL DIVISION");


        subDivisionNameMap.put("079", "KAVATHE MAHANKAL DIVISION");
        subDivisionNameMap.put("080", "KAVATHE MAHANKAL DIVISION");
        subDivisionNameMap.put("721", "KAVATHE MAHANKAL DIVISION");
        subDivisionNameMap.put("788", "KAVATHE MAHANKAL DIVISION");


        subDivisionNameMap.put("290", "KHAMGAON CONSTRUCTION DIVISION");
        subDivisionNameMap.put("291", "KHAMGAON CONSTRUCTION DIVISION");
        subDivisionNameMap.put("294", "KHAMGAON CONSTRUCTION DIVISION");
        subDivisionNameMap.put("528", "KHAMGAON CONSTRUCTION DIVISION");
        subDivisionNameMap.put("551", "KHAMGAON CONSTRUCTION DIVISION");
        subDivisionNameMap.put("809", "KHAMGAON CONSTRUCTION DIVISION");


        subDivisionNameMap.put("178", "KHED DIVISION");
        subDivisionNameMap.put("180", "KHED DIVISION");
        subDivisionNameMap.put("181", "KHED DIVISION");
        subDivisionNameMap.put("761", "KHED DIVISION");
        subDivisionNameMap.put("762", "KHED DIVISION");


        subDivisionNameMap.put("035", "KOLHAPUR RURAL DIVISION NO. I");
        subDivisionNameMap.put("036", "KOLHAPUR RURAL DIVISION NO. I");
        subDivisionNameMap.put("037", "KOLHAPUR RURAL DIVISION NO. I");
        subDivisionNameMap.put("038", "KOLHAPUR RURAL DIVISION NO. I");
        subDivisionNameMap.put("039", "KOLHAPUR RURAL DIVISION NO. I");
        subDivisionNameMap.put("040", "KOLHAPUR RURAL DIVISION NO. I");
        subDivisionNameMap.put("041", "KOLHAPUR RURAL DIVISION NO. I");
        subDivisionNameMap.put("807", "KOLHAPUR RURAL DIVISION NO. I");




        subDivisionNameMap.put("042", "KOLHAPUR RURAL  DIVISION NO.II");
        subDivisionNameMap.put("043", "KOLHAPUR RURAL  DIVISION NO.II");
        subDivisionNameMap.put("044", "KOLHAPUR RURAL  DIVISION NO.II");
        subDivisionNameMap.put("045", "KOLHAPUR RURAL  DIVISION NO.II");
        subDivisionNameMap.put("046", "KOLHAPUR RURAL  DIVISION NO.II");




        subDivisionNameMap.put("016", "KOLHAPUR URBAN DIVISION");
        subDivisionNameMap.put("017", "KOLHAPUR URBAN DIVISION");
        subDivisionNameMap.put("018", "KOLHAPUR URBAN DIVISION");
        subDivisionNameMap.put("019", "KOLHAPUR URBAN DIVISION");
        subDivisionNameMap.put("021", "KOLHAPUR URBAN DIVISION");
        subDivisionNameMap.put("884", "KOLHAPUR URBAN DIVISION");
        subDivisionNameMap.put("993", "KOLHAPUR URBAN DIVISION");


        subDivisionNameMap.put("611", "KOTHRUD DIVISION");
        subDivisionNameMap.put("613", "KOTHRUD DIVISION");
        subDivisionNameMap.put("614", "KOTHRUD DIVISION");
        subDivisionNameMap.put("747", "KOTHRUD DIVISION");
        subDivisionNameMap.put("916", "KOTHRUD DIVISION");
        subDivisionNameMap.put("916", "KOTHRUD DIVISION");


        subDivisionNameMap.put("182", "KUDAL DIVISION");
        subDivisionNameMap.put("185", "KUDAL DIVISION");
        subDivisionNameMap.put("187", "KUDAL DIVISION");
        subDivisionNameMap.put("188", "KUDAL DIVISION");
        subDivisionNameMap.put("765", "KUDAL DIVISION");


        subDivisionNameMap.put("419", "LATUR DIVISION");
        subDivisionNameMap.put("420", "LATUR DIVISION");
        subDivisionNameMap.put("421", "LATUR DIVISION");
        subDivisionNameMap.put("564", "LATUR DIVISION");
        subDivisionNameMap.put("640", "LATUR DIVISION");




        subDivisionNameMap.put("264", "MALEGAON (UCR) DN.");
        subDivisionNameMap.put("264", "MALEGAON (UCR) DN.");
        subDivisionNameMap.put("265", "MALEGAON (UCR) DN.");
        subDivisionNameMap.put("266", "MALEGAON (UCR) DN.");
        subDivisionNameMap.put("267", "MALEGAON (UCR) DN.");
        subDivisionNameMap.put("545", "MALEGAON (UCR) DN.");
        subDivisionNameMap.put("748", "MALEGAON (UCR) DN.");


        subDivisionNameMap.put("288", "MALKAPUR DIVISION");
        subDivisionNameMap.put("289", "MALKAPUR DIVISION");
        subDivisionNameMap.put("292", "MALKAPUR DIVISION");
        subDivisionNameMap.put("293", "MALKAPUR DIVISION");


        subDivisionNameMap.put("062", "MANCHAR O&M DIVISION");
        subDivisionNameMap.put("064", "MANCHAR O&M DIVISION");
        subDivisionNameMap.put("065", "MANCHAR O&M DIVISION");
        subDivisionNameMap.put("714", "MANCHAR O&M DIVISION");
        subDivisionNameMap.put("770", "MANCHAR O&M DIVISION");



        subDivisionNameMap.put("258", "MANMAD DN.");
        subDivisionNameMap.put("259", "MANMAD DN.");
        subDivisionNameMap.put("259", "MANMAD DN.");
        subDivisionNameMap.put("263", "MANMAD DN.");
        subDivisionNameMap.put("582", "MANMAD DN.");


        subDivisionNameMap.put("362", "MIDC METER NAGPUR DIVISION");
        subDivisionNameMap.put("562", "MIDC METER NAGPUR DIVISION");
        subDivisionNameMap.put("690", "MIDC METER NAGPUR DIVISION");
        subDivisionNameMap.put("691", "MIDC METER NAGPUR DIVISION");
        subDivisionNameMap.put("922", "MIDC METER NAGPUR DIVISION");




        subDivisionNameMap.put("355", "MOUDA DIVISION");
        subDivisionNameMap.put("356", "MOUDA DIVISION");
        subDivisionNameMap.put("359", "MOUDA DIVISION");
        subDivisionNameMap.put("360", "MOUDA DIVISION");


        subDivisionNameMap.put("227", "MUKTAINAGAR DIVISION");
        subDivisionNameMap.put("230", "MUKTAINAGAR DIVISION");
        subDivisionNameMap.put("566", "MUKTAINAGAR DIVISION");


        subDivisionNameMap.put("558", "MULUND DIVISION");
        subDivisionNameMap.put("703", "MULUND DIVISION");
        subDivisionNameMap.put("704", "MULUND DIVISION");
        subDivisionNameMap.put("705", "MULUND DIVISION");
        subDivisionNameMap.put("738", "MULUND DIVISION");
        subDivisionNameMap.put("739", "MULUND DIVISION");
        subDivisionNameMap.put("740", "MULUND DIVISION");


        subDivisionNameMap.put("309", "MURSHI DIVISION");
        subDivisionNameMap.put("310", "MURSHI DIVISION");
        subDivisionNameMap.put("310", "MURSHI DIVISION");
        subDivisionNameMap.put("311", "MURSHI DIVISION");
        subDivisionNameMap.put("312", "MURSHI DIVISION");
        subDivisionNameMap.put("313", "MURSHI DIVISION");
        subDivisionNameMap.put("760", "MURSHI DIVISION");


        subDivisionNameMap.put("602", "NAGAR DIVISION");
        subDivisionNameMap.put("604", "NAGAR DIVISION");
        subDivisionNameMap.put("746", "NAGAR DIVISION");
        subDivisionNameMap.put("857", "NAGAR DIVISION");
        subDivisionNameMap.put("863", "NAGAR DIVISION");
        subDivisionNameMap.put("874", "NAGAR DIVISION");
        subDivisionNameMap.put("878", "NAGAR DIVISION");
        subDivisionNameMap.put("883", "NAGAR DIVISION");


        subDivisionNameMap.put("678", "NAGPUR CIVIL LINES DIVISION");
        subDivisionNameMap.put("679", "NAGPUR CIVIL LINES DIVISION");
        subDivisionNameMap.put("680", "NAGPUR CIVIL LINES DIVISION");
        subDivisionNameMap.put("918", "NAGPUR CIVIL LINES DIVISION");




        subDivisionNameMap.put("681", "NAGPUR CONGRESS NAGAR DIV");
        subDivisionNameMap.put("682", "NAGPUR CONGRESS NAGAR DIV");
        subDivisionNameMap.put("683", "NAGPUR CONGRESS NAGAR DIV");
        subDivisionNameMap.put("919", "NAGPUR CONGRESS NAGAR DIV");




        subDivisionNameMap.put("687", "NAGPUR GANDHIBAUG DIVISION");
        subDivisionNameMap.put("688", "NAGPUR GANDHIBAUG DIVISION");
        subDivisionNameMap.put("689", "NAGPUR GANDHIBAUG DIVISION");
        subDivisionNameMap.put("921", "NAGPUR GANDHIBAUG DIVISION");




        subDivisionNameMap.put("355", "NAGPUR I DIVISION");
        subDivisionNameMap.put("357", "NAGPUR I DIVISION");
        subDivisionNameMap.put("358", "NAGPUR I DIVISION");
        subDivisionNameMap.put("361", "NAGPUR I DIVISION");
        subDivisionNameMap.put("367", "NAGPUR I DIVISION");
        subDivisionNameMap.put("854", "NAGPUR I DIVISION");




        subDivisionNameMap.put("363", "NAGPUR II DIVISION");
        subDivisionNameMap.put("364", "NAGPUR II DIVISION");
        subDivisionNameMap.put("365", "NAGPUR II DIVISION");
        subDivisionNameMap.put("366", "NAGPUR II DIVISION");
        subDivisionNameMap.put("531", "NAGPUR II DIVISION");




        subDivisionNameMap.put("684", "NAGPUR MAHAL DIVISION");
        subDivisionNameMap.put("685", "NAGPUR MAHAL DIVISION");
        subDivisionNameMap.put("686", "NAGPUR MAHAL DIVISION");
        subDivisionNameMap.put("872", "NAGPUR MAHAL DIVISION");
        subDivisionNameMap.put("920", "NAGPUR MAHAL DIVISION");




        subDivisionNameMap.put("442", "NANDED DIVISION");
        subDivisionNameMap.put("443", "NANDED DIVISION");
        subDivisionNameMap.put("445", "NANDED DIVISION");
        subDivisionNameMap.put("659", "NANDED DIVISION");
        subDivisionNameMap.put("724", "NANDED DIVISION");


        subDivisionNameMap.put("444", "NANDED RURAL DIVISION");
        subDivisionNameMap.put("446", "NANDED RURAL DIVISION");
        subDivisionNameMap.put("447", "NANDED RURAL DIVISION");
        subDivisionNameMap.put("791", "NANDED RURAL DIVISION");


        subDivisionNameMap.put("219", "NANDURBAR DIVISION");
        subDivisionNameMap.put("220", "NANDURBAR DIVISION");
        subDivisionNameMap.put("546", "NANDURBAR DIVISION");
        subDivisionNameMap.put("573", "NANDURBAR DIVISION");


        subDivisionNameMap.put("269", "NASIK RURAL DIVISION");
        subDivisionNameMap.put("270", "NASIK RURAL DIVISION");
        subDivisionNameMap.put("271", "NASIK RURAL DIVISION");
        subDivisionNameMap.put("272", "NASIK RURAL DIVISION");
        subDivisionNameMap.put("273", "NASIK RURAL DIVISION");
        subDivisionNameMap.put("274", "NASIK RURAL DIVISION");
        subDivisionNameMap.put("829", "NASIK RURAL DIVISION");


        subDivisionNameMap.put("250", "NASIK URBAN DN. I");
        subDivisionNameMap.put("252", "NASIK URBAN DN. I");
        subDivisionNameMap.put("253", "NASIK URBAN DN. I");
        subDivisionNameMap.put("669", "NASIK URBAN DN. I");
        subDivisionNameMap.put("950", "NASIK URBAN DN. I");


        subDivisionNameMap.put("251", "NASIK URBAN DN. II");
        subDivisionNameMap.put("268", "NASIK URBAN DN. II");
        subDivisionNameMap.put("537", "NASIK URBAN DN. II");
        subDivisionNameMap.put("670", "NASIK URBAN DN. II");
        subDivisionNameMap.put("671", "NASIK URBAN DN. II");
        subDivisionNameMap.put("749", "NASIK URBAN DN. II");


        subDivisionNameMap.put("642", "NERUL DIVISION");
        subDivisionNameMap.put("652", "NERUL DIVISION");
        subDivisionNameMap.put("752", "NERUL DIVISION");
        subDivisionNameMap.put("877", "NERUL DIVISION");
        subDivisionNameMap.put("892", "NERUL DIVISION");
        subDivisionNameMap.put("893", "NERUL DIVISION");


        subDivisionNameMap.put("417", "NILANGA DIVISION");
        subDivisionNameMap.put("418", "NILANGA DIVISION");
        subDivisionNameMap.put("718", "NILANGA DIVISION");
        subDivisionNameMap.put("823", "NILANGA DIVISION");


        subDivisionNameMap.put("426", "OSMANABAD DIVISION");
        subDivisionNameMap.put("427", "OSMANABAD DIVISION");
        subDivisionNameMap.put("428", "OSMANABAD DIVISION");
        subDivisionNameMap.put("429", "OSMANABAD DIVISION");
        subDivisionNameMap.put("430", "OSMANABAD DIVISION");
        subDivisionNameMap.put("741", "OSMANABAD DIVISION");
        subDivisionNameMap.put("820", "OSMANABAD DIVISION");


        subDivisionNameMap.put("241", "PACHORA DIVISION");
        subDivisionNameMap.put("244", "PACHORA DIVISION");
        subDivisionNameMap.put("245", "PACHORA DIVISION");
        subDivisionNameMap.put("549", "PACHORA DIVISION");
        subDivisionNameMap.put("590", "PACHORA DIVISION");



        subDivisionNameMap.put("606", "PADMAVATI DIVISION");
        subDivisionNameMap.put("607", "PADMAVATI DIVISION");
        subDivisionNameMap.put("637", "PADMAVATI DIVISION");
        subDivisionNameMap.put("914", "PADMAVATI DIVISION");


        subDivisionNameMap.put("159", "PALGHAR DIVISION");
        subDivisionNameMap.put("160", "PALGHAR DIVISION");
        subDivisionNameMap.put("161", "PALGHAR DIVISION");
        subDivisionNameMap.put("162", "PALGHAR DIVISION");
        subDivisionNameMap.put("163", "PALGHAR DIVISION");
        subDivisionNameMap.put("164", "PALGHAR DIVISION");
        subDivisionNameMap.put("165", "PALGHAR DIVISION");
        subDivisionNameMap.put("824", "PALGHAR DIVISION");
        subDivisionNameMap.put("825", "PALGHAR DIVISION");



        subDivisionNameMap.put("314", "PANDHARKAWADA DIVISION");
        subDivisionNameMap.put("315", "PANDHARKAWADA DIVISION");
        subDivisionNameMap.put("525", "PANDHARKAWADA DIVISION");
        subDivisionNameMap.put("817", "PANDHARKAWADA DIVISION");
        subDivisionNameMap.put("818", "PANDHARKAWADA DIVISION");


        subDivisionNameMap.put("098", "PANDHARPUR DIVISION");
        subDivisionNameMap.put("099", "PANDHARPUR DIVISION");
        subDivisionNameMap.put("101", "PANDHARPUR DIVISION");
        subDivisionNameMap.put("102", "PANDHARPUR DIVISION");
        subDivisionNameMap.put("102", "PANDHARPUR DIVISION");
        subDivisionNameMap.put("715", "PANDHARPUR DIVISION");


        subDivisionNameMap.put("139", "PANVEL RURAL DIVISION");
        subDivisionNameMap.put("140", "PANVEL RURAL DIVISION");
        subDivisionNameMap.put("141", "PANVEL RURAL DIVISION");
        subDivisionNameMap.put("813", "PANVEL RURAL DIVISION");



        subDivisionNameMap.put("124", "PANVEL URBAN DIVISION");
        subDivisionNameMap.put("125", "PANVEL URBAN DIVISION");
        subDivisionNameMap.put("126", "PANVEL URBAN DIVISION");
        subDivisionNameMap.put("569", "PANVEL URBAN DIVISION");
        subDivisionNameMap.put("795", "PANVEL URBAN DIVISION");
        subDivisionNameMap.put("881", "PANVEL URBAN DIVISION");




        subDivisionNameMap.put("438", "PARBHANI DIVSION ");
        subDivisionNameMap.put("439", "PARBHANI DIVSION ");
        subDivisionNameMap.put("557", "PARBHANI DIVSION");
        subDivisionNameMap.put("558", "PARBHANI DIVSION");




        subDivisionNameMap.put("440", "PARBHANI DIVSION - II");
        subDivisionNameMap.put("441", "PARBHANI DIVSION - II");
        subDivisionNameMap.put("452", "PARBHANI DIVSION - II");
        subDivisionNameMap.put("799", "PARBHANI DIVSION - II");
        subDivisionNameMap.put("800", "PARBHANI DIVSION - II");
        subDivisionNameMap.put("801", "PARBHANI DIVSION - II");


        subDivisionNameMap.put("605", "PARVATI DIVISION");
        subDivisionNameMap.put("612", "PARVATI DIVISION");
        subDivisionNameMap.put("677", "PARVATI DIVISION");
        subDivisionNameMap.put("692", "PARVATI DIVISION");
        subDivisionNameMap.put("860", "PARVATI DIVISION");
        subDivisionNameMap.put("919", "PARVATI DIVISION");



        subDivisionNameMap.put("113", "PHALTAN DIVISION");
        subDivisionNameMap.put("114", "PHALTAN DIVISION");
        subDivisionNameMap.put("115", "PHALTAN DIVISION");
        subDivisionNameMap.put("819", "PHALTAN DIVISION");

        subDivisionNameMap.put("593", "PIMPRI DIVISION");
        subDivisionNameMap.put("594", "PIMPRI DIVISION");
        subDivisionNameMap.put("635", "PIMPRI DIVISION");
        subDivisionNameMap.put("636", "PIMPRI DIVISION");
        subDivisionNameMap.put("887", "PIMPRI DIVISION");
        subDivisionNameMap.put("894", "PIMPRI DIVISION");
        subDivisionNameMap.put("911", "PIMPRI DIVISION");

        subDivisionNameMap.put("053", "PUNE MULSHI DIVISION");
        subDivisionNameMap.put("054", "PUNE MULSHI DIVISION");
        subDivisionNameMap.put("057", "PUNE MULSHI DIVISION");
        subDivisionNameMap.put("058", "PUNE MULSHI DIVISION");
        subDivisionNameMap.put("059", "PUNE MULSHI DIVISION");
        subDivisionNameMap.put("845", "PUNE MULSHI DIVISION");
        subDivisionNameMap.put("846", "PUNE MULSHI DIVISION");

        subDivisionNameMap.put("319", "PUSAD DIVSION");
        subDivisionNameMap.put("321", "PUSAD DIVSION");
        subDivisionNameMap.put("322", "PUSAD DIVSION");
        subDivisionNameMap.put("323", "PUSAD DIVSION");
        subDivisionNameMap.put("526", "PUSAD DIVSION");
        subDivisionNameMap.put("529", "PUSAD DIVSION");

        subDivisionNameMap.put("060", "RAJGURUNAGAR DIVISION");
        subDivisionNameMap.put("061", "RAJGURUNAGAR DIVISION");
        subDivisionNameMap.put("063", "RAJGURUNAGAR DIVISION");
        subDivisionNameMap.put("700", "RAJGURUNAGAR DIVISION");
        subDivisionNameMap.put("769", "RAJGURUNAGAR DIVISION");

        subDivisionNameMap.put("864", "RASTAPETH (U) CIRCLE");
        subDivisionNameMap.put("865", "RASTAPETH (U) CIRCLE");
        subDivisionNameMap.put("866", "RASTAPETH (U) CIRCLE");
        subDivisionNameMap.put("869", "RASTAPETH (U) CIRCLE");

        subDivisionNameMap.put("608", "RASTAPETH DIVISION");
        subDivisionNameMap.put("609", "RASTAPETH DIVISION");
        subDivisionNameMap.put("610", "RASTAPETH DIVISION");
        subDivisionNameMap.put("915", "RASTAPETH DIVISION");




        subDivisionNameMap.put("189", "RATNAGARI DIVISION");
        subDivisionNameMap.put("190", "RATNAGARI DIVISION");
        subDivisionNameMap.put("191", "RATNAGARI DIVISION");
        subDivisionNameMap.put("192", "RATNAGARI DIVISION");
        subDivisionNameMap.put("193", "RATNAGARI DIVISION");
        subDivisionNameMap.put("572", "RATNAGARI DIVISION");
        subDivisionNameMap.put("763", "RATNAGARI DIVISION");
        subDivisionNameMap.put("764", "RATNAGARI DIVISION");

        subDivisionNameMap.put("132", "ROHA DIVISION");
        subDivisionNameMap.put("133", "ROHA DIVISION");
        subDivisionNameMap.put("135", "ROHA DIVISION");
        subDivisionNameMap.put("804", "ROHA DIVISION");
        subDivisionNameMap.put("805", "ROHA DIVISION");

        subDivisionNameMap.put("385", "SAKOLI O&M DIVISION");
        subDivisionNameMap.put("391", "SAKOLI O&M DIVISION");
        subDivisionNameMap.put("719", "SAKOLI O&M DIVISION");
        subDivisionNameMap.put("205", "SANGEMNER DIVISION");
        subDivisionNameMap.put("206", "SANGEMNER DIVISION");
        subDivisionNameMap.put("207", "SANGEMNER DIVISION");
        subDivisionNameMap.put("208", "SANGEMNER DIVISION");
        subDivisionNameMap.put("209", "SANGEMNER DIVISION");
        subDivisionNameMap.put("210", "SANGEMNER DIVISION");
        subDivisionNameMap.put("584", "SANGEMNER DIVISION");

        subDivisionNameMap.put("076", "SANGLI RURAL DIVISION");
        subDivisionNameMap.put("077", "SANGLI RURAL DIVISION");
        subDivisionNameMap.put("078", "SANGLI RURAL DIVISION");
        subDivisionNameMap.put("081", "SANGLI RURAL DIVISION");
        subDivisionNameMap.put("789", "SANGLI RURAL DIVISION");

        subDivisionNameMap.put("066", "SANGLI URBAN DIVISION");
        subDivisionNameMap.put("067", "SANGLI URBAN DIVISION");
        subDivisionNameMap.put("068", "SANGLI URBAN DIVISION");
        subDivisionNameMap.put("069", "SANGLI URBAN DIVISION");
        subDivisionNameMap.put("070", "SANGLI URBAN DIVISION");
        subDivisionNameMap.put("071", "SANGLI URBAN DIVISION");
        subDivisionNameMap.put("821", "SANGLI URBAN DIVISION");
        subDivisionNameMap.put("047", "SASWAD DIVISION");
        subDivisionNameMap.put("050", "SASWAD DIVISION");
        subDivisionNameMap.put("056", "SASWAD DIVISION");
        subDivisionNameMap.put("722", "SASWAD DIVISION");
        subDivisionNameMap.put("260", "SATANA DIVISION");
        subDivisionNameMap.put("262", "SATANA DIVISION");

        subDivisionNameMap.put("117", "SATARA DIVISION");
        subDivisionNameMap.put("118", "SATARA DIVISION");
        subDivisionNameMap.put("119", "SATARA DIVISION");
        subDivisionNameMap.put("123", "SATARA DIVISION");
        subDivisionNameMap.put("831", "SATARA DIVISION");

        subDivisionNameMap.put("246", "SAVADA O&M DIVISION");
        subDivisionNameMap.put("247", "SAVADA O&M DIVISION");
        subDivisionNameMap.put("248", "SAVADA O&M DIVISION");
        subDivisionNameMap.put("248", "SAVADA O&M DIVISION");
        subDivisionNameMap.put("249", "SAVADA O&M DIVISION");

        subDivisionNameMap.put("223", "SHAHADA DN.");
        subDivisionNameMap.put("224", "SHAHADA DN.");
        subDivisionNameMap.put("547", "SHAHADA DN.");
        subDivisionNameMap.put("837", "SHAHADA DN.");
        subDivisionNameMap.put("838", "SHAHADA DN.");


        subDivisionNameMap.put("597", "SHIVAJI NAGAR DIVISION");
        subDivisionNameMap.put("598", "SHIVAJI NAGAR DIVISION");
        subDivisionNameMap.put("599", "SHIVAJI NAGAR DIVISION");
        subDivisionNameMap.put("600", "SHIVAJI NAGAR DIVISION");
        subDivisionNameMap.put("888", "SHIVAJI NAGAR DIVISION");
        subDivisionNameMap.put("891", "SHIVAJI NAGAR DIVISION");
        subDivisionNameMap.put("912", "SHIVAJI NAGAR DIVISION");


        subDivisionNameMap.put("839", "SHRIRAMPUR DIVISION");
        subDivisionNameMap.put("840", "SHRIRAMPUR DIVISION");
        subDivisionNameMap.put("841", "SHRIRAMPUR DIVISION");
        subDivisionNameMap.put("842", "SHRIRAMPUR DIVISION");
        subDivisionNameMap.put("843", "SHRIRAMPUR DIVISION");

        subDivisionNameMap.put("094", "SOLAPUR RURAL DIVISION");
        subDivisionNameMap.put("095", "SOLAPUR RURAL DIVISION");
        subDivisionNameMap.put("096", "SOLAPUR RURAL DIVISION");
        subDivisionNameMap.put("097", "SOLAPUR RURAL DIVISION");

        subDivisionNameMap.put("086", "SOLAPUR URBAN DIVISION");
        subDivisionNameMap.put("087", "SOLAPUR URBAN DIVISION");
        subDivisionNameMap.put("088", "SOLAPUR URBAN DIVISION");
        subDivisionNameMap.put("089", "SOLAPUR URBAN DIVISION");
        subDivisionNameMap.put("579", "SOLAPUR URBAN DIVISION");

        subDivisionNameMap.put("540", "THANE URBAN DIVISION- I");
        subDivisionNameMap.put("559", "THANE URBAN DIVISION- I");
        subDivisionNameMap.put("655", "THANE URBAN DIVISION- I");
        subDivisionNameMap.put("728", "THANE URBAN DIVISION- I");
        subDivisionNameMap.put("729", "THANE URBAN DIVISION- I");
        subDivisionNameMap.put("730", "THANE URBAN DIVISION- I");
        subDivisionNameMap.put("731", "THANE URBAN DIVISION- I");

        subDivisionNameMap.put("128", "THANE DIVISION - II");
        subDivisionNameMap.put("726", "THANE DIVISION - II");
        subDivisionNameMap.put("727", "THANE DIVISION - II");
        subDivisionNameMap.put("870", "THANE DIVISION - II");

        subDivisionNameMap.put("152", "THANE URBAN DIV. -III-MUMBRA SHIL DIV.");
        subDivisionNameMap.put("643", "THANE URBAN DIV. -III-MUMBRA SHIL DIV.");
        subDivisionNameMap.put("435", "TULJAPUR DIVSION");
        subDivisionNameMap.put("436", "TULJAPUR DIVSION");
        subDivisionNameMap.put("758", "TULJAPUR DIVSION");
        subDivisionNameMap.put("431", "UDGIR DIVISION");
        subDivisionNameMap.put("432", "UDGIR DIVISION");
        subDivisionNameMap.put("432", "UDGIR DIVISION");
        subDivisionNameMap.put("433", "UDGIR DIVISION");
        subDivisionNameMap.put("434", "UDGIR DIVISION");
        subDivisionNameMap.put("742", "UDGIR DIVISION");
        subDivisionNameMap.put("822", "UDGIR DIVISION");
        subDivisionNameMap.put("170", "ULHASNAGAR DIVISION I");
        subDivisionNameMap.put("171", "ULHASNAGAR DIVISION I");
        subDivisionNameMap.put("172", "ULHASNAGAR DIVISION I");
        subDivisionNameMap.put("951", "ULHASNAGAR DIVISION I");

        subDivisionNameMap.put("173", "ULHASNAGAR DIVISION II");
        subDivisionNameMap.put("174", "ULHASNAGAR DIVISION II");
        subDivisionNameMap.put("175", "ULHASNAGAR DIVISION II");
        subDivisionNameMap.put("754", "ULHASNAGAR DIVISION II");
        subDivisionNameMap.put("955", "ULHASNAGAR DIVISION II");
        subDivisionNameMap.put("107", "VADUJ DIVISION");
        subDivisionNameMap.put("116", "VADUJ DIVISION");
        subDivisionNameMap.put("571", "VADUJ DIVISION");
        subDivisionNameMap.put("830", "VADUJ DIVISION");

        subDivisionNameMap.put("155", "VASAI DIVISION");
        subDivisionNameMap.put("156", "VASAI DIVISION");
        subDivisionNameMap.put("158", "VASAI DIVISION");
        subDivisionNameMap.put("697", "VASAI DIVISION");
        subDivisionNameMap.put("698", "VASAI DIVISION");
        subDivisionNameMap.put("880", "VASAI DIVISION");
        subDivisionNameMap.put("154", "VIRAR O&M DIVISION");
        subDivisionNameMap.put("157", "VIRAR O&M DIVISION");
        subDivisionNameMap.put("706", "VIRAR O&M DIVISION");
        subDivisionNameMap.put("707", "VIRAR O&M DIVISION");
        subDivisionNameMap.put("708", "VIRAR O&M DIVISION");
        subDivisionNameMap.put("709", "VIRAR O&M DIVISION");
        subDivisionNameMap.put("867", "VIRAR O&M DIVISION");

        subDivisionNameMap.put("082", "VITA DIVISION");
        subDivisionNameMap.put("083", "VITA DIVISION");
        subDivisionNameMap.put("084", "VITA DIVISION");
        subDivisionNameMap.put("085", "VITA DIVISION");
        subDivisionNameMap.put("836", "VITA DIVISION");

        subDivisionNameMap.put("541", "THANE WAGLE ESTATE DIVISION");
        subDivisionNameMap.put("542", "THANE WAGLE ESTATE DIVISION");
        subDivisionNameMap.put("554", "THANE WAGLE ESTATE DIVISION");
        subDivisionNameMap.put("591", "THANE WAGLE ESTATE DIVISION");
        subDivisionNameMap.put("953", "THANE WAGLE ESTATE DIVISION");
        subDivisionNameMap.put("120", "WAI DIVISION");
        subDivisionNameMap.put("121", "WAI DIVISION");
        subDivisionNameMap.put("122", "WAI DIVISION");
        subDivisionNameMap.put("835", "WAI DIVISION");

        subDivisionNameMap.put("368", "WARDHA DIVSION");
        subDivisionNameMap.put("369", "WARDHA DIVSION");
        subDivisionNameMap.put("370", "WARDHA DIVSION");
        subDivisionNameMap.put("371", "WARDHA DIVSION");
        subDivisionNameMap.put("372", "WARDHA DIVSION");
        subDivisionNameMap.put("372", "WARDHA DIVSION");

        subDivisionNameMap.put("332", "WARORA DIVSION");
        subDivisionNameMap.put("333", "WARORA DIVSION");
        subDivisionNameMap.put("337", "WARORA DIVSION");

        subDivisionNameMap.put("127", "VASHI DIVISION");
        subDivisionNameMap.put("641", "VASHI DIVISION");
        subDivisionNameMap.put("753", "VASHI DIVISION");
        subDivisionNameMap.put("876", "VASHI DIVISION");
        subDivisionNameMap.put("882", "VASHI DIVISION");
        subDivisionNameMap.put("949", "VASHI DIVISION");
        
        subDivisionNameMap.put("276", "WASHIM DIVISION");
        subDivisionNameMap.put("277", "WASHIM DIVISION");
        subDivisionNameMap.put("278", "WASHIM DIVISION");
        subDivisionNameMap.put("279", "WASHIM DIVISION");
        subDivisionNameMap.put("552", "WASHIM DIVISION");
        subDivisionNameMap.put("575", "WASHIM DIVISION");
        
        subDivisionNameMap.put("316", "YAVATMAL DIVSION");
        subDivisionNameMap.put("317", "YAVATMAL DIVSION");
        subDivisionNameMap.put("318", "YAVATMAL DIVSION");
        subDivisionNameMap.put("320", "YAVATMAL DIVSION");
        subDivisionNameMap.put("527", "YAVATMAL DIVSION");
        subDivisionNameMap.put("815", "YAVATMAL DIVSION");
        subDivisionNameMap.put("816", "YAVATMAL DIVSION");

        return subDivisionNameMap;
    }

	/*
	 * Holds the date formatter field, the lists of conductor types, sizes and materials,
	 * a today's-date helper, and the list of meter make codes.
	 */


	public static List<String> getConductorTypes() {
		// Placeholder, then conductor names in the order added, ending with Others. The
		// placeholder literal equals SELECT_DEFAULT, so the shared check for "nothing chosen"
		// works here.
		List<String> list = new ArrayList<>();
		list.add("---Select---");
		list.add("Squirrel");
		list.add("Weasel");
		list.add("Rabbit");
		list.add("Mink	");
		list.add("Racoon");
		list.add("Dog	");
		list.add("Leopard");
		list.add("Wolf");
		list.add("Lynx");
		list.add("Panther");
		list.add("Zebra");
		list.add("Gnat");
		list.add("Ladybird");
		list.add("Ant");
		list.add("Grasshopper");
		list.add("WASP");
		list.add("Caterpillar");
		list.add("Spider");
		list.add("Butterfly");
		list.add("Fly");
		list.add("Locust");
		list.add("Bare");
		list.add("Hornet");
		list.add("Cockroach");
		list.add("Scorpion");
		list.add("Tarantula");
		list.add("IEC 1089");
		list.add("Butte");
		list.add("Poplar");
		list.add("Upas");
		list.add("Gopher");
		list.add("Mink");
		list.add("Otter");
		list.add("Cat");
		list.add("Coyote");
		list.add("Dingo");
		list.add("Lion");
		list.add("Camel");
		list.add("Moose");
		list.add("Copper");
		list.add("Others");
		return list;
	}

	public static List<String> getConductorSizes() {
		// Sizes as text with the unit, in rising numeric order from 10 to 750. A caller wanting
		// the number has to take the digits before the first space.
		List<String> list = new ArrayList<>();
		list.add("---Select---");
		list.add("10 Sq mm");
		list.add("16 Sq mm");
		list.add("21 Sq mm");
		list.add("22 Sq mm");
		list.add("25 Sq mm");
		list.add("30 Sq mm");
		list.add("34 Sq mm");
		list.add("35 Sq mm");
		list.add("40 Sq mm");
		list.add("50 Sq mm");
		list.add("55 Sq mm");
		list.add("60 Sq mm");
		list.add("70 Sq mm");
		list.add("80 Sq mm");
		list.add("95 Sq mm");
		list.add("97 Sq mm");
		list.add("100 Sq mm");
		list.add("120 Sq mm");
		list.add("122 Sq mm");
		list.add("125 Sq mm");
		list.add("150 Sq mm");
		list.add("152 Sq mm");
		list.add("159 Sqmm");
		list.add("185 Sq mm");
		list.add("200 Sq mm");
		list.add("225 Sq mm");
		list.add("238 Sq mm");
		list.add("239 Sq mm");
		list.add("240 Sq mm");
		list.add("250 Sq mm");
		list.add("288 Sq mm");
		list.add("300 Sq mm");
		list.add("362 Sq mm");
		list.add("374 Sq mm");
		list.add("400 Sq mm");
		list.add("476 Sq mm");
		list.add("500 Sq mm");
		list.add("528 Sq mm");
		list.add("630 Sq mm");
		list.add("750 Sq mm");
		return list;
	}

	public static List<String> getConductorMaterials() {
		// Placeholder, then five materials; Copper here is the same text as an entry in
		// getConductorTypes.
		List<String> list = new ArrayList<>();
		list.add("---Select---");
		list.add("AAC");
		list.add("AAAC");
		list.add("ACSR");
		list.add("Copper");
		list.add("Aluminium");
		return list;
	}

	/**
	 * Formats the present moment with the shared dateFormatNC, as a two-digit day, an abbreviated
	 * month name and a four-digit year joined by hyphens. The month name follows the locale the
	 * formatter was created with, not a language set later.
	 */
	public static String getTodaysDate() {
		String currentDateNC = null;
		// Calendar.getInstance().getTime() gives the current instant; the formatter renders it in
		// the default time zone captured when it was built.
		Date currentDate = Calendar.getInstance().getTime();
		currentDateNC = dateFormatNC.format(currentDate);
		return currentDateNC;
	}

	/**
	 * Entries read as a three-digit code, a hyphen, then a name, after the upper-case placeholder
	 * ---SELECT---. String.equals is case-sensitive, so comparing a selection with SELECT_DEFAULT
	 * does not match this placeholder; test position 0 or this exact text instead.
	 */
	public static List<String> getMakeCodeList() {
		List<String> list = new ArrayList<>();
		list.add("---SELECT---");
		list.add("002-ECE-EAW");
		list.add("003-AEG");
		list.add("004-BEW");
		list.add("006-C   H");
		list.add("008-DASS HITACHI");
		list.add("010-ECE");
		list.add("012-EEC");
		list.add("014-CIMC");
		list.add("015-HAVELLS ELEC.");
		list.add("016-INDIA-METERS");
		list.add("018-IMP");
		list.add("019-");
		list.add("020-JAIPUR");
		list.add("022-L   G");
		list.add("023-VISIONTEK");
		list.add("024-MALIK   MEW");
		list.add("026-M   I");
		list.add("028-REMCO");
		list.add("030-SIMCO");
		list.add("032-UNI");
		list.add("034-UE");
		list.add("035-VOLTAS");
		list.add("036-AEC");
		list.add("038-ARON");
		list.add("039-AEW");
		list.add("040-BUXLELS");
		list.add("041-MONTEL");
		list.add("042-C.R.E.WOD");
		list.add("043-GENUS");
		list.add("044-CONTIMENTS");
		list.add("045-NAINA");
		list.add("046-GANG   CO.");
		list.add("047-HE");
		list.add("048-KRIZIC");
		list.add("050-SIEMENS");
		list.add("052-SCLUMBER");
		list.add("053-L  T");
		list.add("054-Datapro");
		list.add("055-Secure");
		list.add("056-DUKE ARNES");
		list.add("057-ELST/ABB");
		list.add("058-ROL");
		list.add("059-L G");
		list.add("061-ELYMER");
		list.add("062-AVENER");
		list.add("063-ELST");
		list.add("064-ACCURATE");
		list.add("065-GENUS");
		list.add("066-CAPITAL METERS ");
		list.add("067-VAN ELECTRO DEV");
		list.add("068-GEC ALSTHOM IND");
		list.add("069-GILBERT ELECTRI");
		list.add("070-KEI ELECTRICALS");
		list.add("071-MODEN INSTUMENT");
		list.add("072-POWERTEC METERS");
		list.add("074-EMCO");
		list.add("075-HIM");
		list.add("076-HPL");
		list.add("077-AQU");
		list.add("078-SHENZEN");
		list.add("079-SEMICONDUCTOR C");
		list.add("080-LOTUS WIRES AND");
		list.add("081-OMNI AGATE SYST");
		list.add("082-PALMOHAN");
		list.add("083-SYNERGY");
		list.add("084-RC ENERGY METER");
		list.add("085-CAPITAL POWER S");
		list.add("086-MOTWANI MANUFAC");
		list.add("087-MODERN INSTRUME");
		list.add("088-AVON METERS");
		list.add("089-KELTRON COUNTER");
		list.add("091-TERANA INFOTECK");
		list.add("092-NATIONAL TELECO");
		list.add("093-TTL LTD");
		list.add("094-TOWERS AND TRAN");
		list.add("095-ESPRITE SWITCHG");
		list.add("096-BENTEX ELECTRIC");
		list.add("097-BHARAT HEAVY EL");
		list.add("098-FLA");
		list.add("099-WAL");
		list.add("156-SARAL");
		return list;
	}


	/**
	 * Maps four-digit zero-padded make codes to names, so a lookup must use the padded form:
	 * "0006", not "6". The keys run in one rising sequence, plus two extra keys at the end.
	 */
	public static Map<String, String> getDtcMakeCodeMap()
	{
		// A new HashMap on every call, so a caller may add or remove entries without changing
		// later results.
		Map<String, String> dtcMakeCodeMap = new HashMap<String, String>();
			
			dtcMakeCodeMap.put("0001", "A BOND STRANDS PVT LTD");
			dtcMakeCodeMap.put("0002", "A K INDIA CERAMICS PVT LTD");
			dtcMakeCodeMap.put("0003", "AAJ ACCUMULATORS PVT LTD");
			dtcMakeCodeMap.put("0004", "AARTI ELECTRONICS");
			dtcMakeCodeMap.put("0005", "AARTI STRUCTURES PVT LTD");
			dtcMakeCodeMap.put("0006", "ABB LTD");
			dtcMakeCodeMap.put("0007", "ABC");
			dtcMakeCodeMap.put("0008", "ABHAY ENGINEERING INDUSTRIES");
			dtcMakeCodeMap.put("0009", "ABHIHAR ALLOY PVT LTD");
			dtcMakeCodeMap.put("0010", "ACCURATE TRANSFORMERS LTD");
			dtcMakeCodeMap.put("0011", "ACG LUCKY SWITCHGEAR");
			dtcMakeCodeMap.put("0012", "AD HOC TRANSFORMER");
			dtcMakeCodeMap.put("0013", "ADITYA ELECTRICAL");
			dtcMakeCodeMap.put("0014", "ADITYA ISOLATOR INDUSTRIES");
			dtcMakeCodeMap.put("0015", "ADITYA VIDYUT APPLIANCES LTD");
			dtcMakeCodeMap.put("0016", "ADVANCE ENG MALEGAON");
			dtcMakeCodeMap.put("0017", "ADVANCE TRANSFORMERS AND EQUIPMENTS PVT LTD");
			dtcMakeCodeMap.put("0018", "ADVANCED ELECTRONICS");
			dtcMakeCodeMap.put("0019", "ADVENT ENGINEERS");
			dtcMakeCodeMap.put("0020", "AE AUTOMETIC");
			dtcMakeCodeMap.put("0021", "AEE CO LTD");
			dtcMakeCodeMap.put("0022", "AEG POWER SOLUTIONS");
			dtcMakeCodeMap.put("0023", "AGARWAL STRUCTURE MILLS PVT LTD");
			dtcMakeCodeMap.put("0024", "AGRAWAL SALT COMPANY");
			dtcMakeCodeMap.put("0025", "AHSLESHA POWER CONTROLS LTD");
			dtcMakeCodeMap.put("0026", "AHUJA ELECTRICALS");
			dtcMakeCodeMap.put("0027", "AK ENGINEERING COMPANY");
			dtcMakeCodeMap.put("0028", "AKAY POWERLINE PRODUCTS PVTLTD");
			dtcMakeCodeMap.put("0029", "AKSHAY ELECTRICAL");
			dtcMakeCodeMap.put("0030", "AKSHAY UDYOG");
			dtcMakeCodeMap.put("0031", "AKSHAYA ENGINEERING WORKS");
			dtcMakeCodeMap.put("0032", "ALEX ELECTRICALS");
			dtcMakeCodeMap.put("0033", "ALFAMAG ELECTRONICS");
			dtcMakeCodeMap.put("0034", "ALLIED ELECTRICAL INDUSTRIES");
			dtcMakeCodeMap.put("0035", "ALPHA BATTERIES");
			dtcMakeCodeMap.put("0036", "ALSTOM LTD");
			dtcMakeCodeMap.put("0037", "ALUMINIUM CABLES LTD GWALIOR");
			dtcMakeCodeMap.put("0038", "AMAN TRANSFORMER");
			dtcMakeCodeMap.put("0039", "AMAR ELECTRICAL");
			dtcMakeCodeMap.put("0040", "AMBARNATH TRANSFORMERS AND ELECTRICALS");
			dtcMakeCodeMap.put("0041", "AMCON POWER INDUSTRIES");
			dtcMakeCodeMap.put("0042", "AME ASSOCIATES TRANSFORMER");
			dtcMakeCodeMap.put("0043", "AMERICAN ELECTRIC POWER");
			dtcMakeCodeMap.put("0044", "AMIT TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0045", "AMOD STAMPING PVT LTD");
			dtcMakeCodeMap.put("0046", "AMOL ELECTRICAL");
			dtcMakeCodeMap.put("0047", "AMUL TRANSMISSION LINE HARDWARE PVT LTD");
			dtcMakeCodeMap.put("0048", "ANAND");
			dtcMakeCodeMap.put("0049", "ANCHOR ELECTRICAL PVT LTD");
			dtcMakeCodeMap.put("0050", "ANDHRA MECHANICAL AND ELECTRICAL");
			dtcMakeCodeMap.put("0051", "ANDREW YULE AND CO LTD");
			dtcMakeCodeMap.put("0052", "ANGARAK TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0053", "ANIL");
			dtcMakeCodeMap.put("0054", "ANISHA TRANSFORMER");
			dtcMakeCodeMap.put("0055", "APARNA ENGINEERS");
			dtcMakeCodeMap.put("0056", "APC");
			dtcMakeCodeMap.put("0057", "APEX ELECTRICAL PVT LTD");
			dtcMakeCodeMap.put("0058", "APOORVA ELECTRICAL INDIA PVT LTD");
			dtcMakeCodeMap.put("0059", "ARC TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0060", "ARCHANA ENTERPRISES");
			dtcMakeCodeMap.put("0061", "ARCHANA INDUSTRIES TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0062", "ARCON PARTS");
			dtcMakeCodeMap.put("0063", "AREVA TANDD INDIA LTD");
			dtcMakeCodeMap.put("0064", "ARGUS INDUSTRIES LTD");
			dtcMakeCodeMap.put("0065", "ARMS CONTROL");
			dtcMakeCodeMap.put("0066", "ARPIT");
			dtcMakeCodeMap.put("0067", "ARTECH SOLUTIONS PVT LTD");
			dtcMakeCodeMap.put("0068", "ARUN ENTERPRIZES");
			dtcMakeCodeMap.put("0069", "ARUN POWER SYSTEM PROTECTION");
			dtcMakeCodeMap.put("0070", "ASCO TRANSFORMER");
			dtcMakeCodeMap.put("0071", "ASEAM ELECTRICAL");
			dtcMakeCodeMap.put("0072", "ASHA INDUSTRIES PVT LTD");
			dtcMakeCodeMap.put("0073", "ASHMAR TECHNOLOGY AND RESEARCH PVT LTD");
			dtcMakeCodeMap.put("0074", "ASHOKA ELECTRICAL");
			dtcMakeCodeMap.put("0075", "ASHOKA FERRO ALLOYS");
			dtcMakeCodeMap.put("0076", "ASHOKA TRANSFORMERS");
			dtcMakeCodeMap.put("0077", "ASHVINI TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0078", "ASIA TECH ELECTRICAL AND SWITCHGEAR PVT LTD");
			dtcMakeCodeMap.put("0079", "ASIAN ELECTRICALS PVT LTD");
			dtcMakeCodeMap.put("0080", "ASHOKA POWERLINE INDUSTRIES");
			dtcMakeCodeMap.put("0081", "ASSOCIATED ELECTRICAL LTD");
			dtcMakeCodeMap.put("0082", "ATLANTA ELECTRICALS");
			dtcMakeCodeMap.put("0083", "ATLAS SWITCHGEAR MFG CO PVT LTD");
			dtcMakeCodeMap.put("0084", "ATUL SWITCHGEAR");
			dtcMakeCodeMap.put("0085", "AUDIOVISION");
			dtcMakeCodeMap.put("0086", "AUTOMATIC ELECTRIC LTD");
			dtcMakeCodeMap.put("0087", "AVENIR POWER TECHNOLOGIES PVT LTD");
			dtcMakeCodeMap.put("0088", "B S TRANSCON LTD");
			dtcMakeCodeMap.put("0089", "BAFCO POWER EQUIPMENT");
			dtcMakeCodeMap.put("0090", "BAGADE ELECTRICAL INDUSTRIES PVT LTD");
			dtcMakeCodeMap.put("0091", "BALAJEE GENPOWER INDUSTRIES");
			dtcMakeCodeMap.put("0092", "BALAJEE STRUCTURALS INDIA LIMITED");
			dtcMakeCodeMap.put("0093", "BALAJI  ELECTRICAL");
			dtcMakeCodeMap.put("0094", "BARODA ENGINEERING");
			dtcMakeCodeMap.put("0095", "BCA");
			dtcMakeCodeMap.put("0096", "BENTEX LINGER SWITCH GEAR CO");
			dtcMakeCodeMap.put("0097", "BGR ENERGY SYSTEMS LTD");
			dtcMakeCodeMap.put("0098", "BHARAT ELECTRICALS CONTRACTORS AND MANUFACTURERS");
			dtcMakeCodeMap.put("0099", "BHARAT HEAVY ELECTRICAL LTD");
			dtcMakeCodeMap.put("0100", "BHARAT ISOLATORS");
			dtcMakeCodeMap.put("0101", "BHARAT METAL WORKS");
			dtcMakeCodeMap.put("0102", "BHARATIYA ALLOY AND STEEL CAST LTD");
			dtcMakeCodeMap.put("0103", "BHARUCH TRANSFORMERS");
			dtcMakeCodeMap.put("0104", "BHATINDA CERAMICS PVT LTD");
			dtcMakeCodeMap.put("0105", "BHOPAL TRANSMISSION CONTROLS PVT LTD");
			dtcMakeCodeMap.put("0106", "BHOPAL WIRES PVT LTD");
			dtcMakeCodeMap.put("0107", "BHUWALKA STEEL");
			dtcMakeCodeMap.put("0108", "BIECCO LAWRIE LTD");
			dtcMakeCodeMap.put("0109", "BIKANER CERAMICS PVT LTD");
			dtcMakeCodeMap.put("0110", "BIMCO ISOLATORS PVT LTD");
			dtcMakeCodeMap.put("0111", "BIRLA NGK");
			dtcMakeCodeMap.put("0112", "BLAZE");
			dtcMakeCodeMap.put("0113", "BOSS");
			dtcMakeCodeMap.put("0114", "BRG ENERGY LTD");
			dtcMakeCodeMap.put("0115", "BSRGI TRANSFORMER");
			dtcMakeCodeMap.put("0116", "BSS PVT LTD");
			dtcMakeCodeMap.put("0117", "BTC PVT LTD");
			dtcMakeCodeMap.put("0118", "BUSSMANN");
			dtcMakeCodeMap.put("0119", "CANDS ELECTRIC LTD");
			dtcMakeCodeMap.put("0120", "CANADIAN TRANSFORMER");
			dtcMakeCodeMap.put("0121", "CG LUCY SWITCHGEAR LTD");
			dtcMakeCodeMap.put("0122", "CHAITANYA ENTERPRISES");
			dtcMakeCodeMap.put("0123", "CHAND ELECTRIC");
			dtcMakeCodeMap.put("0124", "CHANDAN");
			dtcMakeCodeMap.put("0125", "CHAUDARY");
			dtcMakeCodeMap.put("0126", "CHHABI ELECTRICALS PVT LTD");
			dtcMakeCodeMap.put("0127", "CISCO");
			dtcMakeCodeMap.put("0128", "CLIPSAL");
			dtcMakeCodeMap.put("0129", "CONTROLS AND SWICHGEARS COMPANY LTD");
			dtcMakeCodeMap.put("0130", "COSMIC TRANSFORMERS AND SWITCHGEARS PVT LTD");
			dtcMakeCodeMap.put("0131", "COTSON ELECTRONICS");
			dtcMakeCodeMap.put("0132", "CRBO");
			dtcMakeCodeMap.put("0133", "CROMPTON GREAVES LTD");
			dtcMakeCodeMap.put("0134", "CROMPTON PARKINSON WORKS LTD");
			dtcMakeCodeMap.put("0135", "CROWN ENTERPRISES");
			dtcMakeCodeMap.put("0136", "CURRENT CONTROL");
			dtcMakeCodeMap.put("0137", "DELTRON ELECTRICALS");
			dtcMakeCodeMap.put("0138", "D S ELECTRICAL LTD");
			dtcMakeCodeMap.put("0139", "DAMSA VIDYUT APPLIANCES PVT LTD");
			dtcMakeCodeMap.put("0140", "DANESHWAR ELECTRICAL");
			dtcMakeCodeMap.put("0141", "DANISH PVT LTD");
			dtcMakeCodeMap.put("0142", "DANKE PRODUCTS");
			dtcMakeCodeMap.put("0143", "DATAPRO ELECTRONICS PVT LTD");
			dtcMakeCodeMap.put("0144", "DATAPRO INFOWORLD LTD");
			dtcMakeCodeMap.put("0145", "DATTA ELECTRICALS");
			dtcMakeCodeMap.put("0146", "DCIPECO");
			dtcMakeCodeMap.put("0147", "DD");
			dtcMakeCodeMap.put("0148", "DEBES INDUSTRIES");
			dtcMakeCodeMap.put("0149", "DEEPA ENGG");
			dtcMakeCodeMap.put("0150", "DEEPA MACHINERY MANUFACTURERS PVT LTD");
			dtcMakeCodeMap.put("0151", "DEEPAK");
			dtcMakeCodeMap.put("0152", "DEL ELEC EQUIPMENTS PVT LTD");
			dtcMakeCodeMap.put("0153", "DELTA ELECTRICALS");
			dtcMakeCodeMap.put("0154", "DELTA TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0155", "DG CERAMICS AND ELECTRICALS PVT LTD");
			dtcMakeCodeMap.put("0156", "DHANALAXMI EQUIPMENTS PVT LTD");
			dtcMakeCodeMap.put("0157", "DHARA");
			dtcMakeCodeMap.put("0158", "DIAMOND POWER TRANSFORMERS LTD");
			dtcMakeCodeMap.put("0159", "DIGVIJAY INDUSTRIES");
			dtcMakeCodeMap.put("0160", "DRIESCHER PANICKKER SWITCHGEAR PVT LTD");
			dtcMakeCodeMap.put("0161", "D-RONA ROHITRA PVT LTD");
			dtcMakeCodeMap.put("0162", "DSIYAN");
			dtcMakeCodeMap.put("0163", "DUKE ARNICS ELECTRONICS PVT LTD");
			dtcMakeCodeMap.put("0164", "DURABLE CERAMICS PVT LTD");
			dtcMakeCodeMap.put("0165", "DVL TRANSFORMER ENGG LTD");
			dtcMakeCodeMap.put("0166", "DWARKA INDUSTRIES");
			dtcMakeCodeMap.put("0167", "EAGLES STEELS");
			dtcMakeCodeMap.put("0168", "E AND L LAMINATION");
			dtcMakeCodeMap.put("0169", "E M C WORKS LTD");
			dtcMakeCodeMap.put("0170", "E M INDUSTRIES PVT LTD");
			dtcMakeCodeMap.put("0171", "EAFELINE");
			dtcMakeCodeMap.put("0172", "EAST INDIA UDYOG LTD");
			dtcMakeCodeMap.put("0173", "EASTERN TRANSFORMERS AND EQUIPMENTS PVT LTD");
			dtcMakeCodeMap.put("0174", "EASTLAND SWITCHGEARS PVT LTD");
			dtcMakeCodeMap.put("0175", "EASUN REYROLLE LTD");
			dtcMakeCodeMap.put("0176", "ECE INDUSTRIES");
			dtcMakeCodeMap.put("0177", "EL - TECH CONTROLS");
			dtcMakeCodeMap.put("0178", "ELCON COMPANY");
			dtcMakeCodeMap.put("0179", "ELCONT ELECTRICAL EQUIPMENT PVT LTD");
			dtcMakeCodeMap.put("0180", "ELECTRIC CONSTRUCTION AND EQUIPMENT");
			dtcMakeCodeMap.put("0181", "ELECTRICAL TRANSFORMER CO");
			dtcMakeCodeMap.put("0182", "ELECTRO TECHNO PRODUCTS");
			dtcMakeCodeMap.put("0183", "ELECTROCARE INDUSTRIES");
			dtcMakeCodeMap.put("0184", "ELECTROMECH INDIA PVT LTD");
			dtcMakeCodeMap.put("0185", "ELECTRONIC TRIVECTOR METER");
			dtcMakeCodeMap.put("0186", "ELECTRONICS CORPORATION OF INDIA LTD");
			dtcMakeCodeMap.put("0187", "ELEKTROLITES (POWER) LTD");
			dtcMakeCodeMap.put("0188", "ELMEC INDUSTRIES");
			dtcMakeCodeMap.put("0189", "ELPRO INTERNATIONAL LTD");
			dtcMakeCodeMap.put("0190", "ELSAVITA TRANSFORMER");
			dtcMakeCodeMap.put("0191", "ELSTAN");
			dtcMakeCodeMap.put("0192", "ELSTER METERING PVT LTD");
			dtcMakeCodeMap.put("0193", "EL-TECH CONTROLS");
			dtcMakeCodeMap.put("0194", "ELTRA EQUIPMENT CO INDIA PVT LTD");
			dtcMakeCodeMap.put("0195", "ELYMER ELECTRONICS PVT LTD");
			dtcMakeCodeMap.put("0196", "EMCO LTD");
			dtcMakeCodeMap.put("0197", "EMMES METALS PVT LTD");
			dtcMakeCodeMap.put("0198", "EMMESSES CONTROL PVT LTD");
			dtcMakeCodeMap.put("0199", "ENGINEERS ENTERPRISE");
			dtcMakeCodeMap.put("0200", "EPCOR TRANSMISSION INC");
			dtcMakeCodeMap.put("0201", "EPCOS LTD");
			dtcMakeCodeMap.put("0202", "EPICAST TRANSFORMER PVT LTD");
			dtcMakeCodeMap.put("0203", "EPITRANS ELECTRICAL PVT LTD");
			dtcMakeCodeMap.put("0204", "ERAMA");
			dtcMakeCodeMap.put("0205", "ERBCO");
			dtcMakeCodeMap.put("0206", "ESE INDUSTRIAL LTD");
			dtcMakeCodeMap.put("0207", "ESHA ELECTRIC EQUIPMENTS");
			dtcMakeCodeMap.put("0208", "ESWARAN AND SONS ENGINEERS");
			dtcMakeCodeMap.put("0209", "ETC EQUIPMENT CORPORATION");
			dtcMakeCodeMap.put("0210", "ETE ELECTRIC PVT LTD");
			dtcMakeCodeMap.put("0211", "ETI");
			dtcMakeCodeMap.put("0212", "EVEREST ELECTRO MECH ENG");
			dtcMakeCodeMap.put("0213", "FATEH POWER PRODUCTS PVT LTD");
			dtcMakeCodeMap.put("0214", "FAIRDEAL ELECTRICAL AND ENGINEERING PVT LTD");
			dtcMakeCodeMap.put("0215", "FARADAY ELECTRICALS PVT LTD");
			dtcMakeCodeMap.put("0216", "FATEHPURIA TRANSFORMERS LTD");
			dtcMakeCodeMap.put("0217", "FRANS FIELD ELECTRICALS");
			dtcMakeCodeMap.put("0218", "FUSEGEAR ELECTRIC LTD");
			dtcMakeCodeMap.put("0219", "FUSETEK");
			dtcMakeCodeMap.put("0220", "G K ELECTRICALS");
			dtcMakeCodeMap.put("0221", "G NANDY COMPANY");
			dtcMakeCodeMap.put("0222", "G R POWER SWITCHGEAR");
			dtcMakeCodeMap.put("0223", "GAJENDRA TRANSFORMER INDUSTRIES");
			dtcMakeCodeMap.put("0224", "GALAXY");
			dtcMakeCodeMap.put("0225", "GANDHI ELECTRIC INDUSTRIES PVT LTD");
			dtcMakeCodeMap.put("0226", "GARGI TRANSFORMER");
			dtcMakeCodeMap.put("0227", "GARUDA ELECTROPOWERS PVT LTD");
			dtcMakeCodeMap.put("0228", "GAWDE ELECTRICALS");
			dtcMakeCodeMap.put("0229", "GE POWER CONTOROL");
			dtcMakeCodeMap.put("0230", "GEMINI INSTRATECH PVT LTD");
			dtcMakeCodeMap.put("0231", "GENERAL ELECTRIC CO OF INDIA PVT LTD");
			dtcMakeCodeMap.put("0232", "GENUS POWER INFRASTRUCTURES LTD");
			dtcMakeCodeMap.put("0233", "GES ENGINEERING");
			dtcMakeCodeMap.put("0234", "GILBERT AND MAXWELL ELECTRICAL PVT LTD");
			dtcMakeCodeMap.put("0235", "GIRI ELECTRICAL");
			dtcMakeCodeMap.put("0236", "GODAVARI TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0237", "GOLDSTONE INFRATECH LTD");
			dtcMakeCodeMap.put("0238", "GOPAL");
			dtcMakeCodeMap.put("0239", "GOVT ELECTRIC FACTORY");
			dtcMakeCodeMap.put("0240", "GUJARAT TRANSFORMER");
			dtcMakeCodeMap.put("0241", "GURUD ELECTRICAL");
			dtcMakeCodeMap.put("0242", "GYRO LABORATORIES PVT LTD");
			dtcMakeCodeMap.put("0243", "H B ELECTRO CONTROLS");
			dtcMakeCodeMap.put("0244", "H T SWITCHGEARS");
			dtcMakeCodeMap.put("0245", "HACKBRIDGE HEWITTIC AND EASUN LTD");
			dtcMakeCodeMap.put("0246", "HALCON ELECTRICALS");
			dtcMakeCodeMap.put("0247", "HAMES INDUSTRIES PVT LTD");
			dtcMakeCodeMap.put("0248", "HARESH INDUSTRIES");
			dtcMakeCodeMap.put("0249", "HARIT TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0250", "HARRISON INDIA");
			dtcMakeCodeMap.put("0251", "HAVELLS INDIA LTD");
			dtcMakeCodeMap.put("0252", "HB ELECTRO CONTROL");
			dtcMakeCodeMap.put("0253", "HEAVY ELECTRICALS LTD");
			dtcMakeCodeMap.put("0254", "HI POWER ELECTRICAL INDUSTRIAL LTD");
			dtcMakeCodeMap.put("0255", "HICKSON ELECTRONICS");
			dtcMakeCodeMap.put("0256", "HI-CLASS INSULATOR PVT LTD");
			dtcMakeCodeMap.put("0257", "HIGH RISE TRANSFORMER");
			dtcMakeCodeMap.put("0258", "HIGHTENSION ELECTRICAL INDUSTRIES");
			dtcMakeCodeMap.put("0259", "HINDUSTAN BROWNBOVERI LTD");
			dtcMakeCodeMap.put("0260", "HINDUSTAN COPPER LTD");
			dtcMakeCodeMap.put("0261", "HPL SOCOMEC PVT LTD");
			dtcMakeCodeMap.put("0262", "HPP ENERGY INDIA PVT LTD");
			dtcMakeCodeMap.put("0263", "HT METERING CUBICLE");
			dtcMakeCodeMap.put("0264", "HT POWER ELECTRICAL");
			dtcMakeCodeMap.put("0265", "HT SWITCHGEARS");
			dtcMakeCodeMap.put("0266", "HUPHEN TRANSFORMERS INDIA PVT LTD");
			dtcMakeCodeMap.put("0267", "HUSSAIN ELECTRICALS");
			dtcMakeCodeMap.put("0268", "HYDRABAD INDIA");
			dtcMakeCodeMap.put("0269", "IMP TRANSFORMERS");
			dtcMakeCodeMap.put("0270", "IACL VIDYUT GWALIOR LTD");
			dtcMakeCodeMap.put("0271", "ICC INDUST CO");
			dtcMakeCodeMap.put("0272", "ICE TC ELECRICALS");
			dtcMakeCodeMap.put("0273", "IEC TRANSFORMER");
			dtcMakeCodeMap.put("0274", "IEW");
			dtcMakeCodeMap.put("0275", "IMP POWER LTD");
			dtcMakeCodeMap.put("0276", "IMPERIAL CERAMICS PVT LTD");
			dtcMakeCodeMap.put("0277", "INDIAN TRANSFORMER CO LTD");
			dtcMakeCodeMap.put("0278", "INDIRA ENTERPRISES");
			dtcMakeCodeMap.put("0279", "INDO ASIAN SWITCHGEARS PVT LTD");
			dtcMakeCodeMap.put("0280", "INDO GERMAN");
			dtcMakeCodeMap.put("0281", "INDO KAPP");
			dtcMakeCodeMap.put("0282", "INDO TECH TRANSFORMERS LTD");
			dtcMakeCodeMap.put("0283", "INDUSTRIAL COMPONENTS CORPORATION");
			dtcMakeCodeMap.put("0284", "INDUSTRIAL ELECTRICAL MANUFACTURING CO PVT LTD");
			dtcMakeCodeMap.put("0285", "INDUSTRIAL METER LTD");
			dtcMakeCodeMap.put("0286", "IRSHAD");
			dtcMakeCodeMap.put("0287", "JAYESH ELECTRICAL PVT LTD");
			dtcMakeCodeMap.put("0288", "J R INDUSTRIAL SWITCHGEARS PVT LTD");
			dtcMakeCodeMap.put("0289", "JAGDAMBA ELECTRICALS");
			dtcMakeCodeMap.put("0290", "JAIN ELECTRICAL PVT LTD");
			dtcMakeCodeMap.put("0291", "JAISIDDHA");
			dtcMakeCodeMap.put("0292", "JAYA LAXMI ELECTRONICS");
			dtcMakeCodeMap.put("0293", "JBS EPINTRANS ENGG");
			dtcMakeCodeMap.put("0294", "JE ELECTRICAL COMPANY");
			dtcMakeCodeMap.put("0295", "JEKAY INTERNATIONAL TRACK PVT LTD");
			dtcMakeCodeMap.put("0296", "JINDAL STEEL AND POWER LTD");
			dtcMakeCodeMap.put("0297", "JOHNSONS ELECTRIC COMPANY");
			dtcMakeCodeMap.put("0298", "JONALI POWER EQUIPMENTS PVT LTD");
			dtcMakeCodeMap.put("0299", "JYOTI TRADING CO");
			dtcMakeCodeMap.put("0300", "JYOTI STRUCTURES LTD");
			dtcMakeCodeMap.put("0301", "JYOTI TRANSFORMERS");
			dtcMakeCodeMap.put("0302", "K P SWITCHGEARS PVT LTD");
			dtcMakeCodeMap.put("0303", "KAILASH TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0304", "KANOHAR ELECTRICALS LTD");
			dtcMakeCodeMap.put("0305", "KANYAKA PARAMESHWARI ENGINEERING LTD");
			dtcMakeCodeMap.put("0306", "KAYS ENGINEERING");
			dtcMakeCodeMap.put("0307", "KDA TRANSFORMER");
			dtcMakeCodeMap.put("0308", "KEC INTERNATIONAL LTD");
			dtcMakeCodeMap.put("0309", "KENNIN TRANSFORMERS");
			dtcMakeCodeMap.put("0310", "KG ELECTRICAL");
			dtcMakeCodeMap.put("0311", "KHARE ELECTRICALS");
			dtcMakeCodeMap.put("0312", "KHYATI ISPAT PVT LTD");
			dtcMakeCodeMap.put("0313", "KIOSK ELECTRICAL");
			dtcMakeCodeMap.put("0314", "KIRAN ELECTROTECHNIQUES");
			dtcMakeCodeMap.put("0315", "KIRLOSKAR ELECTRIC CO");
			dtcMakeCodeMap.put("0316", "KOHINOOR SWITCHGEAR PVT LTD");
			dtcMakeCodeMap.put("0317", "KONCAR");
			dtcMakeCodeMap.put("0318", "KOTSONS PVT LTD");
			dtcMakeCodeMap.put("0319", "KOYNA ENGINEERING PVT LTD");
			dtcMakeCodeMap.put("0320", "KRISHANA ELECTRICAL");
			dtcMakeCodeMap.put("0321", "KRM");
			dtcMakeCodeMap.put("0322", "KRYFS POWER COMPONENTS");
			dtcMakeCodeMap.put("0323", "LAMCO INDUSTRIES");
			dtcMakeCodeMap.put("0324", "L AND T");
			dtcMakeCodeMap.put("0325", "LAMP TRANSFORMERS");
			dtcMakeCodeMap.put("0326", "LATA POWER CONTROL PVT LTD");
			dtcMakeCodeMap.put("0327", "LAXMI INDUSTRIES");
			dtcMakeCodeMap.put("0328", "LCC TRANSFORMER");
			dtcMakeCodeMap.put("0329", "LINC EQUIPEMENTS");
			dtcMakeCodeMap.put("0330", "LINDER");
			dtcMakeCodeMap.put("0331", "LINK DISCONNECTOR");
			dtcMakeCodeMap.put("0332", "LL TRANSFORMERS");
			dtcMakeCodeMap.put("0333", "LUCKY ENGINEERING WORKS PVT LTD");
			dtcMakeCodeMap.put("0334", "MAHALAXMI INVESTMENT AND TRADING PVT LTD");
			dtcMakeCodeMap.put("0335", "M AND B SWITCHGEARS LTD");
			dtcMakeCodeMap.put("0336", "M G ELECTRICALS");
			dtcMakeCodeMap.put("0337", "MA");
			dtcMakeCodeMap.put("0338", "MADHAV CAPACITORS");
			dtcMakeCodeMap.put("0339", "MADHAV ELECTRICAL INDUSTRIES PVT LTD");
			dtcMakeCodeMap.put("0340", "MADHYA PRADESH TRANSFORMER");
			dtcMakeCodeMap.put("0341", "MAGNEWIN ENERGY PVT LTD");
			dtcMakeCodeMap.put("0342", "MAHAMAYA ISPAT LTD");
			dtcMakeCodeMap.put("0343", "MAHAN ELECTRICAL INDUSTRIES PVTLTD");
			dtcMakeCodeMap.put("0344", "MAHARASHTRA CONTROL PANELS PVT LTD");
			dtcMakeCodeMap.put("0345", "MAHARASHTRA ELECTRICALS WORKS PVT LTD");
			dtcMakeCodeMap.put("0346", "MAHASHAKTI CONDUCTORS LTD");
			dtcMakeCodeMap.put("0347", "MAHATI ELECTRICS");
			dtcMakeCodeMap.put("0348", "MAHAVIR STEEL INDUSTRIES LTD");
			dtcMakeCodeMap.put("0349", "MAKTEL SYSTEMS");
			dtcMakeCodeMap.put("0350", "MAMTA TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0351", "MANGAL ELECTRICAL INDUSTRIES PVT LTD");
			dtcMakeCodeMap.put("0352", "MANISH ELECTRICAL");
			dtcMakeCodeMap.put("0353", "MANISHA ENGINEERS PVT LTD");
			dtcMakeCodeMap.put("0354", "MARSON ELECTRICALS INDUSTRIES");
			dtcMakeCodeMap.put("0355", "MASK POLYMER INSULATOR");
			dtcMakeCodeMap.put("0356", "MASTAN ELECTRICALS");
			dtcMakeCodeMap.put("0357", "MAX WIRE");
			dtcMakeCodeMap.put("0358", "MAXELL");
			dtcMakeCodeMap.put("0359", "MAYUR INDUSTRIES LTD");
			dtcMakeCodeMap.put("0360", "MECHTECH ELECTRICALS");
			dtcMakeCodeMap.put("0361", "MECON LTD");
			dtcMakeCodeMap.put("0362", "MEGAWIN SWITCHGEAR PVT LTD");
			dtcMakeCodeMap.put("0363", "MEHRU ELECTRICAL AND MECHANICAL ENGINEERS PVT LTD");
			dtcMakeCodeMap.put("0364", "MENS ELECTRICAL");
			dtcMakeCodeMap.put("0365", "MERCURY");
			dtcMakeCodeMap.put("0366", "MERLIN GERIN SWITCHGEAR");
			dtcMakeCodeMap.put("0367", "METAL-OXIDE SURGE ARRESTERS");
			dtcMakeCodeMap.put("0368", "METERINDIA LTD");
			dtcMakeCodeMap.put("0369", "MINERVA SWITCHGEARS AND CONTROLS");
			dtcMakeCodeMap.put("0370", "MITTAL");
			dtcMakeCodeMap.put("0371", "MODERN ELECTRICALS INDIA");
			dtcMakeCodeMap.put("0372", "MODERN TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0373", "MOON LIGHT TRANSFORMER");
			dtcMakeCodeMap.put("0374", "MPI MACHINESLTD");
			dtcMakeCodeMap.put("0375", "MPS");
			dtcMakeCodeMap.put("0376", "MTP");
			dtcMakeCodeMap.put("0377", "MYSORE INDIA");
			dtcMakeCodeMap.put("0378", "NANDAN STEELS AND POWER LTD");
			dtcMakeCodeMap.put("0379", "NAELCON ELECTRICAL");
			dtcMakeCodeMap.put("0380", "NAEOB");
			dtcMakeCodeMap.put("0381", "NAGARJUNA CONSTRUCTION COMPANY LTD");
			dtcMakeCodeMap.put("0382", "NAMRATA TRANSFORMER PVT LTD");
			dtcMakeCodeMap.put("0383", "NANDA ENTERPRISES");
			dtcMakeCodeMap.put("0384", "NARESH POTTERIES LTD");
			dtcMakeCodeMap.put("0385", "NASHIK TRANSFORMER INDUSTRIES");
			dtcMakeCodeMap.put("0386", "NATASHA TECHNO ASSOCIATS");
			dtcMakeCodeMap.put("0387", "NATELCO INFOTECH PVT LTD");
			dtcMakeCodeMap.put("0388", "NATIONAL ELECTRICAL EQUIPMENTS CORPORATION");
			dtcMakeCodeMap.put("0389", "NATRAJ PRESTRESS");
			dtcMakeCodeMap.put("0390", "NAYAR TRANSFORMER");
			dtcMakeCodeMap.put("0391", "NEHA ELECTRICALS");
			dtcMakeCodeMap.put("0392", "NEI TRANSFORMERS");
			dtcMakeCodeMap.put("0393", "NERAVA SWITCHGEAR LTD");
			dtcMakeCodeMap.put("0394", "NEW ERA SWITCHGEAR PVT LTD");
			dtcMakeCodeMap.put("0395", "NIKSAN ENGINEERING COMPANY PVT LTD");
			dtcMakeCodeMap.put("0396", "NIPPEN ELECTRICAL INSTRUMENTS CO");
			dtcMakeCodeMap.put("0397", "NIRMAL ELECTRICALS");
			dtcMakeCodeMap.put("0398", "NITESH NAVEEN UDYOG");
			dtcMakeCodeMap.put("0399", "NITIN TRANSFORMER PVT LTD");
			dtcMakeCodeMap.put("0400", "NUCON TRANSFORMER");
			dtcMakeCodeMap.put("0401", "NUTAN ISPAT AND POWER PVT LTD");
			dtcMakeCodeMap.put("0402", "OBLUM ELECTRICAL INDUSTRIES");
			dtcMakeCodeMap.put("0403", "OM ELECTRICAL");
			dtcMakeCodeMap.put("0404", "OMVIK ENGENEERS");
			dtcMakeCodeMap.put("0405", "OPAL WIRES");
			dtcMakeCodeMap.put("0406", "ORIENTAL POWER LTD");
			dtcMakeCodeMap.put("0407", "OSIYAN");
			dtcMakeCodeMap.put("0408", "POPULAR BRASS METAL WORK");
			dtcMakeCodeMap.put("0409", "P C INDUSTRIES");
			dtcMakeCodeMap.put("0410", "P P INDUSTRIES PVT LTD");
			dtcMakeCodeMap.put("0411", "PACTIL TRANSFORMERS AND SWITCHGEARS PVT LTD");
			dtcMakeCodeMap.put("0412", "PALASH ELECTRICALS");
			dtcMakeCodeMap.put("0413", "PANKAJ TRANSFORMER");
			dtcMakeCodeMap.put("0414", "PANORAMA ELECTRICALS PVT LTD");
			dtcMakeCodeMap.put("0415", "PANVA ENGINEERING PVT LTD");
			dtcMakeCodeMap.put("0416", "PARAMOUNT CONDUCTORS LTD");
			dtcMakeCodeMap.put("0417", "PARANJAPE AUTOCAST PVT LTD");
			dtcMakeCodeMap.put("0418", "PARAS POWER ENGINEERING PVT LTD");
			dtcMakeCodeMap.put("0419", "PARTIBHA ENGINEERS");
			dtcMakeCodeMap.put("0420", "PATSAR TRANSFORMER AND ELECTRICAL PVT LTD");
			dtcMakeCodeMap.put("0421", "PC PECO");
			dtcMakeCodeMap.put("0422", "PEC ELECTRICALS");
			dtcMakeCodeMap.put("0423", "PERFECT POWER TRANSFORMER");
			dtcMakeCodeMap.put("0424", "PIERLITE INDIA PVT LTD");
			dtcMakeCodeMap.put("0425", "POONA SWITCHGEARS PVT LTD");
			dtcMakeCodeMap.put("0426", "POPULAR SWITCHGEARS PVT LTD");
			dtcMakeCodeMap.put("0427", "POWER CONTROL ELECTRO SYSTEM PVT LTD");
			dtcMakeCodeMap.put("0428", "POWER INDUSTRIES");
			dtcMakeCodeMap.put("0429", "POWER MEDIA PVT LTD");
			dtcMakeCodeMap.put("0430", "POWER PACK LTD");
			dtcMakeCodeMap.put("0431", "POWER POINT");
			dtcMakeCodeMap.put("0432", "POWERAGE ELECTRO TRANSMISSION");
			dtcMakeCodeMap.put("0433", "POWERCAP CAPACITORS");
			dtcMakeCodeMap.put("0434", "POWERDEAL ENERGY SYSTEMS INDIA PVT LTD");
			dtcMakeCodeMap.put("0435", "PRAGATI ELECTRICALS");
			dtcMakeCodeMap.put("0436", "PRAJKTA INDUSTRIES LTD");
			dtcMakeCodeMap.put("0437", "PRAKASH");
			dtcMakeCodeMap.put("0438", "PRAKASH ELECTRONIC");
			dtcMakeCodeMap.put("0439", "PRAMOD PLASTIC INDUSTRIES PVT LTD");
			dtcMakeCodeMap.put("0440", "PRASAD POWER CONTROL PVT LTD");
			dtcMakeCodeMap.put("0441", "PRATHOMA SWITCHGEARS PVT LTD");
			dtcMakeCodeMap.put("0442", "PRATIBHA ELECTRICALS");
			dtcMakeCodeMap.put("0443", "PRATIBHA ELECTRONICS PVT LTD");
			dtcMakeCodeMap.put("0444", "PRAYOG ELECTRICAL PVT LTD");
			dtcMakeCodeMap.put("0445", "PRECISE ELECTRICAL");
			dtcMakeCodeMap.put("0446", "PRECISION TRANSFORMERS");
			dtcMakeCodeMap.put("0447", "PREMIER ELECTRIC CO");
			dtcMakeCodeMap.put("0448", "PREMIER SANITARYWARES");
			dtcMakeCodeMap.put("0449", "PREMIER TRANSFORMER");
			dtcMakeCodeMap.put("0450", "PRIME ISPAT LTD");
			dtcMakeCodeMap.put("0451", "PRINZ TRANSFORMERS AND ELECTRIC CO PVT LTD");
			dtcMakeCodeMap.put("0452", "PRODUCTS INDIA PVT LTD");
			dtcMakeCodeMap.put("0453", "PROFIT");
			dtcMakeCodeMap.put("0454", "PS ELECTRICALS PVT LTD");
			dtcMakeCodeMap.put("0455", "PULSAR ELECTRIC INDIA PVT LTD");
			dtcMakeCodeMap.put("0456", "PUSHPAK STEEL INDUSTRIES");
			dtcMakeCodeMap.put("0457", "QM LTD");
			dtcMakeCodeMap.put("0458", "RAJEEV INDUSTRIES");
			dtcMakeCodeMap.put("0459", "R R INDUSTRIES");
			dtcMakeCodeMap.put("0460", "RABCO");
			dtcMakeCodeMap.put("0461", "RACHANA ENGINEERING WORKS");
			dtcMakeCodeMap.put("0462", "RADHIKA TRANSFORMER HYDRABAD");
			dtcMakeCodeMap.put("0463", "RAHUL ELECTRICALS PVT LTD");
			dtcMakeCodeMap.put("0464", "RAJASTHAN TRANSFORMER AND SWITCHGEARS");
			dtcMakeCodeMap.put("0465", "RAJESH ELECTROBAFRICATORS AND SUPPLIERS");
			dtcMakeCodeMap.put("0466", "RAJESH ELECTRONICS CORPORATION");
			dtcMakeCodeMap.put("0467", "RAMA POTTERY WORKS");
			dtcMakeCodeMap.put("0468", "RAMA SALES CORPORATION");
			dtcMakeCodeMap.put("0469", "RAMCO POWER EQUIPMENTS");
			dtcMakeCodeMap.put("0470", "RAMKRISHNA ELECTRICALS LTD");
			dtcMakeCodeMap.put("0471", "RAMKUMAR SURESHKUMAR SATANA");
			dtcMakeCodeMap.put("0472", "RAMSONS ELECTRICAL");
			dtcMakeCodeMap.put("0473", "RANA INDUSTRIES LTD");
			dtcMakeCodeMap.put("0474", "RAVI");
			dtcMakeCodeMap.put("0475", "R B COMMERCIAL CORPORATION");
			dtcMakeCodeMap.put("0476", "RBCOAN");
			dtcMakeCodeMap.put("0477", "RBS1");
			dtcMakeCodeMap.put("0478", "RBVO");
			dtcMakeCodeMap.put("0479", "RBXO");
			dtcMakeCodeMap.put("0480", "REBACON");
			dtcMakeCodeMap.put("0481", "RECO TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0482", "RENUKA ELECTRICAL AND CONTROL");
			dtcMakeCodeMap.put("0483", "RESIDUAL VOLTAGE TRANSFORMERS");
			dtcMakeCodeMap.put("0484", "RESINCAST CURRENT");
			dtcMakeCodeMap.put("0485", "RFH ENTERPRISES");
			dtcMakeCodeMap.put("0486", "RFH METAL CASTING PVT LTD");
			dtcMakeCodeMap.put("0487", "RIBCO");
			dtcMakeCodeMap.put("0488", "RKELECTRICAL");
			dtcMakeCodeMap.put("0489", "ROCKET");
			dtcMakeCodeMap.put("0490", "RR ENGINEERING WORKS");
			dtcMakeCodeMap.put("0491", "RRUN");
			dtcMakeCodeMap.put("0492", "RUMA ISOLATOR COMPANY");
			dtcMakeCodeMap.put("0493", "RUPALI ELECTRICALS PVT LTD");
			dtcMakeCodeMap.put("0494", "RUSSIAN ELECTRICALS");
			dtcMakeCodeMap.put("0495", "S AND S POWER SWITCHGEAR EQUIPMENT LTD");
			dtcMakeCodeMap.put("0496", "S A ELECTRICALS");
			dtcMakeCodeMap.put("0497", "S F C");
			dtcMakeCodeMap.put("0498", "S G ELECTRICALS");
			dtcMakeCodeMap.put("0499", "S P INDUSTRIES");
			dtcMakeCodeMap.put("0500", "S R W");
			dtcMakeCodeMap.put("0501", "SAAB ELECTRICAL");
			dtcMakeCodeMap.put("0502", "SADMA TRANSFORMER");
			dtcMakeCodeMap.put("0503", "SAFE LINE ELECTRICALS");
			dtcMakeCodeMap.put("0504", "SAHU ENG");
			dtcMakeCodeMap.put("0505", "SAI DELTA TRANSFORMERS");
			dtcMakeCodeMap.put("0506", "SAI ELECTRONICS");
			dtcMakeCodeMap.put("0507", "SAI RAM ENGINEERING INDUSTRIES");
			dtcMakeCodeMap.put("0508", "SAI TEJA ENGINEERS");
			dtcMakeCodeMap.put("0509", "SAIL");
			dtcMakeCodeMap.put("0510", "SAMEER ELECTRICALS");
			dtcMakeCodeMap.put("0511", "SAMI SAMRATA");
			dtcMakeCodeMap.put("0512", "SAMRAKSHANA ELECTRICALS LTD");
			dtcMakeCodeMap.put("0513", "SAMRAT ELECTRICALS");
			dtcMakeCodeMap.put("0514", "SAMSONS ELECTRICALS");
			dtcMakeCodeMap.put("0515", "SATELEC INDIA ELECTRICALS");
			dtcMakeCodeMap.put("0516", "SAURABH ELECTRICAL");
			dtcMakeCodeMap.put("0517", "SAVITA TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0518", "SAWAN MANTION");
			dtcMakeCodeMap.put("0519", "SCHNEIDER ELECTRIC INDIA PVT LTD");
			dtcMakeCodeMap.put("0520", "SCI");
			dtcMakeCodeMap.put("0521", "SEC");
			dtcMakeCodeMap.put("0522", "SECURE METERS LTD");
			dtcMakeCodeMap.put("0523", "SEEKO TRANSFORMERS");
			dtcMakeCodeMap.put("0524", "SEMS SECURE METERS LIMITED");
			dtcMakeCodeMap.put("0525", "SERVOMAX INDIA LTD");
			dtcMakeCodeMap.put("0526", "SG CONTROL AND SWITCHGEARS PRIVATE LIMITED");
			dtcMakeCodeMap.put("0527", "SHAILESH SWITCHGEAR");
			dtcMakeCodeMap.put("0528", "SHAKTI ELECTRICALS");
			dtcMakeCodeMap.put("0529", "SHAMOT");
			dtcMakeCodeMap.put("0530", "SHAOO ENGINEERING WORKS PVT LTD");
			dtcMakeCodeMap.put("0531", "SHARAD ELECTRONICS");
			dtcMakeCodeMap.put("0532", "SHARUN ENGINEERING CO PVT LTD");
			dtcMakeCodeMap.put("0533", "SHAVI TRANSFORMER");
			dtcMakeCodeMap.put("0534", "SHEETAL ELECTRICALS");
			dtcMakeCodeMap.put("0535", "SHILCHAR TECHNOLOGY LTD");
			dtcMakeCodeMap.put("0536", "SHIRDI SAI ELECTRICALS");
			dtcMakeCodeMap.put("0537", "SHIVSHAKTI POWER DEVICE INDIA PVT LTD");
			dtcMakeCodeMap.put("0538", "SHREE BAJRANG ALLOYS LTD");
			dtcMakeCodeMap.put("0539", "SHREE ELECTRO CONTROLS PVT LTD");
			dtcMakeCodeMap.put("0540", "SHREE LAXMI ELECTRICAL WORKS");
			dtcMakeCodeMap.put("0541", "SHREE NATH ENGINEERING");
			dtcMakeCodeMap.put("0542", "SHREE VAISHNAV INDUSTRIES PVT LTD");
			dtcMakeCodeMap.put("0543", "SHREEM CAPACITOR");
			dtcMakeCodeMap.put("0544", "SHREEM ELECTRIC LTD");
			dtcMakeCodeMap.put("0545", "SHRI TRANSFORMERS");
			dtcMakeCodeMap.put("0546", "SHRIBHAVANI INDUSTRIES");
			dtcMakeCodeMap.put("0547", "SHRIDUTTA ELECTRICALS ENGINEERS AND CONTRACTORS");
			dtcMakeCodeMap.put("0548", "SHRIHANS ELECTRICALS PVT LTD");
			dtcMakeCodeMap.put("0549", "SHRIHANS TRANSFORMER");
			dtcMakeCodeMap.put("0550", "SHRIRAM INDUSTRIAL ESTATE");
			dtcMakeCodeMap.put("0551", "SHRIRAM SWITCHGEARS PVT LTD");
			dtcMakeCodeMap.put("0552", "SHRISWAMI SAMRTH ELECTRICAL");
			dtcMakeCodeMap.put("0553", "SHUBHLAXMI TRANSFORMERS");
				
			dtcMakeCodeMap.put("0554", "SIDDHARTHA ELECTRICAL PVT LTD");
			dtcMakeCodeMap.put("0555", "SIDDHI VINAYAK TRANSFORMER INDUSTRIES");
			dtcMakeCodeMap.put("0556", "SIEMENS LTD");
			dtcMakeCodeMap.put("0557", "SIGMA TRANSFORMERS AND ELECTRICALS PVT LTD");
			dtcMakeCodeMap.put("0558", "SIMCO ENGINEERING LIMITED");
			dtcMakeCodeMap.put("0559", "SIMPLEX");
			dtcMakeCodeMap.put("0560", "SINNAR TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0561", "SINTEX INDUSTRIES");
			dtcMakeCodeMap.put("0562", "SISMA ELECTRICAL");
			dtcMakeCodeMap.put("0563", "SITARA ELECTRICALS");
			dtcMakeCodeMap.put("0564", "SKIPPER ELECTRICALS");
			dtcMakeCodeMap.put("0565", "SKS ISPAT AND POWER LTD");
			dtcMakeCodeMap.put("0566", "S K TRANSFORMERS");
			dtcMakeCodeMap.put("0567", "SL PACKAGING INDUSTRIES PTE LTD");
			dtcMakeCodeMap.put("0568", "SLATER");
			dtcMakeCodeMap.put("0569", "SNEHA INDUSTRIES");
			dtcMakeCodeMap.put("0570", "SNEHANKIT POWER TEMPLE");
			dtcMakeCodeMap.put("0571", "SONALI POWER EQUIPMENT PVT LTD");
			dtcMakeCodeMap.put("0572", "SONET");
			dtcMakeCodeMap.put("0573", "SOUTHERN POWER EQUIPMENT COMPANY");
			dtcMakeCodeMap.put("0574", "SOUTHERN SWITCHGEAR LTD");
			dtcMakeCodeMap.put("0575", "SPEC TRANSFORMER");
			dtcMakeCodeMap.put("0576", "SRI SAI ELECTRICALS AND CONTRACTORS");
			dtcMakeCodeMap.put("0577", "SRW");
			dtcMakeCodeMap.put("0578", "STANDARD GOLD");
			dtcMakeCodeMap.put("0579", "STAR DELTA");
			dtcMakeCodeMap.put("0580", "STARLIT ELECTRICAL");
			dtcMakeCodeMap.put("0581", "STARTIC  ELECTRICALS");
			dtcMakeCodeMap.put("0582", "STELMEC LTD");
			dtcMakeCodeMap.put("0583", "STERLING ELECTRICALS");
			dtcMakeCodeMap.put("0584", "SUCCESS ENGINEERS");
			dtcMakeCodeMap.put("0585", "SUDARSHAN ELECTRICAL");
			dtcMakeCodeMap.put("0586", "SUDARSHAN TRANSFORMER PVT LTD");
			dtcMakeCodeMap.put("0587", "SUDHA ELECTRONIC COMPANY");
			dtcMakeCodeMap.put("0588", "SUMESH ENGINEERING PVT LTD");
			dtcMakeCodeMap.put("0589", "SUNNY IMPEX");
			dtcMakeCodeMap.put("0590", "SUNVIJAY ROLLING AND ENGG PVT LTD");
			dtcMakeCodeMap.put("0591", "SUPER FUSE");
			dtcMakeCodeMap.put("0592", "SUPER PANNEL AND FABRICATORS");
			dtcMakeCodeMap.put("0593", "SUPER WINDING");
			dtcMakeCodeMap.put("0594", "SUPPER TRANSFORMER COMPANY");
			dtcMakeCodeMap.put("0595", "SUPREME SWITCHGEARS AND TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0596", "SUPRIYA");
			dtcMakeCodeMap.put("0597", "SURBHI ELECTRICAL");
			dtcMakeCodeMap.put("0598", "SUYOG INDUSTRIES");
			dtcMakeCodeMap.put("0599", "SWAN ELECTRICALS AND ELECTRONICS");
			dtcMakeCodeMap.put("0600", "SWASTIK");
			dtcMakeCodeMap.put("0601", "TARAPUR TRANSFORMERS LTD");
			dtcMakeCodeMap.put("0602", "T AND R ELECTRIC");
			dtcMakeCodeMap.put("0603", "T T C CURRENT TRANSFORMER");
			dtcMakeCodeMap.put("0604", "TANLEY");
			dtcMakeCodeMap.put("0605", "TANMAY INDUSTRIES");
			dtcMakeCodeMap.put("0606", "TANSHA ELECTRICAL  PVT LTD");
			dtcMakeCodeMap.put("0607", "TARREGA TRANSFORMER PVT LTD");
			dtcMakeCodeMap.put("0608", "TC ELECTRONICS");
			dtcMakeCodeMap.put("0609", "TECHMA ELECTRICALS");
			dtcMakeCodeMap.put("0610", "TECHNO ASSOCIATES VIDYUT PVT LTD");
			dtcMakeCodeMap.put("0611", "TECHNO ELECTRICALS LTD");
			dtcMakeCodeMap.put("0612", "TECNO POWER CORPORATION");
			dtcMakeCodeMap.put("0613", "TELAWANE POWER EQUIPMENTS PVT LTD");
			dtcMakeCodeMap.put("0614", "TESLA TRANSFORMERS LTD");
			dtcMakeCodeMap.put("0615", "TEST FIELD ELECTRICALS");
			dtcMakeCodeMap.put("0616", "THANA ELECTRIC SUPPLY CO LTD");
			dtcMakeCodeMap.put("0617", "THE BHARAT ENGINEERING METAL WORKS");
			dtcMakeCodeMap.put("0618", "THE DELTA GROUP TRANSFORMER");
			dtcMakeCodeMap.put("0619", "THE GENERAL ELECTRIC CO OF INDIA LTD");
			dtcMakeCodeMap.put("0620", "THE INDIAN ALUMINIUM CABLES LTD");
			dtcMakeCodeMap.put("0621", "THE MYSORE ELECTRICAL INDUSTRIES LTD");
			dtcMakeCodeMap.put("0622", "THE OKERAM ELECTRICAL");
			dtcMakeCodeMap.put("0623", "THE VIDARBHA AUDYOGIK SAHAKARI SANSTHA LTD");
			dtcMakeCodeMap.put("0624", "THORSHN ELECTRICAL");
			dtcMakeCodeMap.put("0625", "TIRUPATI IMPEX PVT LTD");
			dtcMakeCodeMap.put("0626", "TIRUPATI IRON IMPEX PVT LTD");
			dtcMakeCodeMap.put("0627", "TITAN");
			dtcMakeCodeMap.put("0628", "TOPLINE CERAMICS");
			dtcMakeCodeMap.put("0629", "TRAFO ELECTRIC PVT LTD");
			dtcMakeCodeMap.put("0630", "TRANS ELECTRIC TRANSFORMERS");
			dtcMakeCodeMap.put("0631", "TRANS FIELD ELECTRONICS");
			dtcMakeCodeMap.put("0632", "TRANS VOLT ELECTROMECH INDIA PVT LTD");

			dtcMakeCodeMap.put("0633", "TRANSCON INDUSTRIES");
			dtcMakeCodeMap.put("0634", "TRANSDELTA ELECTRICALS");
			dtcMakeCodeMap.put("0635", "TRANSDELTA TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0636", "TRANSFAB POWER INDIA PVT LTD");
			dtcMakeCodeMap.put("0637", "TRANSFIELD ELECTRIC");
			dtcMakeCodeMap.put("0638", "TRANSFORMER AND RECTIFIERS INDIA LTD");
			dtcMakeCodeMap.put("0639", "TRANSFORMER ELECTRIC PVT LTD");
			dtcMakeCodeMap.put("0640", "TRANSTECH ENGINEERS");
			dtcMakeCodeMap.put("0641", "TRANSVOLT ENGENEERING");
			dtcMakeCodeMap.put("0642", "TRINITY ENERGY SYSTEMS PVT LTD");
			dtcMakeCodeMap.put("0643", "TRITECH CORPORATION");
			dtcMakeCodeMap.put("0644", "TRUPTI INDUSTRIES");
			dtcMakeCodeMap.put("0645", "TUSHAR TRANS EQUIPMENT PVT LTD");
			dtcMakeCodeMap.put("0646", "UNITECH AUTOMATION PVT LTD");
			dtcMakeCodeMap.put("0647", "ULTRA TECHNIQUES PVT LTD");
			dtcMakeCodeMap.put("0648", "UNDER LICENCES  TRAN");
			dtcMakeCodeMap.put("0649", "UNITED POWER AND CONTROLS");
			dtcMakeCodeMap.put("0650", "UNIVERSAL LTD");
			dtcMakeCodeMap.put("0651", "UNIVERSAL MAGNOFLUX PVT LTD");
			dtcMakeCodeMap.put("0652", "UNIVERSAL POWERTECH ENGINEERING");
			dtcMakeCodeMap.put("0653", "UNIVERSAL SWITCHGEAR INDUSTRIES");
			dtcMakeCodeMap.put("0654", "UNIVERSAL TRANSFORMER PVT LTD");
			dtcMakeCodeMap.put("0655", "URJA TECHNIQES INDIA PVT LTD");
			dtcMakeCodeMap.put("0656", "USHA");
			dtcMakeCodeMap.put("0657", "UTTAM ELECTRICALS PVT LTD");
			dtcMakeCodeMap.put("0658", "VIDYUTH CONTROL SYSTEM");
			dtcMakeCodeMap.put("0659", "V G POWER");
			dtcMakeCodeMap.put("0660", "V H ENGINEERING");
			dtcMakeCodeMap.put("0661", "V P J");
			dtcMakeCodeMap.put("0662", "V T SWITCHGEARS AND TRANSFORMERS");
			dtcMakeCodeMap.put("0663", "VANDANA ISPAT LTD");
			dtcMakeCodeMap.put("0664", "VARDHMAN ELECTROMECH PVT LTD");
			dtcMakeCodeMap.put("0665", "VASANT SWITCHGER ELECTRICAL PVT LTD");
			dtcMakeCodeMap.put("0666", "VEECO");
			dtcMakeCodeMap.put("0667", "VEER ELECTRICAL TRANSFORMER");
			dtcMakeCodeMap.put("0668", "VELAMP ELECTRICAL");
			dtcMakeCodeMap.put("0669", "VENKATESWARA ELECTRICAL");
			dtcMakeCodeMap.put("0670", "VENSON ELECTRIC");
			dtcMakeCodeMap.put("0671", "VERSATEK SWITCHGEARS PVT LTD");
			dtcMakeCodeMap.put("0672", "VICTRANS ENGINEERS");
			dtcMakeCodeMap.put("0673", "VIDARBHA TRANSFORMERS PVT LTD");
			dtcMakeCodeMap.put("0674", "VIDYUT PVT LTD");
			dtcMakeCodeMap.put("0675", "VIJAI ELECTRICALS LTD");
			dtcMakeCodeMap.put("0676", "VIJAY LAKSHMI ELECTRICAL PVTLTD");
			dtcMakeCodeMap.put("0677", "VIJAY POWERTECH PVT LTD");
			dtcMakeCodeMap.put("0678", "VIJAY STEEL CORPORATION");
			dtcMakeCodeMap.put("0679", "VIKAS ENTERPRISES");
			dtcMakeCodeMap.put("0680", "VIKRAM CERAMICS");
			dtcMakeCodeMap.put("0681", "VINAYAK ELECTRICAL PRODUCTS PVT LTD");
			dtcMakeCodeMap.put("0682", "VINAYAK TRANSMISSION PRODUCT PVT LTD");
			dtcMakeCodeMap.put("0683", "VIP");
			dtcMakeCodeMap.put("0684", "VISHAL TRANSFORMER LTD");
			dtcMakeCodeMap.put("0685", "VISHWANATH TRANSFORMERS LTD");
			dtcMakeCodeMap.put("0686", "VITHAL INDUSTRIES");
			dtcMakeCodeMap.put("0687", "VM ELECTRONICS AND APPLIANCES");
			dtcMakeCodeMap.put("0688", "VOLTAMP TRANSFORMERS LTD");
			dtcMakeCodeMap.put("0689", "VOLTAS TRANSFORMERS LTD");
			dtcMakeCodeMap.put("0690", "WESTERN TRANSFORMER AND EQUIPMENT PVT LTD");
			dtcMakeCodeMap.put("0691", "WESTERN HIGH VOLTAGE EQUIPMENTS PVT LTD");
			dtcMakeCodeMap.put("0692", "YASHWANT BRIDGE TRANSFORMER LTD");
			dtcMakeCodeMap.put("0693", "YORKSHIRE TRANSFORMER");
			dtcMakeCodeMap.put("0694", "ZIP ENGINEERS PVT LTD");
			dtcMakeCodeMap.put("0695", "ZODIAC SWITCHGEARS PVT LTD");
			dtcMakeCodeMap.put("0696", "ZINC-OXIDE SURGE ARRESTER");
			
			dtcMakeCodeMap.put("0697", "ICI TRANSFORMER'S");
			dtcMakeCodeMap.put("0698", "BHARAT ELECTRICALS,NAGPUR");
			dtcMakeCodeMap.put("0699", "KALIKA INDUSTRIES, NARDANA, DHULE.");
			dtcMakeCodeMap.put("0700", "MAHAVIR ELECTRICALS AND ENGINEERS, AURANGABAD.");
			dtcMakeCodeMap.put("0701", "NARSHINHA ENGINEERING WORKS, NANDED.");
			dtcMakeCodeMap.put("0702", "SHRI SWAMI SAMARTH ELECTRICAL INDUSTRIES, SOLAPUR.");
			dtcMakeCodeMap.put("0703", "SUNIL INDUSTRIES, JALNA.");
			dtcMakeCodeMap.put("0704", "CHINTAMANI LAMINATIONS, GUJRAT.");
			dtcMakeCodeMap.put("0705", "OSWAL TRANSFORMERS PVT. LTD., JAIPUR.");
			dtcMakeCodeMap.put("0706", "POWER BATTERIES (TRF. DIV.), INDORE.");
			dtcMakeCodeMap.put("0707", "STS UTILITY SERVICES,GREATER NOIDA,UTTAR PRADESH.");

			dtcMakeCodeMap.put("0708", "ADINATH INSULATION HOUSE, JAIPUR.");
			dtcMakeCodeMap.put("0709", "BILASPUR TRANSFORMERS PVT. LTD., CHATTISGARH");
			dtcMakeCodeMap.put("0710", "DHANANJAY ELECTRICAL COMPANY, SOLAPUR.");
			dtcMakeCodeMap.put("0711", "MAHALAKSHMI TRANSFORMERS, BENGLURU.");
			dtcMakeCodeMap.put("0712", "NASHIK POWER EQUIPMENTS");
			dtcMakeCodeMap.put("0713", "RAJASTHAN TRANSFORMERS & ELECTRICALS, JAIPUR.");
			dtcMakeCodeMap.put("0714", "REMI INDUSTRIAL PRODUCT, BHOPAL.");
			dtcMakeCodeMap.put("0715", "ROSHAN ENGINEERS, JAIPUR.");
			dtcMakeCodeMap.put("0716", "SIDDHART INDUSTRIES, RAIPUR.");
			dtcMakeCodeMap.put("0717", "SILVERLINE ELECTRICALS PRIVATE LIMITED,SHIRUR,PUNE");
			dtcMakeCodeMap.put("0718", "STATIC ELECTRICALS PUNE, PUNE");
			dtcMakeCodeMap.put("0719", "UTTAM BHARAT ELECTRICALS PVT. LTD., JAIPUR.");
			dtcMakeCodeMap.put("0720", "LAXMI TRANSFORMERS & ELECTRICALS,  AGRA.");
			dtcMakeCodeMap.put("0721", "CHINTAMANI LAMINATION, MEHSANA.");
			dtcMakeCodeMap.put("0722", "TRANSLITE ENERGY LTD., HYDRABAD.");
			dtcMakeCodeMap.put("0723", "GANAPATI INFRAPOWER PVT. LTD., JAIPUR");
			dtcMakeCodeMap.put("0724", "HITECH TRANSFORMERS, VADODARA.");
			dtcMakeCodeMap.put("0725", "SHIV TRANSFORMER & ELECTRICALS, JAIPUR.");
			dtcMakeCodeMap.put("0726", "SAI TRANSFORMERS, VADODARA.");
			dtcMakeCodeMap.put("0727", "ANIL TRANSFORMERS, RAJASTHAN.");
			dtcMakeCodeMap.put("0728", "SPAN ELECTRICALS LLP, PUNE.");
			dtcMakeCodeMap.put("0729", "GAURAV TRANSFORMER AND ELECTRICALS, DHOLPUR.");
			dtcMakeCodeMap.put("0730", "HIND ELECTRICALS, BHOPAL.");
			dtcMakeCodeMap.put("0731", "MATHURA SALES CORPORATION, BEED.");
			dtcMakeCodeMap.put("0732", "JDS TRANSFORMER INDUSTRIES PVT. LTD");
			dtcMakeCodeMap.put("0733", "SUPER POWER EQUIPEMENT PVT.LTD.");
			dtcMakeCodeMap.put("0734", "PERFECT FORMERS");
			dtcMakeCodeMap.put("0735", "OMICRON TRANSFORMERS");
			dtcMakeCodeMap.put("0736", "ACCORD ELECTROPOWER PVT.LTD");
			dtcMakeCodeMap.put("0737", "SHRI KRISHNA SUDARSHAN URJA PVT LTD");
			dtcMakeCodeMap.put("0738", "VISION VIDYUT PVT LTD.");
			dtcMakeCodeMap.put("0739", "NIRMAN TRANSFORMERS PVT LTD.");
			dtcMakeCodeMap.put("0740", "MSC TRANSFORMERS");
			dtcMakeCodeMap.put("0741", "TRANSENERGY EQUIPMENTS");
			dtcMakeCodeMap.put("0742", "SABKA TRANSFORMERS PVT.LTD");
			dtcMakeCodeMap.put("0743", "ROHITRA INDIA PVT. LTD");
			dtcMakeCodeMap.put("0744", "NISSAR TRANSFORMERS PVT.LTD");
			// An extra key placed after the rising run of four-digit codes.
			dtcMakeCodeMap.put("0999", "NNP");
			// The only five-digit key; a caller that pads codes to four digits never produces it,
			// so it is reached only by passing "99999" itself.
			dtcMakeCodeMap.put("99999", "Not Applicable");

				
		return dtcMakeCodeMap;
	}

}
