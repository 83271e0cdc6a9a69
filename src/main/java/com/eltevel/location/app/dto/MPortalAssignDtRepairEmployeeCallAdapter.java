/*
 * Supplies rows for a list of employees, showing each user's CPF number, display name and
 * designation. getCount and getItem read the backing list directly. getView inflates a row once,
 * keeps its three TextViews in a ViewHolder stored as the view's tag, and refills them each time
 * the row is reused.
 */
package com.eltevel.location.app.dto;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;

import java.util.List;

public class MPortalAssignDtRepairEmployeeCallAdapter extends BaseAdapter {
	private List<RapdrpUser> rapdrpUserList;
	private Context context;

	public MPortalAssignDtRepairEmployeeCallAdapter(Context context, List<RapdrpUser> userList) {
		this.rapdrpUserList = userList;
		this.context= context;
	}

	@Override
	public int getCount() {
		return this.rapdrpUserList.size();
	}

	@Override
	public Object getItem(int position) {
		return this.rapdrpUserList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View rowView, ViewGroup viewGroup) {
		View viewToUse = null;
		ViewHolder viewHolder;

		// A null rowView means there is nothing to recycle; otherwise the tag holds the holder
		// made when that view was first inflated.
		if (rowView == null) {
			viewHolder = new ViewHolder();
			final LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The row is inflated with no parent, so layout params on the root of the row layout
			// are not applied.
			viewToUse = mInflater.inflate(R.layout.dt_repair_assign_employee_item, null);
			viewHolder.cpfNumberTextView = viewToUse.findViewById(R.id.cpf_number_value_textview);
			viewHolder.employeeNameTextView = viewToUse.findViewById(R.id.employee_name_value_textview);
			viewHolder.designationTextView = viewToUse.findViewById(R.id.designation_value_textview);

			viewToUse.setTag(viewHolder);
		} else {
			viewToUse = rowView;
			viewHolder = (ViewHolder) rowView.getTag();
		}
		RapdrpUser rapdrpUser = this.rapdrpUserList.get(position);
		// For a null entry the row keeps whatever text it already has, which on a recycled view is
		// the previous row's text.
		if (rapdrpUser != null) {
			if (!TextUtils.isEmpty(rapdrpUser.getCpfNumber())) {
				viewHolder.cpfNumberTextView.setText(rapdrpUser.getCpfNumber());
			} else{
				// Setting "" instead of skipping stops a recycled row from showing the earlier
				// user's value.
				viewHolder.cpfNumberTextView.setText("");
			}
			if (!TextUtils.isEmpty(rapdrpUser.getDisplayName())) {
				viewHolder.employeeNameTextView.setText(rapdrpUser.getDisplayName());
			} else{
				viewHolder.employeeNameTextView.setText("");
			}
			if (!TextUtils.isEmpty(rapdrpUser.getDesignation())) {
				viewHolder.designationTextView.setText(rapdrpUser.getDesignation());
			} else{
				viewHolder.designationTextView.setText("");
			}
		}
		return viewToUse;
	}

	public List<RapdrpUser> getRapdrpUserList() {
		return this.rapdrpUserList;
	}

	/**
	 * This only replaces the reference; nothing here refreshes the list view.
	 */
	public void setRapdrpUserList(List<RapdrpUser> rapdrpUserList) {
		this.rapdrpUserList = rapdrpUserList;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	static class ViewHolder {
		TextView cpfNumberTextView;
		TextView employeeNameTextView;
		TextView designationTextView;
	}

}
