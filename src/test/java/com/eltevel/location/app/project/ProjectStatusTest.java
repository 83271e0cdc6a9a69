/*
 * Drives the project-status screens under Robolectric against a local server that is started
 * before each test and stopped after it, with an employee login and three login preference entries
 * seeded first. openItem goes through the zone, circle and division pickers to one item of project
 * P-5140021 and sets a GPS position. takePhoto writes a generated JPEG and hands it to the photo
 * button. serverStatus reads what the server last received on sapproject/update. The tests cover
 * an online update, a refusal when there is no photo, an offline save followed by an upload, and a
 * retry of saved items.
 */
package com.eltevel.location.app.project;

import static device.AppLauncher.current;
import static device.AppLauncher.find;
import static device.AppLauncher.gps;
import static device.AppLauncher.photo;
import static device.AppLauncher.pick;
import static device.AppLauncher.tap;
import static device.AppLauncher.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.act.SAPProjectActivity;
import com.eltevel.location.app.act.SAPProjectListItemActivity;
import com.eltevel.location.app.act.SAPProjectNamesActivity;
import com.eltevel.location.app.act.UploadSapProjectActivity;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.SAPProjectDto;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.util.AppConfig;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import javax.imageio.ImageIO;

import device.AppLauncher;
import server.StandInServer;

/** Project status: browse to an item, update it online or offline, upload what was saved. */
@RunWith(RobolectricTestRunner.class)
public class ProjectStatusTest {

	private StandInServer server;
	private Context app;

	@Before
	public void setUp() throws Exception {
		// The preference entries below are written to this application before any activity starts,
		// so the screens opened later find a login name, project user and user type already in
		// place.
		app = RuntimeEnvironment.getApplication();
		server = new StandInServer();
		server.start();
		// an employee of a sub-division office of Pune Mulshi division, as the login leaves it
		LoginUser user = new LoginUser();
		user.setUserDetails(new UserDetails("053", "4", "Sanjay Patil", "Assistant Engineer", "", "9822012345",
				"2024-06-01", "", "N", "", "N", "N"));
		MahaEmpApplication.setLoginUser(user);
		AppConfig.saveStringInPreferences(app, "preference_login", "username", "10012345");
		AppConfig.saveStringInPreferences(app, "preference_login", "project_user", "10012345");
		AppConfig.saveStringInPreferences(app, "preference_login", "userType", "10");
	}

	@After
	public void tearDown() {
		AppLauncher.finishAll();
		server.stop();
	}

	/**
	 * Casts whatever view the launcher finds for the id, so an id that names a view other than a
	 * TextView throws ClassCastException.
	 */
	private static String text(String id) {
		return ((TextView) find(id)).getText().toString();
	}

	/** Home "Project status" → the division's projects → P-5140021 → its DTC item. */
	private void openItem() {
		AppLauncher.start(new Intent(app, SAPProjectNamesActivity.class));
		pick("ag_bu_selection_spinner", "PUNE ZONE");
		pick("circle_selection_spinner", "PUNE (R)CIRCLE");
		pick("division_selection_spinner", "PUNE MULSHI DIVISION");
		// two items of P-5140021 and one of P-5140034; Dound division's project is not listed
		assertEquals(2, ((android.widget.ListView) find("receipt_listview")).getCount());
		tap("P-5140021");
		assertTrue(current() instanceof SAPProjectActivity);
		tap("New distribution transformer");
		assertTrue(current() instanceof SAPProjectListItemActivity);
		gps(18.5204, 73.8567);
	}

	private void takePhoto() throws Exception {
		File jpg = new File(app.getCacheDir(), "site.jpg");
		// A 320×240 RGB image with one filled rectangle is written as a JPEG to the cache
		// directory; it is a file path the launcher's photo call can read.
		BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
		img.getGraphics().fillRect(40, 40, 100, 80);
		ImageIO.write(img, "jpg", jpg);
		// The camera button is tapped first, then the photo path is supplied and confirmed with
		// ok_button; tests that expect a save call this before save_data_button.
		tap("take_photo_button");
		photo(jpg.getPath());
		tap("ok_button");
	}

