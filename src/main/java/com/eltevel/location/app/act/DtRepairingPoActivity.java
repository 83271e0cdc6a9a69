/*
 * Fetches the purchase order list from the server, shows it, and lets the user filter it by ERP PO
 * id. onResume starts DtPurchaseOrderTask while no list has been loaded. On a non-empty result the
 * task keeps the list in a field and in MahaEmpApplication, where DtRepairingMoActivity looks up
 * the maintenance orders of the chosen order. Typing four or more characters runs SearchTask
 * against the loaded list, and clearing the box restores it. Tapping a row opens
 * DtRepairingMoActivity with the row's trimmed PoId.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.DtRepairingPoAdapter;
import com.eltevel.location.app.dto.DtRepairingPurchaseOrder;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DtRepairingPoActivity extends Activity implements View.OnClickListener {
	
	private static final String TAG = "DtRepairingPoActivity - ";
	
	private ImageButton navigationDrawerButton;
	private TextView headerTextView;
	private TextView languageChangeTextView;
	private Button searchButton;
	private EditText searchBoxEditText;
	private TextView listHeader;
	
	private ListView purchaseOrderListView;
	private RelativeLayout searchLayout;
	private DtRepairingPoAdapter dtRepairingPoAdapter;
	
	/**
	 * Last non-empty server result. It stays null after a failed or empty fetch, so the next
	 * onResume fetches again.
	 */
	private List<DtRepairingPurchaseOrder> purchaseOrderList;
	private List<DtRepairingPurchaseOrder> searchResultPurchaseOrderList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before super.onCreate and setContentView, since the action bar feature has to
		// be requested before the window gets content.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dtc_reparing_po);
		initComponent();
	}

	private void initComponent() {
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.po_list));

		languageChangeTextView = (TextView) findViewById(R.id.langauge_change);
		languageChangeTextView.setVisibility(View.GONE);
		
		navigationDrawerButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		navigationDrawerButton.setVisibility(View.VISIBLE);
		navigationDrawerButton.setImageResource(R.drawable.back_selector);
		navigationDrawerButton.setOnClickListener(this);
		
		findViewById(R.id.langauge_change).setVisibility(View.GONE);
		
		searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
		
		searchBoxEditText = (EditText) findViewById(R.id.search_edittext);
		searchBoxEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence charSequence, int arg1, int arg2,
					int arg3) {
				// Empty text restores the full list, fewer than four characters do nothing, and
				// four or more start SearchTask. None of this acts until a non-empty list has been
				// loaded.
				if(TextUtils.isEmpty(charSequence) && purchaseOrderList != null && purchaseOrderList.size() > 0) {
					dtRepairingPoAdapter.setPurchaseOrderList(purchaseOrderList);
					dtRepairingPoAdapter.notifyDataSetChanged();
				} else if(!TextUtils.isEmpty(charSequence) && charSequence.length() >= 4 && purchaseOrderList != null && purchaseOrderList.size() > 0) {
					SearchTask searchTask = new SearchTask();
					searchTask.execute(charSequence.toString());
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {}
			
			@Override
			public void afterTextChanged(Editable arg0) {}
		});
		
		searchButton = (Button) findViewById(R.id.search_button);
		searchButton.setVisibility(View.GONE);
		searchButton.setOnClickListener(this);
		
		listHeader = (TextView) findViewById(R.id.poist_header);
		purchaseOrderListView = (ListView) findViewById(R.id.po_listview);
		dtRepairingPoAdapter = new DtRepairingPoAdapter(this, new ArrayList<DtRepairingPurchaseOrder>());
		purchaseOrderListView.setAdapter(dtRepairingPoAdapter);
		purchaseOrderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if(dtRepairingPoAdapter != null) {
					// Position indexes the adapter's current list, which after a search is the
					// filtered list.
					DtRepairingPurchaseOrder dtRepairingPurchaseOrder = dtRepairingPoAdapter.getPurchaseOrderList().get(position);
					String selectedPurchaseOrder = dtRepairingPurchaseOrder.getPoId();
					if(!TextUtils.isEmpty(selectedPurchaseOrder)) {
						Intent intent = new Intent(DtRepairingPoActivity.this, DtRepairingMoActivity.class);
						// The id is trimmed here, and DtRepairingMoActivity compares it against
						// each trimmed PoId, ignoring case.
						intent.putExtra("selectedPurchaseOrder", selectedPurchaseOrder.trim());
						startActivity(intent);
					}
				}
			}
		});
	}

	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(0 | ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);

		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Guarding on the field means a fetch happens on first show and again on every resume
		// after a failed or empty fetch, but not after a successful one.
		if(purchaseOrderList == null) {
			DtPurchaseOrderTask dtPurchaseOrderTask = new DtPurchaseOrderTask();
			// doInBackground ignores the argument.
			dtPurchaseOrderTask.execute("");
		}
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()) {
			case R.id.ic_navigation_drawer_imagebutton: {
				onNavigationButtonClick();
				break;
			}
		}
	}
	
	private void onNavigationButtonClick() {
		finish();
	}
	
	/**
	 * Shows a progress dialog, posts the login parameter to the purchase order endpoint, turns the
	 * JSON reply into a list, then updates the screen on the UI thread.
	 */
	private class DtPurchaseOrderTask extends AsyncTask<String, String, List<DtRepairingPurchaseOrder>> {

		private MahaEmpProgressDialog dialog;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = MahaEmpProgressDialog.createDialog(DtRepairingPoActivity.this,
					R.drawable.circular_loader);
			dialog.show();
		}

		@Override
		protected List<DtRepairingPurchaseOrder> doInBackground(String... strings) {
			Map<String, String> paramsMap = new HashMap<String, String>();
			// login is always sent. It stays empty unless a logged-in user with user details
			// exists, in which case it carries the agency code as text.
			paramsMap.put("login", "");
			
			LoginUser loginUser = MahaEmpApplication.getLoginUser();
			if(loginUser != null) {
				UserDetails userDetails = loginUser.getUserDetails();
				if(userDetails != null) {
					paramsMap.put("login", "" + userDetails.getAgencyCode());
				}
			}
			
			HttpRequestResponse httpRequestResponse = HttpHandler.createHttpConnection(
					"POST", 
					"https://mobileapp.example/locapp/DtRepairing/PurchaseOrderList", 
					paramsMap);
			
			List<DtRepairingPurchaseOrder> purchaseOrderList = null;
			
			// A missing response, any error message or an empty body leaves the result null, which
			// onPostExecute reports as a failure.
			if(httpRequestResponse != null && TextUtils.isEmpty(httpRequestResponse.getErrorMessage()) && !TextUtils.isEmpty(httpRequestResponse.getResponseBody())) {
				// A TypeToken carries the generic element type, so Gson builds
				// DtRepairingPurchaseOrder objects rather than untyped maps.
				Type listType = new TypeToken<List<DtRepairingPurchaseOrder>>() {}.getType();
				purchaseOrderList = new Gson().fromJson(httpRequestResponse.getResponseBody(), listType);
			}
			
			return purchaseOrderList;
		}
		
		@Override
		protected void onPostExecute(List<DtRepairingPurchaseOrder> orderList) {
			super.onPostExecute(orderList);
			// Exceptions from closing the dialog are swallowed so the result below is still
			// applied.
			try {
				if(dialog.isShowing()) {
					dialog.cancel();
				}
			} catch(Exception e) {}
			
			// Null means the request failed, and an empty list means the server returned no
			// orders. Both hide the search box with different messages, and neither sets
			// purchaseOrderList.
			if(orderList == null) {
				searchLayout.setVisibility(View.GONE);
				Toast.makeText(DtRepairingPoActivity.this, 
						getResources().getString(R.string.unable_process_your_request_please_try_after_sometime), 
						Toast.LENGTH_SHORT).show();
			} else {
				if(orderList.size() == 0) {
					searchLayout.setVisibility(View.GONE);
					Toast.makeText(DtRepairingPoActivity.this, 
							getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
				} else {
					searchLayout.setVisibility(View.VISIBLE);
					purchaseOrderList = orderList;
					// Stored in the application so DtRepairingMoActivity can find the chosen
					// order's maintenance orders without another request.
					MahaEmpApplication.setDtRepairingPurchaseOrders(purchaseOrderList);
					dtRepairingPoAdapter.setPurchaseOrderList(purchaseOrderList);
					dtRepairingPoAdapter.notifyDataSetChanged();
				}
			}
		}
	}
	
	/**
	 * Filters purchaseOrderList on a worker thread by substring match on the ERP PO id.
	 */
	private class SearchTask extends AsyncTask<String, String, List<DtRepairingPurchaseOrder>> {
		private MahaEmpProgressDialog dialog;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected List<DtRepairingPurchaseOrder> doInBackground(String... strings) {
			String searchString = strings[0];
			List<DtRepairingPurchaseOrder> returnPurhcaseOrderlist = new ArrayList<DtRepairingPurchaseOrder>();
			for(DtRepairingPurchaseOrder purchaseOrder : purchaseOrderList) {
				// Case-sensitive match of the trimmed query inside the trimmed ErpPoId; orders
				// with an empty ErpPoId never match. For example, the query 4500 matches 45001234
				// but not 14-500.
				if(!TextUtils.isEmpty(purchaseOrder.getErpPoId()) && purchaseOrder.getErpPoId().trim().contains(searchString.trim())) {
					returnPurhcaseOrderlist.add(purchaseOrder);
				}
			}
			return returnPurhcaseOrderlist;
		}

		@Override
		protected void onPostExecute(List<DtRepairingPurchaseOrder> purchaseOrderList) {
			super.onPostExecute(purchaseOrderList);
			
			// When nothing matches, the full list is shown again instead of an empty one.
			if(purchaseOrderList != null && purchaseOrderList.size() > 0) {
				if(searchResultPurchaseOrderList == null) {
					searchResultPurchaseOrderList = new ArrayList<DtRepairingPurchaseOrder>();
				} else {
					searchResultPurchaseOrderList.clear();
				}
				dtRepairingPoAdapter.setPurchaseOrderList(purchaseOrderList);
			} else {
				dtRepairingPoAdapter.setPurchaseOrderList(DtRepairingPoActivity.this.purchaseOrderList);
			}
			dtRepairingPoAdapter.notifyDataSetChanged();
		}
	}

}
