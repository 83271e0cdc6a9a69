/*
 * Shows the service activities of one maintenance order in a list, lets the user advance each
 * row's workflow status by tapping it, and posts a status update for the order. The host sets the
 * activity, callbacks, order lists and selected maintenance order through setters before the view
 * is created, because initComponent copies the order ids from that order. onResume starts
 * FetchServicesTask only while no adapter exists, and that task builds the adapter from the server
 * response. The sync button starts UpdateServiceStatusTask, whose success passes the stored lists,
 * the order and the fetched activities to the callbacks. Both tasks show a progress dialog while
 * they run and report results with toasts.
 */
package com.eltevel.location.app.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.act.MaintenancePortalActivityDtRepl;
import com.eltevel.location.app.adapter.dtrepl.ServiceScheduleAdapterDtRepl;
import com.eltevel.location.app.callbacks.DtReplacementCallBacks;
import com.eltevel.location.app.dto.dtrepl.MaintenanceOrderDtRepl;
import com.eltevel.location.app.dto.dtrepl.MaterialActivityDtRepl;
import com.eltevel.location.app.dto.dtrepl.MaterialActivityResponseDtRepl;
import com.eltevel.location.app.dto.dtrepl.PurchaseOrderDtRepl;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceScheduleFragmentDtRepl extends Fragment{

    private static final String TAG = "ServiceScheduleFragmentDtRepl - ";
    /**
     * Host activity supplied through setmActivity; it is the context for toasts, dialogs,
     * resources and preferences, so it must be set before onResume runs.
     */
    private MaintenancePortalActivityDtRepl mActivity;
    private ListView scheduleServiceListView;
    /**
     * Copied from maintenanceOrder in initComponent or set directly through the setters;
     * maintenanceOrderId is the fetch parameter and the two ERP ids are sent by the update task.
     */
    private String erpPurchaseOrderId,erpMaintenanceOrderId,maintenanceOrderId;
    private ServiceScheduleAdapterDtRepl serviceScheduleAdapter;
    /**
     * Filtered list built by the last successful fetch; it is what the callbacks receive after a
     * successful sync, and it stays null if no fetch has returned items.
     */
    private List<MaterialActivityDtRepl> finalMaterialActivityList;
    private DtReplacementCallBacks callBacks;
    private Button btnSync;
    private List<PurchaseOrderDtRepl> purchaseOrderList;
    private List<MaintenanceOrderDtRepl> maintenanceOrderList;
    /**
     * Selected maintenance order; read in initComponent for its ids and in the update result for
     * its workflow status, which becomes "2" after a successful sync.
     */
    private MaintenanceOrderDtRepl maintenanceOrder;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

       View view= inflater.inflate(R.layout.activity_act_schedule, null);

       initComponent(view);

       return view;
    }

    private void initComponent(final View convertView) {

        // When no order was set, the id fields keep whatever the setters stored, so a host may
        // supply the ids without an order.
        if(maintenanceOrder!=null){

            maintenanceOrderId=maintenanceOrder.getMoId();
            erpPurchaseOrderId=maintenanceOrder.getErpWoId();
            erpMaintenanceOrderId=maintenanceOrder.getErpMoId();
            erpMaintenanceOrderId=maintenanceOrder.getMoId();

        }

        scheduleServiceListView = (ListView) convertView.findViewById(R.id.schedule_services_listview);
        // Tapping a row advances its workflow status one step: "1" becomes "2" and "2" becomes
        // "3", while "0", "3", blank or any other value stays as it is. The change is made only on
        // the local object; the request in UpdateServiceStatusTask carries the order ids and
        // login, not these statuses.
        scheduleServiceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Before the first successful fetch there is no adapter, so taps do nothing.
                if(serviceScheduleAdapter!=null){

                    List<MaterialActivityDtRepl> materialActivityDtRepls = serviceScheduleAdapter.getMaterialActivityList();

                    MaterialActivityDtRepl materialActivityDtRepl = materialActivityDtRepls.get(position);

                    if(!TextUtils.isEmpty(materialActivityDtRepl.getWorkFlowStatus())&&materialActivityDtRepl.getWorkFlowStatus().equalsIgnoreCase("1")){

                        materialActivityDtRepl.setWorkFlowStatus("2");
                    }
                    else if(!TextUtils.isEmpty(materialActivityDtRepl.getWorkFlowStatus())&&materialActivityDtRepl.getWorkFlowStatus().equalsIgnoreCase("2")){

                        materialActivityDtRepl.setWorkFlowStatus("3");

                    }

                    // Setting the list back and notifying makes the adapter redraw the row with
                    // its new status.
                    serviceScheduleAdapter.setMaterialActivityList(materialActivityDtRepls);

                    serviceScheduleAdapter.notifyDataSetChanged();
                }

            }
        });


        btnSync = (Button) convertView.findViewById(R.id.synctoserver);
        btnSync.setVisibility(View.VISIBLE);
        btnSync.setOnClickListener(SyncListener);
    }
    /**
     * Created as a field initializer, so it exists before initComponent attaches it to the sync
     * button; each tap starts a new update task.
     */
    private View.OnClickListener SyncListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new UpdateServiceStatusTask().execute("");
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Shows an error and skips fetching only when both ids are non-null and at least one is
        // empty; for example "" and "123" give the toast, while null ids let the fetch go ahead.
        // After an adapter has been built, later resumes do nothing.
        if (erpPurchaseOrderId!=null&&erpMaintenanceOrderId!=null&&(erpPurchaseOrderId.equals("")||erpMaintenanceOrderId.equals(""))) {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.erp_purchase_order_id_or_erp_maintenance_order_id_is_empty), Toast.LENGTH_SHORT).show();
        }else if(serviceScheduleAdapter==null){
            new FetchServicesTask().execute("");
        }
    }

    public String getErpPurchaseOrderId() {
        return erpPurchaseOrderId;
    }

    public void setErpPurchaseOrderId(String erpPurchaseOrderId) {
        this.erpPurchaseOrderId = erpPurchaseOrderId;
    }

    public String getErpMaintenanceOrderId() {
        return erpMaintenanceOrderId;
    }

    public void setErpMaintenanceOrderId(String erpMaintenanceOrderId) {
        this.erpMaintenanceOrderId = erpMaintenanceOrderId;
    }

    public String getMaintenanceOrderId() {
        return maintenanceOrderId;
    }

    public void setMaintenanceOrderId(String maintenanceOrderId) {
        this.maintenanceOrderId = maintenanceOrderId;
    }


    /**
     * Loads the order's services and materials in the background and turns a successful response
     * into the list adapter.
     */
    private class FetchServicesTask extends AsyncTask<String, String, MaterialActivityResponseDtRepl> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(mActivity, R.drawable.circular_loader);
            dialog.show();

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected MaterialActivityResponseDtRepl doInBackground(String... params) {

            // Starts from an empty response object, so a missing body, a failed connection or an
            // exception returns this object instead of null.
            MaterialActivityResponseDtRepl materialActivityResponseDtRepl=new MaterialActivityResponseDtRepl();
            Map<String, String> stringMap = new HashMap<String, String>();

            try {

                stringMap.put("maintenanceOrderId" , maintenanceOrderId);

                HttpRequestResponse httpRequestResponse;

                httpRequestResponse = HttpHandler.createHttpConnection("POST", "https://mobileapp.example/locapp/DtReplacement/GetServAndMaterials", stringMap);

                // A non-200 reply is still parsed when it has a body, so an error message sent in
                // the same JSON shape reaches onPostExecute.
                if(httpRequestResponse != null && httpRequestResponse.getResponseCode() == 200) {

                    if(!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {

                        Gson gson=new Gson();
                        materialActivityResponseDtRepl=gson.fromJson(httpRequestResponse.getResponseBody(),MaterialActivityResponseDtRepl.class);
                    }
                }
                else{

                    if(httpRequestResponse != null && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {

                        Gson gson=new Gson();
                        materialActivityResponseDtRepl=gson.fromJson(httpRequestResponse.getResponseBody(),MaterialActivityResponseDtRepl.class);

                    }
                }


            }catch (Exception e){

                Log.e(TAG, "Fetching services failed", e);

            }

            return materialActivityResponseDtRepl;
        }


        @Override
        protected void onPostExecute(MaterialActivityResponseDtRepl result) {

            super.onPostExecute(result);

            try{

                // Any exception from checking or dismissing the dialog is ignored, so the result
                // handling below always runs.
                if(dialog.isShowing()){



                    dialog.dismiss();

                }
            }catch (Exception e){}

            if(result!=null){

                // The status is compared with "SUCCESS" ignoring case; any other status, including
                // none, shows the server's error message.
                if(result.getResponseStatus()!=null&&result.getResponseStatus().equalsIgnoreCase("SUCCESS")){

                    List<MaterialActivityDtRepl> materialActivityList=result.getMaterialActivityList();
                    List<MaterialActivityDtRepl> selectedMaterialActivityList=new ArrayList<>();

                    // An empty or missing list leaves the adapter null, so the next onResume
                    // fetches again.
                    if(materialActivityList!=null&&materialActivityList.size()>0){


                        for(MaterialActivityDtRepl materialActivityDtRepl:materialActivityList){

                            // Each activity is tagged with the ERP purchase order id, a blank
                            // workflow status becomes "0", and only activities with a service name
                            // are kept; for example three returned items where one has an empty
                            // service name give a two-row list.
                            materialActivityDtRepl.setPoId(erpPurchaseOrderId);

                            if(TextUtils.isEmpty(materialActivityDtRepl.getWorkFlowStatus())){

                                materialActivityDtRepl.setWorkFlowStatus("0");
                            }

                            if(!TextUtils.isEmpty(materialActivityDtRepl.getServiceName())){

                                selectedMaterialActivityList.add(materialActivityDtRepl);
                            }
                        }

                        // The filtered list is handed to the new adapter and also kept in
                        // finalMaterialActivityList for the sync callback.
                        finalMaterialActivityList=selectedMaterialActivityList;
                        serviceScheduleAdapter=new ServiceScheduleAdapterDtRepl(mActivity,selectedMaterialActivityList);
                        scheduleServiceListView.setAdapter(serviceScheduleAdapter);
                    }
                }
                else{

                    Toast.makeText(mActivity,"FAILURE :" +result.getErrorMessage(),Toast.LENGTH_SHORT).show();
                }
            }
            else{

                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.unable_process_your_request_please_try_after_sometime),Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the order's ERP ids and the logged-in username to update the services' status, then
     * moves the flow on through the callbacks.
     */
    private class UpdateServiceStatusTask extends AsyncTask<String, String, MaterialActivityResponseDtRepl> {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(mActivity, R.drawable.circular_loader);
            dialog.show();

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected MaterialActivityResponseDtRepl doInBackground(String... params) {

            MaterialActivityResponseDtRepl materialActivityResponseDtRepl=new MaterialActivityResponseDtRepl();
            Map<String, String> stringMap = new HashMap<String, String>();

            try {

                if(erpPurchaseOrderId!=null){

                    stringMap.put("erpPoId" , erpPurchaseOrderId);
                }else {

                    stringMap.put("erpPoId" , ""+erpPurchaseOrderId);
                }

                stringMap.put("erpMoId" , ""+ erpMaintenanceOrderId);
                String login;

                // The username comes from the "preference_login" store when the boolean read from
                // that store is true, otherwise from the "preference_login_agency" store.
                if (AppConfig.getBooleanFromPreferences(mActivity, "preference_login", "")) {
                    login = AppConfig.getStringFromPreferences(mActivity, "preference_login", "username");
                } else {
                    login = AppConfig.getStringFromPreferences(mActivity, "preference_login_agency", "username");
                }

                stringMap.put("login" , login);


                HttpRequestResponse httpRequestResponse;

                httpRequestResponse = HttpHandler.createHttpConnection("POST", "https://mobileapp.example/locapp/DtReplacement/UpdateStatusForServices", stringMap);

                // Same parsing rule as the fetch: a non-200 reply with a body is still parsed.
                if(httpRequestResponse != null && httpRequestResponse.getResponseCode() == 200) {

                    if(!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {

                        Gson gson=new Gson();
                        materialActivityResponseDtRepl=gson.fromJson(httpRequestResponse.getResponseBody(),MaterialActivityResponseDtRepl.class);
                    }
                }
                else{

                    if(httpRequestResponse != null && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {

                        Gson gson=new Gson();
                        materialActivityResponseDtRepl=gson.fromJson(httpRequestResponse.getResponseBody(),MaterialActivityResponseDtRepl.class);

                    }
                }


            }catch (Exception e){

                Log.e(TAG, "Updating service status failed", e);

            }

            return materialActivityResponseDtRepl;
        }


        @Override
        protected void onPostExecute(MaterialActivityResponseDtRepl result) {

            super.onPostExecute(result);

            try{

                if(dialog.isShowing()){



                    dialog.dismiss();

                }
            }catch (Exception e){}

            if(result!=null){

                // On success the server's message field is shown after "SUCCESS :".
                if(result.getResponseStatus()!=null&&result.getResponseStatus().equalsIgnoreCase("SUCCESS")){

                    Toast.makeText(mActivity,"SUCCESS :" +result.getErrorMessage(),Toast.LENGTH_SHORT).show();

                        // An order already at workflow status "2" only gets a notice and no
                        // callback; otherwise its status is set to "2" and the callbacks receive
                        // the stored order lists, the order and the fetched activity list.
                        if(maintenanceOrder!=null&&maintenanceOrder.getWfStatus().equalsIgnoreCase("2")) {


                            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.final_photo_is_already_captured),Toast.LENGTH_SHORT).show();
                        }
                        else {

                            // Without callbacks the order status is left unchanged and only the
                            // toast is shown.
                            if(callBacks!=null){

                                if(maintenanceOrder!=null){
                                    maintenanceOrder.setWfStatus("2");
                                }
                                callBacks.onServiceScheduleItemClick(purchaseOrderList,maintenanceOrderList,maintenanceOrder,finalMaterialActivityList);
                            }

                        }
                    // The sync button is hidden after any successful update, so the update cannot
                    // be sent again from this view; a failure keeps it visible for another try.
                    btnSync.setVisibility(View.GONE);
                    }
                else{

                    btnSync.setVisibility(View.VISIBLE);
                    Toast.makeText(mActivity,"FAILURE :" +result.getErrorMessage(),Toast.LENGTH_SHORT).show();
                }
            }
            else{

                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.unable_process_your_request_please_try_after_sometime),Toast.LENGTH_SHORT).show();
            }
        }
    }

    public MaintenancePortalActivityDtRepl getmActivity() {
        return mActivity;
    }

    public void setmActivity(MaintenancePortalActivityDtRepl mActivity) {
        this.mActivity = mActivity;
    }

    public DtReplacementCallBacks getCallBacks() {
        return callBacks;
    }

    /**
     * Optional; when null a successful sync stops after its toasts.
     */
    public void setCallBacks(DtReplacementCallBacks callBacks) {
        this.callBacks = callBacks;
    }

    public List<PurchaseOrderDtRepl> getPurchaseOrderList() {
        return purchaseOrderList;
    }

    public void setPurchaseOrderList(List<PurchaseOrderDtRepl> purchaseOrderList) {
        this.purchaseOrderList = purchaseOrderList;
    }

    public List<MaintenanceOrderDtRepl> getMaintenanceOrderList() {
        return maintenanceOrderList;
    }

    public void setMaintenanceOrderList(List<MaintenanceOrderDtRepl> maintenanceOrderList) {
        this.maintenanceOrderList = maintenanceOrderList;
    }

    public MaintenanceOrderDtRepl getMaintenanceOrder() {
        return maintenanceOrder;
    }

    /**
     * Must be called before the view is created for initComponent to pick up the order's ids.
     */
    public void setMaintenanceOrder(MaintenanceOrderDtRepl maintenanceOrder) {
        this.maintenanceOrder = maintenanceOrder;
    }
}
