/*
 * Keeps app-wide state in static fields: the logged-in user, office map, town data, project, BU,
 * survey, repair-order and inspection lists, and the Room database handle. onCreate builds the
 * database and loads the cached town list text from preferences, so both exist before any activity
 * runs. Most other fields are filled only through their public setters and stay null until a
 * setter runs. getTownDto is the exception: it builds its value lazily from the cached text.
 * Because the fields are static, they outlive single activities but are lost when the process
 * ends.
 */
package com.eltevel.location.app;

import android.app.Application;
import android.text.TextUtils;

import androidx.room.Room;

import com.eltevel.location.app.dboffline.FeederDataModel;
import com.eltevel.location.app.dboffline.FeederDataModelDatabase;
import com.eltevel.location.app.dto.BU;
import com.eltevel.location.app.dto.DtRepairingMaintenanceOrder;
import com.eltevel.location.app.dto.DtRepairingPurchaseOrder;
import com.eltevel.location.app.dto.InsepctionPortalCallIdMaterialDetails;
import com.eltevel.location.app.dto.InspectionPortalMaterialDetail;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.Office;
import com.eltevel.location.app.dto.SAPProjectDto;
import com.eltevel.location.app.dto.TownDto;
import com.eltevel.location.app.dto.agsurvey.AGCosnumerSurveyItem;
import com.eltevel.location.app.dto.polesurvey.GatiShaktiCensusBultStaticDataResponse;
import com.eltevel.location.app.parser.EmpAppParser;
import com.eltevel.location.app.util.AppConfig;

import java.util.List;
import java.util.Map;

public class MahaEmpApplication extends Application{
    private static final String TAG = "MahaEmpApplicaion - ";
    /**
     * Set by AActivity.handleLogin only after a login response of 200, so it is null before a
     * successful login.
     */
    private static LoginUser loginUser;

    private static List<BU> employeeAccessibleBuList;

    public static LoginUser getLoginUser() {
        return loginUser;
    }

    public static void setLoginUser(LoginUser loginUser) {
        MahaEmpApplication.loginUser = loginUser;
    }

    private static Map<String, List<Office>> objectMap;

    public static Map<String, List<Office>> getObjectMap() {
        return objectMap;
    }

    public static void setObjectMap(Map<String, List<Office>> objectMap) {
        MahaEmpApplication.objectMap = objectMap;
    }

    private static TownDto townDto;
    /**
     * Raw town list text read from preferences in onCreate. Only the no-argument getTownDto reads
     * it.
     */
    private static String townResponse;
    /**
     * Lazy, one-time build. While townDto is null, it starts as an empty TownDto and is replaced
     * by the parsed cached text when that text is non-empty. After that, the same instance is
     * returned until setTownDto replaces it. If no cache exists yet, the empty object sticks, even
     * if the cache is written later, unless setTownDto is called.
     */
    public static TownDto getTownDto() {
        if(townDto==null){
            townDto = new TownDto();
            if(!TextUtils.isEmpty(townResponse)){
                townDto = EmpAppParser.parseTownResponse(townResponse);
            }
        }
        return townDto;
    }

    /**
     * Same lazy build, but it parses the given response instead of the cached text. Once townDto
     * exists, the argument is ignored.
     */
    public static TownDto getTownDto(String response) {
        if(townDto==null){
            townDto = new TownDto();
            if(!TextUtils.isEmpty(response)){
                townDto = EmpAppParser.parseTownResponse(response);
            }
        }
        return townDto;
    }

    /**
     * AActivity calls this right after fetching towns, which bypasses the lazy parse. Passing null
     * makes the next getter call rebuild the value.
     */
    public static void setTownDto(TownDto townDto) {
        MahaEmpApplication.townDto = townDto;
    }

    private static List<SAPProjectDto> projectList;
    private static InsepctionPortalCallIdMaterialDetails materialDetails;

    public static List<SAPProjectDto> getProjectList() {
        return projectList;
    }

    public static void setProjectList(List<SAPProjectDto> projectList) {
        MahaEmpApplication.projectList = projectList;
    }



    private static List<BU> agencyBUMappingList;

    public static List<BU> getAgencyBUMappingList() {
        return agencyBUMappingList;
    }

    public static void setAgencyBUMappingList(List<BU> agencyBUMappingList) {
        MahaEmpApplication.agencyBUMappingList = agencyBUMappingList;
    }

