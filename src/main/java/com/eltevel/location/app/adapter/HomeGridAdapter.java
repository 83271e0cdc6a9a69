/*
 * Supplies the home grid's cells from a list of HomeGridItem. Each cell is inflated from
 * home_grid_item once, and its ImageView and TextView are looked up and kept in a ViewHolder
 * stored as the view's tag. A recycled cell reuses that holder, and the item's image resource and
 * name are then written into it.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.HomeGridItem;

import java.util.List;

/**
 * Cells of the home screen's service grid: icon and label of each HomeGridItem.
 */
public class HomeGridAdapter extends BaseAdapter {

	private Context context;
	private List<HomeGridItem> gridItemList;

	public HomeGridAdapter(Context context, List<HomeGridItem> gridItemList) {
		this.context = context;
		this.gridItemList = gridItemList;
	}

	@Override
	public int getCount() {
		return gridItemList.size();
	}

	@Override
	public Object getItem(int position) {
		return gridItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches the two child views so a recycled cell skips findViewById; a tag holds one only on
	 * views that getView itself inflated.
	 */
	class ViewHolder {
		ImageView itemImageView;
		TextView itemNameTextView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.home_grid_item, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.itemImageView = (ImageView) convertView.findViewById(R.id.home_grid_item_imageview);
			viewHolder.itemNameTextView = (TextView) convertView.findViewById(R.id.home_grid_item_textview);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		HomeGridItem gridItem = gridItemList.get(position);
		// getImagePath is passed to setImageResource, so it must yield a drawable resource id, not
		// a file path.
		viewHolder.itemImageView.setImageResource(gridItem.getImagePath());
		viewHolder.itemNameTextView.setText(gridItem.getItemName());
		return convertView;
	}
}
