/*
 * Shows the service items of one maintenance order and lets the user advance their status and sync
 * it to the server. The host supplies the order, the activity, the callbacks and the order lists
 * through the setters; onCreateView builds the list and sync button, and onResume starts
 * FetchServicesTask when no adapter exists yet. FetchServicesTask POSTs the order id, keeps only
 * items whose record type is "SER", and fills the adapter. Tapping a row advances that item's
 * status in memory. The sync button runs UpdateServiceStatusTask; on success it hands the order
 * and the fetched list to the callbacks.
 */
package com.eltevel.location.app.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.act.MaintenancePortalActivity;
import com.eltevel.location.app.adapter.maintenanceportal.ServiceScheduleAdapter;
import com.eltevel.location.app.callbacks.MaintenancePortalCallBacks;
import com.eltevel.location.app.dto.MaintenanceOrder;
import com.eltevel.location.app.dto.MaterialActivity;
import com.eltevel.location.app.dto.MaterialActivityResponse;
import com.eltevel.location.app.dto.PurchaseOrder;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * setMaintenanceOrder and setmActivity must be called before the view is created and resumed,
 * because initComponent reads the order and every toast and dialog uses mActivity.
 */
public class ServiceScheduleFragment extends Fragment {

    private static final String TAG = "ServiceScheduleFragment - ";

    private ListView scheduleServiceListView;
    private ServiceScheduleAdapter serviceScheduleAdapter;

    /**
     * Each fetched item is stamped with this value, and it is posted as "erpPoId" when syncing.
     */
    private String erpPurchaseOrderId;
    private String erpMaintenanceOrderId;
    /**
     * Posted as "maintenanceOrderId" to fetch the service list.
     */
    private String maintenanceOrderId;

    /**
     * Its workflow status decides whether a successful sync calls the callbacks or only shows a
     * message.
     */
    private MaintenanceOrder maintenanceOrder;

    private MaintenancePortalActivity mActivity;

    private MaintenancePortalCallBacks callBacks;

    /**
     * These two lists are not read here; they are only passed on to onServiceScheduleItemClick.
     */
    private List<PurchaseOrder> purchaseOrderList;
    private List<MaintenanceOrder> maintenanceOrderList;