    /**
     * fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
     * version changes. Stored offline rows are lost instead of the open failing.
     */
    public void onCreate() {
        super.onCreate();
        feederDataModelDatabase = Room.databaseBuilder(getApplicationContext(), FeederDataModelDatabase.class, "off_feeder_tbl")
                .fallbackToDestructiveMigration().build();
        // Reads the same preference file and key that AActivity.LoginTask writes after its first
        // town fetch. On a fresh install this is empty.
        townResponse = AppConfig.getStringFromPreferences(MahaEmpApplication.this,"pref_town_list","key_town_list");
    }

    /**
     * Assigned in onCreate for every process start. The setter can replace it, for example with
     * another database instance.
     */
    private static FeederDataModelDatabase feederDataModelDatabase;

    public static FeederDataModelDatabase getFeederDataModelDatabase() {
        return feederDataModelDatabase;
    }

    public static void setFeederDataModelDatabase(FeederDataModelDatabase roomDb) {
        feederDataModelDatabase = roomDb;
    }

    /**
     * An in-memory list kept apart from the Room database. Nothing here syncs the two.
     */
    public static void setOfflineFeederDataModel(List<FeederDataModel> offlineFeederDataModel) {
        MahaEmpApplication.offlineFeederDataModel = offlineFeederDataModel;
    }

    private static List<FeederDataModel> offlineFeederDataModel;

    public static List<FeederDataModel> getOfflineFeederDataModel() {
        return offlineFeederDataModel;
    }





    /**
     * Like the lists below, this holds whatever its setter last stored and is never cleared here.
     */
    private static List<AGCosnumerSurveyItem> agConsumerSurveyItemList;

    public static List<AGCosnumerSurveyItem> getAgConsumerSurveyItemList() {
        return agConsumerSurveyItemList;
    }

    public static void setAgConsumerSurveyItemList(List<AGCosnumerSurveyItem> agConsumerSurveyItemList) {
        MahaEmpApplication.agConsumerSurveyItemList = agConsumerSurveyItemList;
    }



    public static List<BU> getEmployeeAccessibleBuList() {
        return employeeAccessibleBuList;
    }

    public static void setEmployeeAccessibleBuList(List<BU> employeeAccessibleBuList) {
        MahaEmpApplication.employeeAccessibleBuList = employeeAccessibleBuList;
    }


    private static List<DtRepairingPurchaseOrder> dtRepairingPurchaseOrders;

    public static List<DtRepairingPurchaseOrder> getDtRepairingPurchaseOrders() {
        return dtRepairingPurchaseOrders;
    }

    public static void setDtRepairingPurchaseOrders(List<DtRepairingPurchaseOrder> dtRepairingPurchaseOrders) {
        MahaEmpApplication.dtRepairingPurchaseOrders = dtRepairingPurchaseOrders;
    }

    private static List<DtRepairingMaintenanceOrder> dtRepairingMaintenanceOrders;

    public static List<DtRepairingMaintenanceOrder> getDtRepairingMaintenanceOrders() {
        return dtRepairingMaintenanceOrders;
    }

    public static void setDtRepairingMaintenanceOrders(List<DtRepairingMaintenanceOrder> dtRepairingMaintenanceOrders) {
        MahaEmpApplication.dtRepairingMaintenanceOrders = dtRepairingMaintenanceOrders;
    }

    /* Inspection Module materialDetails */
    public static InsepctionPortalCallIdMaterialDetails getMaterialDetails() {
        return materialDetails;
    }

    public static void setMaterialDetails(InsepctionPortalCallIdMaterialDetails materialDetails) {
        MahaEmpApplication.materialDetails = materialDetails;
    }

    /*Inspection Portal Material detail */
    private static InspectionPortalMaterialDetail inspectionPortalMaterialDetail;

    public static InspectionPortalMaterialDetail getInspectionPortalMaterialDetail() {
        return inspectionPortalMaterialDetail;
    }

    public static void setInspectionPortalMaterialDetail(InspectionPortalMaterialDetail detail) {
        inspectionPortalMaterialDetail = detail;
    }

    /*Gati Shakti Detail */
    private static GatiShaktiCensusBultStaticDataResponse gatiShaktiCensusBultStaticDataResponse;

    public static GatiShaktiCensusBultStaticDataResponse getGatiShaktiCensusBultStaticDataResponse() {
        return gatiShaktiCensusBultStaticDataResponse;
    }

    public static void setGatiShaktiCensusBultStaticDataResponse(GatiShaktiCensusBultStaticDataResponse detail) {
        gatiShaktiCensusBultStaticDataResponse = detail;
    }

}
