/*
 * Builds the list of queued offline upload items. Each row shows a readable label, the stored
 * result text and the upload error. getView reads the item's input-type string and uses Gson to
 * parse the item's JSON input into the matching DTO class. It then builds the label from a few of
 * that DTO's fields. The list is held by reference and can be replaced through the setter.
 * getCount, getItem and getView all read whichever list is current, so it must be non-null before
 * the adapter is attached.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.AGConnectionDto;
import com.eltevel.location.app.dto.AGPPConsumerDto;
import com.eltevel.location.app.dto.DTCDto;
import com.eltevel.location.app.dto.FeederDto;
import com.eltevel.location.app.dto.FeederPillarDto;
import com.eltevel.location.app.dto.LineConductorCableDto;
import com.eltevel.location.app.dto.LocationOfflineItem;
import com.eltevel.location.app.dto.MeterDto;
import com.eltevel.location.app.dto.PoleDto;
import com.eltevel.location.app.dto.PowerTransformerDto;
import com.eltevel.location.app.dto.RMUDto;
import com.eltevel.location.app.dto.SubStationDetails;

import java.util.List;

public class UploadItemsAdapter extends BaseAdapter {
	
	private Context context;
	
	/**
	 * Stays null when the no-argument constructor is used, until setLocationOfflineItemList
	 * supplies a list.
	 */
	private List<LocationOfflineItem> locationOfflineItemList;
	
	public UploadItemsAdapter() {
		
	}
	
	public UploadItemsAdapter(Context context, List<LocationOfflineItem> itemList) {
		this.context = context;
		locationOfflineItemList = itemList;
	}

	/**
	 * Throws if no list has been set yet, because the size is read directly from the field.
	 */
	public int getCount() {
		return locationOfflineItemList.size();
	}

	public Object getItem(int i) {
		return locationOfflineItemList.get(i);
	}

	/**
	 * The position doubles as the id, so an item's id changes whenever the list is reordered or
	 * replaced.
	 */
	public long getItemId(int i) {
		return i;
	}

	/**
	 * Every call inflates a new upload_list_item row and tags it with a new holder, so whatever
	 * was in the view argument is replaced.
	 */
	public View getView(int i, View view, ViewGroup viewgroup) {
		ViewHolder viewHolder = new ViewHolder();
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = layoutInflater.inflate(R.layout.upload_list_item, null);
		viewHolder.locationItemNameTextView = (TextView)view.findViewById(R.id.office_name_textview);
		viewHolder.locationItemUploadStatusTextView = (TextView)view.findViewById(R.id.office_code_textview);
		viewHolder.uploadResponse = (TextView)view.findViewById(R.id.office_code_textview_upload);
		view.setTag(viewHolder);
		
		LocationOfflineItem item = locationOfflineItemList.get(i);
		if (item != null) {
			// The label stays empty when the input type matches none of the branches below, so
			// such rows show a blank name.
			String name = "";
			String uploadstatus = "";
			uploadstatus = item.getResult();
			// Comparisons ignore case, so "SubStationDetails" and "substationdetails" both take
			// this branch. Each branch parses item.getInput() with a new Gson instance.
			if (item.getInputType().equalsIgnoreCase("substationdetails")) {
				SubStationDetails outlet = new Gson().fromJson(item.getInput(), SubStationDetails.class);
				name = "SUBSTATION - "+outlet.getSubStationName();
			} else if (item.getInputType().equalsIgnoreCase("dtcdetails")) {
				DTCDto dtc = new Gson().fromJson(item.getInput(), DTCDto.class);
				name = "DTC - "+dtc.getName();
			} else if (item.getInputType().equalsIgnoreCase("linedetails")) {
				LineConductorCableDto line = new Gson().fromJson(item.getInput(), LineConductorCableDto.class);
				// No separator follows LINE. For example, codes 11, 22 and 33 give "LINE11-22-33".
				name = "LINE"+line.getSubStationCode() + "-" + line.getFeederCode() +"-"+line.getDtcCode();
			} else if (item.getInputType().equalsIgnoreCase("ptdetails")) {
				PowerTransformerDto pt = new Gson().fromJson(item.getInput(), PowerTransformerDto.class);
				// As with LINE, the make code follows "POWER TF" directly. For example, make AB
				// and serial 42 give "POWER TFAB-42".
				name = "POWER TF"+pt.getMakeCode()+"-"+pt.getSerialNumber();
			} else if (item.getInputType().equalsIgnoreCase("rmudetails")) {
				RMUDto rmu = new Gson().fromJson(item.getInput(), RMUDto.class);
				name = "RMU - "+rmu.getName();
			} else if (item.getInputType().equalsIgnoreCase("feederdetails")) {
				FeederDto ff = new Gson().fromJson(item.getInput(), FeederDto.class);
				name = "FEEDER - "+ff.getName();
			} else if (item.getInputType().equalsIgnoreCase("fpdetails")) {
				FeederPillarDto fp = new Gson().fromJson(item.getInput(), FeederPillarDto.class);
				name = "FEEDER PILLAR - "+fp.getName();
			} else if (item.getInputType().equalsIgnoreCase("poledetails")) {
				PoleDto pole = new Gson().fromJson(item.getInput(), PoleDto.class);
				name = "POLE - "+pole.getId();
			} else if (item.getInputType().equalsIgnoreCase("agcondetails")) {
				AGConnectionDto agcons = new Gson().fromJson(item.getInput(), AGConnectionDto.class);
				name = "AG Consumer -"+agcons.getConsumerNumber();
			} else if (item.getInputType().equalsIgnoreCase("agconsumer")) {
				AGPPConsumerDto agcons = new Gson().fromJson(item.getInput(), AGPPConsumerDto.class);
				name = "AG PP Consumer -"+agcons.getConsumerNumber();
			} else if (item.getInputType().equalsIgnoreCase("meterDetails")) {
				MeterDto meter = new Gson().fromJson(item.getInput(), MeterDto.class);
				name = "FEEDER METER - "+meter.getMake()+"-"+meter.getSerialNumber();
			} else if (item.getInputType().equalsIgnoreCase("meterDetails")) {
				MeterDto meter = new Gson().fromJson(item.getInput(), MeterDto.class);
				name = "DTC METER - "+meter.getMake()+"-"+meter.getSerialNumber();
			}
			
			// Concatenating with "" turns a null value into the literal text "null". This applies
			// to the name, the result and the upload error.
			viewHolder.locationItemNameTextView.setText(""+name);
			viewHolder.locationItemUploadStatusTextView.setText(""+uploadstatus);
			viewHolder.uploadResponse.setText(""+item.getUploadError());
		}
		
		return view;
	}

	public List<LocationOfflineItem> getLocationOfflineItemList() {
		return locationOfflineItemList;
	}

	/**
	 * Replacing the list does not refresh the view by itself, so callers must notify the adapter
	 * afterwards.
	 */
	public void setLocationOfflineItemList(
			List<LocationOfflineItem> locationOfflineItemList) {
		this.locationOfflineItemList = locationOfflineItemList;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}
	
	private class ViewHolder {
		TextView locationItemNameTextView, locationItemUploadStatusTextView, uploadResponse;
	}
}
