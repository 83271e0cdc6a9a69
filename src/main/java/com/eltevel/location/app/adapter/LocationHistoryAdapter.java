package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.LocationHistoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists captured locations: asset name and code, latitude, longitude, upload status and history
 * date.
 */
public class LocationHistoryAdapter extends BaseAdapter 
{

	private Context _context;
	private List<LocationHistoryItem> locationList;
	
	/**
	 * Instantiates a new location history adapter.
	 */
	public LocationHistoryAdapter()
	{
		// With this constructor the context is null, so set_context must be called before the
		// first row is inflated. The empty list gives a count of 0.
		_context=null;
		locationList=new ArrayList<LocationHistoryItem>();
	}
	/**
	 * Instantiates a new location history adapter.
	 *
	 * @param context the context
	 */
	public LocationHistoryAdapter(Context context,List<LocationHistoryItem> objectList)
	{
		_context=context;
		// The list is kept by reference, so caller edits show after notifyDataSetChanged. A null
		// list makes getCount throw.
		locationList=objectList;
	}
	@Override
	public int getCount() 
	{
		return locationList.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return locationList.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		// The id is the position, so it is not stable when the list changes.
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder;
		// On a fresh row view, inflate it and cache the children in its tag for reuse.
		if(convertView==null)
		{
			holder=new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) _context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.location_history_item, null);
			
			// The asset name is shown in the view with id capture_data_button.
			holder.poleNoTextView=(TextView)convertView.findViewById(R.id.capture_data_button);
			holder.latitudeTextView=(TextView)convertView.findViewById(R.id.latitude_value_textview);
			holder.longitudeTextView=(TextView)convertView.findViewById(R.id.longitude_value_textview);
			holder.assetCode=(TextView)convertView.findViewById(R.id.capture_data_button_code);
			holder.uploadStatus=(TextView)convertView.findViewById(R.id.upload_value_textview);
			holder.historyDate=(TextView)convertView.findViewById(R.id.capture_data_button_history_date);

			convertView.setTag(holder);
		} 
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		// Every field is set on each bind, so a recycled view keeps none of the previous row's
		// text. Upload status is always "Not Available". A null history date also shows "Not
		// Available", while an empty one shows blank.
		holder.poleNoTextView.setText(locationList.get(position).getAssetName());
		holder.latitudeTextView.setText(locationList.get(position).getLatitude());
		holder.longitudeTextView.setText(locationList.get(position).getLongitude());
		holder.assetCode.setText(locationList.get(position).getAssetCode());
		//TODO remove hardcoded string
		holder.uploadStatus.setText("Not Available");
		//TODO remove hardcoded string
		if(locationList.get(position).getHistoryDate()!=null)
		holder.historyDate.setText(locationList.get(position).getHistoryDate());
		else holder.historyDate.setText("Not Available");
		
		return convertView;
	}

	/**
	 * Gets the context.
	 *
	 * @return the context
	 */
	public Context get_context() {
		return _context;
	}

	/**
	 * Sets the context.
	 *
	 * @param _context the new context
	 */
	public void set_context(Context _context) {
		this._context = _context;
	}

	/**
	 * Gets the location list.
	 *
	 * @return the location list
	 */
	public List<LocationHistoryItem> getLocationList() {
		return locationList;
	}

	/**
	 * Sets the location list.
	 *
	 * @param locationList the new location list
	 */
	public void setLocationList(List<LocationHistoryItem> locationList) {
		// The new list is shown only after notifyDataSetChanged.
		this.locationList = locationList;
	}

	/**
	 * The Class ViewHolder.
	 */
	private static class ViewHolder
	{
		
		/** The pole no text view. */
		TextView poleNoTextView;
		
		/** The latitude text view. */
		TextView latitudeTextView;
		
		/** The longitude text view. */
		TextView longitudeTextView;
		
		/** The upload status . */
		TextView uploadStatus;
		
		/** The asset code. */
		TextView assetCode;
		
		TextView historyDate;
	}
}
