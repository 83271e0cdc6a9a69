/*
 * Robolectric tests drive the asset capture, history, upload and billing unit download screens
 * against a local StandInServer, checking what the screens show and what the server recorded
 * through AssetRoutes.latest. Before each test, setUp starts a new server and puts a logged-in
 * user and login preference in place; afterwards tearDown finishes the launched screens and stops
 * that server. Most tests pick an object type, type the fields that matter, then call submit,
 * which fills every other visible blank input, gives a GPS fix, taps save and returns the dialog
 * message. Saved records are read back with stored(asset, index), keyed by asset name such as
 * "busbar" or "meter".
 */
package com.eltevel.location.app.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.act.AGPPConnectionLocationCaptureActivity;
import com.eltevel.location.app.act.BUDataDownloadActivity;
import com.eltevel.location.app.act.LocationCaptureActivityNew;
import com.eltevel.location.app.act.LocationHistoryActivity;
import com.eltevel.location.app.act.UploadActivity;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.UserDetails;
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
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import device.AppLauncher;
import server.AssetRoutes;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetSurveyTest {

	/**
	 * Message of the dialog shown after a successful online save. The offline path shows a "Data
	 * saved" toast instead.
	 */
	private static final String SAVED = "Asset information successfully saved";
	/**
	 * A new instance per test. Some tests read its request list to check that a step sent nothing.
	 */
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		server.start();
		// The capture screens are opened with this user already on the application; the location
		// ID and office type are fixed test values.
		UserDetails details = new UserDetails();
		details.setLocationID("053");
		details.setOfficeType("4");
		LoginUser user = new LoginUser();
		user.setUserDetails(details);
		MahaEmpApplication.setLoginUser(user);
		// commit() writes synchronously, so the username is stored before any test opens a screen.
		prefs("preference_login").edit().putBoolean("", true).putString("username", "10012345").commit();
	}

	@After
	public void tearDown() {
		// Screens are finished before the server is stopped, so none of them is left running into
		// the next test.
		AppLauncher.finishAll();
		server.stop();
	}

	/**
	 * Private SharedPreferences of the Robolectric application, used for the login and offline
	 * flags.
	 */
	private static android.content.SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * Starts the given activity through AppLauncher with an explicit intent that carries no
	 * extras.
	 */
	private static void open(Class<?> screen) {
		AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	/** Every spinner still on its first item takes its second, every empty field "5". */
	private static void fillRest(View v) {
		// isShown is false when the view or any ancestor is hidden. The whole subtree is then
		// skipped, so inputs belonging to other object types' hidden layouts stay untouched.
		if (!v.isShown()) return;
		// Only a spinner still at position 0 that has at least two items moves to position 1. A
		// one-item spinner, or one already on position 2, is left as it is.
		if (v instanceof Spinner && ((Spinner) v).getSelectedItemPosition() == 0 && ((Spinner) v).getCount() > 1)
			((Spinner) v).setSelection(1);
		// AutoCompleteTextView is an EditText, so empty autocomplete fields also receive "5". A
		// test that needs such a field blank must clear it afterwards.
		if (v instanceof EditText && ((EditText) v).getText().length() == 0) ((EditText) v).setText("5");
		// Spinner is itself a ViewGroup, but its children are item views rather than inputs, so
		// recursion stops at it.
		if (v instanceof ViewGroup && !(v instanceof Spinner))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fillRest(((ViewGroup) v).getChildAt(i));
	}

	/** The message of the dialog on top. */
	private static String dialogText() {
		// Reads the message from the topmost dialog's decor view without dismissing it; callers
		// tap a button to close it.
		View root = AppLauncher.dialog().getWindow().getDecorView();
		TextView text = root.findViewById(R.id.dialog_textview);
		// Two dialog layouts are in use: the first id is the plain message dialog, the second is
		// the confirmation dialog. If neither id is present, getText throws.
		return (text != null ? text : (TextView) root.findViewById(R.id.paynimo_custom_dialog_text)).getText().toString();
	}

	/** Fills the rest of the form at a GPS fix, submits and returns the message shown. */
	private static String submit() {
		// Only views inside fragment_container are filled, which is where the selected object
		// type's form sits.
		fillRest(AppLauncher.current().findViewById(R.id.fragment_container));
		// Lets work triggered by the filled inputs run before the GPS fix arrives.
		AppLauncher.settle();
		// Tests assert these coordinates back as the stored strings "18.5204" and "73.8567".
		AppLauncher.gps(18.5204, 73.8567);
		AppLauncher.tap("save_data_button");
		return dialogText();
	}

	private static JsonObject stored(String asset, int index) {
		// Throws when nothing was stored under the asset key or the index is past the end; index 0
		// is the first record.
		return AssetRoutes.latest.stored.get(asset).get(index);
	}

	@Test
	public void capturesAssetsOfSeveralTypesIntoTheHistory() {
		open(LocationCaptureActivityNew.class);
		AppLauncher.pick("object_type_spinner", "Busbar");
		// Saving right after picking the type leaves the form empty, so the validation dialog
		// appears and no busbar reaches the server.
		AppLauncher.tap("save_data_button");
		assertEquals("Please enter all details to continue", dialogText());
		AppLauncher.tap("button_one");
		assertTrue(AssetRoutes.latest.stored.get("busbar").isEmpty());

		assertEquals(SAVED, submit());
		AppLauncher.tap("button_one");
		// After a save, the capture screen displays the latitude of the fix it used.
		assertEquals("18.5204", ((TextView) AppLauncher.find("latitude_value_textview")).getText().toString());
		assertEquals("18.5204", stored("busbar", 0).get("latitude").getAsString());
		assertEquals("73.8567", stored("busbar", 0).get("longitude").getAsString());

		// The object type is switched on the same screen, and each type is stored under its own
		// key.
		AppLauncher.pick("object_type_spinner", "Sub Station");
		AppLauncher.type("substation_code_value_actextview", "2230");
		AppLauncher.type("substation_name_value_edittext", "LAVALE 33/11KV");
		assertEquals(SAVED, submit());
		AppLauncher.tap("button_one");
		assertEquals("2230", stored("substation", 0).get("subStationCode").getAsString());

		// The label contains two spaces and must match the spinner item exactly.
		AppLauncher.pick("object_type_spinner", "Line  (Conductor/Cable)");
		AppLauncher.pick("line_substation_id_value_actextview", "2210 - PAUD 33/11KV");
		AppLauncher.pick("line_feeder_id_value_actextview", "221001 - PAUD GAON");
		// Tapping the LT option is what makes the stored networkType "LT".
		AppLauncher.tap("line_network_type_value_lt");
		assertEquals(SAVED, submit());
		AppLauncher.tap("button_one");
		assertEquals("LT", stored("line", 0).get("networkType").getAsString());

		AppLauncher.pick("object_type_spinner", "AG Consumer");
		AppLauncher.type("ag_con_number_value_edittext", "170010099881");
		AppLauncher.type("ag_con_name_value_edittext", "SHANKAR PAWAR");
		AppLauncher.type("ag_con_load_value_edittext", "5");
		AppLauncher.pick("substation_bu_value_actextview", "4521 - PAUD");
		AppLauncher.pick("pole_sub_station_actextview", "2210 - PAUD 33/11KV");
		AppLauncher.pick("pole_feeder_code_actextview", "221001 - PAUD GAON");
		// The DTC list is filled once the field gains focus. settle lets that list load before an
		// item is picked from it.
		AppLauncher.find("dtc_code_value_actextview").requestFocus();
		AppLauncher.settle();
		AppLauncher.pick("dtc_code_value_actextview", "4521002 - PAUD BAZAR");
		AppLauncher.tap("ag_reading_check_value_yes");
		assertEquals(SAVED, submit());
		AppLauncher.tap("button_one");
		assertEquals("4521002", stored("agconsumer", 0).get("dtcCode").getAsString());

		// Finding both labels checks that the history screen lists the captured busbar and
		// substation.
		open(LocationHistoryActivity.class);
		AppLauncher.find("Busbar");
		AppLauncher.find("Sub Station");
	}

	@Test
	public void resubmitsAFeederMeterThatAlreadyExists() {
		open(LocationCaptureActivityNew.class);
		AppLauncher.pick("object_type_spinner", "Feeder Meter");
		AppLauncher.pick("substation_code_value_actextview", "2210 - PAUD 33/11KV");
		AppLauncher.type("feeder_meter_serial_value_edittext", "FM-1001");
		assertEquals(SAVED, submit());
		AppLauncher.tap("button_one");
		// The record carries buCode 4521 even though no billing unit field was picked on this
		// form.
		assertEquals("4521", stored("meter", 0).get("buCode").getAsString());

		// Changing one field and saving again is detected as a duplicate, which brings up the
		// confirmation dialog.
		AppLauncher.type("feeder_type_value_edittext", "Panel 2");
		AppLauncher.tap("save_data_button");
		assertEquals("This asset information already exists. Do you want to resubmit it?", dialogText());
		AppLauncher.tap("paynimo_custom_dialog_ButtonOK");
		assertEquals(SAVED, dialogText());
		// Confirming overwrites the record instead of adding one, and the edited feeder type field
		// is stored as "location".
		assertEquals(1, AssetRoutes.latest.stored.get("meter").size());
		assertEquals("Panel 2", stored("meter", 0).get("location").getAsString());
	}

	@Test
	public void showsThePreviousRmuOfTheBillingUnit() {
		open(LocationCaptureActivityNew.class);
		AppLauncher.pick("object_type_spinner", "RMU");
		AppLauncher.pick("dtc_bu_value_actextview", "4521 - PAUD");
		AppLauncher.pick("dtc_sub_station_actextview", "2210 - PAUD 33/11KV");
		AppLauncher.type("rmu_name_value_edittext", "RMU PAUD 1");
		assertEquals(SAVED, submit());
		AppLauncher.tap("button_one");

		// Shows the last RMU saved for the billing unit in a second set of views, whose ids end in
		// 1.
		AppLauncher.tap("show_previous_loc_btn");
		assertEquals("RMU PAUD 1", ((TextView) AppLauncher.find("rmu_name_value_textview")).getText().toString());
		assertEquals("18.5204", ((TextView) AppLauncher.find("latitude_value_textview1")).getText().toString());
	}

	@Test
	public void savesOfflineAndUploadsLater() {
		// The offline flag is set before the screen opens. With nothing downloaded yet, the screen
		// warns on opening.
		prefs("pref_offline").edit().putBoolean("key_offline", true).commit();
		open(LocationCaptureActivityNew.class);
		// nothing downloaded yet
		assertEquals("Offline data is not available. Please download data when the network is available.", dialogText());
		AppLauncher.tap("button_one");
		AppLauncher.pick("object_type_spinner", "Fuse");
		assertEquals("Save", ((TextView) AppLauncher.find("save_data_button")).getText().toString());
		// Unlike submit, there is no settle here; the offline save reports through a toast and
		// nothing reaches the server.
		fillRest(AppLauncher.current().findViewById(R.id.fragment_container));
		AppLauncher.gps(18.5204, 73.8567);
		AppLauncher.tap("save_data_button");
		assertEquals("Data saved", ShadowToast.getTextOfLatestToast());
		assertTrue(AssetRoutes.latest.stored.get("fuse").isEmpty());

		open(UploadActivity.class);
		AppLauncher.tap("upload_data_button");
		// The upload sends the one stored fuse and then leaves the offline list empty.
		assertEquals(1, AssetRoutes.latest.stored.get("fuse").size());
		assertTrue(MahaEmpDatabaseHandler.getInstance(RuntimeEnvironment.getApplication()).getOfflineLocationList().isEmpty());
	}

	@Test
	public void downloadsABillingUnitAndListsItsDtcsOffline() {
		open(BUDataDownloadActivity.class);
		AppLauncher.pick("pole_type_ht_lt_dt_spinner", "4521 - PAUD");
		AppLauncher.tap("save_data_button");
		assertEquals("Data downloaded for BU4521", ShadowToast.getTextOfLatestToast());
		// the download has switched the app to offline mode: the lists come from the stored rows
		int before = server.requests.size();
		open(LocationCaptureActivityNew.class);
		AppLauncher.pick("object_type_spinner", "Distribution Transformer");
		AppLauncher.pick("dtc_bu_value_actextview", "4521 - PAUD");
		AppLauncher.pick("dtc_sub_station_actextview", "2210 - PAUD 33/11KV");
		AppLauncher.pick("pole_feeder_code_actextview", "221001 - PAUD GAON");
		AppLauncher.find("dtc_code_value_actextview").requestFocus();
		AppLauncher.settle();
		AppLauncher.pick("dtc_code_value_actextview", "4521002 - PAUD BAZAR");
		assertEquals(before, server.requests.size());
	}

	@Test
	public void downloadsTheBillingUnitOfTheLocationSpinner() {
		open(BUDataDownloadActivity.class);
		AppLauncher.pick("pole_type_ht_lt_dt_spinner", "4521 - PAUD");
		// A second unit is picked on the other spinner, yet the toast names 4521 only, and the DTC
		// form then offers exactly that one billing unit.
		AppLauncher.pick("pole_type_ht_lt_dtag_spinner", "4522 - MULSHI");
		AppLauncher.tap("save_data_button");
		assertEquals("Data downloaded for BU4521", ShadowToast.getTextOfLatestToast());
		open(LocationCaptureActivityNew.class);
		AppLauncher.pick("object_type_spinner", "Distribution Transformer");
		ListAdapter billingUnits = ((AutoCompleteTextView) AppLauncher.find("dtc_bu_value_actextview")).getAdapter();
		assertEquals(1, billingUnits.getCount());
		assertEquals("4521 - PAUD", billingUnits.getItem(0));
	}

	@Test
	public void downloadingABillingUnitAgainStoresNoRowTwice() throws Exception {
		// Holds the feeder row count after each of the two downloads of the same unit.
		int[] rows = new int[2];
		for (int i = 0; i < 2; i++) {
			open(BUDataDownloadActivity.class);
			AppLauncher.pick("pole_type_ht_lt_dt_spinner", "4522 - MULSHI");
			AppLauncher.tap("save_data_button");
			// a feeder without DTCs (222003) gets a row of its own
			rows[i] = Executors.newSingleThreadExecutor().submit(() -> MahaEmpApplication.getFeederDataModelDatabase()
					.FeederDataModelAccess().getAllBuFeederList("4522").size()).get();
		}
		// Equal counts mean the second download added no duplicate rows.
		assertEquals(rows[0], rows[1]);
	}

	@Test
	public void sendsTheTypedDtcWhenNoneIsPicked() {
		open(LocationCaptureActivityNew.class);
		// chosen on the DTC form, remembered by the pole and line forms
		AppLauncher.pick("object_type_spinner", "Distribution Transformer");
		AppLauncher.pick("dtc_bu_value_actextview", "4521 - PAUD");
		AppLauncher.pick("dtc_sub_station_actextview", "2210 - PAUD 33/11KV");
		AppLauncher.pick("pole_feeder_code_actextview", "221001 - PAUD GAON");

		AppLauncher.pick("object_type_spinner", "Pole (HT/LT)");
		// Text typed without picking a list item is sent as the dtcCode as it stands, here
		// "4521002".
		AppLauncher.type("load_shifting_source_dtcs_actextview", "4521002");
		// Answering no to both the cut point and end point questions is part of completing the
		// pole form.
		AppLauncher.tap("location_capture_pole_cut_point_no");
		AppLauncher.tap("location_capture_pole_end_point_no");
		assertEquals(SAVED, submit());
		AppLauncher.tap("button_one");
		assertEquals("4521002", stored("pole", 0).get("dtcCode").getAsString());

		// The line form reuses the substation and feeder remembered from the DTC form, so only the
		// DTC is typed.
		AppLauncher.pick("object_type_spinner", "Line  (Conductor/Cable)");
		AppLauncher.type("load_shifting_source_dtcs_actextview", "4521002");
		assertEquals(SAVED, submit());
		AppLauncher.tap("button_one");
		assertEquals("4521002", stored("line", 0).get("dtcCode").getAsString());
	}

	@Test
	public void asksForTheSubstationOfADtcMeter() {
		open(LocationCaptureActivityNew.class);
		AppLauncher.pick("object_type_spinner", "DTC Meter");
		// fillRest also puts "5" into the empty substation field, so it is cleared afterwards.
		// That leaves only the substation missing when saving.
		fillRest(AppLauncher.current().findViewById(R.id.fragment_container));
		AppLauncher.type("substation_code_value_actextview", "");
		AppLauncher.gps(18.5204, 73.8567);
		AppLauncher.tap("save_data_button");
		assertEquals("Please enter all details to continue", dialogText());
		assertTrue(AssetRoutes.latest.stored.get("meter").isEmpty());
	}

	@Test
	public void capturesAnAgPaidPendingConsumer() throws Exception {
		// A real 64x48 JPEG is written to a temp file so the photo step gets an image it can
		// decode.
		File jpeg = File.createTempFile("consumer", ".jpg");
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
		open(AGPPConnectionLocationCaptureActivity.class);
		// Picking the billing unit fills in the consumer's name from the server data.
		AppLauncher.pick("ag_bu_selection_spinner", "4521 - PAUD");
		assertEquals("RAMESH BHOSALE", ((TextView) AppLauncher.find("ag_con_name_value_edittext")).getText().toString());
		// The first fix goes into latitude through capture_data_button, the second into htLatitude
		// through ht_capture_data_button. That is why 18.51 and 18.52 are asserted separately.
		AppLauncher.gps(18.51, 73.85);
		AppLauncher.tap("capture_data_button");
		AppLauncher.gps(18.52, 73.86);
		AppLauncher.tap("ht_capture_data_button");
		// With both fixes taken but no photo, save is refused with a toast.
		AppLauncher.tap("save_data_button");
		assertEquals("A photo of the consumer is mandatory", ShadowToast.getTextOfLatestToast());

		AppLauncher.tap("take_photo_button");
		AppLauncher.photo(jpeg.getPath());
		AppLauncher.tap("ok_button");
		AppLauncher.type("ag_con_aadhar_no_value_edittext", "123412341234");
		AppLauncher.type("ag_con_load_demand_value_edittext", "5");
		AppLauncher.tap("save_data_button");
		assertEquals(SAVED, dialogText());
		// The first consumer the server received from the paid-pending screen.
		JsonObject consumer = AssetRoutes.latest.agPpConsumers.get(0).getAsJsonObject();
		assertEquals("170010012345", consumer.get("consumerNumber").getAsString());
		assertEquals("18.52", consumer.get("htLatitude").getAsString());
		assertEquals("18.51", consumer.get("latitude").getAsString());
	}
}
