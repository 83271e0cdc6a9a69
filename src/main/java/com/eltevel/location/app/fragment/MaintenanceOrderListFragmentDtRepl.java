/*
 * Shows maintenance orders in a ListView and passes a tapped order, with both order lists, to a
 * DtReplacementCallBacks listener. The host must set the activity and the maintenance order list
 * before the view is created, because initComponent reads them to build the adapter. Orders with a
 * null workflow status are set to "0" before display. A tap is refused with a toast when the
 * order's status is "2" and it already has an after-completion image.
 */
package com.eltevel.location.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.eltevel.location.app.R;
import com.eltevel.location.app.act.MaintenancePortalActivityDtRepl;
import com.eltevel.location.app.adapter.dtrepl.MaintenanceOrderAdapterDtRepl;
import com.eltevel.location.app.callbacks.DtReplacementCallBacks;
import com.eltevel.location.app.dto.dtrepl.MaintenanceOrderDtRepl;
import com.eltevel.location.app.dto.dtrepl.PurchaseOrderDtRepl;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceOrderListFragmentDtRepl extends Fragment {

	private static final String TAG = "MaintenanceOrderListFragment - ";
	private MaintenancePortalActivityDtRepl mActivity;
	private ListView maintenanceOrderListView;
	private List<MaintenanceOrderDtRepl> maintenanceOrderList;
	private List<PurchaseOrderDtRepl> purchaseOrderList;
	private MaintenanceOrderAdapterDtRepl maintenanceOrderAdapter;
	private MaintenanceOrderDtRepl selectedMaintenanceOrder;
	private DtReplacementCallBacks callBacks;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Runs each time the fragment's view is created, so the adapter and click listener are
		// rebuilt from the fields as they are at that moment.
		View view = inflater.inflate(R.layout.activity_molist, null);
		initComponent(view);
		return view;
	}
	
	private void initComponent(View convertView) {
		maintenanceOrderListView = (ListView) convertView
				.findViewById(R.id.maintenance_order_listview);
		// A null or empty list is replaced by a new empty ArrayList, so once the view exists
		// getMaintenanceOrderList does not return null.
		if (maintenanceOrderList != null && maintenanceOrderList.size() > 0) {
			for(MaintenanceOrderDtRepl mpo : maintenanceOrderList) {
				// Only null statuses are defaulted here; empty strings are defaulted at click time
				// instead.
				if(mpo.getWfStatus() == null) {
					mpo.setWfStatus("0");
				}
			}
			maintenanceOrderAdapter = new MaintenanceOrderAdapterDtRepl(mActivity,
					maintenanceOrderList);
		} else {
			maintenanceOrderList = new ArrayList<MaintenanceOrderDtRepl>();
			maintenanceOrderAdapter = new MaintenanceOrderAdapterDtRepl(mActivity,
					maintenanceOrderList);
		}
		maintenanceOrderListView.setAdapter(maintenanceOrderAdapter);
			
		// The listener reads the maintenanceOrderList field when the tap happens, so position
		// indexes whatever list the field holds then.
		maintenanceOrderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (maintenanceOrderList != null
						&& maintenanceOrderList.size() > 0) {
					MaintenanceOrderDtRepl maintenanceOrder = maintenanceOrderList
							.get(position);
					// After this default the status is never empty, so the first test in the next
					// condition is always true.
					if(TextUtils.isEmpty(maintenanceOrder.getWfStatus())) {
						maintenanceOrder.setWfStatus("0");
					}
					// This reduces to: the status is not "2" (ignoring case), or there is no
					// after-completion image. For example, status "2" with an empty image passes,
					// status "1" with an image passes, and status "2" with an image goes to the
					// toast branch.
					if (!TextUtils.isEmpty(maintenanceOrder.getWfStatus()) && (!maintenanceOrder.getWfStatus().equalsIgnoreCase("2") || TextUtils.isEmpty(maintenanceOrder.getAcImage()) || 
							(maintenanceOrder.getWfStatus().equalsIgnoreCase("2") && TextUtils.isEmpty(maintenanceOrder.getAcImage())))) {
						// With no callbacks set, a tap that passes the check does nothing.
						if(callBacks != null) {
							callBacks.onMaintenanceOrderItemClick(purchaseOrderList, maintenanceOrderList, maintenanceOrder);
						}
					} else {
						if(!TextUtils.isEmpty(maintenanceOrder.getAcImage()) && maintenanceOrder.getWfStatus().equalsIgnoreCase("2")) {
							Toast.makeText(mActivity, getResources().getString(R.string.after_completion_image_is_already_uploaded_for_this_order), Toast.LENGTH_SHORT).show();
						}
						return;
					}
				
				}
			}
		});

	}

	/**
	 * @return the maintenanceOrderList
	 */
	public List<MaintenanceOrderDtRepl> getMaintenanceOrderList() {
		return maintenanceOrderList;
	}

	/**
	 * @param maintenanceOrderList the maintenanceOrderList to set
	 */
	public void setMaintenanceOrderList(List<MaintenanceOrderDtRepl> maintenanceOrderList) {
		// Setting a new list after the view is built does not rebuild the adapter, which keeps the
		// list it was given in initComponent.
		this.maintenanceOrderList = maintenanceOrderList;
	}

	/**
	 * @return the selectedMaintenanceOrder
	 */
	public MaintenanceOrderDtRepl getSelectedMaintenanceOrder() {
		return selectedMaintenanceOrder;
	}

	/**
	 * @param selectedMaintenanceOrder the selectedMaintenanceOrder to set
	 */
	public void setSelectedMaintenanceOrder(
			MaintenanceOrderDtRepl selectedMaintenanceOrder) {
		this.selectedMaintenanceOrder = selectedMaintenanceOrder;
	}

	/**
	 * @return the mActivity
	 */
	public MaintenancePortalActivityDtRepl getmActivity() {
		return mActivity;
	}

	/**
	 * @param mActivity the mActivity to set
	 */
	public void setmActivity(MaintenancePortalActivityDtRepl mActivity) {
		this.mActivity = mActivity;
	}

	/**
	 * @return the purchaseOrderList
	 */
	public List<PurchaseOrderDtRepl> getPurchaseOrderList() {
		return purchaseOrderList;
	}

	/**
	 * @param purchaseOrderList the purchaseOrderList to set
	 */
	public void setPurchaseOrderList(List<PurchaseOrderDtRepl> purchaseOrderList) {
		this.purchaseOrderList = purchaseOrderList;
	}

	/**
	 * @return the callBacks
	 */
	public DtReplacementCallBacks getCallBacks() {
		return callBacks;
	}

	/**
	 * @param callBacks the callBacks to set
	 */
	public void setCallBacks(DtReplacementCallBacks callBacks) {
		// callBacks is read on every tap, so it can be set or replaced after the view exists.
		this.callBacks = callBacks;
	}
	
}
