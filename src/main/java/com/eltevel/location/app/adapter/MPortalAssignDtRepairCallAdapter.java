/*
 * Binds a list of DtRepairingAssignCallData entries to rows built from dt_repair_assign_call_item.
 * getView reuses a row when the list hands one back, reaching its five text views through the
 * ViewHolder kept in the row tag, then fills each view from the entry at that position. Each text
 * field falls back to an empty string when its value is null or empty. The list and context can be
 * replaced through the setters; neither setter refreshes an attached view.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.DtRepairingAssignCallData;

import java.util.List;

public class MPortalAssignDtRepairCallAdapter extends BaseAdapter {
	
	private Context context;
	private List<DtRepairingAssignCallData> callData;
	
	public MPortalAssignDtRepairCallAdapter(Context context,List<DtRepairingAssignCallData> callData) {
		this.context = context;
		this.callData = callData;
	}

	@Override
	public int getCount() {
		return callData.size();
	}

	@Override
	public Object getItem(int position) {
		return callData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so ids are tied to list order, not to the call entry.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		
		// Inflates and looks up views only for a fresh row; a recycled row already carries its
		// holder as the tag.
		if(convertView==null) {
			viewHolder = new ViewHolder();
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = layoutInflater.inflate(R.layout.dt_repair_assign_call_item, null);
			viewHolder.dtcCodeTextView = convertView.findViewById(R.id.dtc_code_value_textview);
			viewHolder.dtcSerialNumberTextView = convertView.findViewById(R.id.dtc_serial_value_textview);
			viewHolder.plantTextView = convertView.findViewById(R.id.plant_value_textview);
			viewHolder.divisionTextView = convertView.findViewById(R.id.division_value_textview);
			viewHolder.descriptionTextView = convertView.findViewById(R.id.description_value_textview);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		DtRepairingAssignCallData dtRepairingAssignCallData = callData.get(position);
		
		// A null entry skips binding, so none of the row's fields is written for it.
		if(dtRepairingAssignCallData!=null){
			
			// The empty-string branches matter because rows are recycled: without them, a row
			// would keep the previous entry's text whenever the new value is missing.
			if(!TextUtils.isEmpty(dtRepairingAssignCallData.getDtcCode())) {
				viewHolder.dtcCodeTextView.setText(dtRepairingAssignCallData.getDtcCode());
			} else {
				viewHolder.dtcCodeTextView.setText("");
			}
			
			// Only the serial number is tested and the make code is concatenated as it is, so make
			// code M1 and serial 4471 give "M1 - 4471", while a null make code gives "null -
			// 4471".
			if(!TextUtils.isEmpty(dtRepairingAssignCallData.getSerialNumber())) {
				String text = dtRepairingAssignCallData.getMakeCode() + " - " + dtRepairingAssignCallData.getSerialNumber();
				viewHolder.dtcSerialNumberTextView.setText(text);
			} else {
				viewHolder.dtcSerialNumberTextView.setText("");
			}
			
			if(!TextUtils.isEmpty(dtRepairingAssignCallData.getPlant())) {
				viewHolder.plantTextView.setText(dtRepairingAssignCallData.getPlant());
			} else {
				viewHolder.plantTextView.setText("");
			}

			if(!TextUtils.isEmpty(dtRepairingAssignCallData.getDivision())) {
				viewHolder.divisionTextView.setText(dtRepairingAssignCallData.getDivision());
			} else {
				viewHolder.divisionTextView.setText("");
			}
			
			if(!TextUtils.isEmpty(dtRepairingAssignCallData.getOrderDescription())) {
				viewHolder.descriptionTextView.setText(dtRepairingAssignCallData.getOrderDescription());
			} else {
				viewHolder.descriptionTextView.setText("");
			}
			
		}
		
		return convertView;
	}

	public List<DtRepairingAssignCallData> getCallData() {
		return callData;
	}

	public void setCallData(List<DtRepairingAssignCallData> callData) {
		this.callData = callData;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}
	
	/**
	 * Caches the five text views per row so binding avoids repeated findViewById calls.
	 */
	static class ViewHolder{
		
		TextView dtcCodeTextView;
		TextView dtcSerialNumberTextView;
		TextView plantTextView;
		TextView divisionTextView;
		TextView descriptionTextView;
	}

}
