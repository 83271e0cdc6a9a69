package com.eltevel.location.app.widget;

import android.content.Context;

/**
 * Tooltip of the home screen. MainActivity only creates it; nothing shows it.
 */
public class TooltipWindow {

	private Context context;

	public TooltipWindow(Context context) {
		this.context = context;
	}
}
