package com.eltevel.location.app.asset;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.UserDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.AppLauncher;
import server.AssetRoutes;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AssetSurveyTest {

	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		server.start();
		UserDetails details = new UserDetails();
		details.setLocationID("053");
		details.setOfficeType("4");
		LoginUser user = new LoginUser();
		user.setUserDetails(details);
		MahaEmpApplication.setLoginUser(user);
		RuntimeEnvironment.getApplication().getSharedPreferences("preference_login", Context.MODE_PRIVATE).edit()
				.putBoolean("", true).putString("username", "10012345").commit();
	}

	@After
	public void tearDown() {
		AppLauncher.finishAll();
		server.stop();
	}

	/** Every spinner still on its first item takes its second, every empty field "5". */
	private static void fillRest(View v) {
		if (!v.isShown()) return;
		if (v instanceof Spinner && ((Spinner) v).getSelectedItemPosition() == 0 && ((Spinner) v).getCount() > 1)
			((Spinner) v).setSelection(1);
		if (v instanceof EditText && ((EditText) v).getText().length() == 0) ((EditText) v).setText("5");
		if (v instanceof ViewGroup && !(v instanceof Spinner))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fillRest(((ViewGroup) v).getChildAt(i));
	}

	private static String capture(String type, String submit) {
		AppLauncher.pick("object_type_spinner", type);
		fillRest(AppLauncher.current().findViewById(com.eltevel.location.app.R.id.fragment_container));
		AppLauncher.settle();
		AppLauncher.gps(18.5204, 73.8567);
		AppLauncher.tap(submit);
		String text = ((TextView) AppLauncher.find("dialog_textview")).getText().toString();
		AppLauncher.tap("button_one");
		return text;
	}

	@Test
	public void capturesAssetsOfSeveralTypes() {
		AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), LocationCaptureActivityNew.class));
		System.out.println(AppLauncher.screen());
		assertEquals("Asset information successfully saved", capture("Busbar", "save_data_button"));
		System.out.println(AppLauncher.screen());
		assertEquals(1, AssetRoutes.latest.stored.get("busbar").size());
	}
}
