/*
 * Checks start-up and login against a local server started for each test: employee and agency
 * logins, the header shown afterwards, a password confirmation that does not match, a wrong
 * password, a stored login being replayed, and a server that has gone down. openLoginScreen and
 * logIn are package-private static helpers that HomeJobsTest also calls, so their view ids and tap
 * order are shared by both classes. Each start from AActivity waits 5500 ms of launcher time
 * before the current activity is checked.
 */
package com.eltevel.location.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.act.AActivity;
import com.eltevel.location.app.act.BActivity;
import com.eltevel.location.app.act.MainActivity;
import com.eltevel.location.app.util.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import device.AppLauncher;
import server.StandInServer;

/** The start: splash, login as employee or agency, home. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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

	/** Opens the splash with no stored login and waits for the login screen. */
	static void openLoginScreen() {
		AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), AActivity.class));
		// Every test that starts AActivity waits the same 5500 ms before checking which activity
		// is current.
		AppLauncher.waitMs(5500);
		assertTrue(AppLauncher.current() instanceof BActivity);
	}

	static void logIn(boolean agency, String login, String password) {
		// The agency radio button is tapped before the fields are typed; employee logins leave the
		// default choice as it is.
		if (agency) AppLauncher.tap("radioButton2");
		AppLauncher.type("UserNameEditText", login);
		AppLauncher.type("PasswordEditText", password);
		AppLauncher.tap("loginButton");
	}

	private static String header(int id) {
		// Looks the view up by R id on the current activity, unlike the name-based
		// AppLauncher.find; if the view is missing this throws NullPointerException.
		return ((TextView) AppLauncher.current().findViewById(id)).getText().toString();
	}

	@Test
	public void employeeLogsInAndHomeShowsTheUser() {
		openLoginScreen();
		logIn(false, "10012345", "Pune@123");
		assertTrue(AppLauncher.current() instanceof MainActivity);
		assertTrue(header(R.id.employee_name_value).contains("Sanjay Patil"));
		assertTrue(header(R.id.employee_designation_value).contains("Assistant Engineer"));
	}

	@Test
	public void agencyLogsInWithItsBillingUnits() {
		openLoginScreen();
		logIn(true, "AG1001", "Agency@1");
		assertTrue(AppLauncher.current() instanceof MainActivity);
		assertTrue(header(R.id.employee_name_value).contains("Shree Ganesh Electricals"));
		// An agency login is expected to fill the application's list of billing units.
		assertTrue(!MahaEmpApplication.getAgencyBUMappingList().isEmpty());
	}

	@Test
	public void changePasswordWantsTheConfirmationExactly() {
		openLoginScreen();
		AppLauncher.tap("textView1");
		AppLauncher.type("edittext_userid", "10012345");
		AppLauncher.type("old_password_edittext", "Pune@123");
		AppLauncher.type("new_password_edittext", "Pune@456");
		// The confirmation differs from the new password only in the case of its first letter. The
		// test expects the mismatch dialog and no ChangeLoginPassword request, so the comparison
		// must be case-sensitive.
		AppLauncher.type("confirm_password_edittext", "pune@456");
		AppLauncher.tap("submit_button_change_password");
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dialog_text_chng_password_passwords_dont_match),
				((TextView) AppLauncher.find("dialog_textview")).getText().toString());
		assertTrue(server.requests.stream().noneMatch(r -> r.path.equals("ChangeLoginPassword")));
	}

	@Test
	public void wrongPasswordIsRefused() {
		openLoginScreen();
		logIn(false, "10012345", "wrong");
		assertTrue(AppLauncher.current() instanceof BActivity);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_invalid_credentials), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void splashReplaysTheStoredLogin() {
		AppConfig.saveStringInPreferences(RuntimeEnvironment.getApplication(), "preference_login", "username", "10023456");
		AppConfig.saveStringInPreferences(RuntimeEnvironment.getApplication(), "preference_login", "password", "Civil@123");
		// This boolean entry sits next to the stored username and password; SolarProjectSurveyTest
		// writes the same entry before its screens open.
		AppConfig.saveBooleanInPreferences(RuntimeEnvironment.getApplication(), "preference_login", "", true);
		AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), AActivity.class));
		AppLauncher.waitMs(5500);
		assertTrue(AppLauncher.current() instanceof MainActivity);
		assertTrue(header(R.id.employee_name_value).contains("Meera Kulkarni"));
	}

	@Test
	public void splashOffersRetryWhenTheServerIsDown() throws Exception {
		openLoginScreen();
		logIn(false, "10012345", "Pune@123");
		assertTrue(AppLauncher.current() instanceof MainActivity);
		// The server is stopped only after a successful login. The restarted app is then expected
		// to stay on AActivity and show the retry dialog text.
		server.stop();
		AppLauncher.restart();
		AppLauncher.waitMs(5500);
		assertTrue(AppLauncher.current() instanceof AActivity);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.unable_process_your_request_please_try_after_sometime),
				((TextView) AppLauncher.find("paynimo_custom_dialog_text")).getText().toString());
	}
}