	private String serverStatus() {
		// Keeps only sapproject/update requests, and reduce((a, b) -> b) keeps the last one, so
		// after two updates the second one's sapprojectdetails parameter is returned. With no such
		// request it returns "", which the refusal and offline tests check for.
		return server.requests.stream().filter(r -> r.path.equals("sapproject/update"))
				.reduce((a, b) -> b).map(r -> r.params.get("sapprojectdetails")).orElse("");
	}

	@Test
	public void updatesAnItemOnline() throws Exception {
		openItem();
		pick("pole_type_ht_lt_dt_spinner", "Commissioned");
		type("pole_sub_station_value_edittext", "Charged on 12 June");
		takePhoto();
		tap("save_data_button");
		assertEquals("Project status uploaded successfully", ShadowToast.getTextOfLatestToast());
		// The status in the sent JSON must match the spinner label exactly as picked.
		assertTrue(serverStatus().contains("\"status\":\"Commissioned\""));
		// back on the project's items, refetched: the stand-in now lists the new status
		AppLauncher.back();
		assertTrue(current() instanceof SAPProjectActivity);
		find("Commissioned");
	}

	@Test
	public void refusesSubmitWithoutPhoto() {
		openItem();
		tap("save_data_button");
		assertEquals("Photo not available", ShadowToast.getTextOfLatestToast());
		// An empty result means no update request reached the server at all.
		assertEquals("", serverStatus());
	}

	@Test
	public void savesOfflineThenUploads() throws Exception {
		// The offline flag is set before openItem, so the save that follows is expected to send
		// nothing, as the next empty-status check shows.
		AppConfig.saveBooleanInPreferences(app, "pref_offline", "key_offline", true);
		openItem();
		pick("pole_type_ht_lt_dt_spinner", "JMC");
		takePhoto();
		tap("save_data_button");
		assertEquals("", serverStatus());
		// drawer "Upload project data"
		AppLauncher.start(new Intent(app, UploadSapProjectActivity.class));
		tap("upload_data_button");
		// One tap uploads the single offline item: the screen reports 1, the button reads
		// Uploaded, and the server has received the JMC status.
		assertEquals("1", text("upload_count_textview"));
		assertEquals("Uploaded", text("upload_data_button"));
		assertTrue(serverStatus().contains("\"status\":\"JMC\""));
	}

	@Test
	public void retrySendsOnlyWhatFailed() throws Exception {
		// The photo file is MIME-Base64 encoded and then URL-encoded, so characters such as '+',
		// '/', '=' and line breaks become %XX escapes and the quotes in the JSON built below are
		// left intact.
		String photo = URLEncoder.encode(Base64.getMimeEncoder().encodeToString(
				Files.readAllBytes(Paths.get("stubs/device/project-site.jpg"))), "UTF-8");
		// one saved item the server still knows, one of a project it no longer lists
		AppLauncher.freshProcess();
		MahaEmpDatabaseHandler db = MahaEmpDatabaseHandler.getInstance(app);
		for (String code : new String[] {"P-5140034", "P-GONE"}) {
			// Gson accepts this lenient JSON with single quotes and unquoted names; the two items
			// differ only in projectCode.
			SAPProjectDto item = new Gson().fromJson("{projectCode:'" + code + "',divisionCode:'5140',projectTypeCode:'SS',"
					+ "investmentReasonCode:'NC',vendorCode:'V8120',poNumber:'4500119876',poItem:'10',materialCode:'M-PTF-5MVA',"
					+ "wbsElement:'W-5140-034-01',status:'WIP',photoPath:'" + photo + "'}", SAPProjectDto.class);
			db.saveProject(item);
		}
		AppLauncher.start(new Intent(app, UploadSapProjectActivity.class));
		tap("upload_data_button");
		// The first upload leaves a count of 1. The request total of 3 after tapping Upload means
		// the first pass sent both items and the retry resent only one (2 + 1). The count stays at
		// 1 afterwards.
		assertEquals("1", text("upload_count_textview"));
		tap("Upload");
		assertEquals(3, server.requests.stream().filter(r -> r.path.equals("sapproject/update")).count());
		assertEquals("1", text("upload_count_textview"));
	}
}
