/*
 * Shows maintenance orders in two views: a ListView filled from the serialized order list passed
 * in the starting intent, and a RecyclerView filled when processForSuccess receives a response.
 * Tapping a ListView row opens either the services schedule screen or the photo capture screen,
 * depending on the order's workflow status. When a response has orders, they are also written to
 * the local maintenance database by a background task, and the progress bar shows while that runs.
 * An empty response shows a dialog that returns to the purchase order list.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.maintenanceportal.MOAdapter;
import com.eltevel.location.app.adapter.maintenanceportal.MaintenanceOrderAdapter;
import com.eltevel.location.app.dboffline.MaintenancePortal.DataModels.MODataModel;
import com.eltevel.location.app.dboffline.MaintenancePortal.MaintenanceDatabase;
import com.eltevel.location.app.dto.MaintenanceOrder;
import com.eltevel.location.app.dto.maintenanceportal.MOList.Request;
import com.eltevel.location.app.dto.maintenanceportal.MOList.Response;
import com.eltevel.location.app.http.MaintenancePortal.MM_Response;
import com.eltevel.location.app.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceOrderListActivity extends Activity {
    private static final String TAG = "MaintenanceOrderListActivity - ";
    private TextView headerTextView;
    private TextView languageChangeTextView;
    private ImageButton navigationDrawerButton;
    private ListView maintenanceOrderListView;
    private Button btnSync;
    /**
     * InsertMOTask shows this in onPreExecute and hides it in onPostExecute. Both callbacks run on
     * the UI thread, so the view is never touched from the background thread.
     */
    private ProgressBar progressView;

    private MaintenanceOrderAdapter maintenanceOrderAdapter;
    /**
     * The same list object backs the ListView adapter and is read by position in the row click
     * handler, so a row position always maps to the matching order.
     */
    private ArrayList<MaintenanceOrder> maintenanceOrderList;

    private LinearLayoutManager layoutManager;
    private String PO_ID;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window.requestFeature throws once content has been added, so the action bar request runs
        // before super.onCreate and setContentView.
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_molist);
        initComponents();

        PO_ID = getIntent().getStringExtra("PO_ID");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initComponents() {
        Intent intent =this.getIntent();
        // Sets the class loader on the extras so that MaintenanceOrder objects in the bundle can
        // be resolved when it is unpacked.
        intent.setExtrasClassLoader(MaintenanceOrder.class.getClassLoader());
        // This is an unchecked cast. A missing extra gives null, which the branch below replaces
        // with an empty list.
        maintenanceOrderList = (ArrayList<MaintenanceOrder>) intent.getSerializableExtra("orderList");

        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.app_name);
        languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
        languageChangeTextView.setVisibility(View.GONE);

        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        maintenanceOrderListView = (ListView) findViewById(R.id.maintenance_order_listview);
        // A null or empty extra is replaced with a new empty list rather than left null, so the
        // adapter always receives a list and the click handler reads the same reference.
        if (maintenanceOrderList != null && maintenanceOrderList.size() > 0) {
            maintenanceOrderAdapter = new MaintenanceOrderAdapter(MaintenanceOrderListActivity.this, maintenanceOrderList);
        } else {
            maintenanceOrderList = new ArrayList<>();
            maintenanceOrderAdapter = new MaintenanceOrderAdapter(MaintenanceOrderListActivity.this, maintenanceOrderList);
        }
        maintenanceOrderListView.setAdapter(maintenanceOrderAdapter);
        recyclerView = (RecyclerView) findViewById(R.id.mo_recyclerview);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        progressView = (ProgressBar) findViewById(R.id.progress_view);
        maintenanceOrderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With an empty list no rows exist, so this guard only protects against a click
                // arriving with nothing to look up.
                if (maintenanceOrderList != null && maintenanceOrderList.size() > 0) {
                    MaintenanceOrder order = maintenanceOrderList.get(position);
                    if (order != null) {
                        // A status of "1", compared without regard to case, opens the services
                        // schedule screen. The whole order is passed as the "maintenanceOrder"
                        // extra.
                        if (order.getWorkFlowStatus() != null && order.getWorkFlowStatus().equalsIgnoreCase("1")) {
                            Intent intent = new Intent(MaintenanceOrderListActivity.this, ServicesScheduleActivity.class);
                            intent.putExtra("maintenanceOrder", order);
                            startActivity(intent);
                        } else if (order.getWorkFlowStatus() != null || TextUtils.isEmpty(order.getWorkFlowStatus()) || order.getWorkFlowStatus().equalsIgnoreCase("0")) {
                            Intent intent = new Intent(MaintenanceOrderListActivity.this, CaptureMaintenanceOrderPhotoActivity.class);
                            intent.putExtra("maintenanceOrder", order);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView poIdTextView = v.findViewById(R.id.po_id_value_textview);
            Toast.makeText(MaintenanceOrderListActivity.this, poIdTextView.getText().toString(), Toast.LENGTH_LONG).show();
        }
    };
    private void actionBarSetup() {
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getActionBar();
        // DISPLAY_SHOW_CUSTOM replaces the standard title area with the header_main layout, and
        // the home button is disabled.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    View.OnClickListener TitleButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * Casts the generic response to the order list Response. Any exception, such as a failed cast,
     * is only printed, and the screen is left unchanged.
     */
    public void processForSuccess(MM_Response response) {
        try {
            Response moResponse = (Response) response;

            ArrayList<MODataModel> arrayList = new ArrayList<>();

            // With orders present, each is wrapped in an MODataModel. For example, three orders
            // give three models that are handed to InsertMOTask.
            if (moResponse.getMOList().size() > 0 ) {
                for (MaintenanceOrder order : moResponse.getMOList())
                    arrayList.add(new MODataModel(order));
                // The insert runs in the background while the RecyclerView is filled straight from
                // the response, so the display does not wait for the database write to finish.
                new InsertMOTask(arrayList).execute();

                MOAdapter moAdapter = new MOAdapter(moResponse.getMOList(), this);
                recyclerView.setAdapter(moAdapter);
            } else {
//                Show no maintenance orders dialog
                AlertDialog.Builder messageDialog = new AlertDialog.Builder(this);
                // A non-cancelable dialog cannot be dismissed with back or an outside touch.
                // Pressing OK is the only way out: it opens the purchase order list and finishes
                // this screen so it is not left on the back stack.
                messageDialog.setCancelable(false);
                messageDialog.setTitle(getResources().getString(R.string.maintenance_orders));
                messageDialog.setMessage(getResources().getString(R.string.no_maintenance_order_found_for_this_purchase_order));
                messageDialog.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(MaintenanceOrderListActivity.this, PurchaseOrderListActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                messageDialog.show();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class FetchMOTask extends AsyncTask<Void, Void, Void> {
        String PO_ID;

        public FetchMOTask(String PO_ID) {
            this.PO_ID = PO_ID;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressView.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            MaintenanceDatabase.getDB(MaintenanceOrderListActivity.this).MODataModelAccess().deleteAllMO(PO_ID);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            Request request = new Request();
            String userName = AppConfig.getStringFromPreferences(MaintenanceOrderListActivity.this, "preference_login_agency", "username");
            String password = AppConfig.getStringFromPreferences(MaintenanceOrderListActivity.this, "preference_login_agency", "password");
            request.setUsername(userName);
            request.setPassword(password);
            request.setPO_ID(PO_ID);

            if (progressView.getVisibility() == View.VISIBLE) progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the given models into the local maintenance database off the main thread. It holds
     * the list it was given and does not copy it.
     */
    private class InsertMOTask extends AsyncTask<Void, Void, Void> {
        private List<MODataModel> molist;

        public InsertMOTask(List<MODataModel> molist) {
            this.molist = molist;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This runs on the UI thread before doInBackground, so the bar appears before any
            // insert starts.
            progressView.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Fetches the database once, then inserts the models one call at a time in list order.
            // An empty list makes no insert calls and simply hides the bar afterwards.
            MaintenanceDatabase maintenanceDatabase = MaintenanceDatabase.getDB(MaintenanceOrderListActivity.this);
            for (MODataModel mo : molist) {
                maintenanceDatabase.MODataModelAccess().insertMO(mo);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Hides the bar only if it is still visible, so a second completion finding it already
            // gone does nothing.
            if (progressView.getVisibility() == View.VISIBLE) progressView.setVisibility(View.GONE);
        }
    }
}
