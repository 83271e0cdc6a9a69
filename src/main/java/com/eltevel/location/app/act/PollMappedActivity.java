/*
 * Lists pole-mapping records from the local database and uploads the pending ones to a server. On
 * creation a background task reads all records into poleMappingModelList and binds them to the
 * list through PoleMappingAdapter, or shows a toast when there are none. The sync button runs a
 * second task that posts each record whose uploaded flag is "NO" one at a time, marks it "YES" in
 * the database on a SUCCESS reply, then rereads all records. Both tasks write the shared list
 * field from their background threads, and the list view is refreshed only when an adapter exists
 * and at least one upload succeeded.
 */
package com.eltevel.location.app.act;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.PoleMappingAdapter;
import com.eltevel.location.app.db.PoleMappingDatabase;
import com.eltevel.location.app.dto.polesurvey.GatiShaktiPoleMappingModel;
import com.eltevel.location.app.dto.polesurvey.GatiShaktiPoleMappingModelResponse;
import com.eltevel.location.app.http.AdvanceHttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PollMappedActivity extends BaseActivity {

    private ListView poleListView;
    private PoleMappingDatabase poleMappingDatabase;
    /**
     * Written in each task's doInBackground and read in its onPostExecute.
     */
    private List<GatiShaktiPoleMappingModel> poleMappingModelList;
    private PoleMappingAdapter poleMappingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poll_mapped);
        initComponent();
    }

    @Override
    public void initComponent() {
        poleMappingDatabase = PoleMappingDatabase.getInstance(PollMappedActivity.this);

        TextView titleTextView = (TextView) findViewById(R.id.header_text);
        titleTextView.setText(R.string.completed_mapping);

        TextView langchange = (TextView)findViewById(R.id.langauge_change);
        langchange.setVisibility(View.GONE);
        ImageButton backButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);

        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.back_selector);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        poleListView = (ListView)findViewById(R.id.pole_listview);

        Button viewMapButton = (Button)findViewById(R.id.view_map_button);
        viewMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewMapButtonClick();
            }
        });

        Button syncWithServerButton = (Button)findViewById(R.id.sync_with_server_button);
        syncWithServerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSyncWithServerButtonClick();
            }
        });

        // The string parameter is ignored by the task.
        ReadDataBaseForDtc readDataBaseForDtc = new ReadDataBaseForDtc();
        readDataBaseForDtc.execute("");
    }

    private void onSyncWithServerButtonClick(){
        // Each click starts a new task; nothing prevents two uploads running together.
        UploadToServerTask uploadToServerTask = new UploadToServerTask();
        uploadToServerTask.execute("");
    }
    private void onViewMapButtonClick(){
        Intent i = new Intent(PollMappedActivity.this, ViewPoleMappingActivity.class);
        startActivity(i);
    }

    private class ReadDataBaseForDtc extends AsyncTask<String, String, String>{

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(PollMappedActivity.this, R.drawable.circular_loader);
            dialog.show();


        }

        @Override
        protected String doInBackground(String... params) {
            poleMappingModelList = poleMappingDatabase.poleMappingModelDao().getAllPoleMappingModel();
            // Logs the entire record list at error level.
            Log.e("MAHALOCATION","\n\n\n***************************"+poleMappingModelList+"\n\n\n***************************");
            return "";
        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            // Any exception from closing the dialog is ignored.
            try {
                if(dialog.isShowing()){
                    dialog.cancel();
                }
            } catch (Exception e) {}

            // When nothing is found no adapter is set, so a later sync cannot refresh the list on
            // this screen.
            if (poleMappingModelList != null && poleMappingModelList.size() > 0) {
                poleMappingAdapter = new PoleMappingAdapter(PollMappedActivity.this, poleMappingModelList);
                poleListView.setAdapter(poleMappingAdapter);
            } else {
                Toast.makeText(PollMappedActivity.this, "Survey data not available", Toast.LENGTH_LONG).show();
            }


        }
    }
    private class UploadToServerTask extends AsyncTask<String, String, List<GatiShaktiPoleMappingModelResponse>>{

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(PollMappedActivity.this, R.drawable.circular_loader);
            dialog.show();


        }

        @Override
        protected List<GatiShaktiPoleMappingModelResponse> doInBackground(String... params) {

            List<GatiShaktiPoleMappingModelResponse> gatiShaktiPoleMappingModelResponseList = new ArrayList<>();
            // Rereads the database so records added since the screen opened are included.
            poleMappingModelList = poleMappingDatabase.poleMappingModelDao().getAllPoleMappingModel();

            if(poleMappingModelList != null && poleMappingModelList.size() > 0){

                for(GatiShaktiPoleMappingModel poleMappingModel : poleMappingModelList){
                    // Only records flagged "NO", in any letter case, are sent; others are skipped.
                    if(poleMappingModel != null && poleMappingModel.getUploaded().equalsIgnoreCase("NO")){
                        String urlStr = "https://api.example/locapp/StaticData/savePoleData";
                        HashMap<String, String> map = new HashMap<>();
                        // The whole record is sent as one JSON string under the single form key
                        // pole.
                        map.put("pole", new Gson().toJson(poleMappingModel, GatiShaktiPoleMappingModel.class));

                        HttpRequestResponse requestResponse = AdvanceHttpHandler.createHttpConnection("POST", urlStr, map);
                        // A reply counts only when it has no error message and a non-empty body.
                        if (requestResponse != null && TextUtils.isEmpty(requestResponse.getErrorMessage()) && !TextUtils.isEmpty(requestResponse.getResponseBody())) {

                            GatiShaktiPoleMappingModelResponse response;
                            try {
                                response = new Gson().fromJson(requestResponse.getResponseBody(), GatiShaktiPoleMappingModelResponse.class);
                            } catch (JsonParseException e) {
                                // Malformed JSON leaves the record at "NO", so it is retried on
                                // the next sync.
                                response = null;
                            }
                            // Status is compared trimmed and ignoring case, e.g. " success "
                            // counts.
                            if (response != null && !TextUtils.isEmpty(response.getResponseStatus()) && response.getResponseStatus().trim().equalsIgnoreCase("SUCCESS")) {
                                poleMappingModel.setUploaded("YES");
                                poleMappingDatabase.poleMappingModelDao().updatePoleMappingModel(poleMappingModel);
                                // Only successful replies are collected, so the list size is the
                                // number of records uploaded.
                                gatiShaktiPoleMappingModelResponseList.add(response);
                            }
                        }
                    }
                }
            }

            // Reread so the list carries the new "YES" flags for the adapter.
            poleMappingModelList = poleMappingDatabase.poleMappingModelDao().getAllPoleMappingModel();
            return gatiShaktiPoleMappingModelResponseList;
        }

        @Override
        protected void onPostExecute(List<GatiShaktiPoleMappingModelResponse> gatiShaktiPoleMappingModelResponseList) {
            super.onPostExecute(gatiShaktiPoleMappingModelResponseList);
            try {
                if(dialog.isShowing()){
                    dialog.cancel();
                }
            } catch (Exception e) {}

            // Failed uploads and having nothing pending both end in the same No Data To Sync
            // message.
            if (gatiShaktiPoleMappingModelResponseList != null && !gatiShaktiPoleMappingModelResponseList.isEmpty()) {
                // The adapter is null when the initial read found no records.
                if(poleMappingAdapter != null && poleMappingModelList != null && poleMappingModelList.size() > 0){
                    poleMappingAdapter.setPoleMappingModelList(poleMappingModelList);
                    poleMappingAdapter.notifyDataSetChanged();
                }

                Toast.makeText(PollMappedActivity.this, "Data Synced With Server", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(PollMappedActivity.this, "No Data To Sync", Toast.LENGTH_LONG).show();
            }


        }
    }
}
