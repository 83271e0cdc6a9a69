/*
 * Robolectric tests cover the inspection portal against a local StandInServer. setUp grants camera
 * and location permissions, logs in the employee whose login is 10012345 from employees.json, and
 * opens the list of assigned calls, so both tests start on that list. One test fills a call's
 * dates, remark, GPS fix and report photo, tests two materials and submits, then checks the body
 * kept in InspectionRoutes.last and the call's "Tested" label. The other checks that a material
 * cannot be opened before the inspection dates are picked, and that nothing is sent.
 */
package com.eltevel.location.app.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.act.InspectionPortalNomineeDetailsActivity;
import com.eltevel.location.app.act.InspectionPortalTestDetailsActivity;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.UserDetails;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import device.AppLauncher;
import server.InspectionRoutes;
import server.StandInServer;

/** The inspection portal from the list of assigned calls to a saved test, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InspectionPortalTest {

	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		server.start();
		// Granted up front, so the screens find camera and location permission already held.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
				Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		for (JsonElement e : StandInServer.data("employees.json").getAsJsonArray()) {
			if (!e.getAsJsonObject().get("login").getAsString().equals("10012345")) continue;
			LoginUser user = new LoginUser();
			user.setUserDetails(new Gson().fromJson(e, UserDetails.class));
			MahaEmpApplication.setLoginUser(user);
		}
		Context app = RuntimeEnvironment.getApplication();
		// commit() stores the username synchronously, before the list screen starts.
		app.getSharedPreferences("preference_login", Context.MODE_PRIVATE).edit().putBoolean("", true).putString("username", "10012345").commit();
		// the home screen's inspection portal cell opens the list of assigned calls
		AppLauncher.start(new Intent(app, InspectionPortalNomineeDetailsActivity.class));
	}

	@After
	public void tearDown() {
		AppLauncher.finishAll();
		server.stop();
	}

	/** Opens a call's test screen from the list. */
	private static void openTest(String callId) {
		// Tapping the call selects it on the list, and next opens its test details screen.
		AppLauncher.tap(callId);
		AppLauncher.tap("next_button");
		assertTrue(AppLauncher.current() instanceof InspectionPortalTestDetailsActivity);
	}

	/** Taps a date button and takes the date the picker offers (today). */
	private static void pickDate(String button) {
		AppLauncher.tap(button);
		((DatePickerDialog) AppLauncher.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppLauncher.settle();
	}

	private static void testMaterial(String id, String quantity) {
		// Tapping the material id opens its form. Ids ending in 17 and 15 are reused there, so
		// "SR-7001" becomes the serial for material 7001.
		AppLauncher.tap(id);
		AppLauncher.type("quantity_provided_edittext17", quantity);
		AppLauncher.type("quantity_inspected_edittext17", quantity);
		AppLauncher.pick("feeder_outage_reason_spinner", "YES");
		AppLauncher.pick("feeder_outage_reason_spinner3", "Paper Seal");
		AppLauncher.type("feeder_outage_bu_edittext17", "SR-" + id);
		AppLauncher.type("feeder_outage_bu_edittext15", "As per specification");
		// Submitting the material form returns to the test details screen instead of sending the
		// call.
		AppLauncher.tap("submit_button");
		assertTrue(AppLauncher.current() instanceof InspectionPortalTestDetailsActivity);
	}

	@Test
	public void nomineeTestsACallWithTwoMaterials() throws Exception {
		openTest("1188");
		pickDate("feeder_outage_bu_actextview11");
		pickDate("feeder_outage_bu_actextview12");
		pickDate("actual_date_to_actextview12");
		pickDate("feeder_outage_bu_actextview18");
		AppLauncher.type("feeder_outage_bu_edittext15", "Routine tests witnessed");
		AppLauncher.gps(18.52, 73.61);
		File photo = File.createTempFile("report", ".jpg");
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
		AppLauncher.tap("feeder_outage_bu_actextview19");
		AppLauncher.photo(photo.getPath());
		AppLauncher.tap("ok_button");
		AppLauncher.find("1 Test Report Selected");
		// the first tap takes over the details above, the next ones open the material
		AppLauncher.tap("7001");
		testMaterial("7001", "20");
		testMaterial("7002", "10");
		// This submit on the test details screen sends the call with both materials in one body.
		AppLauncher.tap("submit_button");
		assertEquals("Inspection test details submitted successfully", ShadowToast.getTextOfLatestToast());

		JsonObject test = InspectionRoutes.last.tests.get("1188");
		assertEquals("Routine tests witnessed", test.get("REMARK").getAsString());
		assertEquals("18.52", test.get("LATITUDE").getAsString());
		assertEquals(2, test.getAsJsonArray("materialDetails").size());
		// The report photo is sent under a file name the app builds around call id 1188, checked
		// exactly.
		assertEquals("MOBAPP_1188_501_1.JPEG", test.getAsJsonArray("filesDetails").get(0).getAsJsonObject().get("fileName").getAsString());
		// back on the list, the call shows as tested
		AppLauncher.back();
		AppLauncher.find("Tested");
	}

	@Test
	public void materialIsNotOpenedWithoutTheInspectionDates() {
		openTest("1188");
		AppLauncher.tap("7001");
		// Before any date is picked, the first tap is refused with a toast about the missing start
		// date.
		assertEquals("Select the actual inspection date from", ShadowToast.getTextOfLatestToast());
		AppLauncher.tap("7001");
		// A second tap still leaves the test details screen in place, with its submit button
		// hidden.
		assertTrue(AppLauncher.current() instanceof InspectionPortalTestDetailsActivity);
		assertFalse(AppLauncher.current().findViewById(R.id.submit_button).isShown());
		// No test body reaches the server for call 1188.
		assertNull(InspectionRoutes.last.tests.get("1188"));
	}
}
