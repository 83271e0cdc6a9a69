/*
 * Shows the billing history for the consumer number passed in the launching intent. It fetches the
 * history with an asynchronous Retrofit call while a progress dialog shows. A successful response
 * with records is bound to a RecyclerView; a successful response with no records shows a "no
 * records" text instead. Every other outcome goes to onFailure. There, a TLS handshake failure
 * retries the whole request if the TLS mode could be switched; anything else shows a toast. The
 * custom action bar hides the language switch and shows a back button that closes the screen.
 */
package com.eltevel.location.app.act;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.adapter.AgPolicy2020BillAdapter;
import com.eltevel.location.app.dto.AgPolicyBillingHistoryResHTTP;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.RemoteApiUtil;
import com.eltevel.location.app.util.Utils;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.text.SimpleDateFormat;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgPolicy2020BillingHistoryActivity extends Activity {

	private Context context;
	private RecyclerView billsRecyclerView;
	private TextView noBillHistoryTextView;

	private String consumerNumber;

	/**
	 * The pattern formats a date as, for example, "05-Mar-21 02:30 PM".
	 */
	public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MMM-yy hh:mm aa");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		context = this;
		super.onCreate(savedInstanceState);

		// Must run before setContentView, because Android accepts requestFeature only before
		// content is set.
		actionBarSetup();
		setContentView(R.layout.activity_ag_policy_billing_history);
		initComponents();
		// Read before nwGet because the request sends this value; it is null if the extra is
		// absent.
		consumerNumber = getIntent().getStringExtra("cons_number");
		nwGet();
	}

	private void nwGet() {
		MahaEmpProgressDialog progressDialog = MahaEmpProgressDialog.createDialog(context, R.drawable.circular_loader);
		progressDialog.show();
		RemoteApiUtil.getApi(context, 90000L).getAgPolicyBillingHistory(consumerNumber)
				.enqueue(new Callback<AgPolicyBillingHistoryResHTTP>() {

					@Override
					public void onResponse(Call<AgPolicyBillingHistoryResHTTP> call,
							Response<AgPolicyBillingHistoryResHTTP> response) {

						// A response counts as usable only if it is successful, has HTTP code 200,
						// has a non-null body and has status "SUCCESS".
						if (response.isSuccessful()) {
							if (response.code() == 200) {
								AgPolicyBillingHistoryResHTTP agPolicyBillsResHTTP = response.body();
								if (agPolicyBillsResHTTP != null && agPolicyBillsResHTTP.getResponseStatus().equals("SUCCESS")) {
									if (agPolicyBillsResHTTP.getList() != null && !agPolicyBillsResHTTP.getList().isEmpty()) {
										AgPolicy2020BillAdapter adapter = new AgPolicy2020BillAdapter(context,
												agPolicyBillsResHTTP.getList());
										LinearLayoutManager layoutManager = new LinearLayoutManager(context);
										billsRecyclerView.setLayoutManager(layoutManager);
										billsRecyclerView.setAdapter(adapter);
									} else {
										// A null or empty list leaves the RecyclerView without an
										// adapter and shows the empty-state text instead.
										noBillHistoryTextView.setVisibility(View.VISIBLE);
									}
									// On this path the dialog is closed here; every other path
									// closes it in onFailure.
									progressDialog.dismiss();
								} else {
									// A plain RuntimeException is never an SSLHandshakeException,
									// so these cases always reach the toast branch.
									this.onFailure(call, new RuntimeException());
								}
							} else {
								this.onFailure(call, new RuntimeException());
							}
						} else {
							this.onFailure(call, new RuntimeException());
						}
					}

					@Override
					public void onFailure(Call<AgPolicyBillingHistoryResHTTP> call, Throwable t) {
						// Retry once the TLS mode could be switched after a handshake failure
						if (t instanceof SSLHandshakeException && RemoteApiUtil.setupTLSMode(context)) {
							// The current dialog is closed before nwGet opens a new one, so only
							// one dialog stays on screen.
							progressDialog.dismiss();
							nwGet();
						} else {
							Toast.makeText(context, R.string.billing_history_fetch_failure, Toast.LENGTH_SHORT).show();
							progressDialog.dismiss();
						}
					}
				});
	}

	private void initComponents() {
		billsRecyclerView = (RecyclerView) findViewById(R.id.bills);
		noBillHistoryTextView = (TextView) findViewById(R.id.no_records_textview);
	}

	private void actionBarSetup() {

		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		ActionBar actionBar = getActionBar();

		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.header_main);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setHomeButtonEnabled(false);

		TextView header = (TextView) findViewById(R.id.header_text);
		header.setText(R.string.app_name);

		TextView versionName = (TextView) findViewById(R.id.version_name);
		versionName.setText("v " + Utils.getBuildVersionName(AgPolicy2020BillingHistoryActivity.this));

		findViewById(R.id.langauge_change).setVisibility(View.GONE);
		ImageButton imageButton = (ImageButton) findViewById(R.id.ic_navigation_drawer_imagebutton);
		imageButton.setVisibility(View.VISIBLE);
		imageButton.setImageResource(R.drawable.back_selector);
		imageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Applies the language setting again each time the screen returns to the foreground.
		AppConfig.setCurrentLanguage(null, this);
	}
}
