/*
 * Shows each Setting as a settings_list_item row with its trimmed name and status. getCount,
 * getItem and getView rely on the context and list set by the two-argument constructor; the no-arg
 * constructor leaves both null. getView reuses recycled rows through a ViewHolder tag and picks
 * typefaces from the current language on every bind.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.Setting;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.FontUtils;

import java.util.List;

public class SettingAdapter extends BaseAdapter{
	
	private Context context;
	private List<Setting> settingsList;
	private FontUtils fontUtils;

	public SettingAdapter() {
		
	}

	public SettingAdapter(Context context, List<Setting> list) {
		this.context = context;
		this.settingsList = list;
		fontUtils = FontUtils.getInstance(context);
	}


	@Override
	public int getCount() {
		return settingsList.size();
	}

	@Override
	public Object getItem(int position) {
		return settingsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it changes with list order.
		return position;
	}
	
	class ViewHolder{
		
		TextView settingNameTextView;
		TextView settingStatusTextView;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder viewHolder;
		// Inflates only when no row is recycled; otherwise the holder comes from the tag.
		if(convertView == null){
			
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.settings_list_item, null);
			viewHolder = new ViewHolder();
			viewHolder.settingNameTextView = (TextView)convertView.findViewById(R.id.setting_name_textview);
			viewHolder.settingStatusTextView = (TextView)convertView.findViewById(R.id.setting_status_textview);
			convertView.setTag(viewHolder);
			
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		Setting setting = settingsList.get(position);
		
		//TODO Take locale from resource
		String locale = AppConfig.getCurrentLanguage();
		
		// Roboto bold and regular are applied only when the language is null, empty or "en" in any
		// case; for other languages the row keeps the typeface it already has.
		if(locale == null || locale.isEmpty() || locale.equalsIgnoreCase("en")){
		
			viewHolder.settingNameTextView.setTypeface(FontUtils.getFont(AppConfig.FONT_ROBOTO_BOLD));
			viewHolder.settingStatusTextView.setTypeface(FontUtils.getFont(AppConfig.FONT_ROBOTO_REGULAR));
		}
		
		// trim is called directly, so a null name or status throws NullPointerException; for
		// example " On " is shown as "On".
		viewHolder.settingNameTextView.setText(setting.getName().trim());
		viewHolder.settingStatusTextView.setText(setting.getStatus().trim());
		return convertView;
	}

}
