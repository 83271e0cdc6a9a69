/*
 * Feeds a list-backed view with one row per MaterialActivityDtRepl, showing its IDs, service name
 * and long text, plus three buttons that set and show the element's workflow status. getView
 * inflates a row once, caches its child views in a ServiceScheduleViewHolder stored as the row's
 * tag, and reuses that holder when a recycled row comes back. Each button listener is wired once
 * per inflated row and finds its element through the position that getView rewrites into the
 * button tag on every bind. Clicks write the status into the shared list's element, and getView
 * redraws the same highlight from that stored code on later binds.
 */
package com.eltevel.location.app.adapter.dtrepl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.dtrepl.MaterialActivityDtRepl;

import java.util.List;

public class ServiceScheduleAdapterDtRepl extends BaseAdapter implements View.OnClickListener {
	
	
	
	private Context context;
	/**
	 * Backing data held by reference: count, lookup and binding all index into it by position, and
	 * clicks write statuses straight into its elements.
	 */
	private List<MaterialActivityDtRepl> materialActivityList;
	
	
	
	public ServiceScheduleAdapterDtRepl(final Context context, final List<MaterialActivityDtRepl> materialActivityList){
		this.context = context;
		this.materialActivityList = materialActivityList;
	}
	
	
	@Override
	public int getCount() {
		// Reads the size on every call, so the count follows whichever list is currently set.
		return this.materialActivityList.size();
	}
	
