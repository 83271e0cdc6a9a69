/*
 * Lists maintenance orders supplied by the host and hands a tapped order to
 * MaintenancePortalCallBacks. The host must call the setters for the order list, purchase orders,
 * activity and callbacks before the view is created, because initComponent reads them then; a null
 * or empty list gives an empty adapter. Orders with no workflow status are set to "0" in place,
 * which changes the host's objects. A tap forwards the order unless its status is "2" and it
 * already has an after-completion image, in which case a toast says so.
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
import com.eltevel.location.app.act.MaintenancePortalActivity;
import com.eltevel.location.app.adapter.maintenanceportal.MaintenanceOrderAdapter;
import com.eltevel.location.app.callbacks.MaintenancePortalCallBacks;
import com.eltevel.location.app.dto.MaintenanceOrder;
import com.eltevel.location.app.dto.PurchaseOrder;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceOrderListFragment extends Fragment {

	private static final String TAG = "MaintenanceOrderListFragment - ";
	private ListView maintenanceOrderListView;
	private MaintenanceOrderAdapter maintenanceOrderAdapter;

	private List<MaintenanceOrder> maintenanceOrderList;
	private List<PurchaseOrder> purchaseOrderList;

	private MaintenanceOrder selectedMaintenanceOrder;

	private MaintenancePortalActivity mActivity;
	private MaintenancePortalCallBacks callBacks;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// With a null parent, the layout parameters of the layout's root element are not applied.
		View view = inflater.inflate(R.layout.activity_molist, null);
		initComponent(view);
		return view;
	}

	private void initComponent(View convertView) {
		maintenanceOrderListView = (ListView) convertView
				.findViewById(R.id.maintenance_order_listview);

		// Null statuses are set to "0" in the shared list before the adapter reads them.
		if (maintenanceOrderList != null && maintenanceOrderList.size() > 0) {

			for (MaintenanceOrder moa : maintenanceOrderList) {
				if (moa.getWorkFlowStatus() == null) {
					moa.setWorkFlowStatus("0");
				}
			}

			maintenanceOrderAdapter = new MaintenanceOrderAdapter(mActivity,
					maintenanceOrderList);
		} else {
			// A fresh empty list replaces a null or empty one; the adapter keeps this list, so a
			// later setMaintenanceOrderList call does not change what is shown.
			maintenanceOrderList = new ArrayList<MaintenanceOrder>();
			maintenanceOrderAdapter = new MaintenanceOrderAdapter(mActivity,
					maintenanceOrderList);
		}

		maintenanceOrderListView.setAdapter(maintenanceOrderAdapter);

		maintenanceOrderListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						if (maintenanceOrderList != null
								&& maintenanceOrderList.size() > 0) {
							MaintenanceOrder selectedMaintenanceOrder = maintenanceOrderList
									.get(position);

							if (TextUtils.isEmpty(selectedMaintenanceOrder
									.getWorkFlowStatus())) {
								selectedMaintenanceOrder
										.setWorkFlowStatus("0");
							}

							// Blank statuses were just set to "0", so the first test always
							// passes, and the whole condition holds unless the status is "2" and
							// an image exists. For example, status "2" with no image is forwarded,
							// and status "1" with an image is forwarded.
							if (!TextUtils.isEmpty(selectedMaintenanceOrder
									.getWorkFlowStatus())
									&& (!selectedMaintenanceOrder
											.getWorkFlowStatus()
											.equalsIgnoreCase(
													"2")
											|| TextUtils
													.isEmpty(selectedMaintenanceOrder
															.getAcImage()) || (selectedMaintenanceOrder
											.getWorkFlowStatus()
											.equalsIgnoreCase(
													"2") && TextUtils
											.isEmpty(selectedMaintenanceOrder
													.getAcImage())))) {

								// With no callbacks set, a forwarded tap does nothing.
								if (callBacks != null) {
									callBacks.onMaintenanceOrderItemClick(
											purchaseOrderList,
											maintenanceOrderList,
											selectedMaintenanceOrder);
								}

							} else {
								// Reached only when the status is "2" and an image exists, so this
								// test always passes and the toast always shows.
								if(!TextUtils
										.isEmpty(selectedMaintenanceOrder
												.getAcImage()) && selectedMaintenanceOrder
												.getWorkFlowStatus()
												.equalsIgnoreCase(
														"2")){
									Toast.makeText(
											mActivity,
											getResources()
													.getString(
															R.string.after_completion_image_is_already_uploaded_for_this_order),
											Toast.LENGTH_SHORT).show();
								}
								
							}

						}

					}

				});
	}

	public List<MaintenanceOrder> getMaintenanceOrderList() {
		return maintenanceOrderList;
	}

	public void setMaintenanceOrderList(
			List<MaintenanceOrder> maintenanceOrderList) {
		this.maintenanceOrderList = maintenanceOrderList;
	}

	public MaintenanceOrder getSelectedMaintenanceOrder() {
		return selectedMaintenanceOrder;
	}

	public void setSelectedMaintenanceOrder(
			MaintenanceOrder selectedMaintenanceOrder) {
		this.selectedMaintenanceOrder = selectedMaintenanceOrder;
	}

	public MaintenancePortalActivity getmActivity() {
		return mActivity;
	}

	public void setmActivity(MaintenancePortalActivity mActivity) {
		this.mActivity = mActivity;
	}

	public List<PurchaseOrder> getPurchaseOrderList() {
		return purchaseOrderList;
	}

	public void setPurchaseOrderList(List<PurchaseOrder> purchaseOrderList) {
		this.purchaseOrderList = purchaseOrderList;
	}

	public MaintenancePortalCallBacks getCallBacks() {
		return callBacks;
	}

	public void setCallBacks(MaintenancePortalCallBacks callBacks) {
		this.callBacks = callBacks;
	}

}
