/*
 * Shows the maintenance orders that belong to one purchase order and lets the user filter them.
 * The purchase order id arrives as the "selectedPurchaseOrder" intent extra. onResume looks that
 * id up in the purchase order list held by MahaEmpApplication and hands that order's maintenance
 * orders to the adapter. Typing four or more characters runs SearchTask, which filters the full
 * list on a worker thread and puts the matches into the adapter; clearing the box restores the
 * full list. Tapping a row opens DtRepairingServiceDetailsActivity with that row's trimmed MO id.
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

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.DtRepairingMoAdapter;
import com.eltevel.location.app.dto.DtRepairingMaintenanceOrder;
import com.eltevel.location.app.dto.DtRepairingPurchaseOrder;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class DtRepairingMoActivity extends Activity implements View.OnClickListener {
	
	private static final String TAG = "DtRepairingMoActivity";
	
	private ImageButton navigationDrawerButton;
	private TextView headerTextView;
	private TextView languageChangeTextView;
	private Button searchButton;
	private EditText searchBoxEditText;
	private TextView listHeader;
	
	private ListView maintenanceOrderListView;
	private RelativeLayout searchLayout;
	private DtRepairingMoAdapter dtRepairingMoAdapter;
	
	/**
	 * Purchase order id from the launching intent; if it is null or empty, onResume loads nothing.
	 */
	private String selectedPurchaseOrder;
	/**
	 * Full list for the chosen purchase order, loaded once; null means not loaded yet. Search
	 * filters this list and falls back to it.
	 */
	private List<DtRepairingMaintenanceOrder> maintenanceOrderList;
	private List<DtRepairingMaintenanceOrder> searchResultMaintenanceOrderList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and setContentView because a window feature has to be
		// requested before any content is added to the window.
		actionBarSetup();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dtc_reparing_po);
		initComponent();
	}

	private void actionBarSetup() {
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();
		// Only the custom view flag is set, so the default title is hidden and header_main fills
		// the bar.
		actionBar.setDisplayOptions(0 | ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);

		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);

	}

	private void initComponent() {
		// The key must match the extra written by DtRepairingPoActivity's item click handler.
		selectedPurchaseOrder = getIntent().getStringExtra("selectedPurchaseOrder");
		
		headerTextView = (TextView) findViewById(R.id.header_text);
		headerTextView.setText(getResources().getString(R.string.mo_list));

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
				// Empty text restores the full list, and one to three characters change nothing,
				// so the list keeps whatever was last shown. Four or more characters start a
				// background filter. Neither branch acts until the full list holds at least one
				// order.
				if(TextUtils.isEmpty(charSequence) && maintenanceOrderList != null && maintenanceOrderList.size() > 0) {
					dtRepairingMoAdapter.setMaintenanceOrderList(maintenanceOrderList);
					dtRepairingMoAdapter.notifyDataSetChanged();
				} else if(!TextUtils.isEmpty(charSequence) && charSequence.length() >= 4 && maintenanceOrderList != null && maintenanceOrderList.size() > 0) {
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
		// The button stays hidden; filtering is driven by the text watcher alone.
		searchButton.setVisibility(View.GONE);
		searchButton.setOnClickListener(this);
		
		listHeader = (TextView) findViewById(R.id.poist_header);
		listHeader.setText(getResources().getString(R.string.maintenance_order_list));
		maintenanceOrderListView = (ListView) findViewById(R.id.po_listview);
		dtRepairingMoAdapter = new DtRepairingMoAdapter(this, new ArrayList<DtRepairingMaintenanceOrder>());
		maintenanceOrderListView.setAdapter(dtRepairingMoAdapter);
		maintenanceOrderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if(dtRepairingMoAdapter != null) {
					// Indexes the adapter's current list, not maintenanceOrderList, so after a
					// search the position maps into the filtered rows.
					DtRepairingMaintenanceOrder maintenanceOrder = dtRepairingMoAdapter.getMaintenanceOrderList().get(position);
					if(!TextUtils.isEmpty(maintenanceOrder.getMoId())) {
						Intent intent = new Intent(DtRepairingMoActivity.this, DtRepairingServiceDetailsActivity.class);
						intent.putExtra("selectedMaintenanceOrder", maintenanceOrder.getMoId().trim());
						startActivity(intent);
					}
				}
			}
		});
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// The null check makes the lookup run once per activity instance, so returning from the
		// details screen keeps the loaded list and any filter shown.
		if(maintenanceOrderList == null && !TextUtils.isEmpty(selectedPurchaseOrder)) {
			maintenanceOrderList = getSelectedMaintenanceOrderList(selectedPurchaseOrder);
			// When no purchase order matches or it has no maintenance orders, the search box is
			// hidden and the list stays empty.
			if(maintenanceOrderList == null || maintenanceOrderList.size() == 0) {
				searchLayout.setVisibility(View.GONE);
			} else {
				searchLayout.setVisibility(View.VISIBLE);
				dtRepairingMoAdapter.setMaintenanceOrderList(maintenanceOrderList);
				dtRepairingMoAdapter.notifyDataSetChanged();
			}			
		}
	}

	/**
	 * Scans the purchase orders stored in the application by DtRepairingPoActivity. Returns the
	 * maintenance order list of the first one whose trimmed PoId equals the argument, ignoring
	 * case. Returns null when the stored list is null or nothing matches.
	 */
	private List<DtRepairingMaintenanceOrder> getSelectedMaintenanceOrderList(String selectedPurchaseOrder) {
		List<DtRepairingMaintenanceOrder> returnMaintenanceOrderList = null;
		List<DtRepairingPurchaseOrder> dtRepairingPurchaseOrders = MahaEmpApplication.getDtRepairingPurchaseOrders();
		if(dtRepairingPurchaseOrders != null) {
			for(DtRepairingPurchaseOrder purchaseOrder : dtRepairingPurchaseOrders) {
				if(purchaseOrder.getPoId() != null && purchaseOrder.getPoId().trim().equalsIgnoreCase(selectedPurchaseOrder)) {
					returnMaintenanceOrderList = purchaseOrder.getMaintenanceOrderList();
					break;
				}
			}
		}
		return returnMaintenanceOrderList;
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
	 * Filters maintenanceOrderList by the typed text on a worker thread and passes the result to
	 * the adapter on the UI thread.
	 */
	private class SearchTask extends AsyncTask<String, String, List<DtRepairingMaintenanceOrder>> {
		private MahaEmpProgressDialog dialog;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected List<DtRepairingMaintenanceOrder> doInBackground(String... strings) {
			String searchString = strings[0];
			List<DtRepairingMaintenanceOrder> returnMoList = new ArrayList<DtRepairingMaintenanceOrder>();
			for(DtRepairingMaintenanceOrder maintenanceOrder : maintenanceOrderList) {
				// A row matches when its trimmed ErpWoId or trimmed ErpMoId contains the trimmed
				// query as a case-sensitive substring. For example, the query 1234 matches an
				// ErpMoId of MO-12345 but not 12-34.
				if((!TextUtils.isEmpty(maintenanceOrder.getErpWoId()) && maintenanceOrder.getErpWoId().trim().contains(searchString.trim())) 
						|| (!TextUtils.isEmpty(maintenanceOrder.getErpMoId()) && maintenanceOrder.getErpMoId().trim().contains(searchString.trim()))) {
					returnMoList.add(maintenanceOrder);
				}
			}
			return returnMoList;
		}

		@Override
		protected void onPostExecute(List<DtRepairingMaintenanceOrder> moList) {
			super.onPostExecute(moList);
			
			// An empty result puts the full list back instead of showing no rows, so a query with
			// no match looks the same as no query.
			if(moList != null && moList.size() > 0) {
				if(searchResultMaintenanceOrderList == null) {
					searchResultMaintenanceOrderList = new ArrayList<DtRepairingMaintenanceOrder>();
				} else {
					searchResultMaintenanceOrderList.clear();
				}
				dtRepairingMoAdapter.setMaintenanceOrderList(moList);
			} else {
				dtRepairingMoAdapter.setMaintenanceOrderList(maintenanceOrderList);
			}
			dtRepairingMoAdapter.notifyDataSetChanged();
		}
	}
}
