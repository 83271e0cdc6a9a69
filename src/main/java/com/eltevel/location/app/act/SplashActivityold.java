/*
 * Shows a splash screen with a looping frame animation, then signs in with the username and
 * password saved in the "preference_login" preferences. Each onResume sets the layout and calls
 * initComponent, which reads the saved credentials and schedules doLogin on a Handler; onPause
 * cancels that pending call. doLogin sends users with no saved login to BActivity, shows a closing
 * dialog when there is no network or data, and otherwise runs LoginTask. The task's POST result
 * then opens MainActivity or BActivity, or shows the same closing dialog.
 */
package com.eltevel.location.app.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.FontUtils;
import com.eltevel.location.app.util.Utils;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public class SplashActivityold extends Activity {

	private static final String TAG = "SplashActivity - ";

	private TextView vitranTextView;
	private TextView mahaTextView;
	private TextView subAppNameTextView;

	private FontUtils fontUtils;

	private String userName;
	private String password;
	/**
	 * Replaced on every initComponent call; onPause clears its queue, so it relies on onResume
	 * having run first.
	 */
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Must run after setContentView, because every findViewById here looks up views in the
	 * activity_splash layout that onResume sets.
	 */
	private void initComponent() {

		fontUtils = FontUtils.getInstance(this);

		mahaTextView = (TextView) findViewById(R.id.maha_name);
		vitranTextView = (TextView) findViewById(R.id.pay_name);
		subAppNameTextView = (TextView) findViewById(R.id.subappname);

		ImageView imageView = (ImageView) findViewById(R.id.loader);

		imageView.setBackgroundResource(R.drawable.horizonloader);

		// Get the background, which has been compiled to an AnimationDrawable
		// object.
		AnimationDrawable frameAnimation = (AnimationDrawable) imageView
				.getBackground();

		// Start the animation.
		frameAnimation.start();

		// doLogin treats a null or empty value for either credential as no saved login.
		userName = AppConfig.getStringFromPreferences(this,
				"preference_login", "username");
		password = AppConfig.getStringFromPreferences(this,
				"preference_login", "password");

		mahaTextView.setTypeface(FontUtils.getFont(AppConfig.FONT_ROBOTO_BOLD));
		vitranTextView.setTypeface(FontUtils.getFont(AppConfig.FONT_ROBOTO_BOLD));
		subAppNameTextView.setTypeface(FontUtils.getFont(AppConfig.FONT_ROBOTO_LIGHT));

		// The login runs on the main thread 5000 ms later. Since this is reached from onResume,
		// every resume re-inflates the layout and schedules the attempt again; onPause drops the
		// pending one.
		handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				doLogin();
			}
		}, 5000);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppConfig.setCurrentLanguage(null, this);
		setContentView(R.layout.activity_splash);
		initComponent();
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * The checks run in order: missing credentials go to BActivity even when offline, and the
	 * network check only guards the request.
	 */
	public void doLogin() {
		if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
			Intent loginIntent = new Intent(SplashActivityold.this,
					BActivity.class);
			startActivity(loginIntent);
			finish();
		} else if (!Utils.isNetworkAvailable(this)
				|| !Utils.isDataAvailable(this)) {
			// The dialog's button finishes this activity, so with no network the splash closes
			// instead of retrying.
			CustomDialog customDialog = new CustomDialog(
					SplashActivityold.this,
					getResources().getString(
							R.string.no_network_available_please_check_your_data),
					getResources().getString(R.string.ok));
			customDialog.show();
		} else {
			// The argument is ignored; doInBackground reads the userName and password fields
			// directly.
			new LoginTask().execute("");
		}
	}

	private class LoginTask extends AsyncTask<String, String, LoginUser> {
		@Override
		protected LoginUser doInBackground(String... params) {
			Map<String, String> inputMap = new HashMap<String, String>();
			inputMap.put("login", userName);
			inputMap.put("password", password);
			// The returned LoginUser carries the HTTP status in getLoginResponse, and
			// onPostExecute handles a null return too.
			LoginUser user = HttpHandler.postLoginData(
					"https://app-server.example/locapp/GetEmpLogin", inputMap);
			return user;
		}

		@Override
		protected void onPostExecute(LoginUser result) {
			super.onPostExecute(result);
			// HTTP_OK stores the user and opens MainActivity. 401 goes to BActivity. Any other
			// result, null included, shows the retry dialog, unless the splash is destroyed.
			if (result != null
					&& result.getLoginResponse() == HttpURLConnection.HTTP_OK) {
				MahaEmpApplication.setLoginUser(result);

				Toast.makeText(
						SplashActivityold.this,
						SplashActivityold.this.getResources().getString(
								R.string.login_successfull), Toast.LENGTH_SHORT)
						.show();

				Intent mainIntent = new Intent(SplashActivityold.this,
						MainActivity.class);
				startActivity(mainIntent);
				finish();
			} else if (result != null
					&& result.getLoginResponse() == HttpURLConnection.HTTP_UNAUTHORIZED) {
				Intent loginIntent = new Intent(SplashActivityold.this,
						BActivity.class);
				startActivity(loginIntent);
				finish();
			} else if (!isDestroyed()) {
				String message = getResources()
						.getString(
								R.string.unable_process_your_request_please_try_after_sometime);
				String buttonText = getResources().getString(R.string.ok);
				CustomDialog customDialog = new CustomDialog(
						SplashActivityold.this, message, buttonText);
				customDialog.show();
			}
		}

	}

	/**
	 * Single-button message dialog whose button also finishes the splash, so each use ends this
	 * screen.
	 */
	private class CustomDialog extends Dialog {

		private Button okButton;

		private TextView dialogTextView;

		private String messageText;

		private String buttonText;

		public CustomDialog(Context context, String message, String buttonText) {
			super(context);
			// Window features must be requested before setContentView, or Android throws.
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			setContentView(R.layout.single_button_dialog);
			this.messageText = message;
			this.buttonText = buttonText;
			// The transparent window background lets the single_button_dialog layout draw its own
			// shape.
			getWindow()
					.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// Called after setContentView so findViewById can see the dialog layout's views.
			initDialogComponent();
		}

		private void initDialogComponent() {
			okButton = (Button) findViewById(R.id.button_one);
			okButton.setText(buttonText);
			okButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					dismiss();
					SplashActivityold.this.finish();
				}
			});

			dialogTextView = (TextView) findViewById(R.id.dialog_textview);
			dialogTextView.setText(messageText);
		}
	}

}
