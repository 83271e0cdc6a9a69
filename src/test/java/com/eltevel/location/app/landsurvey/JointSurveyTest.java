/*
 * Drives the joint survey screens under Robolectric against a fresh StandInServer per test,
 * checking both what the screens show and the JSON the app posts. setUp logs in a civil engineer
 * through EmpAppParser and stores the username in the "preference_login" preferences, where the
 * app later reads it as "login". The helpers read text views by id name, summarise the application
 * list rows, and fetch the last "request" parameter sent to a path. openPage1 walks search and
 * list to page 1 and fills the parcel fields that each page 1 test builds on. The tests cover the
 * full page 1 to page 3 flow, two refusals on page 1, a zero distance case and the location update
 * list.
 */
package com.eltevel.location.app.landsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.act.JointSurveyActivityPage1;
import com.eltevel.location.app.act.JointSurveyActivityPage2;
import com.eltevel.location.app.act.JointSurveyActivityPage3;
import com.eltevel.location.app.act.JointSurveyApplicationListActivity;
import com.eltevel.location.app.act.JointSurveySearchActivity;
import com.eltevel.location.app.act.JsrLocationUpdateListActivity;
import com.eltevel.location.app.parser.EmpAppParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import device.AppLauncher;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class JointSurveyTest {

	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		// A new server per test means server.requests holds only the calls made by the current
		// test.
		server = new StandInServer();
		server.start();
		// the civil engineer of the seed (data/employees.json)
		MahaEmpApplication.setLoginUser(EmpAppParser.parseLoginResponse("{\"ResponseStatus\":\"SUCCESS\",\"UserDetails\":"
				+ "{\"LocationID\":\"514\",\"OfficeType\":\"3\",\"OfficerDesignation\":\"Executive Engineer(Civil)\"}}"));
		MahaEmpApplication.setEmployeeAccessibleBuList(null);
		// This username is what the app sends as "login", as the exact page 3 request asserted
		// below shows.
		RuntimeEnvironment.getApplication().getSharedPreferences("preference_login", Context.MODE_PRIVATE).edit()
				.putString("username", "10023456").commit();
	}

	@After
	public void tearDown() {
		// All activities are finished before the server stops, and setUp starts a new server for
		// the next test.
		AppLauncher.finishAll();
		server.stop();
	}

	/**
	 * Looks up the view by its id name and casts it to TextView, so a view of another type fails
	 * with a ClassCastException.
	 */
	private static String text(String id) {
		return ((TextView) AppLauncher.find(id)).getText().toString();
	}

	/** "id stage" per row of the application list. */
	private static String rows() {
		// Each row view is built through the adapter with no recycled view, so rows off screen are
		// read too; an empty list gives "", and a row gives for example "JSR/2024/0101 Pending for
		// JSR Approval or Rejection\n".
		ListView list = (ListView) AppLauncher.find("listView");
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			android.view.View row = list.getAdapter().getView(i, null, list);
			sb.append(((TextView) row.findViewById(R.id.applicant_id_value_textView)).getText()).append(' ')
					.append(((TextView) row.findViewById(R.id.application_stage_value_textview)).getText()).append('\n');
		}
		return sb.toString();
	}

	private String lastRequest(String path) {
		String found = null;
		// Every matching request overwrites found, so the result is the parameter of the latest
		// request to that path, or null if none was made.
		for (StandInServer.Request r : server.requests) if (r.path.equals(path)) found = r.param("request");
		return found;
	}

	/**
	 * Taps the capture button, hands the file path to the app as the taken photo, then confirms
	 * with ok_button.
	 */
	private static void takePhoto(String button, File jpeg) throws Exception {
		AppLauncher.tap(button);
		AppLauncher.photo(jpeg.getPath());
		AppLauncher.tap("ok_button");
	}

	/** Opens page 1 of the seed application JSR/2024/0101 through search and list, as a civil engineer does. */
	private static void openPage1() {
		AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), JointSurveySearchActivity.class));
		AppLauncher.pick("buSpinner", "4521-PAUD");
		AppLauncher.pick("subStationSpinner", "2210-PAUD 33/11KV");
		AppLauncher.tap("searchButton");
		assertTrue(AppLauncher.current() instanceof JointSurveyApplicationListActivity);
		AppLauncher.tap("JSR/2024/0101");
		assertTrue(AppLauncher.current() instanceof JointSurveyActivityPage1);
		// These fields come before the location checks, so the refusal tests below reach the
		// message they expect; one test later overwrites actual_feasible_land.
		AppLauncher.pick("parcelSpinner", "2");
		AppLauncher.type("maxAreaUnderOneParcelEditText", "3");
		AppLauncher.type("actual_feasible_land", "5.5");
		AppLauncher.type("maxDistanceBetweenLandParcelEditText", "120");
	}

	@Test
	public void applicationGoesThroughPage1Page2AndPage3() throws Exception {
		File jpeg = File.createTempFile("land", ".jpg");
		// A blank 64×48 JPEG serves as the picture for all five photo buttons.
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
		File pdf = File.createTempFile("survey", ".pdf");
		// Minimal bytes that start with the PDF header, used as the survey format picked on page
		// 2.
		Files.write(pdf.toPath(), "%PDF-1.4\n1 0 obj <<>> endobj\ntrailer <<>>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));

		openPage1();
		AppLauncher.gps(18.5301, 73.6221);
		// The aerial distance appears only after a GPS fix and is shown with two decimals and a "
		// Km" suffix.
		assertEquals("1.24 Km", text("arialDistanceBetweenLandAndSubstationEditText"));
		AppLauncher.tap("approach_road_available_value_yes");
		AppLauncher.type("detailOfAccessRoadFromLandEditText", "Village road, 4 m wide");
		AppLauncher.tap("ht_lt_line_value_no");
		AppLauncher.tap("tree_bush_value_no");
		AppLauncher.tap("hard_rock_value_no");
		AppLauncher.tap("land_document_verified_value_yes");
		AppLauncher.type("roadDistanceBetweenLandAndSubstationEditText", "1.8");
		AppLauncher.pick("landTypeSpinner", "Barren");
		AppLauncher.pick("soilTypeSpinner", "Murum");
		AppLauncher.type("anyOtherRemarkEditText", "Land is level");
		for (String b : new String[] {"takeAccessRoadPhotoButton", "takeSoilPhotoButton", "takeLand1PhotoButton", "takeLand2PhotoButton", "takeSldPhotoButton"})
			takePhoto(b, jpeg);

		// map both feeders of the substation; the NDM load does not carry over to the next feeder
		AppLauncher.tap("substationDetailLink");
		AppLauncher.pick("powerTransformerSpinner", "PT1-PTR-1");
		AppLauncher.pick("outgoingFeederSpinner", "221001-PAUD GAON");
		AppLauncher.type("maxLoadNdmEditText", "110");
		AppLauncher.type("maxLoadLogBookEditText", "120");
		AppLauncher.tap("mapButton");
		// Mapping clears the NDM field, so the second feeder, typed without an NDM value, is sent
		// with "maxLoadNdm" empty.
		assertEquals("", text("maxLoadNdmEditText"));
		AppLauncher.pick("powerTransformerSpinner", "PT2-PTR-2");
		AppLauncher.pick("outgoingFeederSpinner", "221002-MALE AG");
		AppLauncher.type("maxLoadLogBookEditText", "80");
		AppLauncher.tap("mapButton");
		AppLauncher.back();
		assertTrue(AppLauncher.current() instanceof JointSurveyActivityPage1);

		AppLauncher.tap("submitButton");
		// The latest toast is the failure message, so a refused save shows its reason.
		assertTrue(ShadowToast.getTextOfLatestToast(), AppLauncher.dialog() != null && text("dialog_textview").contains("saved"));
		String page1 = lastRequest("JSRLand/PostData");
		// The posted page 1 JSON carries the last mapped feeder, 221002, with its empty NDM load.
		assertTrue(page1, page1.contains("\"feederNumber\":\"221002\"") && page1.contains("\"maxLoadNdm\":\"\""));
		// The SLD photo is named from the application id plus "_SLD.png", even though a .jpg file
		// was picked.
		assertTrue(page1, page1.contains("\"sldPhotoPath\":\"JSR/2024/0101_SLD.png\""));
		// Dismissing the saved dialog moves on to page 2.
		AppLauncher.tap("button_one");

		// page 2: the signed survey format as PDF
		assertTrue(AppLauncher.current() instanceof JointSurveyActivityPage2);
		// a picked document whose provider is gone is not read, and page 2 stays open
		AppLauncher.tap("take_survey_format_photo_button");
		// A content URI whose provider does not exist cannot be read, and the activity must not
		// close.
		AppLauncher.photo("content://documents.gone/survey.pdf");
		assertTrue(AppLauncher.current() instanceof JointSurveyActivityPage2);
		AppLauncher.tap("take_survey_format_photo_button");
		AppLauncher.photo(pdf.getPath());
		AppLauncher.tap("submitButton");
		assertTrue(text("dialog_textview"), text("dialog_textview").contains("saved"));
		AppLauncher.tap("button_one");
		// After page 2 is saved, the list shows the application waiting for approval.
		assertTrue(rows(), rows().contains("JSR/2024/0101 Pending for JSR Approval or Rejection"));

		// page 3: approve
		AppLauncher.tap("JSR/2024/0101");
		assertTrue(AppLauncher.current() instanceof JointSurveyActivityPage3);
		AppLauncher.type("remarkEditText", "Feasible");
		AppLauncher.tap("approveButton");
		assertTrue(text("dialog_textview"), text("dialog_textview").contains("approved"));
		AppLauncher.tap("button_one");
		// Field order and values are checked exactly: approveFlag is "Y" for approve, and login is
		// the username stored in setUp.
		assertEquals("{\"applicationId\":\"JSR/2024/0101\",\"remark\":\"Feasible\",\"approveFlag\":\"Y\",\"login\":\"10023456\"}",
				lastRequest("JSRLand/PostDataPart3"));
		// An approved application leaves the list.
		assertFalse(rows(), rows().contains("JSR/2024/0101"));
	}

	@Test
	public void page1RefusesToSaveWithoutLocationFix() {
		openPage1();
		AppLauncher.tap("submitButton");
		// No gps call was made, so there is no fix and the save is refused with this toast.
		assertEquals("Location not found.Please switch on location services", ShadowToast.getTextOfLatestToast());
		assertTrue(AppLauncher.current() instanceof JointSurveyActivityPage1);
		// The refusal happens before any upload or post reaches the server.
		for (StandInServer.Request r : server.requests) assertFalse(r.path, r.path.equals("JSRLand/UploadDocument") || r.path.equals("JSRLand/PostData"));
	}

	@Test
	public void page1ShowsZeroDistanceWhenStandingAtTheSubstation() {
		AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), JointSurveySearchActivity.class));
		AppLauncher.pick("buSpinner", "4532-GHOTAWADE");
		AppLauncher.pick("subStationSpinner", "2320-GHOTAWADE 33/11KV");
		AppLauncher.tap("searchButton");
		AppLauncher.tap("JSR/2024/0402");
		// These coordinates are expected to give a distance that rounds to 0.00 Km from the
		// GHOTAWADE substation.
		AppLauncher.gps(18.5402, 73.7001);
		assertEquals("0.00 Km", text("arialDistanceBetweenLandAndSubstationEditText"));
	}

	@Test
	public void page1RefusesToSaveALoneDecimalPointAsFeasibleLand() {
		openPage1();
		// A lone "." is not a number, so validation rejects it even though the field is not empty.
		AppLauncher.type("actual_feasible_land", ".");
		AppLauncher.tap("submitButton");
		assertEquals("Please enter actual feasible land as a valid number", ShadowToast.getTextOfLatestToast());
		assertTrue(AppLauncher.current() instanceof JointSurveyActivityPage1);
	}

	@Test
	public void locationUpdateTakesTheApplicationOffTheMismatchList() {
		AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), JsrLocationUpdateListActivity.class));
		AppLauncher.pick("districtSpinner", "PUNE");
		AppLauncher.tap("searchButton");
		// The PUNE district search returns two applications before the update.
		assertEquals(2, ((ListView) AppLauncher.find("listView")).getAdapter().getCount());
		AppLauncher.tap("JSR/2024/0201");
		// standing on the land, 0.9 km from the MULSHI substation
		AppLauncher.gps(18.5208, 73.5160);
		AppLauncher.tap("update_button");
		// After the update the app goes back to the list, which is loaded again.
		assertEquals("Land location updated.", ShadowToast.getTextOfLatestToast());
		assertTrue(AppLauncher.current() instanceof JsrLocationUpdateListActivity);
		ListView list = (ListView) AppLauncher.find("listView");
		// Only JSR/2024/0301 is left, because the updated application no longer appears on the
		// list.
		assertEquals(1, list.getAdapter().getCount());
		assertTrue(AppLauncher.screen(), AppLauncher.screen().contains("JSR/2024/0301"));
		assertFalse(AppLauncher.screen(), AppLauncher.screen().contains("JSR/2024/0201"));
		String sent = null;
		// As in lastRequest, the last request to the path wins, but the JSON sits in the
		// "substation" parameter.
		for (StandInServer.Request r : server.requests) if (r.path.equals("JSRLand/updateSubstationLatLong")) sent = r.param("substation");
		// The longitude 73.5160 is sent as "73.516", the double's text form without the trailing
		// zero.
		assertTrue(sent, sent.contains("\"landLatitude\":\"18.5208\"") && sent.contains("\"landLongitude\":\"73.516\""));
	}
}
