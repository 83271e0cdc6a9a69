/*
 * Shows inspection call details fetched from a web service in a list and opens a detail screen
 * when a row is tapped. onCreate builds the list view and its adapter over an empty list, then
 * starts a background task. The task sends a GET request, parses the JSON body into a list with
 * Gson, and hands that list to the adapter on the UI thread. A progress dialog covers the request,
 * and a toast reports an empty result or a failed request.
 */
package com.eltevel.location.app.act;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.CallDetailsAdapter;
import com.eltevel.location.app.dto.InspectionCallDetails;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EActivity  extends Activity implements View.OnClickListener {

    private static final String TAG = EActivity.class.getCanonicalName();
    private ListView listView;
    private CallDetailsAdapter callDetailsAdapters;
    private List<InspectionCallDetails> inspectionCallDetailsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e);
        initComponent();
        // The task starts only after initComponent, because onPostExecute uses the adapter built
        // there; doInBackground ignores the string argument.
        new GetCallDetailsTask().execute("");
    }

    private void initComponent() {
        inspectionCallDetailsList = new ArrayList<>();
        listView = (ListView) findViewById(R.id.maintenance_order_listview);
        callDetailsAdapters = new CallDetailsAdapter(this, inspectionCallDetailsList);
        listView.setAdapter(callDetailsAdapters);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored while the activity's own list is empty, and that list starts
                // empty in initComponent.
                if( inspectionCallDetailsList!=null && inspectionCallDetailsList.size() > 0) {
                    // The item is read from the activity's field list, not from the list handed to
                    // the adapter in onPostExecute.
                    InspectionCallDetails item = inspectionCallDetailsList.get(position);
                    Intent intent = new Intent(EActivity.this, DActivity.class);
                    // This putExtra overload requires InspectionCallDetails to be Parcelable or
                    // Serializable, so DActivity receives it under the "callItem" key.
                    intent.putExtra("callItem", item);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    private class GetCallDetailsTask extends AsyncTask<String, String, List<InspectionCallDetails> > {

        private MahaEmpProgressDialog dialog;

        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created and shown on the UI thread before the request runs, and
            // onPostExecute dismisses it.
            dialog = MahaEmpProgressDialog
                    .createDialog(EActivity.this, R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected List<InspectionCallDetails> doInBackground(String... params) {
            String url = "https://mobileapp.example/locapp/InspectionPortal/getInspectionCallDetails";
            String method = "GET";
            HashMap<String, String> reqParams = new HashMap<String, String>();
            reqParams.put("callId", "1234");
            HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection(method , url, reqParams);
            List<InspectionCallDetails> response = null;
            // The response stays null if there is no response object, if any error message is set,
            // or if the body is empty. A null result leads to the failure toast, which is distinct
            // from an empty parsed list.
            if( httpRequestResponse != null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage())
                    && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // InspectionCallDetails objects instead of generic maps.
                Type listType = new TypeToken<List<InspectionCallDetails>>() {}.getType();
                Gson gson = new Gson();
                response = gson.fromJson(httpRequestResponse.getResponseBody(), listType);
            }
            return response;
        }

        @Override
        protected void onPostExecute(List<InspectionCallDetails> callDetailsList) {
            super.onPostExecute(callDetailsList);
            // Any exception from dismissing the dialog is swallowed, so the result is still
            // handled below.
            try {
            if( dialog.isShowing() ) {
                dialog.dismiss();
            }
            } catch (Exception e) {

            }
            // There are three outcomes: a non-empty list fills the adapter, an empty list shows
            // the no-details toast, and null shows the try-again toast.
            if( callDetailsList!=null ) {
                if( callDetailsList.size() != 0 ) {
                    callDetailsAdapters.setInspectionCallDetailsList(callDetailsList);
                    // The notify call makes the ListView redraw its rows from the list just set on
                    // the adapter.
                    callDetailsAdapters.notifyDataSetChanged();
                } else {
                    Toast.makeText(EActivity.this
                                    , getResources().getString(R.string.no_call_details_found)
                                    , Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(EActivity.this
                        , getResources().getString(R.string.unable_process_your_request_please_try_after_sometime)
                        , Toast.LENGTH_SHORT).show();
            }
        }
    }
}
