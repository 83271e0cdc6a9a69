/*
 * Base for screens that show the custom header layout in the action bar instead of the default
 * title. Subclasses must implement initComponent, and they inherit a click handler that does
 * nothing.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.eltevel.location.app.R;

public abstract class BaseActivity extends Activity implements View.OnClickListener {

	private static final String TAG = "BaseActivity - ";

	protected TextView headerTextView;
	protected ImageButton navigationDrawerButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestFeature must be called before any content is added, which is why the action bar
		// is set up before super.onCreate and before the subclass sets its layout.
		actionBarSetup();
		super.onCreate(savedInstanceState);
	}

	private void actionBarSetup() {

		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);
	}

	public abstract void initComponent();

	@Override
	public void onClick(View v) {
	}
}
