/*
 * Lists maintenance orders, one row per MaintenanceOrderDtRepl. Each row shows the work order id,
 * maintenance order id, order description and section work center from the model. Contract type,
 * asset type and asset name are filled with fixed text. getView inflates layout_molist_item only
 * when no recycled view is passed, and it keeps the looked-up text views in a ViewHolder stored as
 * the view's tag. Because rows are recycled, every bind must set each field, or the previous row's
 * values would stay visible.
 */
package com.eltevel.location.app.adapter.dtrepl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.dtrepl.MaintenanceOrderDtRepl;

import java.util.HashMap;
import java.util.List;

public class MaintenanceOrderAdapterDtRepl extends BaseAdapter {
	
	private List<MaintenanceOrderDtRepl> maintenanceOrderList;
	private Context context;
	private HashMap<String, String> assetTypeMap;
	
	public MaintenanceOrderAdapterDtRepl(Context context, List<MaintenanceOrderDtRepl> polist) {
		this.maintenanceOrderList = polist;
		this.context = context;
		
		assetTypeMap = new HashMap<String, String>();
		assetTypeMap.put("1", "SUBSTATION");
		assetTypeMap.put("2", "DTC");
		assetTypeMap.put("3", "HT Underground Cable");
		assetTypeMap.put("4", "HT Overhead Line");
		assetTypeMap.put("5", "LT Underground Cable");
		assetTypeMap.put("6", "LT Overhead Line");
	}

	public int getCount() {
		
		return maintenanceOrderList.size();
	}

	public Object getItem(int position) {
		
		return maintenanceOrderList.get(position);
	}

	public long getItemId(int position) {

		return position;
	}

	public View getView(int position, View v, ViewGroup parent) {
		
		final ViewHolder viewHolder;
		
		LayoutInflater li = null;
		
		// A new row and holder are created only for a fresh view. Recycled views return their
		// holder through getTag.
		if (v == null) {
			li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		v = li.inflate(R.layout.layout_molist_item, null);
    		viewHolder = new ViewHolder();
    		
    		// This view is filled from getErpWoId, not from a purchase order field.
    		viewHolder.purchaseOrderTextView = (TextView)v.findViewById(R.id.poid_value_textView);
    		viewHolder.maintenanceOrderTextView = (TextView)v.findViewById(R.id.moid_value_textview);
    		viewHolder.contractTypeTextView = (TextView)v.findViewById(R.id.contract_type_value_textview);
    		viewHolder.assetTypeTextView = (TextView)v.findViewById(R.id.asset_type_value_textview);
    		viewHolder.assetNameTextView = (TextView)v.findViewById(R.id.asset_name_value_textview);
    		viewHolder.workDescriptionTextView = (TextView)v.findViewById(R.id.work_desc_value_textview);
    		viewHolder.workCenterTextView = (TextView)v.findViewById(R.id.work_center_value_textview);
    		
    		v.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder)v.getTag();
		}
		
		// A null entry skips binding entirely, so a recycled row would keep the text of whatever
		// order it showed last.
		MaintenanceOrderDtRepl pomodel = maintenanceOrderList.get(position);
		if (pomodel != null) {
			
			// Empty or null values set "" explicitly, so a recycled row does not show the previous
			// order's id.
			if (!TextUtils.isEmpty(pomodel.getErpWoId()))
				viewHolder.purchaseOrderTextView.setText(pomodel.getErpWoId());
			else
				viewHolder.purchaseOrderTextView.setText("");
			
			if (!TextUtils.isEmpty(pomodel.getErpMoId()))
				viewHolder.maintenanceOrderTextView.setText(pomodel.getErpMoId());
			else
				viewHolder.maintenanceOrderTextView.setText("");
			// These three values are the same for every row. For example, the asset name always
			// reads "DTC", whatever the model holds.
			viewHolder.contractTypeTextView.setText("Not Available");
			viewHolder.assetTypeTextView.setText("Not Available");
			viewHolder.assetNameTextView.setText("DTC");
			if (!TextUtils.isEmpty(pomodel.getOrderDescription()))
				viewHolder.workDescriptionTextView.setText(pomodel.getOrderDescription());
			else
				viewHolder.workDescriptionTextView.setText("");
			// A null or empty work center clears the field, for the same recycling reason as the
			// ids above.
			if (!TextUtils.isEmpty(pomodel.getSectionWorkCenter())){
				viewHolder.workCenterTextView.setText(pomodel.getSectionWorkCenter());
			}
			else
				viewHolder.workCenterTextView.setText("");
		}
		
		return v;
	}
	
	public List<MaintenanceOrderDtRepl> getMaintenanceOrderList() {
		return maintenanceOrderList;
	}

	public void setMaintenanceOrderList(
			List<MaintenanceOrderDtRepl> maintenanceOrderList) {
		this.maintenanceOrderList = maintenanceOrderList;
	}
	
	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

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
