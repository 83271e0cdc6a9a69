/*
 * Runs the OTP check for an account. When the screen opens, and again on each resend tap,
 * RequestOTPTask posts the login ID and mobile number from the launching intent to the OTP request
 * URL, then shows either the number's last digits or a failure note. The verify button sends the
 * trimmed OTP with the login ID through ValidateOTPTask. Only a SUCCESS status with the valid flag
 * set opens MainActivity and closes this screen. Both tasks share one progress dialog field: it is
 * shown before each request and dismissed when the result arrives.
 */
package com.eltevel.location.app.act;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.RequestOTPResponse;
import com.eltevel.location.app.dto.ValidateOTPResponse;
import com.eltevel.location.app.http.HttpHandler;
import com.eltevel.location.app.http.HttpRequestResponse;
import com.eltevel.location.app.parser.EmpAppParser;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * First login of an agency ERP user: an OTP is sent to the registered mobile number and must be
 * entered here before the home screen opens.
 */
public class FirstLoginVerifyActivity extends Activity implements View.OnClickListener {

	/**
	 * Read once from the intent's "loginID" extra. The mobile number comes from "MobileNo", with a
	 * capital M. Either is null when its extra is absent, and both tasks send the values as they
	 * are.
	 */
	private String loginID;
	private String mobileNo;
	private TextView otpNoteTextView;
	private EditText otpEditText;
	/**
	 * Each showProgress call stores a new dialog here, and hideProgress dismisses whichever dialog
	 * is stored at that moment.
	 */
	private MahaEmpProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first_login_verify);
		loginID = getIntent().getStringExtra("loginID");
		mobileNo = getIntent().getStringExtra("MobileNo");

		otpNoteTextView = (TextView) findViewById(R.id.otp_note_textview);
		otpEditText = (EditText) findViewById(R.id.otp_edittext);
		((Button) findViewById(R.id.verify_otp_button)).setOnClickListener(this);
		((Button) findViewById(R.id.resend_otp_button)).setOnClickListener(this);
		// The first OTP is requested as soon as the screen opens, without waiting for a tap.
		new RequestOTPTask().execute();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.verify_otp_button) {
			// Blank or whitespace-only input stops here with a toast, and no request is sent.
			if (TextUtils.isEmpty(otpEditText.getText().toString().trim())) {
				Toast.makeText(this, getResources().getString(R.string.enter_otp), Toast.LENGTH_SHORT).show();
			} else {
				new ValidateOTPTask().execute(otpEditText.getText().toString().trim());
			}
		} else if (v.getId() == R.id.resend_otp_button) {
			new RequestOTPTask().execute();
		}
	}

	private void showProgress() {
		dialog = MahaEmpProgressDialog.createDialog(this, R.drawable.circular_loader);
		dialog.show();
	}

	private void hideProgress() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	private class RequestOTPTask extends AsyncTask<String, String, RequestOTPResponse> {

		@Override
		protected void onPreExecute() {
			showProgress();
		}

		@Override
		protected RequestOTPResponse doInBackground(String... params) {
			Map<String, String> dataMap = new HashMap<String, String>();
			dataMap.put("loginID", loginID);
			dataMap.put("mobileNo", mobileNo);
			HttpRequestResponse response = HttpHandler.createHttpConnection("POST", AppConfig.LOC_OTP_REQUEST_OTP, dataMap);
			// A null connection result becomes a null response, which onPostExecute treats the
			// same as a failed request.
			return response == null ? null : EmpAppParser.parseOTPResponse(response.getResponseBody());
		}

		@Override
		protected void onPostExecute(RequestOTPResponse result) {
			hideProgress();
			// All four checks must pass: a SUCCESS status ignoring case, an existing login, and a
			// mobile number on record. Any other outcome shows the generic failure note.
			if (result != null && "SUCCESS".equalsIgnoreCase(result.getResponseStatus()) && result.isExists()
					&& result.isMnumberPresent()) {
				otpNoteTextView.setText(getResources().getString(R.string.otp_sent_to, result.getMnumberLastDigits()));
			} else {
				otpNoteTextView.setText(getResources().getString(R.string.otp_request_failed));
			}
		}
	}

	private class ValidateOTPTask extends AsyncTask<String, String, ValidateOTPResponse> {

		@Override
		protected void onPreExecute() {
			showProgress();
		}

		@Override
		protected ValidateOTPResponse doInBackground(String... params) {
			Map<String, String> dataMap = new HashMap<String, String>();
			dataMap.put("loginID", loginID);
			dataMap.put("otp", params[0]);
			HttpRequestResponse response = HttpHandler.createHttpConnection("POST", AppConfig.LOC_OTP_VERIFY_OTP, dataMap);
			return response == null ? null : EmpAppParser.parseValidateOTPResponse(response.getResponseBody());
		}

		@Override
		protected void onPostExecute(ValidateOTPResponse result) {
			hideProgress();
			if (result != null && "SUCCESS".equalsIgnoreCase(result.getResponseStatus()) && result.isValid()) {
				startActivity(new Intent(FirstLoginVerifyActivity.this, MainActivity.class));
				// Finishing removes this screen, so Back from MainActivity does not return to OTP
				// entry.
				finish();
			} else {
				Toast.makeText(FirstLoginVerifyActivity.this, getResources().getString(R.string.invalid_otp),
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
