/*
 * Lists the new-DTC requirements of one billing unit and opens NewDtcTechFeasibilityActivity for
 * the item tapped. initComponent binds an empty TechFeasibilityCommonAdapter in NEW_DTC mode, and
 * onResume starts GetNewDtcReqListTask, which fetches the list for the billing unit passed in the
 * intent. The task swaps the fetched rows into the adapter, and a tap sends that row's request
 * object to the detail screen as a parcelable extra.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.TechFeasibilityCommonAdapter;
import com.eltevel.location.app.dto.InfraTechNewDtcReq;
import com.eltevel.location.app.dto.InfraTechNewDtcRequirementResponse;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewDtcTechFeasibilityListActivity extends Activity {

    private static final String TAG = " NewDtcTechFeasibilityListActivity - ";

    private TextView headerTextView;
    private ImageButton navigationDrawerButton;
    private TextView listHeaderTextView ;
    /**
     * Billing unit from the launching intent; without it onResume never loads anything.
     */
    private String selectedBillingUnit ;
    private ListView billingUnitListView ;
    /**
     * Only tested for null in onResume; because this class never assigns it, the list is fetched
     * again on every resume, including on return from the detail screen.
     */
    private List<InfraTechNewDtcReq> newDtcReqList ;
    private TechFeasibilityCommonAdapter commonAdapter ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ag_survey_bulist);
        initComponent();
    }

    private void actionBarSetup(){
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.header_main);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
    }

    private void initComponent(){
        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.app_name);

        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.langauge_change).setVisibility(View.GONE);

        listHeaderTextView = (TextView) findViewById(R.id.bulist_header);
        listHeaderTextView.setText(getResources().getString(R.string.new_dtc));

        // getExtras must not be null here or this throws.
        selectedBillingUnit = getIntent().getExtras().getString("selectedBillingUnit");

        billingUnitListView = (ListView) findViewById(R.id.bu_listview);
        // The adapter starts with an empty list, so no row can be tapped until a load succeeds.
        commonAdapter = new TechFeasibilityCommonAdapter();
        commonAdapter.setContext(this);
        commonAdapter.setNewDtcReqList(new ArrayList<InfraTechNewDtcReq>());
        commonAdapter.setTechFeasAdapterType(TechFeasibilityCommonAdapter.TechFeasAdapterType.NEW_DTC);
        billingUnitListView.setAdapter(commonAdapter);
        billingUnitListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes the adapter's current list, which is the one last set by
                // GetNewDtcReqListTask.
                InfraTechNewDtcReq infraTechNewDtcReq = commonAdapter.getNewDtcReqList().get(position);

                Intent intent = new Intent(NewDtcTechFeasibilityListActivity.this,NewDtcTechFeasibilityActivity.class);
                // The row's request object goes to the detail screen under the key that
                // NewDtcTechFeasibilityActivity reads.
                intent.putExtra("infraTechNewDtcReq",infraTechNewDtcReq);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (newDtcReqList==null){
            if (!TextUtils.isEmpty(selectedBillingUnit)) {
                GetNewDtcReqListTask getNewDtcReqListTask = new GetNewDtcReqListTask();
                // The string argument is not used; doInBackground reads the billing unit from the
                // field.
                getNewDtcReqListTask.execute("");
            }
        }
    }

    private class GetNewDtcReqListTask extends AsyncTask<String,String,InfraTechNewDtcRequirementResponse>{

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(NewDtcTechFeasibilityListActivity.this, R.drawable.circular_loader);
            dialog.show();
    }

        @Override
        protected InfraTechNewDtcRequirementResponse doInBackground(String... strings) {
            Map<String,String> params = new HashMap<String,String>();
            // The billing unit is sent as the only query parameter of the GET request.
            params.put("billingUnit" , selectedBillingUnit);
            HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("GET","https://mobileapp.example/locapp/Infra/getNewDtcRequirements",params);
            // An empty body or unparsable JSON returns null, which onPostExecute reports as a
            // generic failure.
            if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())){
                Gson gson = new Gson();
                try {
                    return gson.fromJson(httpRequestResponse.getResponseBody(), InfraTechNewDtcRequirementResponse.class);
                } catch (JsonParseException e) {
                    return null;
                }
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(InfraTechNewDtcRequirementResponse infraTechNewDtcRequirementResponse) {
            super.onPostExecute(infraTechNewDtcRequirementResponse);
            try {
                // Dismiss errors are swallowed so the result handling below still runs.
                if (dialog.isShowing())
                    dialog.dismiss();
            } catch (Exception e) {

            }

            if (infraTechNewDtcRequirementResponse!=null){
                if (!TextUtils.isEmpty(infraTechNewDtcRequirementResponse.getResponseStatus())
                        && infraTechNewDtcRequirementResponse.getResponseStatus().trim().equalsIgnoreCase("SUCCESS")){
                    // A success with a null or empty list leaves the rows already shown in place
                    // and only toasts "no data".
                    if (infraTechNewDtcRequirementResponse.getNewDtcRequirementList()!=null && infraTechNewDtcRequirementResponse.getNewDtcRequirementList().size()>0){

                        // Replaces the adapter's list and refreshes the view; later item clicks
                        // index into this list.
                        commonAdapter.setNewDtcReqList(infraTechNewDtcRequirementResponse.getNewDtcRequirementList());
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(NewDtcTechFeasibilityListActivity.this,getResources().getString(R.string.no_data_found),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any status other than SUCCESS (trimmed, case ignored) is shown to the user
                    // as "no data" as well.
                    Toast.makeText(NewDtcTechFeasibilityListActivity.this,getResources().getString(R.string.no_data_found),Toast.LENGTH_SHORT).show();
                }

            } else {
                // A null result means the response body was empty or could not be parsed.
                Toast.makeText(NewDtcTechFeasibilityListActivity.this,getResources().getString(R.string.unable_process_your_request_please_try_after_sometime),Toast.LENGTH_SHORT).show();
            }
        }
    }
}
