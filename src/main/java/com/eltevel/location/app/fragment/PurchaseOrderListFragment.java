/*
 * Shows the logged-in user's purchase orders in a searchable list and, when an order is tapped,
 * fetches its maintenance orders and passes them to a callback. Each resume starts
 * PurchaseOrderListTask, which POSTs the user's login, keeps the orders that have a non-blank ERP
 * id, stores them in finalPurchaseOrderList and builds a new adapter. Typing four or more
 * characters runs SearchTask, which filters finalPurchaseOrderList by ERP id and swaps the
 * adapter's list; clearing the box restores the full list. Pausing saves the adapter's current
 * list into finalPurchaseOrderList and drops the adapter, so typing and taps do nothing until the
 * next load finishes. The host supplies the activity through setmActivity and the callback through
 * setCallBacks.
 */
package com.eltevel.location.app.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.R;
import com.eltevel.location.app.act.MaintenancePortalActivity;
import com.eltevel.location.app.adapter.maintenanceportal.PurchaseOrderAdapter;
import com.eltevel.location.app.callbacks.MaintenancePortalCallBacks;
import com.eltevel.location.app.dto.JsonResponsePurchaseOrder;
import com.eltevel.location.app.dto.MaintenanceOrder;
import com.eltevel.location.app.dto.PurchaseOrder;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseOrderListFragment extends Fragment{

    private static final String TAG = "PurchaseOrderListFragment - ";
    /**
     * Context for dialogs, toasts and preference reads; it is set by the host through setmActivity
     * rather than taken from the fragment's own attachment.
     */
    private MaintenancePortalActivity mActivity;
    private RelativeLayout searchLayout;
    private EditText searchBoxEditText;
    private ListView purchaseOrderListView;
    private PurchaseOrderAdapter purchaseOrderAdapter;
    private MaintenancePortalCallBacks callBacks;

    //For Search
    private Button searchButton;

    /**
     * Full list from the last successful load, with blank ERP ids removed. SearchTask filters from
     * it, a cleared search box restores it, and a tapped order's result is passed to the callback
     * together with it.
     */
    private List<PurchaseOrder> finalPurchaseOrderList;
    private List<PurchaseOrder> searchResultPurchaseOrderList;

    private ImageButton navigationDrawerButton;
    private TextView headerTextView;

    public MaintenancePortalActivity getmActivity() {
        return mActivity;
    }

    public void setmActivity(MaintenancePortalActivity mActivity) {
        this.mActivity = mActivity;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned view is attached to the container by the
        // fragment framework, not here.
        View view = inflater.inflate(R.layout.activity_polist, null);
        initComponent(view);
        return view;
    }

    private void initComponent(View convertView) {
        searchLayout = convertView.findViewById(R.id.search_layout);
        searchBoxEditText = convertView.findViewById(R.id.search_edittext);
        searchBoxEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Acts only while an adapter exists and shows a non-empty list. For example, "45" does
            // nothing, "4500" starts a search, and deleting back to "" restores
            // finalPurchaseOrderList, or keeps the shown list if none was saved.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getPurchaseOrderAdapter() != null) {
                    List<PurchaseOrder> purchaseOrderList = getPurchaseOrderAdapter().getPurchaseOrderList();
                    if (TextUtils.isEmpty(s) && purchaseOrderList != null && purchaseOrderList.size() > 0) {
                        // Cleared search box: show the full list again
                        getPurchaseOrderAdapter().setPurchaseOrderList(finalPurchaseOrderList != null ? finalPurchaseOrderList : purchaseOrderList);
                        getPurchaseOrderAdapter().notifyDataSetChanged();
                    } else if (!TextUtils.isEmpty(s) && (s.length() >= 4 && (purchaseOrderList != null && purchaseOrderList.size() > 0))) {
                        // Each keystroke at four or more characters starts another task. Default
                        // AsyncTask execution runs them one after another, so results are applied
                        // in the order the keys were typed.
                        new SearchTask().execute(s.toString());
                    }
                }
            }
        });
        searchButton = convertView.findViewById(R.id.search_button);
        // The button stays hidden and its click does nothing; searching happens only through the
        // text watcher above.
        searchButton.setVisibility(View.GONE);
        searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });

        purchaseOrderListView = convertView.findViewById(R.id.purchase_order_listview);
        purchaseOrderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(purchaseOrderAdapter != null){
                    List<PurchaseOrder> purchaseOrderList = purchaseOrderAdapter.getPurchaseOrderList();
                    if (purchaseOrderList != null && purchaseOrderList.size() > 0) {
                        // The position indexes the adapter's current list. After a search this is
                        // the filtered list, so it matches the row that was tapped.
                        PurchaseOrder aPurchaseOrder = purchaseOrderList.get(position);
                        if(aPurchaseOrder != null){
                            String moListStr = aPurchaseOrder.getMaintenanceOrderList();
                            if(moListStr != null){
                                // Arguments are read back in this order in
                                // MaitenanceOrderListTask: the maintenance order string as
                                // params[0] and the ERP purchase order id as params[1].
                                new MaitenanceOrderListTask().execute(moListStr, aPurchaseOrder.getErpPurchaseOrderId());
                            }
                        }
                    }
                }
            }
        });

    }
    /**
     * The adapter is always discarded here, so every return to the fragment reloads the list from
     * the server.
     */
    public void onResume() {
        super.onResume();
        if (purchaseOrderAdapter != null) {
            purchaseOrderAdapter = null;
        }
        if (purchaseOrderAdapter == null) {
            new PurchaseOrderListTask().execute("");
        }
    }

    private boolean PAUSED_STATE;
    public void onPause() {
        super.onPause();
        PAUSED_STATE = true;
        if (purchaseOrderAdapter != null) {
            // Keeps whatever the adapter shows at this point, which can be a search result rather
            // than the full list.
            finalPurchaseOrderList = purchaseOrderAdapter.getPurchaseOrderList();
        }
        // While this is null, the text watcher and the item click handler both skip their work.
        purchaseOrderAdapter = null;
    }


    /**
     * Loads the user's purchase orders, shows a progress dialog while the request runs, and either
     * builds the list or hides the search box and shows a toast.
     */
    private class PurchaseOrderListTask extends AsyncTask<String, String, JsonResponsePurchaseOrder> {

        private MahaEmpProgressDialog dialog;

        private String userName;
        protected void onPreExecute() {
            super.onPreExecute();
            // Reset before the background read, so the toast in onPostExecute shows the username
            // read for this request.
            userName = "";
            if (mActivity != null) {
                dialog = MahaEmpProgressDialog.createDialog(mActivity,
                        R.drawable.circular_loader);
                dialog.show();
            }
        }

        protected JsonResponsePurchaseOrder doInBackground(String... params) {
            JsonResponsePurchaseOrder jsonResponsePurchaseOrder = new JsonResponsePurchaseOrder();
            Map<String, String> reqParams = new HashMap<String,String>();

            // A flag in the preference_login store decides whether the username comes from that
            // store or from preference_login_agency.
            if(AppConfig.getBooleanFromPreferences(mActivity, "preference_login", "")){
                userName = AppConfig.getStringFromPreferences(mActivity, "preference_login", "username");
            }else{
                userName = AppConfig.getStringFromPreferences(mActivity, "preference_login_agency", "username");
            }

            reqParams.put("login", userName); //Purchase order is for this user
            Log.e("MAHALOCATION", TAG + "reqParams : " + reqParams);
            String url = "https://app.example/locapp/MaintenancePortal/PurchaseOrderList";
            HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("POST", url, reqParams);
            Log.e("MAHALOCATION", TAG + "httpRequestResponse : " + httpRequestResponse);
            // A 200 reply parses the body. A 408 reply keeps the empty response and adds only the
            // connection's error message. Any other reply parses the body if there is one and adds
            // the error message if one is present. With no response at all, the empty object is
            // returned, and its missing status leads to the generic failure toast.
            if (httpRequestResponse != null && httpRequestResponse.getResponseCode() == 200) {
                if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                    jsonResponsePurchaseOrder = new Gson().fromJson(httpRequestResponse.getResponseBody(), JsonResponsePurchaseOrder.class);
                }
                Log.e("MAHALOCATION", TAG + "jsonResponsePurchaseOrder : " + jsonResponsePurchaseOrder);
            } else	if(httpRequestResponse != null && httpRequestResponse.getResponseCode() == 408){
                jsonResponsePurchaseOrder.setErrorMessage(httpRequestResponse.getErrorMessage());
            } else {
                if (httpRequestResponse != null) {
                    if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                        jsonResponsePurchaseOrder = new Gson().fromJson(httpRequestResponse.getResponseBody(), JsonResponsePurchaseOrder.class);
                    }
                }
                if (httpRequestResponse != null && !TextUtils.isEmpty(httpRequestResponse.getErrorMessage())) {
                    jsonResponsePurchaseOrder.setErrorMessage(httpRequestResponse.getErrorMessage());
                }
            }
            return jsonResponsePurchaseOrder;
        }

        protected void onPostExecute(JsonResponsePurchaseOrder jsonResponsePurchaseOrder) {
            super.onPostExecute(jsonResponsePurchaseOrder);
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {

            }
            // Outcomes: no status gives a generic failure toast; a status other than SUCCESS shows
            // the server's error message; SUCCESS with orders fills the list; SUCCESS with an
            // empty list and no error message shows the "not available" text followed by " = " and
            // the username; any other SUCCESS case shows the error message.
            if (jsonResponsePurchaseOrder != null && !TextUtils.isEmpty(jsonResponsePurchaseOrder.getResponseStatus())) {
                if (jsonResponsePurchaseOrder.getResponseStatus().equalsIgnoreCase("SUCCESS")) {
                    if (jsonResponsePurchaseOrder.getPurchaseOrderList() != null && jsonResponsePurchaseOrder.getPurchaseOrderList().size() > 0) {
                        searchLayout.setVisibility(View.VISIBLE); //Show Search Box
                        List<PurchaseOrder> purchaseOrders = jsonResponsePurchaseOrder.getPurchaseOrderList();
                        List<PurchaseOrder> validPurchaseOrders = new ArrayList<PurchaseOrder>();

                        for(PurchaseOrder aPurchaseOrder : purchaseOrders){
                            // Search works on the ERP id, so orders without one are dropped. For
                            // example, ids "PO1", "   " and null leave only "PO1".
                            if(aPurchaseOrder.getErpPurchaseOrderId() != null && !aPurchaseOrder.getErpPurchaseOrderId().trim().equalsIgnoreCase("")){
                                validPurchaseOrders.add(aPurchaseOrder);
                            }
                        }

                        // The same list object is stored here and passed to the new adapter below.
                        finalPurchaseOrderList = validPurchaseOrders;

                        purchaseOrderAdapter = new PurchaseOrderAdapter(mActivity, validPurchaseOrders);
                        purchaseOrderListView.setAdapter(purchaseOrderAdapter);
                    } else {
                        searchLayout.setVisibility(View.GONE); //Hide Search Box
                        if ((jsonResponsePurchaseOrder.getPurchaseOrderList() != null && jsonResponsePurchaseOrder.getPurchaseOrderList().size() == 0) &&  TextUtils.isEmpty(jsonResponsePurchaseOrder.getErrorMessage())) {
                            Toast.makeText(mActivity, getResources().getString(R.string.purchase_order_list_is_not_available_for_the_user) + " = " + userName, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(mActivity, jsonResponsePurchaseOrder.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    searchLayout.setVisibility(View.GONE); //Hide Search Box
                    Toast.makeText(mActivity, jsonResponsePurchaseOrder.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                searchLayout.setVisibility(View.GONE); //Hide Search Box
                Toast.makeText(mActivity, getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Filters finalPurchaseOrderList off the UI thread and puts the result into the existing
     * adapter.
     */
    private class SearchTask extends AsyncTask<String, String, List<PurchaseOrder>> {
        protected void onPreExecute() {
            super.onPreExecute();
        }
        protected List<PurchaseOrder> doInBackground(String... params) {
            String searchContextStr = params[0];
            List<PurchaseOrder> searchResultPurchaseOrders = new ArrayList<>();
            for(PurchaseOrder aPO : finalPurchaseOrderList){
                if(!TextUtils.isEmpty(aPO.getErpPurchaseOrderId())){
                    // This is a case-sensitive substring match after trimming both sides. For
                    // example, the query "4500" matches " 45001234 " but not "PO-45-00".
                    if(aPO.getErpPurchaseOrderId().trim().contains(searchContextStr.trim())){
                        searchResultPurchaseOrders.add(aPO);
                    }
                }
            }
            return searchResultPurchaseOrders;
        }
        protected void onPostExecute(List<PurchaseOrder> searchResultPOs) {
            super.onPostExecute(searchResultPOs);
            // When nothing matches, the full list is shown instead of an empty one. For example,
            // "9999" with no hits shows every order again.
            if (searchResultPOs != null && searchResultPOs.size() > 0) {
                if(searchResultPurchaseOrderList == null){
                    searchResultPurchaseOrderList = new ArrayList<>();
                }else{
                    searchResultPurchaseOrderList.clear();
                }
                // This relies on purchaseOrderAdapter being set when the task finishes. The text
                // watcher starts this task only while an adapter exists.
                purchaseOrderAdapter.setPurchaseOrderList(searchResultPOs);
            } else {
                purchaseOrderAdapter.setPurchaseOrderList(finalPurchaseOrderList);
            }
            purchaseOrderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the maintenance orders for one tapped purchase order, shows a progress dialog while
     * it runs, then either calls back with them or shows a toast.
     */
    private class MaitenanceOrderListTask extends AsyncTask<String, String, List<MaintenanceOrder>> {

        private MahaEmpProgressDialog dialog;
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = MahaEmpProgressDialog.createDialog(mActivity, R.drawable.circular_loader);
            dialog.show();
        }

        protected List<MaintenanceOrder> doInBackground(String... params) {
            // Starts as an empty list, so a reply other than 200, or a 200 reply with an empty
            // body, returns an empty list rather than null.
            List<MaintenanceOrder> jsonResponseMaitenanceOrder = new ArrayList<>();
            Map<String, String> reqParams = new HashMap<String,String>();

            reqParams.put("MoList", params[0]);
            reqParams.put("PoId", params[1]);

            Log.e("MAHALOCATION", TAG + "reqParams : " + reqParams);
            String url = "https://app.example/locapp/MaintenancePortal/PoMaintenanceOrderList";
            HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection("POST", url, reqParams);
            if (httpRequestResponse != null && httpRequestResponse.getResponseCode() == 200) {
                if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
                    Type type = new TypeToken<List<MaintenanceOrder>>(){}.getType();
                    // The TypeToken keeps the generic element type, so Gson builds
                    // MaintenanceOrder objects instead of untyped maps.
                    jsonResponseMaitenanceOrder = new Gson().fromJson(httpRequestResponse.getResponseBody(), type);
                }
                Log.e("MAHALOCATION", TAG + "jsonResponseMaitenanceOrder : " + jsonResponseMaitenanceOrder);
            }
            return jsonResponseMaitenanceOrder;
        }
        protected void onPostExecute(List<MaintenanceOrder> maitenanceOrders) {
            super.onPostExecute(maitenanceOrders);
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {

            }
            // Null reaches here only when a non-empty body parses to null. An empty list takes the
            // "all surveys completed" toast branch.
            if (maitenanceOrders != null) {
                if (maitenanceOrders.size() > 0) {
                    if(callBacks != null){
                        // Passes the full stored list, not the filtered one on screen, together
                        // with the fetched maintenance orders. If no callback was set, the result
                        // is dropped.
                        callBacks.onPurchaseOrderItemClick(finalPurchaseOrderList, maitenanceOrders);
                    }
                }else{ //No maintenance order left to survey for this PO
                    Toast.makeText(getmActivity(), getResources().getString(R.string.all_maintenance_order_survey_completed_for_this_po), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getmActivity(), getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public MaintenancePortalCallBacks getCallBacks() {
        return callBacks;
    }

    public void setCallBacks(MaintenancePortalCallBacks callBacks) {
        this.callBacks = callBacks;
    }

    /**
     * The text watcher reads the adapter through this getter. It is null from onPause until the
     * next PurchaseOrderListTask succeeds with at least one order.
     */
    public PurchaseOrderAdapter getPurchaseOrderAdapter() {
        return purchaseOrderAdapter;
    }

    public void setPurchaseOrderAdapter(PurchaseOrderAdapter purchaseOrderAdapter) {
        this.purchaseOrderAdapter = purchaseOrderAdapter;
    }

}
