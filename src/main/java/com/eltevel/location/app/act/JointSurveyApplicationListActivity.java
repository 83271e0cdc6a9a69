/*
 * Lists the land applications for a business unit and substation given in the launching intent.
 * Tapping an entry opens the matching survey page. The list is fetched in onResume, so it runs
 * again each time the screen returns to the front, including after a survey page closes. The
 * screen closes itself when it is offline, when the fetch fails, or when the list comes back
 * empty. onDestroy cancels the pending fetch and dismisses its progress dialog.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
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
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.JSRApplicationListAdapter;
import com.eltevel.location.app.dto.JSRLandApplicationHttpDto;
import com.eltevel.location.app.dto.JsrSurveySubstations;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JointSurveyApplicationListActivity extends Activity implements View.OnClickListener,ListView.OnItemClickListener{



    private static final String TAG = " JointSurvey-";

    private Context context=null;

    private TextView headerTextView;
    private ImageButton navigationDrawerButton;
    /**
     * bu and substationCode are sent as the fetch parameters. substationName and
     * jsrSurveySubstation are only forwarded to page 1.
     */
    private String bu="";
    private String substationCode="";
    private String substationName="";
    /**
     * Parsed from the "jsr_substation" JSON extra when that extra is non-empty. Otherwise it stays
     * null.
     */
    private JsrSurveySubstations jsrSurveySubstation;


    //List View Variable
    private ListView listView=null;
    private JSRApplicationListAdapter jsrApplicationListAdapter=null;
    /**
     * A copy of the last non-empty fetch result. List-view positions index into it when an item is
     * clicked.
     */
    private List<JSRLandApplicationHttpDto> jsrLandApplicationHttpDtoList=null;
    /**
     * Kept so onDestroy can cancel the latest fetch and close its progress dialog.
     */
    private GetJSRApplicationListListAsyncTask getJSRApplicationListListAsyncTask=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        actionBarSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joint_survey_application_list);
        initComponent();
    }

    private void actionBarSetup(){
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getActionBar();
        // Only sets the header up when getActionBar() returns a bar.
        if(actionBar!=null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.header_main);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setHomeButtonEnabled(false);
        }
    }

    private void initComponent() {
        context = this;

        headerTextView = (TextView) findViewById(R.id.header_text);
        headerTextView.setText(R.string.joint_survey_activity_title);

        ((TextView)findViewById(R.id.version_name)).setText(String.format("v %s", Utils.getBuildVersionName(this)));

        navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
        navigationDrawerButton.setVisibility(View.VISIBLE);
        navigationDrawerButton.setImageResource(R.drawable.back_selector);
        navigationDrawerButton.setOnClickListener(this);

        bu=getIntent().getStringExtra("BU");
        substationCode=getIntent().getStringExtra("SUBSTATION_CODE");
        substationName=getIntent().getStringExtra("SUBSTATION_NAME");

        // TextUtils.isEmpty is true for both null and "". A missing extra, or the "" this screen
        // itself sends, skips the Gson parse.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("jsr_substation")))
            jsrSurveySubstation=new Gson().fromJson(getIntent().getStringExtra("jsr_substation"),JsrSurveySubstations.class);


        //Initializing list view
        listView=(ListView)findViewById(R.id.listView);
        listView.setOnItemClickListener(JointSurveyApplicationListActivity.this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        context = this;

        // Shown on every resume, because every resume starts a new fetch.
        Toast.makeText(this, "Please wait while we are fetching application list", Toast.LENGTH_LONG).show();

        if(Utils.isDataAvailable(context)){
            getJSRApplicationListListAsyncTask=new GetJSRApplicationListListAsyncTask();
            // The order matters: doInBackground reads bu as params[0] and substationCode as
            // params[1].
            getJSRApplicationListListAsyncTask.execute(bu,substationCode);
        }else {
            Toast.makeText(context, getResources().getString(R.string.no_internet_available),Toast.LENGTH_LONG).show();
            // Without a connection the screen cannot show anything, so it closes after the toast.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if(getJSRApplicationListListAsyncTask!=null){
            // cancel(false) does not interrupt a request already running. It does stop
            // onPostExecute from being called, so a finished activity gets no adapter and no
            // second finish().
            getJSRApplicationListListAsyncTask.cancel(false);
            // The dialog belongs to the task, but it is dismissed here because a cancelled task
            // never reaches its own dismiss in onPostExecute.
            if(getJSRApplicationListListAsyncTask.dialog!=null && getJSRApplicationListListAsyncTask.dialog.isShowing())
                getJSRApplicationListListAsyncTask.dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ic_navigation_drawer_imagebutton){
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only clicks from the application list are routed.
        if(parent.getId()==R.id.listView){
            onJsrApplicationListItemClicked(position);
        }
    }

    private class GetJSRApplicationListListAsyncTask extends AsyncTask<String, String, List<JSRLandApplicationHttpDto> > {

        private MahaEmpProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(context,R.drawable.circular_loader);
            dialog.show();
        }

        @Override
        protected List<JSRLandApplicationHttpDto>  doInBackground(String... params) {
            Map<String,String> requestMap=new HashMap<>();
            requestMap.put("bu",params[0]);
            requestMap.put("substationCode",params[1]);
            return HttpHandler.getJSRApplicationListHttpHandler("https://api.example/locapp/JSRLand/GetApplications",requestMap,context);
        }

        @Override
        protected void onPostExecute(List<JSRLandApplicationHttpDto> jsrApplicationListHttpDtos) {
            super.onPostExecute(jsrApplicationListHttpDtos);
            try {
                if (dialog.isShowing())
                    dialog.dismiss();
            } catch (Exception ig) {
            }
            // A null reply means the fetch failed. An empty list means there is nothing to survey.
            // Both show a toast and close the screen.
            if(jsrApplicationListHttpDtos!=null) {
                if(jsrApplicationListHttpDtos.size()!=0){
                    jsrLandApplicationHttpDtoList=new ArrayList<>();
                    jsrLandApplicationHttpDtoList.addAll(jsrApplicationListHttpDtos);
                    // The adapter and the field hold the same items in the same order, so a
                    // clicked position matches the copy used for routing.
                    jsrApplicationListAdapter=new JSRApplicationListAdapter(context,jsrApplicationListHttpDtos);
                    listView.setAdapter(jsrApplicationListAdapter);
                }else {
                    Toast.makeText(context, "No Applications found for Survey.", Toast.LENGTH_LONG).show();
                    finish();
                }
            }else {
                Toast.makeText(context,"Failed to get data.Please try again later.", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }


    /**
     * Routes by the pair of workflow process id and action id. Six listed pairs open page 1 with
     * the substation and business-unit extras. ("3","40") opens page 2, and ("3","41") opens page
     * 3. Any other pair does nothing. For example, process "5" with action "111" opens page 1.
     */
    private void onJsrApplicationListItemClicked(int position) {
        if(((jsrLandApplicationHttpDtoList.get(position).getWfProcessId().equals("2") &&
                jsrLandApplicationHttpDtoList.get(position).getWfActionId().equals("11"))) ||
                (jsrLandApplicationHttpDtoList.get(position).getWfProcessId().equals("4") &&
                jsrLandApplicationHttpDtoList.get(position).getWfActionId().equals("81"))||
                (jsrLandApplicationHttpDtoList.get(position).getWfProcessId().equals("5") &&
                        jsrLandApplicationHttpDtoList.get(position).getWfActionId().equals("101"))||
                (jsrLandApplicationHttpDtoList.get(position).getWfProcessId().equals("5") &&
                        jsrLandApplicationHttpDtoList.get(position).getWfActionId().equals("111"))||
                (jsrLandApplicationHttpDtoList.get(position).getWfProcessId().equals("5") &&
                        jsrLandApplicationHttpDtoList.get(position).getWfActionId().equals("121"))||
                (jsrLandApplicationHttpDtoList.get(position).getWfProcessId().equals("6") &&
                        jsrLandApplicationHttpDtoList.get(position).getWfActionId().equals("131"))) {

                Intent intent=new Intent(JointSurveyApplicationListActivity.this,JointSurveyActivityPage1 .class);
                intent.putExtra("APPLICATION_INFO",jsrLandApplicationHttpDtoList.get(position));
                intent.putExtra("SUBSTATION_CODE",substationCode);
                intent.putExtra("SUBSTATION_NAME",substationName);
                // Sends "" when no substation object exists. This is the same empty value this
                // screen's TextUtils.isEmpty check treats as absent.
                intent.putExtra("jsr_substation",jsrSurveySubstation!=null?new Gson().toJson(jsrSurveySubstation):"");
                intent.putExtra("BU",bu);
                startActivity(intent);

        }else if(jsrLandApplicationHttpDtoList.get(position).getWfProcessId().equals("3") &&
                jsrLandApplicationHttpDtoList.get(position).getWfActionId().equals("40")) {

            Intent intent = new Intent(JointSurveyApplicationListActivity.this, JointSurveyActivityPage2.class);
            // Pages 2 and 3 receive only the application. Page 3 finishes itself if this extra is
            // missing.
            intent.putExtra("APPLICATION_INFO", jsrLandApplicationHttpDtoList.get(position));
            startActivity(intent);

        }else if(jsrLandApplicationHttpDtoList.get(position).getWfProcessId().equals("3") &&
                jsrLandApplicationHttpDtoList.get(position).getWfActionId().equals("41")) {

            Intent intent = new Intent(JointSurveyApplicationListActivity.this, JointSurveyActivityPage3.class);
            intent.putExtra("APPLICATION_INFO", jsrLandApplicationHttpDtoList.get(position));
            startActivity(intent);

        }
    }

}
