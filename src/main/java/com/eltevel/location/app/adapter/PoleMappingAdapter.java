/*
 * Renders each GatiShaktiPoleMappingModel in the held list as a pole_mapping_item row. getView
 * inflates the row only when no recycled view is passed in, keeps its four text views in a
 * ViewHolder attached as the tag, and fills them from the model at that position. Missing values
 * show the not_available string resource instead of a blank. That lookup happens at bind time, so
 * the held context must be able to resolve resources whenever a row is drawn.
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
import com.eltevel.location.app.dto.polesurvey.GatiShaktiPoleMappingModel;

import java.util.List;

public class PoleMappingAdapter extends BaseAdapter{
	
	private Context context;
	
	private List<GatiShaktiPoleMappingModel> poleMappingModelList;
	
	public PoleMappingAdapter(Context context, List<GatiShaktiPoleMappingModel> poleMappingModelList){
		this.context=context;
		this.poleMappingModelList=poleMappingModelList;
	}

	@Override
	public int getCount() {
		return poleMappingModelList.size();
	}

	@Override
	public Object getItem(int position) {
		return poleMappingModelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the position as the id, so it changes when items move.
		return position;
	}

	/**
	 * @return the poleMappingModelList
	 */
	public List<GatiShaktiPoleMappingModel> getPoleMappingModelList() {
		return poleMappingModelList;
	}

	/**
	 * @param poleMappingModelList the poleMappingModelList to set
	 */
	public void setPoleMappingModelList(
			List<GatiShaktiPoleMappingModel> poleMappingModelList) {
		// Replaces the reference only; an attached list redraws after the caller notifies the
		// adapter.
		this.poleMappingModelList = poleMappingModelList;
	}

	/**
	 * @return the context
	 */
	public Context getContext() {
		return context;
	}

	/**
	 * @param context the context to set
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder viewHolder;
		// Inflates the layout and looks up its views only for a new row; reused rows fetch the
		// holder stored in their tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = layoutInflater.inflate(R.layout.pole_mapping_item, null);
			// The subdivision is shown in mo_id_value_textview, the village in
			// asset_name_value_textview and the uploaded value in service_name_value_textview.
			viewHolder.poIdTextView = (TextView) convertView.findViewById(R.id.po_id_value_textview);
			viewHolder.moIdTextView = (TextView) convertView.findViewById(R.id.mo_id_value_textview);
			viewHolder.dtcCodeTextView = (TextView) convertView.findViewById(R.id.asset_name_value_textview);
			viewHolder.equipmentNumberTextView = (TextView) convertView.findViewById(R.id.service_name_value_textview);
			convertView.setTag(viewHolder);
			
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		GatiShaktiPoleMappingModel gatiShaktiPoleMappingModel=poleMappingModelList.get(position);
		
		// A null model skips binding and returns the row as it is.
		if(gatiShaktiPoleMappingModel!=null) {
			
			// TextUtils.isEmpty treats null and "" alike, so both show the not-available text.
			// Writing a value in every branch also replaces text left by a recycled row.
			if(!TextUtils.isEmpty(gatiShaktiPoleMappingModel.getPoleId())){
				viewHolder.poIdTextView.setText(gatiShaktiPoleMappingModel.getPoleId());
			}else {
				viewHolder.poIdTextView.setText(context.getResources().getString(R.string.not_available));
			}
			if(!TextUtils.isEmpty(gatiShaktiPoleMappingModel.getSubdivision())){
				viewHolder.moIdTextView.setText(gatiShaktiPoleMappingModel.getSubdivision());
			}else{
				viewHolder.moIdTextView.setText(context.getResources().getString(R.string.not_available));
			}
			if(!TextUtils.isEmpty(gatiShaktiPoleMappingModel.getVillage())){
				viewHolder.dtcCodeTextView.setText(gatiShaktiPoleMappingModel.getVillage());
			}else {
				viewHolder.dtcCodeTextView.setText(context.getResources().getString(R.string.not_available));
			}
			if(!TextUtils.isEmpty(gatiShaktiPoleMappingModel.getUploaded())){
				viewHolder.equipmentNumberTextView.setText(gatiShaktiPoleMappingModel.getUploaded());
			}else{
				viewHolder.equipmentNumberTextView.setText(context.getResources().getString(R.string.not_available));
			}
		}
		return convertView;
	}
	
	/**
	 * Holds the four looked-up text views for reuse across bindings.
	 */
	static class ViewHolder {
		TextView poIdTextView;
		TextView moIdTextView;
		TextView dtcCodeTextView;
		TextView equipmentNumberTextView;
	}

}
