/*
 * Fetches purchase orders for the signed-in user from the server, shows them in a list, and on a
 * tap fetches that order's maintenance orders. onResume always starts PurchaseOrderListTask. That
 * task posts the login name, parses the JSON reply, and keeps only orders with a non-blank ERP PO
 * id. It stores them in finalPurchaseOrderList and installs a new adapter. A row tap runs
 * MaitenanceOrderListTask with the row's MoList and ErpPoId, and a non-empty result goes to
 * callBacks together with finalPurchaseOrderList. setmActivity must be called before any task
 * runs, because the dialogs, preferences and toasts use mActivity.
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
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.R;
import com.eltevel.location.app.act.MaintenancePortalActivityDtRepl;
import com.eltevel.location.app.adapter.dtrepl.PurchaseOrderAdapterDtRepl;
import com.eltevel.location.app.callbacks.DtReplacementCallBacks;
import com.eltevel.location.app.dto.dtrepl.JsonResponsePurchaseOrderDtRepl;
import com.eltevel.location.app.dto.dtrepl.MaintenanceOrderDtRepl;
import com.eltevel.location.app.dto.dtrepl.PurchaseOrderDtRepl;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseOrderListFragmentDtRepl extends Fragment {

	private ListView purchaseOrderListView;
	private ImageButton navigationDrawerButton;
	private TextView headerTextView;

	private DtReplacementCallBacks callBacks;
	private MaintenancePortalActivityDtRepl mActivity;
	private PurchaseOrderAdapterDtRepl purchaseOrderAdapter;
	/**
	 * The filtered list from the last successful fetch, or the adapter's list saved in onPause; it
	 * is handed to callBacks along with the maintenance orders.
	 */
	private List<PurchaseOrderDtRepl> finalPurchaseOrderList;

	private static final String TAG = "PurchaseOrderListFragmentDtRepl - ";
	private boolean PAUSED_STATE;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View convertView = inflater.inflate(R.layout.activity_polist, null);

		initComponent(convertView);

		return convertView;
	}

	/**
	 * Only the click listener is wired here; the adapter arrives later from PurchaseOrderListTask.
	 */
	private void initComponent(View convertView) {
		purchaseOrderListView = (ListView) convertView.findViewById(R.id.purchase_order_listview);
		purchaseOrderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter is null until the first fetch finishes and again after onPause, so
				// taps made then start no request.
				if (purchaseOrderAdapter != null) {
					List<PurchaseOrderDtRepl> purchaseOrderList = purchaseOrderAdapter.getPurchaseOrderList();
					if (purchaseOrderList != null && purchaseOrderList.size() > 0) {
						// The click position is used directly as an index into the adapter's list.
						PurchaseOrderDtRepl purchaseOrder = purchaseOrderList.get(position);
						if (purchaseOrder != null) {
							String moList = purchaseOrder.getMoList();
							String poId = purchaseOrder.getErpPoId();
							if (moList != null)
								new MaitenanceOrderListTask().execute(moList, poId);
						}
					}
				}
			}
		});
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Dropping the adapter makes the null check below pass every time, so each resume
		// refetches. Until the new reply arrives, the ListView still shows its old adapter but
		// taps are ignored.
		if (purchaseOrderAdapter != null) 
		{
			purchaseOrderAdapter = null;
		}
		if (purchaseOrderAdapter == null)
			new PurchaseOrderListTask().execute("");
	}

	@Override
	public void onPause()
	{
		super.onPause();
		PAUSED_STATE = true;
		// Saved first so the list survives the adapter being cleared; the maintenance callback
		// still receives it after a pause.
		if (purchaseOrderAdapter != null)
			finalPurchaseOrderList = purchaseOrderAdapter.getPurchaseOrderList();
		purchaseOrderAdapter = null;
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

	public void setCallBacks(DtReplacementCallBacks callBacks) {
		this.callBacks = callBacks;
	}

	public PurchaseOrderAdapterDtRepl getPurchaseOrderAdapter() {
		return purchaseOrderAdapter;
	}

	public void setPurchaseOrderAdapter(PurchaseOrderAdapterDtRepl purchaseOrderAdapter) {
		this.purchaseOrderAdapter = purchaseOrderAdapter;
	}

	private class PurchaseOrderListTask extends AsyncTask<String, String, JsonResponsePurchaseOrderDtRepl>
	{
		private MahaEmpProgressDialog dialog;
		private String userName;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Reset on the UI thread; doInBackground fills it, and onPostExecute shows it in the
			// empty-list toast.
			userName = "";
			// Shown before the request and dismissed in onPostExecute.
			dialog = MahaEmpProgressDialog.createDialog(mActivity, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected JsonResponsePurchaseOrderDtRepl doInBackground(String... params) {

			String url = "https://mobileapp.example/locapp/DtReplacement/PurchaseOrderList";

			// This default object is returned unchanged when the handler returns null, or when a
			// 200 reply has an empty body.
			JsonResponsePurchaseOrderDtRepl jsonResponsePurchaseOrder = new JsonResponsePurchaseOrderDtRepl();
			Map<String, String> reqParams = new HashMap<>();
			// The login flag picks the source of the user name: the regular login preferences when
			// set, otherwise the agency login preferences.
			boolean isLoggedIn = AppConfig.getBooleanFromPreferences(mActivity, "preference_login", "");
			if(isLoggedIn)
				userName = AppConfig.getStringFromPreferences(mActivity, "preference_login", "username");
			else
				userName = AppConfig.getStringFromPreferences(mActivity, "preference_login_agency", "username");
			reqParams.put("login",userName);
			Log.e("MAHALOCATION", TAG + "reqParams : " + reqParams);
			HttpRequestResponse httpRequestResponse =  HttpHandler.createHttpConnection("POST", url, reqParams);
			Log.e("MAHALOCATION", TAG + "httpRequestResponse : " + httpRequestResponse);
			if(httpRequestResponse!=null) {
				// A 200 reply parses the body. A 408 reply keeps the default object and adds the
				// handler's error message. Any other code parses a body if one exists, then
				// replaces its error message with the handler's message when that is non-empty.
				if (httpRequestResponse.getResponseCode() == 200) {
					if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
						Gson gson = new Gson();
						jsonResponsePurchaseOrder = gson.fromJson(httpRequestResponse.getResponseBody(), JsonResponsePurchaseOrderDtRepl.class);
					}
					Log.e("MAHALOCATION", TAG + "jsonResponsePurchaseOrder : " + jsonResponsePurchaseOrder);
				} else if (httpRequestResponse.getResponseCode() == 408) {
					jsonResponsePurchaseOrder.setErrorMessage(httpRequestResponse.getErrorMessage());
				} else {
					if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
						Gson gson = new Gson();
						jsonResponsePurchaseOrder = gson.fromJson(httpRequestResponse.getResponseBody(), JsonResponsePurchaseOrderDtRepl.class);
					}
					if (!TextUtils.isEmpty(httpRequestResponse.getErrorMessage())) {
						jsonResponsePurchaseOrder.setErrorMessage(httpRequestResponse.getErrorMessage());
					}
				}
			}
			return jsonResponsePurchaseOrder;
		}

		@Override
		protected void onPostExecute(JsonResponsePurchaseOrderDtRepl jsonResponsePurchaseOrder) {
			super.onPostExecute(jsonResponsePurchaseOrder);

			try
			{
				// Any exception from checking or dismissing the dialog is swallowed, so the reply
				// is still handled.
				if(dialog.isShowing())
					dialog.dismiss();
			}
			catch (Exception e){}

			if(jsonResponsePurchaseOrder!=null) {
				// The status is compared case-insensitively, so "success" and "SUCCESS" both show
				// the list; any other status toasts the error message.
				if (jsonResponsePurchaseOrder.getResponseStatus().equalsIgnoreCase("SUCCESS")) {
					if (jsonResponsePurchaseOrder.getPurchaseOrderList() != null && jsonResponsePurchaseOrder.getPurchaseOrderList().size() > 0) {
						List<PurchaseOrderDtRepl> purchaseOrderList = jsonResponsePurchaseOrder.getPurchaseOrderList();
						// Only purchase orders that carry an ERP PO id are listed
						List<PurchaseOrderDtRepl> filteredPurchaseOrderList = new ArrayList<>();
						for (PurchaseOrderDtRepl purchaseOrder : purchaseOrderList) {
							// A null id is dropped, and so is "  ", which trims to empty; "PO1" is
							// kept.
							if (purchaseOrder.getErpPoId() != null && !purchaseOrder.getErpPoId().trim().equalsIgnoreCase("")) {
								filteredPurchaseOrderList.add(purchaseOrder);
							}
						}
						// Kept outside the adapter so it can reach callBacks even after onPause
						// clears the adapter.
						finalPurchaseOrderList = filteredPurchaseOrderList;
						purchaseOrderAdapter = new PurchaseOrderAdapterDtRepl(mActivity, filteredPurchaseOrderList);
						purchaseOrderListView.setAdapter(purchaseOrderAdapter);
					} else if (jsonResponsePurchaseOrder.getPurchaseOrderList() != null && jsonResponsePurchaseOrder.getPurchaseOrderList().size() == 0 && TextUtils.isEmpty(jsonResponsePurchaseOrder.getErrorMessage())) {
						Toast.makeText(mActivity,getResources().getString(R.string.purchase_order_list_is_not_available_for_the_user) + " = " + userName, Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(mActivity,jsonResponsePurchaseOrder.getErrorMessage(),Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(mActivity,jsonResponsePurchaseOrder.getErrorMessage(),Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				// Reached when parsing returns null, since every other path returns a non-null
				// object.
				Toast.makeText(mActivity,getResources().getString(R.string.unable_process_your_request_please_try_after_sometime),Toast.LENGTH_SHORT).show();
			}
		}
	}

	private class MaitenanceOrderListTask extends AsyncTask<String, String, List<MaintenanceOrderDtRepl>> {

		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(mActivity, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected List<MaintenanceOrderDtRepl> doInBackground(String... params) {

			String url = "https://mobileapp.example/locapp/DtReplacement/PoMaintenanceOrderList";

			// This empty list is returned when there is no connection, a non-200 code or an empty
			// body. Those cases therefore end in the "survey completed" toast rather than the
			// error toast.
			List<MaintenanceOrderDtRepl> jsonResponseMaitenanceOrder = new ArrayList<>();
			Map<String, String> reqParams = new HashMap<>();
			// The arguments are positional: index 0 is the MoList and index 1 the PO id, matching
			// execute(moList, poId) in the click listener.
			reqParams.put("MoList", params[0]);
			reqParams.put("PoId", params[1]);
			Log.e("MAHALOCATION", TAG + "reqParams : " + reqParams);
			HttpRequestResponse httpRequestResponse =  HttpHandler.createHttpConnection("POST", url, reqParams);
			if(httpRequestResponse!=null) {
				if (httpRequestResponse.getResponseCode() == 200) {
					if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
						Gson gson = new Gson();
						// A TypeToken carries the List element type, which erasure would otherwise
						// lose, so Gson builds MaintenanceOrderDtRepl objects.
						Type resultType = new TypeToken<List<MaintenanceOrderDtRepl>>() {
						}.getType();
						jsonResponseMaitenanceOrder = gson.fromJson(httpRequestResponse.getResponseBody(), resultType);
					}
					Log.e("MAHALOCATION", TAG + "jsonResponseMaitenanceOrder : " + jsonResponseMaitenanceOrder);
				}
			}
			return jsonResponseMaitenanceOrder;
		}

		@Override
		protected void onPostExecute(List<MaintenanceOrderDtRepl> jsonResponseMaitenanceOrder) {
			super.onPostExecute(jsonResponseMaitenanceOrder);

			try
			{
				// As in the purchase order task, failures while dismissing the dialog are ignored.
				if(dialog.isShowing())
					dialog.dismiss();
			}
			catch (Exception e){}

			// Null only when Gson parses the body to null; any failed request gives the empty list
			// instead.
			if(jsonResponseMaitenanceOrder!=null) 
			{
				if (jsonResponseMaitenanceOrder.size() > 0) 
				{
					// Without registered callbacks, a non-empty result is simply dropped.
					if (callBacks != null)
						callBacks.onPurchaseOrderItemClick(finalPurchaseOrderList, jsonResponseMaitenanceOrder);
				} 
				else 
				{
					// An empty result, whether the server sent an empty array or the request
					// failed, shows this message.
					Toast.makeText(getmActivity(),getResources().getString(R.string.all_maintenance_order_survey_completed_for_this_po),Toast.LENGTH_SHORT).show();
				}
			} 
			else 
			{
				Toast.makeText(getmActivity(),getResources().getString(R.string.unable_process_your_request_please_try_after_sometime),Toast.LENGTH_SHORT).show();
			}
		}
	}
}
