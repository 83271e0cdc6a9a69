/*
 * Shows the services of one maintenance order, lets the user cycle each service's workflow status
 * by tapping it, and sends the order's status to the server. The order arrives as a parcelable
 * intent extra, and onCreate copies its ids into fields. onResume closes the screen when either
 * ERP id is empty; otherwise it loads the services once through FetchServicesTask, which keeps
 * only records of type "SER". The sync button runs UpdateServiceStatusTask, and a success reply
 * passes the order, marked with workflow status "2", to the photo capture screen. A second path
 * works on scheduled activities kept in MaintenanceDatabase: FetchActivitiesTask reads the cached
 * rows or asks the server through ActivitiesController, and SyncWithServertask reports the stored
 * statuses before ClearServicesTask deletes them and closes the screen.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.maintenanceportal.ActivityAdapter;
import com.eltevel.location.app.adapter.maintenanceportal.ServiceScheduleAdapter;
import com.eltevel.location.app.dboffline.MaintenancePortal.DataModels.ActivitiesModel;
import com.eltevel.location.app.dboffline.MaintenancePortal.MaintenanceDatabase;
import com.eltevel.location.app.dto.MaintenanceOrder;
import com.eltevel.location.app.dto.MaterialActivity;
import com.eltevel.location.app.dto.MaterialActivityResponse;
import com.eltevel.location.app.dto.maintenanceportal.SchActivities.Response;
import com.eltevel.location.app.dto.maintenanceportal.SchActivities.SchActivity;
import com.eltevel.location.app.dto.maintenanceportal.SyncStatus.Request;
import com.eltevel.location.app.dto.maintenanceportal.SyncStatus.StatusReport;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.http.MaintenancePortal.ActHandler.ActivitiesController;
import com.eltevel.location.app.http.MaintenancePortal.MM_Callable;
import com.eltevel.location.app.http.MaintenancePortal.MM_Response;
import com.eltevel.location.app.http.MaintenancePortal.StatusUpdateHandler.StatusUpdateController;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MM_Callable so that ActivitiesController, which FetchActivitiesTask starts with this
 * activity as its callback, returns the scheduled-activities reply through processForSuccess.
 */
public class ServicesScheduleActivity extends Activity implements MM_Callable {

    private static final String TAG = "ServicesScheduleActivity - ";
    private TextView headerTextView;
    private TextView languageChangeTextView;
    private ImageButton navigationDrawerButton;
    private ListView scheduleServiceListView;
    /**
     * Stays null until a fetch returns at least one record. onResume relies on that null to decide
     * whether to load again, and the row click handler ignores taps while it is null.
     */
    private ServiceScheduleAdapter serviceScheduleAdapter;

    private MaintenanceOrder maintenanceOrder;
    /**
     * These ids are copied from the intent's order in onCreate and stay null when the extra is
     * missing, which makes onResume finish the screen.
     */
    private String maintenanceOrderId;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private String erpMaintenanceOrderId;
    private String erpPurchaseOrderId;
    /**
     * Shown only by the local clear and sync tasks while they run; the network tasks show their
     * own dialog instead.
     */
    private ProgressBar progressView;

    private Button btnSync;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The action bar feature has to be requested before setContentView adds content, so the
        // header setup runs before the layout is inflated.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_schedule);
        Intent i = getIntent();
        // Gives the extras the class loader of MaintenanceOrder so the parcel can be unmarshalled
        // when the extra is read.
        i.setExtrasClassLoader(MaintenanceOrder.class.getClassLoader());
        maintenanceOrder = i.getParcelableExtra("maintenanceOrder");

        if (maintenanceOrder != null) {

            this.maintenanceOrderId = this.maintenanceOrder.getId();
            erpPurchaseOrderId = this.maintenanceOrder.getErpPurchaseOrderId();
            erpMaintenanceOrderId = this.maintenanceOrder.getErpMaintenanceOrderId();
        }

