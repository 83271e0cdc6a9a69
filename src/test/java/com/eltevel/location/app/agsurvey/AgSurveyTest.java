/*
 * Robolectric tests that drive the AG survey screens end to end through AppLauncher. They run
 * against a server started before each test, whose received uploads AgSurveyRoutes.current
 * exposes. setUp logs in a user, saves a username preference, grants location and camera
 * permissions, resets the database handler and the FileProvider root cache, and writes a small
 * JPEG for the camera step. Each test taps views by id or visible text, then checks the latest
 * toast, the current screen and the rows in MahaEmpDatabaseHandler. The helpers toDtcList,
 * takePhotoAndFix and surveyDtc build on one another, so a change to the navigation path breaks
 * every test that uses them.
 */
package com.eltevel.location.app.agsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.act.AgPolicy2020BillingHistoryActivity;
import com.eltevel.location.app.act.AgPolicy2020InfoActivity;
import com.eltevel.location.app.act.AgSurveyConsumerActivity;
import com.eltevel.location.app.act.AgSurveyConsumerListActivity;
import com.eltevel.location.app.act.AgSurveyIllegalConsumerActivity;
import com.eltevel.location.app.act.AgSurveyIllegalConsumerUploadActivity;
import com.eltevel.location.app.act.AgSurveyMainActivity;
import com.eltevel.location.app.act.AgSurveyUploadActivity;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.AgSurveyIllegalConsumerSurvey;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.dto.agsurvey.AGConsumerSurvey;
import com.eltevel.location.app.dto.agsurvey.DTCSurvey;
import com.eltevel.location.app.util.AppConfig;
import com.eltevel.location.app.util.RemoteApiUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import device.AppLauncher;
import server.AgSurveyRoutes;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AgSurveyTest {

	/**
	 * The server is started in setUp and stopped in tearDown, so no test sees another test's
	 * received data.
	 */
	private StandInServer server;
	/**
	 * This is the file path of the JPEG written in setUp, which takePhotoAndFix hands to the
	 * camera step.
	 */
	private String photo;
	private Context app;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		server.start();
		app = RuntimeEnvironment.getApplication();
		UserDetails details = new UserDetails();
		// The survey screens read the logged-in user from MahaEmpApplication, so this user must be
		// set before any activity starts.
		details.setLocationID("053");
		details.setOfficeType("4");
		LoginUser user = new LoginUser();
		user.setUserDetails(details);
		MahaEmpApplication.setLoginUser(user);
		app.getSharedPreferences("preference_login", Context.MODE_PRIVATE).edit()
				.putBoolean("", true).putString("username", "10012345").commit();
		// With these permissions granted up front, the location and camera steps run without a
		// permission prompt.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
		// each test starts with an empty database in its own data directory
		Field instance = MahaEmpDatabaseHandler.class.getDeclaredField("dbHandler");
		instance.setAccessible(true);
		// The field is static, so Field.set ignores the null receiver and clears the shared value.
		instance.set(null, null);
		// FileProvider keeps the roots of the first test's (since deleted) files directory
		Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
		roots.setAccessible(true);
		((java.util.Map<?, ?>) roots.get(null)).clear();
		File jpg = new File(app.getCacheDir(), "shot.jpg");
		// A new BufferedImage is all black; at 64x48 it encodes to a small JPEG, which keeps the
		// photo payloads short.
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
		photo = jpg.getPath();
	}

	@After
	public void tearDown() {
		// Screens are finished before the server stops, so no open activity is left over for the
		// next test.
		AppLauncher.finishAll();
		server.stop();
	}

	private MahaEmpDatabaseHandler db() {
		// This is fetched on each call, after setUp cleared the static handler.
		return MahaEmpDatabaseHandler.getInstance(app);
	}

	/** Start survey, billing unit 4521, its substation, feeder PAUD GAON and village PAUD: the DTC list. */
	private void toDtcList() {
		AppLauncher.start(new Intent(app, AgSurveyMainActivity.class));
		AppLauncher.tap("start_survey_button");
		AppLauncher.tap("4521");
		AppLauncher.tap("2210");
		AppLauncher.tap("221001");
		AppLauncher.tap("556001");
	}

	private void takePhotoAndFix() throws Exception {
		AppLauncher.tap("take_photo_button");
		AppLauncher.photo(photo);
		AppLauncher.tap("ok_button");
		// A fixed GPS fix, latitude then longitude, given after the photo, satisfies the location
		// requirement of every form.
		AppLauncher.gps(18.52, 73.61);
	}

	/** Saves the DTC survey of a DTC in village 556001 (no meter), which opens its consumer list. */
	private void surveyDtc(String dtc, String capacity) throws Exception {
		toDtcList();
		AppLauncher.tap(dtc);
		// The spinner value is chosen by its visible text, for example "63".
		AppLauncher.pick("dtc_capacity_value_spinner", capacity);
		AppLauncher.tap("dtc_meter_installed_value_no");
		takePhotoAndFix();
		AppLauncher.tap("save_data_button");
	}

	private static String text(String id) {
		// This fails with a ClassCastException if the id names a view that is not a TextView.
		return ((TextView) AppLauncher.find(id)).getText().toString();
	}

	@Test
	public void downloadsMasterAndConsumersOfABillingUnitAndWalksToItsDtcs() {
		toDtcList();
		// Choosing a billing unit stores it under key_sel_bu in pref_ag_survey.
		assertEquals("4521", app.getSharedPreferences("pref_ag_survey", Context.MODE_PRIVATE).getString("key_sel_bu", ""));
		// The counts come from the server's data for billing unit 4521: four feeder/DTC master
		// rows and eight consumers.
		assertEquals(4, db().getFeederDtcMaster().size());
		assertEquals(8, db().getConsumerSurveyMasterList("4521").size());
		// village PAUD has two DTCs, with their AG consumer counts from the consumers' tariffs
		AppLauncher.find("PAUD GAVTHAN");
		AppLauncher.find("PAUD SHIVAR");
		// Back returns to the village list, so the search below runs there, not on the DTC list.
		AppLauncher.back();
		AppLauncher.tap("556001");
		// The search text "MALE" narrows the list to MALE KHIND.
		AppLauncher.type("search_edittext", "MALE");
		AppLauncher.tap("search_button");
		AppLauncher.find("MALE KHIND");
	}

	@Test
	public void surveysAnExistingDtcThenListsItsConsumers() throws Exception {
		toDtcList();
		AppLauncher.tap("4521001");
		// The old capacity shown is 100, and 63 is picked below, which is why dtcCapacityChanged
		// is saved as YES.
		assertEquals("100", text("old_dtc_capacity_value_textview"));
		AppLauncher.pick("dtc_capacity_value_spinner", "63");
		AppLauncher.tap("dtc_meter_installed_value_no");
		takePhotoAndFix();
		AppLauncher.tap("save_data_button");
		assertEquals("DTC survey saved successfully", ShadowToast.getTextOfLatestToast());
		assertTrue(AppLauncher.current() instanceof AgSurveyConsumerListActivity);
		AppLauncher.find("RAMESH SHINDE");
		DTCSurvey saved = db().getDtcSurveyItem("4521001");
		// A DTC picked from the list, not added, is saved with newDtc NO.
		assertEquals("NO", saved.getNewDtc());
		assertEquals("YES", saved.getDtcCapacityChanged());
		// The survey stays local, with uploaded NO, until the upload screen sends it.
		assertEquals("NO", saved.getUploaded());
	}

	@Test
	public void aDtcSurveyedOnTheServerOpensItsConsumersAtOnce() {
		toDtcList();
		// Two backs leave the DTC and village lists; another feeder (221002) and village (556002)
		// lead to DTC 4521004.
		AppLauncher.back();
		AppLauncher.back();
		AppLauncher.tap("221002");
		AppLauncher.tap("556002");
		AppLauncher.tap("4521004");
		assertTrue(AppLauncher.current() instanceof AgSurveyConsumerListActivity);
		// The server already has this DTC's survey, so it is stored as uploaded YES and the form
		// is skipped.
		assertEquals("YES", db().getDtcSurveyItem("4521004").getUploaded());
	}

	@Test
	public void addsANewDtcAndRefusesItWithoutAName() throws Exception {
		toDtcList();
		// The search matches nothing, and the add button then opens a blank new-DTC form.
		AppLauncher.type("search_edittext", "NO SUCH DTC");
		AppLauncher.tap("search_button");
		AppLauncher.tap("add_illegal_consumer_button");
		AppLauncher.pick("dtc_capacity_value_spinner", "25");
		AppLauncher.pick("village_value_spinner", "556001-PAUD");
		AppLauncher.tap("dtc_meter_installed_value_no");
		takePhotoAndFix();
		AppLauncher.tap("save_data_button");
		// A missing name only shows a toast; nothing is written to the database.
		assertEquals("Enter a valid DTC name", ShadowToast.getTextOfLatestToast());
		assertTrue(db().getDtcSurveyItemList("").isEmpty());
		AppLauncher.type("dtc_name_value_edittext", "PAUD NEW WADI");
		// The second save runs on the same form, with every earlier choice still in place.
		AppLauncher.tap("save_data_button");
		assertEquals("New DTC survey added", ShadowToast.getTextOfLatestToast());
		DTCSurvey saved = db().getDtcSurveyItemList("").get(0);
		assertEquals("PAUD NEW WADI", saved.getDtcName());
		assertEquals("YES", saved.getNewDtc());
		// The spinner entry "556001-PAUD" is stored as the village code alone, 556001.
		assertEquals("556001", saved.getVillage());
	}

	@Test
	public void billsStayOffPlainHttpWhenNoSecureConnectionWorks() throws Exception {
		server.stop();
		HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		plain.createContext("/", exchange -> {
			// A length of -1 sends status 200 with no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		plain.start();
		try {
			assertFalse(RemoteApiUtil.setupTLSMode(app));
		} finally {
			// The plain server is stopped in finally, so a failed assertion does not leave port 80
			// bound.
			plain.stop(0);
		}
		// A failed setup leaves the tls_mode preference unchanged.
		assertEquals("", AppConfig.getStringFromPreferences(app, "pref_tls", "tls_mode"));
	}

	@Test
	public void surveysAConsumerAndShowsItsAgPolicyAndBills() throws Exception {
		surveyDtc("4521001", "100");
		AppLauncher.tap("170010000011");
		// The arrears come from the server's billing data for consumer 170010000011.
		assertEquals("20560", text("total_arrears_value_textview"));
		// an AG tariff consumer offers its AG Policy 2020 details
		AppLauncher.tap("show_ag_policy_button");
		assertTrue(AppLauncher.current() instanceof AgPolicy2020InfoActivity);
		assertEquals("RAMESH SHINDE", text("name_value"));
		// The meter number is shown as make code and serial joined by a hyphen, the same values
		// entered below, 052 and 05012345.
		assertEquals("052-05012345", text("meter_no_value"));
		assertTrue(text("first_year_remark").contains("31-03-2021"));
		AppLauncher.tap("billing_history_button");
		assertTrue(AppLauncher.current() instanceof AgPolicy2020BillingHistoryActivity);
		// The billing history appears only after a short wait, so the months are looked up after
		// it.
		AppLauncher.waitMs(500);
		AppLauncher.find("Apr-2024");
		AppLauncher.find("May-2024");
		AppLauncher.back();
		// Two backs return from billing history and policy info to the consumer form, where the
		// survey continues.
		AppLauncher.back();
		AppLauncher.tap("ag_reading_check_value_yes");
		AppLauncher.tap("ag_or_non_ag_value_ag");
		AppLauncher.type("ag_con_load_value_edittext", "5");
		AppLauncher.tap("meter_found_value_yes");
		AppLauncher.type("ag_meter_serial_value_edittext", "05012345");
		AppLauncher.pick("ag_make_code_value_spinner", "052");
		takePhotoAndFix();
		AppLauncher.tap("save_data_button");
		assertEquals("AG consumer survey saved", ShadowToast.getTextOfLatestToast());
		assertTrue(AppLauncher.current() instanceof AgSurveyConsumerListActivity);
		// getSurveryCompleted is the accessor's name as it stands.
		assertEquals("YES", db().getConsumerSurveyItemList("170010000011").getSurveryCompleted());
		assertEquals("5", db().getConsumerSurveyItemList("170010000011").getActualConnectedLoad());
	}

	@Test
	public void refusesALoneDotAsTheConnectedLoad() throws Exception {
		surveyDtc("4521001", "100");
		AppLauncher.tap("170010000011");
		AppLauncher.tap("ag_reading_check_value_yes");
		AppLauncher.tap("ag_or_non_ag_value_ag");
		// A lone "." is rejected as a load, so the form stays open and no consumer survey row is
		// written.
		AppLauncher.type("ag_con_load_value_edittext", ".");
		takePhotoAndFix();
		AppLauncher.tap("save_data_button");
		assertEquals("Enter the actual connected load", ShadowToast.getTextOfLatestToast());
		assertTrue(AppLauncher.current() instanceof AgSurveyConsumerActivity);
		assertTrue(db().getConsumerSurveyItemList().isEmpty());
	}

	@Test
	public void recordsAnUnbilledIllegalConsumerOnlyWithItsUnbilledDate() throws Exception {
		// DTC 4521002 is surveyed with capacity 63, and the illegal consumer below is saved under
		// that DTC code.
		surveyDtc("4521002", "63");
		AppLauncher.tap("search_button");
		AppLauncher.tap("add_illegal_consumer_button");
		assertTrue(AppLauncher.current() instanceof AgSurveyIllegalConsumerActivity);
		AppLauncher.type("ag_con_name_value_edittext", "SHANKAR GHARE");
		AppLauncher.type("consumer_address_value_edittext", "PAUD SHIVAR");
		AppLauncher.type("ag_con_load_value_edittext", "3");
		AppLauncher.pick("village_value_spinner", "556001-PAUD");
		AppLauncher.tap("since_when_value_edittext");
		// OK accepts the date picker's preset date.
		AppLauncher.tap("OK");
		AppLauncher.pick("consumer_type_spinner", "UNBILLED");
		takePhotoAndFix();
		AppLauncher.tap("save_data_button");
		// The type UNBILLED makes the unbilled-since date required, and without it nothing is
		// saved.
		assertEquals("Enter since when the consumer is unbilled", ShadowToast.getTextOfLatestToast());
		assertTrue(db().getIllegalConsumerSurveyItemList().isEmpty());
		AppLauncher.tap("unbilled_since_value_edittext");
		AppLauncher.tap("OK");
		AppLauncher.tap("save_data_button");
		AgSurveyIllegalConsumerSurvey saved = db().getIllegalConsumerSurveyItemList().get(0);
		assertEquals("SHANKAR GHARE", saved.getConsumerName());
		assertEquals("4521002", saved.getDtcCode());
		// The date is stored as two digits, two digits and four digits separated by slashes.
		assertTrue(saved.getUnbilledSince().matches("\\d\\d/\\d\\d/\\d{4}"));
	}

	@Test
	public void addsAnIllegalConsumerToTheDtcVillageAfterTwoSearchesAndListsTheDtcAgain() throws Exception {
		surveyDtc("4521001", "100");
		AppLauncher.type("search_edittext", "RAMESH");
		AppLauncher.tap("search_button");
		// An empty search shows the full list again before the add button is used.
		AppLauncher.type("search_edittext", "");
		AppLauncher.tap("search_button");
		AppLauncher.tap("add_illegal_consumer_button");
		// the village spinner is left as it is
		AppLauncher.type("ag_con_name_value_edittext", "SHANKAR GHARE");
		AppLauncher.type("consumer_address_value_edittext", "PAUD GAVTHAN");
		AppLauncher.type("ag_con_load_value_edittext", "3");
		AppLauncher.tap("since_when_value_edittext");
		AppLauncher.tap("OK");
		AppLauncher.pick("consumer_type_spinner", "THEFT (HOOKING)");
		takePhotoAndFix();
		AppLauncher.tap("save_data_button");
		// With the spinner untouched, the record takes the surveyed DTC's village, 556001.
		assertEquals("556001", db().getIllegalConsumerSurveyItemList().get(0).getVillage());
		assertTrue(AppLauncher.current() instanceof AgSurveyConsumerListActivity);
		// Saving returns to the DTC's consumer list, where SUNITA JADHAV is listed again.
		AppLauncher.find("SUNITA JADHAV");
	}

	/**
	 * This builds a completed illegal-consumer survey on billing unit 4521 and DTC 4521001 that is
	 * still pending upload.
	 */
	private AgSurveyIllegalConsumerSurvey illegal(String name, String photo) {
		AgSurveyIllegalConsumerSurvey s = new AgSurveyIllegalConsumerSurvey();
		s.setConsumerName(name);
		s.setBillingUnit("4521");
		s.setDtcCode("4521001");
		s.setMeterPhoto(photo);
		s.setSurveyCompleted("YES");
		s.setUploaded("NO");
		return s;
	}

	@Test
	public void uploadsPendingSurveysOfEachKindAndKeepsARefusedOnePending() throws Exception {
		// The photo is stored as MIME Base64 and then URL-encoded; this escapes the encoder's line
		// breaks and its "+", "/" and "=" characters.
		String jpeg = java.net.URLEncoder.encode(java.util.Base64.getMimeEncoder().encodeToString(
				java.nio.file.Files.readAllBytes(new File(photo).toPath())), "UTF-8");
		DTCSurvey dtc = new DTCSurvey();
		dtc.setDtcCode("4521001");
		dtc.setDtcName("PAUD GAVTHAN");
		dtc.setBu("4521");
		dtc.setDtcPhoto(jpeg);
		dtc.setNewDtc("NO");
		dtc.setUploaded("NO");
		db().saveDtcSurveyItem(dtc);
		AGConsumerSurvey consumer = new AGConsumerSurvey();
		consumer.setConsumerNumber("170010000011");
		consumer.setConsumerName("RAMESH SHINDE");
		consumer.setBu("4521");
		consumer.setMeterPhoto(jpeg);
		consumer.setSurveryCompleted("YES");
		consumer.setUploaded("NO");
		db().saveConsumerSurveyItem(consumer);
		// two illegal consumers on one DTC: the server refuses the second, whose photo is no image
		db().saveIllegalConsumerSurveyItem(illegal("SHANKAR GHARE", jpeg));
		// The second record's photo is a short literal, not the encoded JPEG.
		db().saveIllegalConsumerSurveyItem(illegal("TUKARAM LAD", "bm90IGFuIGltYWdl"));

		AppLauncher.start(new Intent(app, AgSurveyUploadActivity.class));
		// The first tap lists the pending DTC 4521001, and the second tap on the same button sends
		// it.
		AppLauncher.tap("upload_dtc_data");
		AppLauncher.find("4521001");
		AppLauncher.tap("upload_dtc_data");
		assertEquals("DTC surveys uploaded successfully", ShadowToast.getTextOfLatestToast());
		assertEquals("YES", db().getDtcSurveyItem("4521001").getUploaded());
		// The server keys received DTC surveys as billing unit/DTC code, here "4521/4521001".
		assertEquals("PAUD GAVTHAN", AgSurveyRoutes.current.dtcSurveys.get("4521/4521001").get("dtcName").getAsString());

		AppLauncher.tap("upload_consumer_data");
		AppLauncher.find("RAMESH SHINDE");
		AppLauncher.tap("upload_consumer_data");
		assertEquals("YES", db().getConsumerSurveyItemList("170010000011").getUploaded());
		assertTrue(AgSurveyRoutes.current.consumerSurveys.containsKey("170010000011"));

		// upload_illegal_consumer_data opens the illegal-consumer list, whose send button also has
		// the id upload_consumer_data.
		AppLauncher.tap("upload_illegal_consumer_data");
		AppLauncher.tap("upload_consumer_data");
		// Only one record reaches the server's list, because the second is refused.
		assertEquals(1, AgSurveyRoutes.current.illegalSurveys.size());
		assertEquals("SHANKAR GHARE", AgSurveyRoutes.current.illegalSurveys.get(0).get("consumerName").getAsString());
		for (AgSurveyIllegalConsumerSurvey s : db().getIllegalConsumerSurveyItemList())
			assertEquals(s.getConsumerName(), s.getConsumerName().equals("TUKARAM LAD") ? "NO" : "YES", s.getUploaded());
		// only the refused one is left: it is not reported uploaded and stays listed
		AppLauncher.tap("upload_illegal_consumer_data");
		AppLauncher.tap("upload_consumer_data");
		// With one record still pending, the upload screen stays open instead of closing.
		assertTrue(AppLauncher.current() instanceof AgSurveyIllegalConsumerUploadActivity);
	}

	@Test
	public void refreshesTheChosenBillingUnitAndClearsAllSurveyData() {
		toDtcList();
		// Four backs leave the survey lists for the screen that has the refresh and delete
		// buttons.
		AppLauncher.back();
		AppLauncher.back();
		AppLauncher.back();
		AppLauncher.back();
		// the billing unit chosen meanwhile is refreshed at once
		AppLauncher.tap("refresh_button");
		// "Yes" confirms the refresh dialog, and the data is downloaded again.
		AppLauncher.tap("Yes");
		assertEquals("Data refreshed successfully", ShadowToast.getTextOfLatestToast());
		// The refresh downloads the same eight consumers and four master rows as the first
		// download.
		assertEquals(8, db().getConsumerSurveyMasterList("4521").size());
		assertEquals(4, db().getFeederDtcMaster().size());
		AppLauncher.tap("delete_survey_button");
		// "Yes" confirms the delete dialog, which clears the master data, the consumer master and
		// the chosen billing unit.
		AppLauncher.tap("Yes");
		assertEquals("Data cleared successfully", ShadowToast.getTextOfLatestToast());
		assertTrue(db().getFeederDtcMaster().isEmpty());
		assertTrue(db().getConsumerSurveyMasterList("").isEmpty());
		assertEquals("", app.getSharedPreferences("pref_ag_survey", Context.MODE_PRIVATE).getString("key_sel_bu", null));
	}
}
