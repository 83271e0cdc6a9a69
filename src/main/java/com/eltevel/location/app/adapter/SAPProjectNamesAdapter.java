/*
 * Shows SAPProjectDto entries as project_names_list_item rows with four values: project code,
 * scheme, tender and vendor name. getView inflates a row only when none is recycled, keeps the
 * text views in a ViewHolder set as the view tag, and copies the dto at that position into them.
 * Any null or empty value becomes an empty string. The list and context are held by reference and
 * can be swapped through setters.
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
import com.eltevel.location.app.dto.SAPProjectDto;

import java.util.List;

public class SAPProjectNamesAdapter extends BaseAdapter {
	
	private Context context;
	private List<SAPProjectDto> projectList;
	
	public SAPProjectNamesAdapter(Context context, List<SAPProjectDto> projectList) {
		this.context = context;
		this.projectList = projectList;
	}

	@Override
	public int getCount() {
		return projectList.size();
	}

	@Override
	public Object getItem(int position) {
		return projectList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids follow list order.
		return position;
	}

	class ViewHolder {
		TextView projectNameTextView;
		TextView schemeTextView;
		TextView tendorTextView;
		TextView contractorNameTextView;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup group) {
		
		ViewHolder viewHolder;
		// Inflates and looks up views only for a fresh row; a reused row returns its holder from
		// the tag.
		if(convertView==null) {
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = layoutInflater.inflate(R.layout.project_names_list_item, null);
			viewHolder = new ViewHolder();
			viewHolder.projectNameTextView = (TextView) convertView.findViewById(R.id.date_of_txn_value_textview);
			viewHolder.schemeTextView = (TextView) convertView.findViewById(R.id.date_of_txn_value_textview1);
			viewHolder.tendorTextView = (TextView) convertView.findViewById(R.id.date_of_txn_value_textview2);
			// The contractor name view is filled with the dto's vendor name.
			viewHolder.contractorNameTextView = (TextView) convertView.findViewById(R.id.bill_due_value_textView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		SAPProjectDto projectDto = projectList.get(position);
     
		// A null dto leaves the row unbound.
		if(projectDto!=null) {
			
			String projectName = projectDto.getProjectCode();
			// The empty-string fallbacks clear text that a recycled row still shows from an
			// earlier project.
			if(!TextUtils.isEmpty(projectName)) {
				viewHolder.projectNameTextView.setText(projectName);
			} else{
				viewHolder.projectNameTextView.setText("");
			}
			String mapId = projectDto.getScheme();
			if(!TextUtils.isEmpty(mapId)) {
				viewHolder.schemeTextView.setText(mapId);
			}else{
				viewHolder.schemeTextView.setText("");
			}
			
			String orderNumber = projectDto.getTendor();
			if(!TextUtils.isEmpty(orderNumber)) {
				viewHolder.tendorTextView.setText(orderNumber);
			}else{
				viewHolder.tendorTextView.setText("");
			}
			
			String vendorName = projectDto.getVendorName();
			if(!TextUtils.isEmpty(vendorName)) {
				viewHolder.contractorNameTextView.setText(vendorName);
			}else{
				viewHolder.contractorNameTextView.setText("");
			}
			
		}
		
		return convertView;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public List<SAPProjectDto> getProjectList() {
		return projectList;
	}

	/**
	 * Only replaces the reference; observers are not notified here.
	 */
	public void setProjectList(List<SAPProjectDto> projectList) {
		this.projectList = projectList;
	}

}
