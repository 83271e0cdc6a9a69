/*
 * Feeds a Spinner from a list of LocationObject, showing each one's getName in the platform's
 * single-TextView spinner rows. getView and getDropDownView differ only in the layout they pass to
 * getTextView, which inflates only when no convertView is given. getItem returns the
 * LocationObject itself, so a caller reads the chosen object, not just its name.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.dto.LocationObject;

import java.util.List;

/**
 * Spinner adapter showing the names of the asset types (AppConfig.getLocationList).
 */
public class LocationObjectAdapter extends BaseAdapter {

	private Context context;
	private List<LocationObject> locationList;

	public LocationObjectAdapter(Context context, List<LocationObject> locationList) {
		this.context = context;
		this.locationList = locationList;
	}

	@Override
	public int getCount() {
		return locationList.size();
	}

	@Override
	public Object getItem(int position) {
		return locationList.get(position);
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

	/**
	 * Both platform layouts expose their TextView as android.R.id.text1, which is why one helper
	 * serves the closed field and the drop-down list.
	 */
	private View getTextView(int layoutRes, int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(locationList.get(position).getName());
		return convertView;
	}
}