	@Override
	public Object getItem(int position) {
		return this.materialActivityList.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The position doubles as the ID, so an element's ID changes when earlier elements are
		// inserted or removed.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		final ServiceScheduleViewHolder holder;
		
		// No row to recycle: inflate the layout, look up each child view once and wire the three
		// button listeners, which stay attached to this row view for as long as it is reused.
		if(convertView == null ) {
			
			LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null root means the layout root's own layout parameters from XML
			// are not resolved against the list.
			convertView = layoutInflater.inflate(R.layout.layout_activitylist_item,null);
			
			holder = new ServiceScheduleViewHolder();
			holder.poIdValueTextView = (TextView) convertView.findViewById(R.id.po_id_value_textview);
			holder.moIdValueTextView = (TextView) convertView.findViewById(R.id.mo_id_value_textview);
			holder.assetNameValueTextView = (TextView) convertView.findViewById(R.id.asset_name_value_textview);
			holder.serviceNameValueTextView = (TextView) convertView.findViewById(R.id.service_name_value_textview);
			holder.serviceDescriptionValueTextView = (TextView) convertView.findViewById(R.id.service_desc_value_textview);
			holder.currentStatusValueTextView = (TextView) convertView.findViewById(R.id.current_status_value_textview);
			holder.pendingStatusButton = (Button) convertView.findViewById(R.id.lblPending);
			// The listener captures this holder, so it always repaints this row's buttons, while
			// the element it changes comes from the tag; e.g. a tag of "4" writes status "1" into
			// element 4.
			holder.pendingStatusButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The tag holds the position as a string, set during binding, and is parsed
					// back into a list index here.
					Integer tagContent = Integer.valueOf((String) v.getTag());
					// Code "1" is pending; the completed listener writes "2" and the not-required
					// listener "3", the same codes getView maps back to highlights.
					materialActivityList.get(tagContent).setWorkFlowStatus("1");
					// Repaints at once instead of waiting for a rebind: filled border and white
					// text on the chosen button, plain border and edit-text colour on the other
					// two.
					holder.pendingStatusButton.setBackgroundResource(R.drawable.button_border_fill);
					holder.completedStatusButton.setBackgroundResource(R.drawable.button_border);
					holder.notRequiredStatusButton.setBackgroundResource(R.drawable.button_border);
					holder.pendingStatusButton.setTextColor(context.getResources().getColor(R.color.white));
					holder.completedStatusButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
					holder.notRequiredStatusButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
				}
			});
			
			holder.completedStatusButton = (Button)convertView.findViewById(R.id.lblCompleted);
			holder.completedStatusButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Integer tagContent = Integer.valueOf((String) v.getTag());
					materialActivityList.get(tagContent).setWorkFlowStatus("2");
					holder.completedStatusButton.setBackgroundResource(R.drawable.button_border_fill);
					holder.notRequiredStatusButton.setBackgroundResource(R.drawable.button_border);
					holder.pendingStatusButton.setBackgroundResource(R.drawable.button_border);
					holder.completedStatusButton.setTextColor(context.getResources().getColor(R.color.white));
					holder.notRequiredStatusButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
					holder.pendingStatusButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
				}
			});
			
			holder.notRequiredStatusButton = (Button)convertView.findViewById(R.id.lblNotRequired);
			holder.notRequiredStatusButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Integer tagContent = Integer.valueOf((String) v.getTag());
					materialActivityList.get(tagContent).setWorkFlowStatus("3");
					holder.notRequiredStatusButton.setBackgroundResource(R.drawable.button_border_fill);
					holder.completedStatusButton.setBackgroundResource(R.drawable.button_border);
					holder.pendingStatusButton.setBackgroundResource(R.drawable.button_border);
					holder.notRequiredStatusButton.setTextColor(context.getResources().getColor(R.color.white));
					holder.completedStatusButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
					holder.pendingStatusButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
				}
			});
			
			// Storing the holder as the row tag is what lets the else branch recover it for
			// recycled rows.
			convertView.setTag(holder);
		}else {
			holder = (ServiceScheduleViewHolder) convertView.getTag();
		}
		
		// A null element disables the status buttons and skips all other rebinding, so the row
		// keeps whatever its other views already hold.
		MaterialActivityDtRepl materialActivity = materialActivityList.get(position);
		holder.pendingStatusButton.setEnabled(materialActivity != null);
		holder.completedStatusButton.setEnabled(materialActivity != null);
		holder.notRequiredStatusButton.setEnabled(materialActivity != null);
		
		if(materialActivity != null) {
			holder.poIdValueTextView.setText(materialActivity.getPoId());
			holder.moIdValueTextView.setText(materialActivity.getMoId());
			// The asset name is a fixed literal, not read from the element.
			holder.assetNameValueTextView.setText("DTC");
			holder.serviceNameValueTextView.setText(materialActivity.getServiceName());
			holder.serviceDescriptionValueTextView.setText(materialActivity.getServiceLongText());
			// Rewritten on every bind because a recycled row may now show a different position,
			// and the listeners read these tags to pick the element.
			holder.pendingStatusButton.setTag(""+position);
			holder.completedStatusButton.setTag(""+position);
			holder.notRequiredStatusButton.setTag(""+position);
			
			// A null status counts as "0" and the value is trimmed, so " 2 " still selects the
			// completed branch.
			String wfStatus = materialActivity.getWorkFlowStatus()==null?"0":
				materialActivity.getWorkFlowStatus().trim();
			
			if(wfStatus.equalsIgnoreCase("1")) {
				holder.pendingStatusButton.setBackgroundResource(R.drawable.button_border_fill);
				holder.completedStatusButton.setBackgroundResource(R.drawable.button_border);
				holder.notRequiredStatusButton.setBackgroundResource(R.drawable.button_border);
				holder.pendingStatusButton.setTextColor(context.getResources().getColor(R.color.white));
				holder.completedStatusButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
				holder.notRequiredStatusButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
			}else if(wfStatus.equalsIgnoreCase("2")) {
				holder.completedStatusButton.setBackgroundResource(R.drawable.button_border_fill);
				holder.notRequiredStatusButton.setBackgroundResource(R.drawable.button_border);
				holder.pendingStatusButton.setBackgroundResource(R.drawable.button_border);
				holder.completedStatusButton.setTextColor(context.getResources().getColor(R.color.white));
				holder.notRequiredStatusButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
				holder.pendingStatusButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
			}else if(wfStatus.equalsIgnoreCase("3")) {
				holder.notRequiredStatusButton.setBackgroundResource(R.drawable.button_border_fill);
				holder.completedStatusButton.setBackgroundResource(R.drawable.button_border);
				holder.pendingStatusButton.setBackgroundResource(R.drawable.button_border);
				holder.notRequiredStatusButton.setTextColor(context.getResources().getColor(R.color.white));
				holder.completedStatusButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
				holder.pendingStatusButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
			}else {
				holder.pendingStatusButton.setBackgroundResource(R.drawable.button_border_fill);
				holder.completedStatusButton.setBackgroundResource(R.drawable.button_border);
				holder.notRequiredStatusButton.setBackgroundResource(R.drawable.button_border);
				holder.pendingStatusButton.setTextColor(context.getResources().getColor(R.color.white));
				holder.completedStatusButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
				holder.notRequiredStatusButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
			}
		}
		
		return convertView;
	}
	
	public Context getContext() {
		return context;
	}
	
	public void setContext(final Context context) {
		this.context = context;
	}
	
	/**
	 * Returns the field itself, so statuses written by clicks are visible through the returned
	 * list.
	 */
	public List<MaterialActivityDtRepl> getMaterialActivityList() {
		return materialActivityList;
	}
	
	/**
	 * Swaps the backing list; getCount and getView read the field on each call, so the next
	 * refresh uses the new list.
	 */
	public void setMaterialActivityList(final List<MaterialActivityDtRepl> materialActivityList) {
		this.materialActivityList = materialActivityList;
	}
	
	@Override
	public void onClick(View v) {
	
	}
	
	/**
	 * Caches a row's child views so that binding a recycled row needs no findViewById calls.
	 */
	class ServiceScheduleViewHolder {
		
		TextView poIdValueTextView;
		TextView moIdValueTextView;
		TextView assetNameValueTextView;
		TextView serviceNameValueTextView;
		TextView serviceDescriptionValueTextView;
		TextView currentStatusValueTextView;
		Button pendingStatusButton;
		Button completedStatusButton;
		Button notRequiredStatusButton;
	}
}
