/*
 * Binds DrawerItem entries to rows of a drawer list, inflating the given layout and filling in
 * each row's icon and name. getView reuses recycled rows through a holder kept in the view's tag,
 * so the findViewById lookups happen only when a row is first inflated.
 */
package com.eltevel.location.app.navigation.drawer;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.FontUtils;

import java.util.List;

public class CustomDrawerAdapter extends ArrayAdapter<DrawerItem> {

	private FontUtils fontUtils;

	Context context;
	List<DrawerItem> drawerItemList;
	int layoutResID;
 
	public CustomDrawerAdapter(Context context, int layoutResourceID, List<DrawerItem> listItems) {
		super(context, layoutResourceID, listItems);
		this.context = context;
		this.drawerItemList = listItems;
		this.layoutResID = layoutResourceID;
		this.fontUtils = FontUtils.getInstance(context);
	}
	
	public View getView(int position, View convertView, ViewGroup parent){

		DrawerItemHolder drawerHolder;
		View view = convertView;
		if (view == null) {
			// The context must be an Activity. Any other Context type makes this cast throw.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();

			drawerHolder = new DrawerItemHolder();
			view = inflater.inflate(layoutResID, parent, false);
			drawerHolder.ItemName = (TextView) view.findViewById(R.id.drawer_itemName);
			drawerHolder.icon = (ImageView) view.findViewById(R.id.drawer_icon);

			// Storing the holder in the tag is what lets the else branch below recover it from a
			// recycled row.
			view.setTag(drawerHolder);
		} else {
			drawerHolder = (DrawerItemHolder) view.getTag();
		}

 
		DrawerItem dItem = this.drawerItemList.get(position);

		// A resource ID of 0 means there is no icon, so the drawable is cleared.
		if(dItem.getImgResID() != 0) {
			drawerHolder.icon.setImageDrawable(view.getResources().getDrawable(dItem.getImgResID()));
		} else {
			// Clearing is needed because a recycled row would otherwise keep the icon of the item
			// it showed before.
			drawerHolder.icon.setImageDrawable(null);
		}
		drawerHolder.ItemName.setText(dItem.getItemName());
		// The typeface is set on every bind, so recycled and new rows look the same.
		drawerHolder.ItemName.setTypeface(FontUtils.getFont(AppConfig.FONT_ROBOTO_REGULAR));
 
		return view;
	}
 
	private static class DrawerItemHolder {
		TextView ItemName;
		ImageView icon;
	}

}
