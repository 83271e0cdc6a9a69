/*
 * Supplies list rows for maintenance orders, each row showing seven fields of one MaintenanceOrder
 * from the list given at construction or through setMaintenanceOrderList. getView inflates a row
 * layout only when no recycled view is passed. It keeps the row's seven TextViews in a ViewHolder
 * set as the view's tag and reads them back from the tag on reuse. Each bind of a non-null item
 * writes every field, either its value or a fallback, so no text from a row's previous item stays
 * visible. Asset type ids are turned into display names through a fixed map built in the
 * constructor.
 */
package com.eltevel.location.app.adapter.maintenanceportal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.MaintenanceOrder;

import java.util.HashMap;
import java.util.List;

public class MaintenanceOrderAdapter extends BaseAdapter {
	private List<MaintenanceOrder> maintenanceOrderList;
	private Context context;
	// Asset type id to display name
	private HashMap<String, String> assetTypeMap;

	public MaintenanceOrderAdapter(Context context, List<MaintenanceOrder> polist) {
		this.maintenanceOrderList = polist;
		this.context = context;
		assetTypeMap = new HashMap<String, String>();
		// Lookups use the order's id after trimming, so an id of " 3 " is shown as HT Underground
		// Cable; ids other than these six have no entry.
		assetTypeMap.put("1","SUBSTATION");
		assetTypeMap.put("2","DTC");
		assetTypeMap.put("3","HT Underground Cable");
		assetTypeMap.put("4","HT Overhead Line");
		assetTypeMap.put("5","LT Underground Cable");
		assetTypeMap.put("6","LT Overhead Line");
	}

	@Override
	public int getCount() {
		// The list must be non-null; the count follows its current size, since the adapter holds
		// the reference itself.
		return maintenanceOrderList.size();
	}

	@Override
	public Object getItem(int position) {
		return maintenanceOrderList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are the positions themselves, so an item's id changes if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means there is no recycled row to reuse; otherwise the holder from
		// the tag saves repeated findViewById lookups.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.layout_molist_item, null);

			holder.purchaseOrderTextView = (TextView) convertView.findViewById(R.id.poid_value_textView);
			holder.maintenanceOrderTextView = (TextView) convertView.findViewById(R.id.moid_value_textview);
			holder.contractTypeTextView = (TextView) convertView.findViewById(R.id.contract_type_value_textview);
			holder.assetTypeTextView = (TextView) convertView.findViewById(R.id.asset_type_value_textview);
			holder.assetNameTextView = (TextView) convertView.findViewById(R.id.asset_name_value_textview);
			holder.workDescriptionTextView = (TextView) convertView.findViewById(R.id.work_desc_value_textview);
			holder.workCenterTextView = (TextView) convertView.findViewById(R.id.work_center_value_textview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MaintenanceOrder maintenanceOrder = maintenanceOrderList.get(position);
		if (maintenanceOrder != null) {

			// Null and empty values both take the else branch, which still sets the text so a
			// reused row loses its previous order's value.
			if (!TextUtils.isEmpty(maintenanceOrder.getErpPurchaseOrderId())) {
				holder.purchaseOrderTextView.setText(maintenanceOrder.getErpPurchaseOrderId());
			} else {
				holder.purchaseOrderTextView.setText("");
			}

			if (!TextUtils.isEmpty(maintenanceOrder.getErpMaintenanceOrderId())) {
				holder.maintenanceOrderTextView.setText(maintenanceOrder.getErpMaintenanceOrderId());
			} else {
				holder.maintenanceOrderTextView.setText("");
			}

			// A missing contract type shows a placeholder instead of an empty string, and a
			// present one is trimmed.
			if (!TextUtils.isEmpty(maintenanceOrder.getContractType())) {
				holder.contractTypeTextView.setText(maintenanceOrder.getContractType().trim());
			} else {
				holder.contractTypeTextView.setText("Not Available");
			}

			if (!TextUtils.isEmpty(maintenanceOrder.getAssetTypeId())) {
				// The trimmed id is looked up in assetTypeMap, and an id with no entry yields null
				// from the map.
				holder.assetTypeTextView.setText(assetTypeMap.get(maintenanceOrder.getAssetTypeId().trim()));
			} else {
				holder.assetTypeTextView.setText("");
			}

			if (!TextUtils.isEmpty(maintenanceOrder.getAssetName())) {
				holder.assetNameTextView.setText(maintenanceOrder.getAssetName());
			} else {
				holder.assetNameTextView.setText("");
			}

			if (!TextUtils.isEmpty(maintenanceOrder.getOrderDescription())) {
				holder.workDescriptionTextView.setText(maintenanceOrder.getOrderDescription());
			} else {
				holder.workDescriptionTextView.setText("");
			}

			if (!TextUtils.isEmpty(maintenanceOrder.getWorkCenter())) {
				holder.workCenterTextView.setText(maintenanceOrder.getWorkCenter());
			} else {
				holder.workCenterTextView.setText("");
			}


		}

		return convertView;
	}

	public List<MaintenanceOrder> getMaintenanceOrderList() {
		return maintenanceOrderList;
	}

	public void setMaintenanceOrderList(List<MaintenanceOrder> maintenanceOrderList) {
		// Replaces only the list reference; getCount, getItem and getView read whichever list is
		// set at their next call.
		this.maintenanceOrderList = maintenanceOrderList;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Caches one inflated row's TextViews and is stored as that row's tag.
	 */
	class ViewHolder {
		TextView purchaseOrderTextView;
		TextView maintenanceOrderTextView;
		TextView contractTypeTextView;
		TextView assetTypeTextView;
		TextView assetNameTextView;
		TextView workDescriptionTextView;
		TextView workCenterTextView;
	}
}
