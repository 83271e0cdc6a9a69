/*
 * Feeds a Spinner from a list of strings, drawing each row with the platform's single-TextView
 * spinner layouts. getView draws the closed field and getDropDownView the open list, both through
 * getTextView, which inflates only when no convertView is passed. The list is held by reference,
 * so swapping or editing it shows nothing new until notifyDataSetChanged runs.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter over a list of strings; callers read the chosen value as
 * getTypeList().get(position) and swap the list with setTypeList + notifyDataSetChanged.
 */
public class CustomSpinnerAdapter extends BaseAdapter {

	private Context context;
	private List<String> typeList;

	public CustomSpinnerAdapter(Context context, List<String> typeList) {
		this.context = context;
		this.typeList = typeList;
	}

	public List<String> getTypeList() {
		return typeList;
	}

	public void setTypeList(List<String> typeList) {
		this.typeList = typeList;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the Spinner shows no rows before a list is set.
		return typeList == null ? 0 : typeList.size();
	}

	@Override
	public Object getItem(int position) {
		return typeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getTextView(android.R.layout.simple_spinner_item, position, convertView, parent);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getTextView(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
	}

	private View getTextView(int layoutRes, int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// attachToRoot is false because the AdapterView adds the returned row itself; parent
			// is passed only so the layout's params resolve.
			convertView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(typeList.get(position));
		return convertView;
	}
}
