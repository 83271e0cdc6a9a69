/*
 * Loads the purchase orders for the logged-in user from the server and lists those that have a
 * non-empty ERP purchase order id. As the user types, it narrows that list to ids containing the
 * typed text. PurchaseOrderListTask posts the login name, parses the JSON reply with Gson and, on
 * success, saves the kept orders in finalPurchaseOrderList and builds the adapter. The text
 * watcher starts SearchTask, which filters finalPurchaseOrderList off the UI thread and swaps the
 * adapter's list when it finishes. onResume starts the load only while no adapter exists, so
 * requests repeat on each resume until a success with orders has built one.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.maintenanceportal.PurchaseOrderAdapter;
import com.eltevel.location.app.dto.JsonResponsePurchaseOrder;
import com.eltevel.location.app.dto.MaintenanceOrder;
import com.eltevel.location.app.dto.PurchaseOrder;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseOrderListActivity extends Activity {

	private final static String TAG = "PurchaseOrderListActivity - ";

	private ImageButton navigationDrawerButton;

	private TextView headerTextView;

	private PurchaseOrderAdapter purchaseOrderAdapter;

	/**
	 * The master list after orders with blank ERP ids are dropped; every search scans it, and it
	 * is shown again when the search box is cleared or a search matches nothing.
	 */
	private List<PurchaseOrder> finalPurchaseOrderList;

	private List<PurchaseOrder> searchResultPurchaseOrderList;

	private List<MaintenanceOrder> selectedMaitenanceOrderList;

	private ListView purchaseOrderListView;

	private RelativeLayout searchLayout;

	private Button searchButton;

	private EditText searchBoxEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and setContentView because Window.requestFeature must be
		// called before any content is added.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_polist);
		initComponents();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The adapter is created only after a successful, non-empty load, so later resumes keep
		// the loaded list instead of fetching it again.
		if (purchaseOrderAdapter == null) {
			new PurchaseOrderListTask().execute("");
		}
	}

	private void initComponents() {
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(R.string.app_name);
		TextView languageTextView = (TextView) findViewById(R.id.langauge_change);
		languageTextView.setVisibility(View.GONE);

		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		findViewById(R.id.langauge_change).setVisibility(View.GONE);

		searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
		searchBoxEditText = (EditText) findViewById(R.id.search_edittext);
		searchBoxEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int i,
									  int i2, int i3) {
				// The adapter's current list may be the full list or the last search result; it
				// only decides whether there is anything to restore or search.
				List<PurchaseOrder> savedPurchaseOrderList = purchaseOrderAdapter
						.getPurchaseOrderList();
				// Only an empty box or four or more characters act; lengths one to three change
				// nothing. For example, after typing "4500" the results for "4500" stay on screen
				// when the text is cut back to "450".
				if (TextUtils.isEmpty(charSequence)) {
					if (savedPurchaseOrderList != null
							&& savedPurchaseOrderList.size() > 0) {
						// Cleared search box: show the full list again
						purchaseOrderAdapter
								.setPurchaseOrderList(finalPurchaseOrderList);
						purchaseOrderAdapter.notifyDataSetChanged();
					}
				} else if (!TextUtils.isEmpty(charSequence)
						&& charSequence.length() >= 4) {
					// Each keystroke from the fourth on starts its own SearchTask, and each one
					// sets the adapter's list when it completes.
					if (savedPurchaseOrderList != null
							&& savedPurchaseOrderList.size() > 0)
						new SearchTask().execute(charSequence.toString());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i,
										  int i2, int i3) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});

		searchButton = (Button) findViewById(R.id.search_button);
		searchButton.setVisibility(View.GONE);
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});

		purchaseOrderListView = (ListView) findViewById(R.id.purchase_order_listview);
		purchaseOrderListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView,
											View view, int position, long id) {
						// Position indexes the adapter's current list, so after a search it refers
						// to a search result rather than to finalPurchaseOrderList.
						if (purchaseOrderAdapter != null) {
							List<PurchaseOrder> purchaseOrderList = purchaseOrderAdapter
									.getPurchaseOrderList();
							if (purchaseOrderList != null
									&& purchaseOrderList.size() > 0) {
								PurchaseOrder selectedPurchaseOrder = purchaseOrderList
										.get(position);
							}
						}
					}
				});
	}

	private void actionBarSetup() {
		// Replaces the default title bar with the shared header_main layout; the back button and
		// title set in initComponents live in that header.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	class PurchaseOrderListTask extends
			AsyncTask<String, String, JsonResponsePurchaseOrder> {

		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(
					PurchaseOrderListActivity.this, R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected JsonResponsePurchaseOrder doInBackground(String... params) {
			// A fresh object is returned as-is when there is no response, or when a 200 reply has
			// an empty body.
			JsonResponsePurchaseOrder jsonResponsePurchaseOrder = new JsonResponsePurchaseOrder();
			Map<String, String> reqParams = new HashMap<String, String>();
			// A boolean from the "preference_login" preferences chooses the name sent as "login":
			// the "username" saved under "preference_login" when true, otherwise the one under
			// "preference_login_agency".
			boolean isAdmin = AppConfig.getBooleanFromPreferences(
					PurchaseOrderListActivity.this,
					"preference_login", "");
			reqParams
					.put("login",
							isAdmin == true ? AppConfig
									.getStringFromPreferences(
											PurchaseOrderListActivity.this,
											"preference_login",
											"username")
									: AppConfig.getStringFromPreferences(
											PurchaseOrderListActivity.this,
											"preference_login_agency",
											"username"));
			Log.e("MAHALOCATION", TAG + "reqParams : " + reqParams);
			HttpRequestResponse httpRequestResponse = HttpHandler
					.createHttpConnection(
							"POST",
							"https://mobileapp.utility.example/locapp/MaintenancePortal/PurchaseOrderList",
							reqParams);
			Log.e("MAHALOCATION", TAG + "httpRequestResponse"
					+ " : " + httpRequestResponse);
			// Non-200 replies with a body are also parsed, so the server's status and error
			// message still reach onPostExecute and the toast.
			if (httpRequestResponse != null
					&& httpRequestResponse.getResponseCode() == 200) {
				if (!TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
					jsonResponsePurchaseOrder = new Gson().fromJson(
							httpRequestResponse.getResponseBody(),
							JsonResponsePurchaseOrder.class);
				}

				Log.e("MAHALOCATION", TAG
						+ "jsonResponsePurchaseOrder : "
						+ jsonResponsePurchaseOrder);

			} else if (httpRequestResponse != null
					&& !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
				jsonResponsePurchaseOrder = new Gson().fromJson(
						httpRequestResponse.getResponseBody(),
						JsonResponsePurchaseOrder.class);
			}
			return jsonResponsePurchaseOrder;
		}

		@Override
		protected void onPostExecute(
				final JsonResponsePurchaseOrder jsonResponsePurchaseOrder) {
			super.onPostExecute(jsonResponsePurchaseOrder);
			// Any exception while dismissing the dialog is swallowed, so the result below is still
			// handled.
			try {
				if (dialog.isShowing())
					dialog.dismiss();
			} catch (Exception ignored) {
			}

			// Each failure path hides the search bar. An empty list or a non-SUCCESS status toasts
			// the server's error message, and a null result toasts the generic retry string.
			if (jsonResponsePurchaseOrder != null) {
				if (jsonResponsePurchaseOrder.getResponseStatus()
						.equalsIgnoreCase("SUCCESS")) {
					if (jsonResponsePurchaseOrder.getPurchaseOrderList() != null
							&& jsonResponsePurchaseOrder.getPurchaseOrderList()
									.size() > 0) {
						searchLayout.setVisibility(View.VISIBLE);
						List<PurchaseOrder> purchaseOrderList = jsonResponsePurchaseOrder
								.getPurchaseOrderList();
						List<PurchaseOrder> tempPurchaseOrderList=new ArrayList<>();
						// Orders without an ERP id are neither shown nor searchable. For example,
						// 5 received orders with 2 blank ids leave 3 in the list.
						for (PurchaseOrder purchaseOrderObj:purchaseOrderList){
							if(!TextUtils.isEmpty(purchaseOrderObj.getErpPurchaseOrderId())){
								tempPurchaseOrderList.add(purchaseOrderObj);
							}
						}
						// Saved as the master list for searching and restoring; creating the
						// adapter next also stops onResume from reloading.
						finalPurchaseOrderList = tempPurchaseOrderList;
						purchaseOrderAdapter = new PurchaseOrderAdapter(
								PurchaseOrderListActivity.this, tempPurchaseOrderList);
						purchaseOrderListView.setAdapter(purchaseOrderAdapter);
					} else {
						searchLayout.setVisibility(View.GONE);
						Toast.makeText(PurchaseOrderListActivity.this,
								jsonResponsePurchaseOrder.getErrorMessage(),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					searchLayout.setVisibility(View.GONE);
					Toast.makeText(PurchaseOrderListActivity.this,
							jsonResponsePurchaseOrder.getErrorMessage(),
							Toast.LENGTH_SHORT).show();
				}

			} else {
				searchLayout.setVisibility(View.GONE);
				Toast.makeText(
						PurchaseOrderListActivity.this,
						PurchaseOrderListActivity.this
								.getResources()
								.getString(
										R.string.unable_process_your_request_please_try_after_sometime),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	private class SearchTask extends AsyncTask<String, String, List<PurchaseOrder>> {

		private MahaEmpProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected List<PurchaseOrder> doInBackground(
				String... params) {
			// Matching is a case-sensitive substring test on trimmed values. For example, the
			// query " 4500 " matches the id "4500012345", but "abc" does not match "ABC1".
			String queryString = params[0];
			List<PurchaseOrder> purchaseOrderList = new ArrayList<>();
			for (PurchaseOrder purchaseOrderObject : finalPurchaseOrderList) {
				if (!TextUtils.isEmpty(purchaseOrderObject.getErpPurchaseOrderId()) && purchaseOrderObject.getErpPurchaseOrderId()
						.trim().contains(queryString.trim())) {
					purchaseOrderList.add(purchaseOrderObject);
				}
			}
			return purchaseOrderList;
		}

		@Override
		protected void onPostExecute(
				List<PurchaseOrder> purchaseOrderList) {
			super.onPostExecute(purchaseOrderList);

			// With no matches the full list is shown again, so a search never leaves the list
			// empty. For example, "9999" with no hits shows all orders.
			if (purchaseOrderList != null && purchaseOrderList.size() > 0) {
				if (searchResultPurchaseOrderList == null)
					searchResultPurchaseOrderList = new ArrayList<>();
				else
					searchResultPurchaseOrderList.clear();
				purchaseOrderAdapter.setPurchaseOrderList(purchaseOrderList);
			} else {
				purchaseOrderAdapter.setPurchaseOrderList(finalPurchaseOrderList);
			}
			purchaseOrderAdapter.notifyDataSetChanged();
		}
	}
}
