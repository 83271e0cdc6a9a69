/*
 * Drives the maintenance screens from MPortalLaunchActivity as agency or employee users taken from
 * the seed JSON files, and checks the rows and photos that MaintenanceRoutes.last recorded. setUp
 * starts a fresh StandInServer, writes a blank 64×48 JPEG whose path every photo pick reuses, and
 * grants the camera permission; tearDown finishes all activities and then stops the server. open
 * must run first in each test, since it sets the login user and both login preference files and
 * then starts the launch screen. row and str search the recorded JSON rows by string value, with a
 * missing or JSON-null field read as "".
 */
package com.eltevel.location.app.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.act.MPortalLaunchActivity;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.UserDetails;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import device.AppLauncher;
import server.MaintenanceRoutes;
import server.StandInServer;

/** The maintenance jobs, each from the maintenance launch screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaintenanceJobsTest {

	private StandInServer server;
	private String photo;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		server.start();
		File file = File.createTempFile("site", ".jpg");
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
		photo = file.getPath();
		// The camera permission is granted up front, so the capture flows run without a permission
		// prompt.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
	}

	@After
	public void tearDown() {
		AppLauncher.finishAll();
		server.stop();
	}

	/** Logs in as a seed user (employee or agency) and opens the maintenance launch screen. */
	private static void open(String file, String login) throws Exception {
		// The file name decides the employee flag, which is written into preference_login together
		// with the username.
		boolean employee = file.equals("employees.json");
		// Every entry whose login matches is applied, so with duplicates the last one wins; with
		// no match, setLoginUser is not called.
		for (JsonElement e : StandInServer.data(file).getAsJsonArray()) {
			if (!e.getAsJsonObject().get("login").getAsString().equals(login)) continue;
			LoginUser user = new LoginUser();
			// Gson maps the whole seed entry onto UserDetails, field by field.
			user.setUserDetails(new Gson().fromJson(e, UserDetails.class));
			MahaEmpApplication.setLoginUser(user);
		}
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("preference_login", Context.MODE_PRIVATE).edit().putBoolean("", employee).putString("username", login).commit();
		// The username is also stored for the agency login, so the same value serves whichever
		// kind of user the screens expect.
		app.getSharedPreferences("preference_login_agency", Context.MODE_PRIVATE).edit().putString("username", login).commit();
		AppLauncher.start(new Intent(app, MPortalLaunchActivity.class));
	}

	/** The row with these key/value pairs. */
	private static JsonObject row(JsonArray rows, String... keyValues) {
		for (JsonElement e : rows) {
			boolean all = true;
			// keyValues holds pairs (key, value); a row matches only if every pair matches, and
			// values are compared through str, so a numeric 101 and a string "101" both match
			// "101".
			for (int i = 0; i < keyValues.length; i += 2) all &= str(e.getAsJsonObject(), keyValues[i]).equals(keyValues[i + 1]);
			if (all) return e.getAsJsonObject();
		}
		// The first matching row is returned; no match, including an empty array, fails the test
		// with the pairs in the message.
		throw new AssertionError("no row " + String.join(",", keyValues));
	}

	private static String str(JsonObject o, String key) {
		// A missing key and a JSON null both give "", so an absent field can be compared with
		// equals without a null check.
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
	}

	/** Picks the photo from the gallery on the capture screen and uploads it. */
	private void uploadPhoto() throws Exception {
		// "Pick from gallery" is tapped by its label, and the shared JPEG path is then handed over
		// as the picked image.
		AppLauncher.tap("btn_capture");
		AppLauncher.tap("Pick from gallery");
		AppLauncher.photo(photo);
		AppLauncher.tap("btnupload");
		assertEquals("Photo saved successfully", ShadowToast.getTextOfLatestToast());
	}

	/** Purchase order → maintenance order → before photo → services synced → after photo. */
	private void carryOut(String button, String po, String mo) throws Exception {
		// Always runs as agency AG1001, tapping the launch button, then the purchase order number,
		// then the maintenance order number.
		open("agencies.json", "AG1001");
		AppLauncher.tap(button);
		AppLauncher.tap(po);
		AppLauncher.tap(mo);
		uploadPhoto();
		// The first upload is the before photo and the one after syncing is the after photo, which
		// the callers check as bcImage and acImage.
		AppLauncher.tap("synctoserver");
		uploadPhoto();
	}

	@Test
	public void agencyCarriesOutAMaintenanceOrder() throws Exception {
		carryOut("upload_dtc_data", "4500012345", "5000010101");
		// The MaintenancePortal order rows are keyed by "id"; after both photos the order's
		// workFlowStatus is "2".
		JsonObject mo = row(MaintenanceRoutes.last.rows("MaintenancePortal", "mo"), "id", "101");
		assertEquals("2", str(mo, "workFlowStatus"));
		assertTrue(MaintenanceRoutes.last.photos.containsKey(str(mo, "bcImage")));
		assertTrue(MaintenanceRoutes.last.photos.containsKey(str(mo, "acImage")));
	}

	@Test
	public void agencyCarriesOutADtReplacementOrder() throws Exception {
		carryOut("dt_replacement_button", "4600031001", "7000030101");
		// DT replacement rows use "moId" and "wfStatus" in place of "id" and "workFlowStatus".
		JsonObject mo = row(MaintenanceRoutes.last.rows("DtReplacement", "mo"), "moId", "301");
		assertEquals("2", str(mo, "wfStatus"));
		assertTrue(MaintenanceRoutes.last.photos.containsKey(str(mo, "acImage")));
	}

	@Test
	public void agencyPicksAFileThatIsNotAnImage() throws Exception {
		File notes = File.createTempFile("notes", ".txt");
		Files.write(notes.toPath(), "site visit notes".getBytes());
		open("agencies.json", "AG1001");
		AppLauncher.tap("upload_dtc_data");
		AppLauncher.tap("4500012345");
		AppLauncher.tap("5000010101");
		AppLauncher.tap("btn_capture");
		AppLauncher.tap("Pick from gallery");
		AppLauncher.photo(notes.getPath());
		// A plain text file picked as a photo is rejected with a toast and not uploaded.
		assertEquals("There was an error while selecting the photo", ShadowToast.getTextOfLatestToast());
	}

	/** A sub division employee sees the photographed orders of both his billing units and verifies one. */
	@Test
	public void employeeVerifiesAMaintenanceOrder() throws Exception {
		open("employees.json", "10012345");
		AppLauncher.tap("upload_dtc_data");
		ListView list = (ListView) AppLauncher.find("maintenance_order_listview");
		// The employee sees two photographed orders, one from each billing unit.
		assertEquals(2, list.getAdapter().getCount());
		// 5000010104 is only looked up, not opened; 5000010103 is the order that gets verified.
		AppLauncher.find("5000010104");
		AppLauncher.tap("5000010103");
		AppLauncher.type("tablerow_remark_edittext", "Bushings clean");
		AppLauncher.find("tablerow_header_required_value_yes").performClick();
		AppLauncher.tap("save_data_button");
		assertTrue(ShadowToast.showedToast("Service status updated successfully"));
		// Two keys pick the service row: the order id and the service name.
		JsonObject service = row(MaintenanceRoutes.last.rows("MaintenancePortal", "service"), "maintenanceOrderId", "103", "serviceName", "SRV-1001");
		assertEquals("Y", str(service, "verifiedYn"));
		assertEquals("Bushings clean", str(service, "verifierRemark"));
		// verifiedBy is the logged-in employee's login.
		assertEquals("10012345", str(service, "verifiedBy"));
	}

	/** A section employee sees only the DT replacement orders with both photos. */
	@Test
	public void employeeVerifiesADtReplacementOrder() throws Exception {
		open("employees.json", "10067890");
		AppLauncher.tap("dt_replacement_button");
		ListView list = (ListView) AppLauncher.find("maintenance_order_listview");
		// Only one DT replacement order has both photos and is listed.
		assertEquals(1, list.getAdapter().getCount());
		AppLauncher.tap("7000030102");
		AppLauncher.tap("save_data_button");
		assertTrue(ShadowToast.showedToast("Service status updated successfully"));
		assertEquals("10067890", str(row(MaintenanceRoutes.last.rows("DtReplacement", "service"), "moId", "302", "serviceName", "Erection of new DTC"), "verifiedBy"));
	}

	@Test
	public void agencySetsTheServiceStatusOfADtRepairingOrder() throws Exception {
		open("agencies.json", "AG1001");
		AppLauncher.tap("upload_consumer_data");
		AppLauncher.tap("4700041001");
		AppLauncher.tap("8000040101");
		ListView services = (ListView) AppLauncher.find("po_listview");
		// getChildAt reads the rows already laid out, so both services must be on screen for these
		// clicks to land.
		services.getChildAt(0).findViewById(com.eltevel.location.app.R.id.lblCompleted).performClick();
		services.getChildAt(1).findViewById(com.eltevel.location.app.R.id.lblNotRequired).performClick();
		AppLauncher.tap("upload_data_button");
		assertEquals("Services updated successfully", ShadowToast.getTextOfLatestToast());
		JsonObject notRequired = row(MaintenanceRoutes.last.repairRows("service"), "serviceName", "Oil filtration");
		assertEquals("NOT REQUIRED", str(notRequired, "status"));
		// updatedByName carries the agency's name as stored with the service.
		assertEquals("Shree Ganesh Electricals", str(notRequired, "updatedByName"));
		// The repair order is marked COMPLETED even though one of its services was set to NOT
		// REQUIRED.
		assertEquals("COMPLETED", str(row(MaintenanceRoutes.last.repairRows("mo"), "moId", "401"), "status"));
	}

	@Test
	public void executiveEngineerAssignsATestCall() throws Exception {
		open("employees.json", "10056789");
		AppLauncher.tap("assign_dt_repair_call_button");
		AppLauncher.tap("4522-0032");
		// The assignee is picked by name, and the stored testCallAssignedTo is that employee's
		// login, 10045678.
		AppLauncher.tap("Anil Jadhav");
		assertTrue(ShadowToast.showedToast("DT repairing test call assigned successfully"));
		assertEquals("10045678", str(row(MaintenanceRoutes.last.repairRows("mo"), "moId", "402"), "testCallAssignedTo"));
	}

	/** The upload is refused without a photo; with the report photo and both answers it is stored. */
	@Test
	public void employeeUploadsATestReport() throws Exception {
		open("employees.json", "10012345");
		AppLauncher.tap("upload_consumer_data");
		AppLauncher.tap("4521-0090");
		AppLauncher.tap("testing_completed__value_yes");
		AppLauncher.tap("found_ok_value_yes");
		AppLauncher.tap("upload_data_button");
		// Both answers are given but no photo yet, so the upload is refused.
		assertEquals("Photo not available", ShadowToast.getTextOfLatestToast());
		AppLauncher.tap("take_photo_button");
		AppLauncher.photo(photo);
		AppLauncher.tap("ok_button");
		AppLauncher.tap("upload_data_button");
		assertTrue(ShadowToast.showedToast("Test report uploaded successfully"));
		JsonObject mo = row(MaintenanceRoutes.last.repairRows("mo"), "moId", "403");
		// The "yes" answer to found OK is stored as "YES".
		assertEquals("YES", str(mo, "testFoundOk"));
		assertTrue(MaintenanceRoutes.last.photos.containsKey(str(mo, "testReportPath")));
	}
}