    private Button btnSync;
    /**
     * Holds the filtered "SER" list from the last fetch that returned items, and stays null until
     * then; the sync success path passes it to the callbacks.
     */
    private List<MaterialActivity> finalMaterialActivityList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_act_schedule, null);
        // Wires the list click handler and the sync button; the ids it copies from the order must
        // be in place before onResume checks them.
        initComponent(view);

        return view;
    }

    private void initComponent(View convertView) {

        // With no order set, the ids keep whatever the setters put in them.
        if(maintenanceOrder!=null){
           maintenanceOrderId = maintenanceOrder.getId();
           erpPurchaseOrderId = maintenanceOrder.getErpPurchaseOrderId();
           erpMaintenanceOrderId = maintenanceOrder.getErpMaintenanceOrderId();
           erpMaintenanceOrderId = maintenanceOrder.getId();
        }

        scheduleServiceListView = convertView.findViewById(R.id.schedule_services_listview);

        scheduleServiceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Taps before the first fetch returns items do nothing, because the adapter is
                // still null.
                if (serviceScheduleAdapter != null) {
                    List<MaterialActivity> materialActivityList = serviceScheduleAdapter.getMaterialActivityList();
                    MaterialActivity materialActivity = materialActivityList.get(position);
                    // Status steps forward one stage per tap: "1" becomes "2", "2" becomes "3",
                    // and any other value, such as the default "0", is left unchanged.
                    if(!TextUtils.isEmpty(materialActivity.getWorkFlowStatus())
                            && materialActivity.getWorkFlowStatus().equalsIgnoreCase("1")){
                        materialActivity.setWorkFlowStatus("2");
                    }else if(!TextUtils.isEmpty(materialActivity.getWorkFlowStatus())
                            && materialActivity.getWorkFlowStatus().equalsIgnoreCase("2")){
                        materialActivity.setWorkFlowStatus("3");
                    }
                    // Only the objects in memory change; nothing is sent until the sync button is
                    // pressed.
                    serviceScheduleAdapter.setMaterialActivityList(materialActivityList);
                    serviceScheduleAdapter.notifyDataSetChanged();
                }
            }
        });


        btnSync = convertView.findViewById(R.id.synctoserver);
        // Shown each time the view is built; a successful sync hides it, and a failed one shows it
        // again.
        btnSync.setVisibility(View.VISIBLE);
        btnSync.setOnClickListener(SyncListener);

    }

    /**
     * As an instance field initializer this is set when the fragment is constructed, so it is
     * non-null by the time initComponent attaches it.
     */
    private View.OnClickListener SyncListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new ServiceScheduleFragment.UpdateServiceStatusTask().execute("");
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // The toast appears only when both ids are non-null and at least one is empty. For
        // example, "" and "42" shows the toast, while null ids skip it and go on to the fetch.
        if (erpPurchaseOrderId != null
                && erpMaintenanceOrderId != null
                && (TextUtils.isEmpty(erpPurchaseOrderId) || TextUtils.isEmpty(erpMaintenanceOrderId))) {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.erp_purchase_order_id_or_erp_maintenance_order_id_is_empty), Toast.LENGTH_SHORT).show();
        } else {
            // Prevents a refetch on every resume. If the server returned no items, no adapter is
            // created, so the next resume fetches again.
            if (serviceScheduleAdapter == null) {
                new FetchServicesTask().execute("");
            }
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

    public MaintenancePortalActivity getmActivity() {
        return mActivity;
    }

    public void setmActivity(MaintenancePortalActivity mActivity) {
        this.mActivity = mActivity;
    }

    public MaintenancePortalCallBacks getCallBacks() {
        return callBacks;
    }

    public void setCallBacks(MaintenancePortalCallBacks callBacks) {
        this.callBacks = callBacks;
    }

    public List<PurchaseOrder> getPurchaseOrderList() {
        return purchaseOrderList;
    }

    public void setPurchaseOrderList(List<PurchaseOrder> purchaseOrderList) {
        this.purchaseOrderList = purchaseOrderList;
    }

    public List<MaintenanceOrder> getMaintenanceOrderList() {
        return maintenanceOrderList;
    }

    public void setMaintenanceOrderList(List<MaintenanceOrder> maintenanceOrderList) {
        this.maintenanceOrderList = maintenanceOrderList;
    }

    public MaintenanceOrder getMaintenanceOrder() {
        return maintenanceOrder;
    }

    public void setMaintenanceOrder(MaintenanceOrder maintenanceOrder) {
        this.maintenanceOrder = maintenanceOrder;
    }

    /**
     * Loads the order's service and material items and keeps only the service ones.
     */
    private class FetchServicesTask extends AsyncTask<String, String, MaterialActivityResponse > {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread before doInBackground, and dismissed in onPostExecute.
            dialog = MahaEmpProgressDialog.createDialog(mActivity, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected MaterialActivityResponse doInBackground(String... strings) {
            HttpRequestResponse httpRequestResponse;
            String requestType = "POST";
            String requestURL = "https://mobileapp.portal.example/locapp/MaintenancePortal/GetServAndMaterials";
            // Any exception returns null, so the generic "unable to process" message is shown.
            MaterialActivityResponse materialActivityResponse = new MaterialActivityResponse();
            Map<String, String> params = new HashMap<>();
            try {
                params.put("maintenanceOrderId", maintenanceOrderId);
                httpRequestResponse = HttpHandler.createHttpConnection(requestType, requestURL, params);

                // The body is parsed whatever the status code, so an error reply with a JSON body
                // still reaches onPostExecute with its own status and message. An empty body
                // returns the default-constructed response unchanged.
                if (httpRequestResponse != null
                        && httpRequestResponse.getResponseCode() == 200) {

                    if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                        materialActivityResponse = new Gson().fromJson(httpRequestResponse.getResponseBody(), MaterialActivityResponse.class);
                    }

                } else {
                    if (httpRequestResponse != null && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                        materialActivityResponse = new Gson().fromJson(httpRequestResponse.getResponseBody(), MaterialActivityResponse.class);
                    }
                }

            } catch (Exception e) {
                android.util.Log.e(TAG, "fetch services failed", e);
                materialActivityResponse = null;
            }
            return materialActivityResponse;
        }

        @Override
        protected void onPostExecute(MaterialActivityResponse materialActivityResponse) {
            super.onPostExecute(materialActivityResponse);

            try {
                // Any exception while dismissing is ignored so the result is still handled.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }


            if (materialActivityResponse != null) {
                // The status check is case-insensitive; any other or missing status shows the
                // server's error message.
                if (materialActivityResponse.getResponseStatus() != null && materialActivityResponse.getResponseStatus().equalsIgnoreCase("SUCCESS")) {

                    List<MaterialActivity> list = materialActivityResponse.getMaterialActivityList();

                    List<MaterialActivity> materialActivityList = new ArrayList<>();

                    // A null or empty list leaves the screen unchanged and shows no message.
                    if (list != null && list.size() > 0) {
                        for (MaterialActivity materialActivity : list) {
                            // The fetch reply is not trusted for these fields: each item gets the
                            // current purchase order id, and a missing status becomes "0".
                            materialActivity.setPurchaseOrderId(erpPurchaseOrderId);
                            if(TextUtils.isEmpty(materialActivity.getWorkFlowStatus())){
                                materialActivity.setWorkFlowStatus("0");
                            }
                            // Items with any record type other than "SER", compared
                            // case-insensitively, are dropped. A non-empty reply with no "SER"
                            // items still creates an adapter, with an empty list.
                            if(!TextUtils.isEmpty(materialActivity.getRecordType()) && materialActivity.getRecordType().equalsIgnoreCase("SER")){
                                materialActivityList.add(materialActivity);
                            }
                        }

                        finalMaterialActivityList = materialActivityList;

                        serviceScheduleAdapter = new ServiceScheduleAdapter(mActivity, materialActivityList);

                        scheduleServiceListView.setAdapter(serviceScheduleAdapter);

                    }
                } else {
                    Toast.makeText(mActivity, "FAILURE :" + materialActivityResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the order ids and the login name, then reports the result and on success moves to the
     * next step through the callbacks.
     */
    private class UpdateServiceStatusTask extends AsyncTask<String, String, MaterialActivityResponse> {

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
        protected MaterialActivityResponse doInBackground(String... strings) {
            HttpRequestResponse httpRequestResponse;
            String requestType = "POST";
            String requestURL = "https://mobileapp.portal.example/locapp/MaintenancePortal/UpdateStatusForServices";
            MaterialActivityResponse materialActivityResponse = new MaterialActivityResponse();
            Map params = new HashMap();
            try {

                // The request carries only erpPoId, erpMoId and login, not the item statuses
                // changed by tapping.
                String login = "";
                if (erpPurchaseOrderId != null) {
                    params.put("erpPoId", erpPurchaseOrderId);
                } else {
                    params.put("erpPoId", erpPurchaseOrderId + "");
                }

                params.put("erpMoId", erpMaintenanceOrderId + "");
                // The login name comes from the "preference_login" store when that flag is true,
                // otherwise from "preference_login_agency".
                if (AppConfig.getBooleanFromPreferences(mActivity, "preference_login", "")) {
                    login = AppConfig.getStringFromPreferences(mActivity, "preference_login", "username");
                } else {
                    login = AppConfig.getStringFromPreferences(mActivity, "preference_login_agency", "username");
                }

                params.put("login", login);

                httpRequestResponse = HttpHandler.createHttpConnection(requestType, requestURL, params);

                // As in the fetch, a non-empty body is parsed on any status code, and an exception
                // returns null, which shows the generic message.
                if (httpRequestResponse != null
                        && httpRequestResponse.getResponseCode() == 200) {

                    if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                        materialActivityResponse = new Gson().fromJson(httpRequestResponse.getResponseBody(), MaterialActivityResponse.class);
                    }
                } else {
                    if (httpRequestResponse != null && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                        materialActivityResponse = new Gson().fromJson(httpRequestResponse.getResponseBody(), MaterialActivityResponse.class);
                    }
                }
            } catch (Exception e) {
                android.util.Log.e(TAG, "update service status failed", e);
                materialActivityResponse = null;
            }
            return materialActivityResponse;
        }

        @Override
        protected void onPostExecute(MaterialActivityResponse materialActivityResponse) {
            super.onPostExecute(materialActivityResponse);

            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }

            if (materialActivityResponse != null) {
                // The success toast reuses the server's error message field as its detail text.
                if (materialActivityResponse.getResponseStatus() != null && materialActivityResponse.getResponseStatus().equalsIgnoreCase("SUCCESS")) {
                    Toast.makeText(mActivity, "SUCCESS :" + materialActivityResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    // A status of "2" means this order already passed this step, so only a notice
                    // is shown and the callbacks are not called.
                    if(maintenanceOrder!=null && maintenanceOrder.getWorkFlowStatus().equalsIgnoreCase("2")){
                        Toast.makeText(mActivity, mActivity.getResources().getString(R.string.final_photo_is_already_captured), Toast.LENGTH_SHORT).show();
                    }else {
                        if(callBacks!=null){
                            if (maintenanceOrder != null) {
                                // Setting "2" before the callback means a later successful sync
                                // for the same order takes the notice branch above.
                                maintenanceOrder.setWorkFlowStatus("2");
                            }
                            // With no callbacks set, nothing further happens beyond the toast and
                            // hiding the button.
                            callBacks.onServiceScheduleItemClick(purchaseOrderList, maintenanceOrderList, maintenanceOrder, finalMaterialActivityList);
                        }
                    }
                    // The button is hidden on any successful sync, whichever branch ran, so the
                    // sync cannot be repeated from this view.
                    btnSync.setVisibility(View.GONE);
                } else {
                    btnSync.setVisibility(View.VISIBLE);
                    Toast.makeText(mActivity, "FAILURE :" + materialActivityResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Reached when doInBackground caught an exception and returned null.
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