        initComponents();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d("ACTSCH", "HERE");
        // Both ERP ids are sent by the status update request, so without them the screen has
        // nothing to work on and closes.
        if (TextUtils.isEmpty(erpPurchaseOrderId) ||
                TextUtils.isEmpty(erpMaintenanceOrderId)) {
            finish();

        } else {
            // Loads only while no adapter exists, so returning to this screen does not fetch
            // again. A failed fetch, or an empty one, leaves the adapter null, so the next resume
            // tries again.
            if (this.serviceScheduleAdapter == null) {
                new FetchServicesTask().execute("");
            }
        }


    }


    private void actionBarSetup() {
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        final ActionBar actionBar = this.getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    private void initComponents() {
        // header
        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.app_name);
        languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
        languageChangeTextView.setVisibility(View.GONE);
        navigationDrawerButton = (ImageButton) findViewById(
                R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(this.TitleButtonClickListener);

        scheduleServiceListView = (ListView) findViewById(R.id.schedule_services_listview);
        recyclerView = (RecyclerView) findViewById(R.id.activities_recyclerview);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        progressView = (ProgressBar) findViewById(R.id.progress_view);


        scheduleServiceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A tap before the first successful load does nothing, because the handler needs
                // the adapter's list to find the row.
                if (serviceScheduleAdapter != null) {

                    List<MaterialActivity> materialActivityList = serviceScheduleAdapter.getMaterialActivityList();
                    MaterialActivity materialActivity = materialActivityList.get(position);

                    // Status cycle: null, or any value other than "1" and "3", becomes "1"; "1"
                    // becomes "2"; and "3" stays "3". For example, a freshly loaded "0" goes to
                    // "1" on the first tap, then to "2", then back to "1".
                    if (materialActivity.getWorkFlowStatus() != null) {
                        if (materialActivity.getWorkFlowStatus().equalsIgnoreCase("1")) {
                            materialActivity.setWorkFlowStatus("2");
                        } else if (materialActivity.getWorkFlowStatus().equalsIgnoreCase("3")) {
                            materialActivity.setWorkFlowStatus("3");
                        } else {
                            materialActivity.setWorkFlowStatus("1");
                        }

                    } else {
                        materialActivity.setWorkFlowStatus("1");
                    }

                    // The row object was changed in place inside the adapter's own list, so
                    // setting the list back and notifying the adapter redraws the new status.
                    serviceScheduleAdapter.setMaterialActivityList(materialActivityList);
                    serviceScheduleAdapter.notifyDataSetChanged();
                }
            }
        });

        btnSync = findViewById(R.id.synctoserver);
        btnSync.setOnClickListener(SyncListener);
    }

    /**
     * Header back button; it closes the screen without sending anything.
     */
    View.OnClickListener TitleButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };




    /**
     * Posts the order id, parses the JSON reply into a MaterialActivityResponse and fills the
     * service list on the main thread. It is started only from onResume.
     */
    private class FetchServicesTask extends AsyncTask<String, String, MaterialActivityResponse> {

        private MahaEmpProgressDialog dialog;

        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(ServicesScheduleActivity.this,
                    R.drawable.circular_loader);
            dialog.show();
        }

        protected void onProgressUpdate(String... progress) {

            super.onProgressUpdate(progress);
        }

        protected MaterialActivityResponse doInBackground(String... paramss) {

            HttpRequestResponse httpRequestResponse;
            Map<String, String> postParams;
            Gson gson;
            MaterialActivityResponse activityResponse;

            // Starts as a freshly constructed response, so the method still returns an object when
            // the request fails, throws, or returns an empty body.
            activityResponse = new MaterialActivityResponse();

            postParams = new HashMap<String, String>();

            try {

                postParams.put("maintenanceOrderId", maintenanceOrderId);

                httpRequestResponse = HttpHandler.createHttpConnection(
                        "POST", "https://mobileapp.example/locapp/MaintenancePortal/GetServAndMaterials",
                        postParams);

                // An OK reply and an error code that carries a body are parsed the same way, so
                // the status and error message in the body decide which branch onPostExecute
                // takes.
                if (httpRequestResponse != null && httpRequestResponse.getResponseCode() == HttpURLConnection.HTTP_OK) {

                    if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {

                        gson = new Gson();

                        activityResponse = gson.fromJson(
                                httpRequestResponse.getResponseBody(),
                                MaterialActivityResponse.class);

                    }


                } else if (httpRequestResponse != null && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                    gson = new Gson();
                    activityResponse = gson.fromJson(httpRequestResponse.getResponseBody(), MaterialActivityResponse.class);
                }
            } catch (Exception e) {
            }
            // Any exception from the connection or from parsing is dropped in the catch above, and
            // the response built so far is returned.
            return activityResponse;
        }

        protected void onPostExecute(MaterialActivityResponse result) {

            super.onPostExecute(result);

            try {
                // An exception while dismissing the dialog is ignored so that the result is still
                // handled.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }
            if (result != null) {

                // The status text is compared ignoring case; any other value, or null, shows the
                // failure text followed by the server's error message.
                if (result.getResponseStatus() != null && result.getResponseStatus().equalsIgnoreCase("SUCCESS")) {

                    List<MaterialActivity> materialActivityListInitial = result.getMaterialActivityList();

                    List<MaterialActivity> materialActivityList = new ArrayList<>();

                    if (materialActivityListInitial != null && materialActivityListInitial.size() > 0) {

                        for (MaterialActivity activity : materialActivityListInitial) {

                            // Each row is stamped with the ERP purchase order id. A row with no
                            // status starts at "0", so the click cycle always has a value to
                            // compare.
                            activity.setPurchaseOrderId(erpPurchaseOrderId);

                            if (activity.getWorkFlowStatus() == null) {

                                activity.setWorkFlowStatus("0");
                            }

                            // Only records of type "SER" go into the list, and other record types
                            // in the same reply are dropped. The adapter is built whenever the
                            // reply had at least one record, even if none of them is a service.
                            if (activity.getRecordType().equalsIgnoreCase("SER"))
                                materialActivityList.add(activity);
                        }

                        serviceScheduleAdapter = new ServiceScheduleAdapter(ServicesScheduleActivity.this, materialActivityList);
                        scheduleServiceListView.setAdapter(serviceScheduleAdapter);
                    }

                } else {
                    Toast.makeText(ServicesScheduleActivity.this,
                            ServicesScheduleActivity.this.getResources().getString(R.string.failure) + result.getErrorMessage(),
                            Toast.LENGTH_SHORT).show();

                }
            } else {

                Toast.makeText(
                        ServicesScheduleActivity.this,
                        ServicesScheduleActivity.this.getResources().getString(
                                R.string.unable_process_your_request_please_try_after_sometime),
                        Toast.LENGTH_SHORT).show();

            }
        }
    }


    private View.OnClickListener SyncListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each tap starts a new task, so every press sends another status update.
            new UpdateServiceStatusTask().execute("");
        }
    };

    /**
     * Posts both ERP ids and the current user name to the status update endpoint, and reads the
     * same response type as the fetch.
     */
    private class UpdateServiceStatusTask extends AsyncTask<String, String, MaterialActivityResponse> {

        private MahaEmpProgressDialog dialog;

        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(ServicesScheduleActivity.this,
                    R.drawable.circular_loader);
            dialog.show();
        }

        protected void onProgressUpdate(String... progress) {

            super.onProgressUpdate(progress);
        }

        protected MaterialActivityResponse doInBackground(String... paramss) {

            HttpRequestResponse httpRequestResponse;
            Map<String, String> postParams;
            Gson gson;
            MaterialActivityResponse activityResponse;

            activityResponse = new MaterialActivityResponse();

            postParams = new HashMap<String, String>();

            try {

                postParams.put("erpPoId", erpPurchaseOrderId);
                postParams.put("erpMoId", erpMaintenanceOrderId);
                // The user name comes from the "preference_login" store when the boolean read
                // there is true; otherwise it comes from the "preference_login_agency" store.
                postParams.put("login", (AppConfig.getBooleanFromPreferences(ServicesScheduleActivity.this, "preference_login", "") == true) ?
                        AppConfig.getStringFromPreferences(ServicesScheduleActivity.this, "preference_login", "username")
                        : AppConfig.getStringFromPreferences(ServicesScheduleActivity.this, "preference_login_agency", "username"));

                httpRequestResponse = HttpHandler.createHttpConnection(
                        "POST",
                        "https://mobileapp.example/locapp/MaintenancePortal/UpdateStatusForServices",
                        postParams);

                if (httpRequestResponse != null && httpRequestResponse.getResponseCode() == HttpURLConnection.HTTP_OK) {

                    if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {

                        gson = new Gson();

                        activityResponse = gson.fromJson(
                                httpRequestResponse.getResponseBody(),
                                MaterialActivityResponse.class);

                    }


                } else if (httpRequestResponse != null && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                    gson = new Gson();
                    activityResponse = gson.fromJson(httpRequestResponse.getResponseBody(), MaterialActivityResponse.class);
                }
            } catch (Exception e) {
            }
            return activityResponse;
        }

        protected void onPostExecute(MaterialActivityResponse result) {

            super.onPostExecute(result);

            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }
            if (result != null) {

                if (result.getResponseStatus() != null && result.getResponseStatus().equalsIgnoreCase("SUCCESS")) {

                    Toast.makeText(ServicesScheduleActivity.this,
                            "SUCCESS :" + result.getErrorMessage(), Toast.LENGTH_SHORT).show();;

                    Intent intent = new Intent(ServicesScheduleActivity.this,  CaptureMaintenanceOrderPhotoActivity.class);
                    // The order is marked "2" before it is put into the intent, so the photo
                    // screen receives the updated value. The sync button is hidden here and shown
                    // again only after a failed reply.
                    maintenanceOrder.setWorkFlowStatus("2");

                    intent.putExtra("maintenanceOrder", maintenanceOrder);
                    startActivity(intent);
                   btnSync.setVisibility(View.GONE);


                } else {
                    btnSync.setVisibility(View.VISIBLE);
                    Toast.makeText(ServicesScheduleActivity.this,
                            "FAILURE :" + result.getErrorMessage(), Toast.LENGTH_SHORT).show();;

                }
            } else {

                Toast.makeText(
                        ServicesScheduleActivity.this,
                        ServicesScheduleActivity.this.getResources().getString(
                                R.string.unable_process_your_request_please_try_after_sometime),
                        Toast.LENGTH_SHORT).show();

            }
        }
    }


    /**
     * Writes each converted activity to the local database off the main thread. A failed insert is
     * printed, and the loop goes on with the remaining rows.
     */
    private class InsertActivityTask extends AsyncTask<Void, Void, Void> {

        List<ActivitiesModel> activities;

        public InsertActivityTask(List<ActivitiesModel> activities) {

            this.activities = activities;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            MaintenanceDatabase db = MaintenanceDatabase.getDB(ServicesScheduleActivity.this);
            for (ActivitiesModel activity : this.activities) {

                try {
                    db.ActivitiesModelAccess().insertActivity(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }


    @Override
    public void processForSuccess(MM_Response response) {

        // The controller's reply is cast to the scheduled-activities Response, so this callback
        // expects that response type.
        Response res = (Response) response;

        // Only a "SUCCESS" message with at least one activity is used. Rows are stored in the
        // background while the same list feeds the recycler view at once, so the screen does not
        // wait for the database.
        if (res != null && "SUCCESS".equals(res.getResponseMessage())) {

            if (res.getActivityList().size() > 0) {

                List<ActivitiesModel> activities = new ArrayList<>();
                for (SchActivity activity : res.getActivityList()) {

                    activities.add(new ActivitiesModel(activity));

                }

                new InsertActivityTask(activities).execute();

                ActivityAdapter adapter = new ActivityAdapter(res.getActivityList(), this);
                recyclerView.setAdapter(adapter);

            }

        }
    }

    @Override
    public void processForFailure(MM_Response response) {

    }


    // Clears the stored services of the order from local storage
    private class ClearServicesTask extends AsyncTask<Void, Void, Void> {

        /**
         * Both ids select the stored rows to delete. They are passed in by the caller rather than
         * read from the activity.
         */
        String ERP_PO_ID;
        String ERP_MO_ID;

        public ClearServicesTask(String PO_ID, String MO_ID) {

            this.ERP_PO_ID = PO_ID;
            this.ERP_MO_ID = MO_ID;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress bar stays visible until onPostExecute hides it.
            progressView.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {

            MaintenanceDatabase db = MaintenanceDatabase.getDB(ServicesScheduleActivity.this);

            // Deletes the rows that match this purchase order and maintenance order pair, on the
            // background thread.
            db.ActivitiesModelAccess().clearServices(this.ERP_PO_ID, this.ERP_MO_ID);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressView.getVisibility() == View.VISIBLE)
                progressView.setVisibility(View.GONE);

            // Closes the screen once the stored rows are gone, which ends the sync chain started
            // by SyncWithServertask.
            finish();
        }
    }

    /**
     * Builds a status report from the stored activities of one order and passes it to
     * StatusUpdateController; the reply goes to statusUpdateCallable.
     */
    private class SyncWithServertask extends AsyncTask<Void, Void, Request> {

        String PO_ID;
        String MO_ID;
        Context context;

        public SyncWithServertask(Context c, String PO_ID, String MO_ID) {

            this.PO_ID = PO_ID;
            this.MO_ID = MO_ID;
            this.context = c;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressView.setVisibility(View.VISIBLE);
        }

        @Override
        protected Request doInBackground(Void... voids) {

            List<ActivitiesModel> results = MaintenanceDatabase.getDB(context)
                    .ActivitiesModelAccess()
                    .getAllActivities(PO_ID, MO_ID);

            Request request = new Request();
            StatusReport report;
            List<StatusReport> reportList = new ArrayList<>();

            // One StatusReport is built for each stored row, with the service name as the report's
            // activity name; with no rows, the request carries an empty list.
            for (ActivitiesModel activity : results) {
                report = new StatusReport();

                report.setERP_PO_ID(activity.getERP_PO_ID());
                report.setERP_MO_ID(activity.getERP_MO_ID());
                report.setACT_NAME(activity.getSERVICE_NAME());
                report.setWF_STATUS(activity.getWF_STATUS());

                reportList.add(report);
            }

            request.setStatuslist(reportList);
            return request;
        }

        @Override
        protected void onPostExecute(Request r) {
            super.onPostExecute(r);

            // The controller is started from onPostExecute on the main thread, using the request
            // that was built in the background.
            StatusUpdateController statusUpdCtrl = new StatusUpdateController(statusUpdateCallable);
            statusUpdCtrl.start(r);
        }
    }

    /**
     * Any non-null reply counts as success and clears the order's stored rows, which then finishes
     * the activity. The ids come from the activity's fields rather than from those the sync task
     * was built with.
     */
    MM_Callable statusUpdateCallable = new MM_Callable() {

        @Override
        public void processForSuccess(MM_Response response) {

            if (response != null) {
                new ClearServicesTask(erpPurchaseOrderId, erpMaintenanceOrderId).execute();
            }
        }

        @Override
        public void processForFailure(MM_Response response) {

        }
    };

    /**
     * Prefers the locally cached activities of one order and falls back to the server only when
     * none are stored.
     */
    private class FetchActivitiesTask extends AsyncTask<Void, Void, List<ActivitiesModel>> {

        private String PO_ID;
        private String MO_ID;

        public FetchActivitiesTask(String po_id, String mo_id) {

            this.PO_ID = po_id;
            this.MO_ID = mo_id;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<ActivitiesModel> doInBackground(Void... voids) {

            return MaintenanceDatabase.getDB(ServicesScheduleActivity.this)
                    .ActivitiesModelAccess()
                    .getAllActivities(PO_ID, MO_ID);

        }

        @Override
        protected void onPostExecute(List<ActivitiesModel> results) {
            super.onPostExecute(results);

            // Cached rows are converted back to SchActivity for the adapter. With no cached rows,
            // the activities are requested using the agency user name and password, and the reply
            // arrives in processForSuccess, which caches it for the next time.
            if (results.size() > 0) {

                List<SchActivity> activities = new ArrayList<>();

                for (ActivitiesModel activitiesModel : results) {

                    activities.add(new SchActivity(activitiesModel));

                }

                ActivityAdapter adapter = new ActivityAdapter(activities, ServicesScheduleActivity.this);
                recyclerView.setAdapter(adapter);

            } else {

                ActivitiesController controller = new ActivitiesController(ServicesScheduleActivity.this);

                com.eltevel.location.app.dto.maintenanceportal.SchActivities.Request request = new com.eltevel.location.app.dto.maintenanceportal.SchActivities.Request();

                String username = AppConfig.getStringFromPreferences(ServicesScheduleActivity.this,
                        "preference_login_agency", "username");
                String password =
                        AppConfig.getStringFromPreferences(ServicesScheduleActivity.this,
                                "preference_login_agency", "password");

                request.setUsername(username);
                request.setPassword(password);
                request.setPO_ID(this.PO_ID);
                request.setMO_ID(this.MO_ID);

                controller.start(request);
            }

        }
    }

}
