/*
 * Exercises home-screen and login jobs through AppLauncher against a local server that is started
 * and stopped around each test. Most tests log in as an employee with LoginTest's static helpers,
 * then tap through the drawer or the grid and check the current activity, stored preferences or
 * the paths the server recorded. The tests cover the optional update prompt, an OTP check on a
 * first agency login, a password change, switching language, settings toggles, history, uploading
 * a queued capture, logout, the infra cell and the location permission request.
 */
package com.eltevel.location.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.eltevel.location.app.R;
import com.eltevel.location.app.act.BActivity;
import com.eltevel.location.app.act.FirstLoginVerifyActivity;
import com.eltevel.location.app.act.InfraTechBillingUnitActivity;
import com.eltevel.location.app.act.LocationHistoryActivity;
import com.eltevel.location.app.act.MainActivity;
import com.eltevel.location.app.act.SettingsActivityNew;
import com.eltevel.location.app.act.UpdateActivity;
import com.eltevel.location.app.act.UploadActivity;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.LocationHistoryItem;
import com.eltevel.location.app.dto.LocationOfflineItem;
import com.eltevel.location.app.util.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import device.AppLauncher;
import server.StandInServer;

/** The jobs of the home screen and the login screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

	/**
	 * JUnit creates a new instance for each test, so this field is read again for every test.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private StandInServer server;

	@Before
	public void startServer() throws Exception {
		server = new StandInServer();
		server.start();
	}

	@After
	public void stopServer() {
		AppLauncher.finishAll();
		server.stop();
	}

	private void logInAsEmployee() {
		LoginTest.openLoginScreen();
		LoginTest.logIn(false, "10012345", "Pune@123");
		assertTrue(AppLauncher.current() instanceof MainActivity);
	}

	private boolean requested(String path) {
		// Scans under the request list's own monitor and returns on the first path that matches
		// exactly; a path with a prefix or a query part does not match.
		synchronized (server.requests) {
			for (StandInServer.Request r : server.requests) if (r.path.equals(path)) return true;
		}
		return false;
	}

	@Test
	public void oldInstallGetsTheOptionalUpdatePromptAndCanSkip() {
		// The version code is changed in the package info the shadow package manager holds, before
		// login, so the check made during login sees this installed version.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 85;
		LoginTest.openLoginScreen();
		LoginTest.logIn(false, "10012345", "Pune@123");
		assertTrue(AppLauncher.current() instanceof UpdateActivity);
		// The prompt must name the version offered, and in_app_action_button must then lead on to
		// MainActivity.
		assertTrue(((TextView) AppLauncher.find("update_note")).getText().toString().contains("2.16.60"));
		AppLauncher.tap("in_app_action_button");
		assertTrue(AppLauncher.current() instanceof MainActivity);
	}

	@Test
	public void firstAgencyLoginIsVerifiedByOtp() {
		LoginTest.openLoginScreen();
		LoginTest.logIn(true, "300278", "Erp@2002");
		assertTrue(AppLauncher.current() instanceof FirstLoginVerifyActivity);
		// The OTP is taken as the last six characters of the most recent SMS the server recorded.
		String sms = server.sms.get(server.sms.size() - 1);
		String otp = sms.substring(sms.length() - 6);
		// Types a code that is sure to be wrong: 111111 if the real OTP happens to be 000000,
		// otherwise 000000.
		AppLauncher.type("otp_edittext", otp.equals("000000") ? "111111" : "000000");
		AppLauncher.tap("verify_otp_button");
		assertEquals(app.getString(R.string.invalid_otp), ShadowToast.getTextOfLatestToast());
		assertTrue(AppLauncher.current() instanceof FirstLoginVerifyActivity);
		AppLauncher.type("otp_edittext", otp);
		AppLauncher.tap("verify_otp_button");
		assertTrue(AppLauncher.current() instanceof MainActivity);
	}

	@Test
	public void changedPasswordIsTheOneThatLogsIn() {
		LoginTest.openLoginScreen();
		AppLauncher.tap("textView1");
		// radioButton2 is the same choice logIn taps when agency is true.
		AppLauncher.tap("radioButton2");
		AppLauncher.type("edittext_userid", "AG1001");
		AppLauncher.type("old_password_edittext", "Agency@1");
		AppLauncher.type("new_password_edittext", "Agency@9");
		AppLauncher.type("confirm_password_edittext", "Agency@9");
		AppLauncher.tap("submit_button_change_password");
		assertEquals(app.getString(R.string.dialog_text_chng_password_success),
				((TextView) AppLauncher.find("dialog_textview")).getText().toString());
		AppLauncher.tap("button_one");
		assertTrue(AppLauncher.current() instanceof BActivity);
		// After the change the old password keeps the app on BActivity and only the new one
		// reaches MainActivity.
		LoginTest.logIn(true, "AG1001", "Agency@1");
		assertTrue(AppLauncher.current() instanceof BActivity);
		LoginTest.logIn(true, "AG1001", "Agency@9");
		assertTrue(AppLauncher.current() instanceof MainActivity);
	}

	@Test
	public void languageSwitchShowsMarathi() {
		logInAsEmployee();
		AppLauncher.tap("langauge_change");
		// The 500 ms wait gives the switch time to take effect before the language code and the
		// Marathi label are checked; the second tap switches back to the English label.
		AppLauncher.waitMs(500);
		assertEquals("mr", AppConfig.getCurrentLanguage());
		AppLauncher.find("सर्वेक्षण इतिहास");
		AppLauncher.tap("langauge_change");
		AppLauncher.waitMs(500);
		AppLauncher.find("Survey history");
	}

	@Test
	public void settingsTogglesAreSaved() {
		logInAsEmployee();
		AppLauncher.tap("ic_navigation_drawer_imagebutton");
		AppLauncher.tap("Settings");
		assertTrue(AppLauncher.current() instanceof SettingsActivityNew);
		AppLauncher.tap("toggle_button_manual_preferences");
		// Turning on manual upload leaves the offline flag off; the offline toggle is then tapped
		// on and off again.
		assertTrue(AppConfig.getBooleanFromPreferences(app, "pref_manual_upload", "key_manual_upload"));
		assertFalse(AppConfig.getBooleanFromPreferences(app, "pref_offline", "key_offline"));
		// offline off also turns manual upload off, and its toggle shows it
		AppLauncher.tap("toggle_button_work_offline");
		assertTrue(AppConfig.getBooleanFromPreferences(app, "pref_offline", "key_offline"));
		AppLauncher.tap("toggle_button_work_offline");
		assertFalse(AppConfig.getBooleanFromPreferences(app, "pref_manual_upload", "key_manual_upload"));
		assertFalse(((ToggleButton) AppLauncher.find("toggle_button_manual_preferences")).isChecked());
		// back home, one tap opens the drawer again
		AppLauncher.back();
		AppLauncher.tap("ic_navigation_drawer_imagebutton");
		AppLauncher.tap("Upload");
		assertTrue(AppLauncher.current() instanceof UploadActivity);
	}

	@Test
	public void historyListsASavedCaptureWithItsCode() {
		LocationHistoryItem item = new LocationHistoryItem();
		item.setId("1");
		item.setAssetName("Pole");
		item.setAssetCode("HT-0531-17");
		item.setLatitude("18.52");
		item.setLongitude("73.85");
		logInAsEmployee();
		// The item is saved after login and before the history screen opens, so the list loaded
		// when it opens includes it.
		MahaEmpDatabaseHandler.getInstance(app).saveLocationHistoryItem(item);
		AppLauncher.tap("Survey history");
		assertTrue(AppLauncher.current() instanceof LocationHistoryActivity);
		AppLauncher.find("HT-0531-17");
	}

	@Test
	public void uploadSendsAQueuedCapture() {
		LocationOfflineItem row = new LocationOfflineItem();
		row.setInputType("poledetails");
		row.setUrl("https://mobileapp.example/locapp/pole/save");
		// The queued row holds its target URL and JSON input; the test expects uploading to send a
		// request to the pole/save path and then leave the offline list empty.
		row.setInput("{\"bu\":\"4645\",\"poleNo\":\"LT-77\",\"latitude\":\"18.5\",\"longitude\":\"73.8\",\"photo\":\"PHOTO_PATH_REPLACEMENT_HERE\"}");
		row.setResult("FAILURE");
		row.setRespone("OFFLINE");
		logInAsEmployee();
		MahaEmpDatabaseHandler.getInstance(app).saveOfflineLocation(row);
		AppLauncher.tap("ic_navigation_drawer_imagebutton");
		AppLauncher.tap("Upload");
		assertTrue(AppLauncher.current() instanceof UploadActivity);
		AppLauncher.tap("upload_data_button");
		// The wait lets the upload finish before the recorded requests and the database are
		// checked.
		AppLauncher.waitMs(500);
		assertTrue(requested("pole/save"));
		assertTrue(MahaEmpDatabaseHandler.getInstance(app).getOfflineLocationList().isEmpty());
	}

	@Test
	public void logoutReturnsToLogin() {
		logInAsEmployee();
		AppLauncher.tap("ic_navigation_drawer_imagebutton");
		AppLauncher.tap("Logout");
		AppLauncher.tap("paynimo_custom_dialog_ButtonOK");
		AppLauncher.waitMs(500);
		assertTrue(AppLauncher.current() instanceof BActivity);
		// After the logout is confirmed, the stored password must be cleared to an empty string.
		assertEquals("", AppConfig.getStringFromPreferences(app, "preference_login", "password"));
	}

	@Test
	public void infraCellOpensInfraForAUserWithoutTheMaintenanceCell() {
		logInAsEmployee();
		// The cell is tapped by its string-resource label, so the test follows the current
		// locale's text.
		AppLauncher.tap(app.getString(R.string.infra_technical_feasibility));
		assertTrue(AppLauncher.current() instanceof InfraTechBillingUnitActivity);
	}

	@Test
	public void deniedLocationIsNotAskedAgainOnEveryReturnHome() {
		logInAsEmployee();
		MainActivity home = (MainActivity) AppLauncher.current();
		// The last permission request is recorded before the denial; assertSame afterwards shows
		// that coming back home made no new request.
		ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
		// the user says no to location (the launcher answered yes), then opens a screen and comes back
		shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
		AppLauncher.tap("Survey history");
		AppLauncher.back();
		assertSame(home, AppLauncher.current());
		assertSame(asked, shadowOf(home).getLastRequestedPermission());
	}
}
