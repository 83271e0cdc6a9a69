/*
 * A Robolectric test walks an officer through technical feasibility for one request of each of six
 * kinds, starting from the billing unit list and running against a local StandInServer. setUp
 * starts the server and logs in the employee whose login is 10012345, taken from the server's
 * employees.json. Each request is opened from its kind's list, filled with fill, then accepted, or
 * in the last case rejected. Results are checked through the latest toast and the request bodies
 * the server keeps in InfraRoutes.last, keyed by request id.
 */
package com.eltevel.location.app.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.act.InfraTechBillingUnitActivity;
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

import device.AppLauncher;
import server.InfraRoutes;
import server.StandInServer;

/** Technical feasibility of one request of each kind, from the billing unit list, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InfraTechFeasibilityTest {

	/**
	 * A new instance per test. Its request list shows whether a tap sent anything.
	 */
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		server.start();
		// Only the matching employee record becomes the login user. If none matches, no user is
		// set; if several match, the last one wins.
		for (JsonElement e : StandInServer.data("employees.json").getAsJsonArray()) {
			if (!e.getAsJsonObject().get("login").getAsString().equals("10012345")) continue;
			LoginUser user = new LoginUser();
			user.setUserDetails(new Gson().fromJson(e, UserDetails.class));
			MahaEmpApplication.setLoginUser(user);
		}
		MahaEmpApplication.setEmployeeAccessibleBuList(null);
		Context app = RuntimeEnvironment.getApplication();
		// commit() stores the username synchronously, before the screen starts.
		app.getSharedPreferences("preference_login", Context.MODE_PRIVATE).edit().putBoolean("", true).putString("username", "10012345").commit();
	}

	@After
	public void tearDown() {
		AppLauncher.finishAll();
		server.stop();
	}

	private static void fill(String... idsAndTexts) {
		// Arguments come in id and text pairs, so fill("a", "1", "b", "2") types two fields. An
		// odd count throws on the last id.
		for (int i = 0; i < idsAndTexts.length; i += 2) AppLauncher.type(idsAndTexts[i], idsAndTexts[i + 1]);
	}

	/** Accepts a request; back on the list it is no longer pending. */
	private static void accept(String id) {
		// The status stored for the id must be "Feasible".
		AppLauncher.tap("accept_button");
		assertEquals("Technical feasibility saved successfully", ShadowToast.getTextOfLatestToast());
		assertEquals("Feasible", InfraRoutes.last.requests.get(id).get("status").getAsString());
		// The first back returns to the request list and the second to the screen with the kind
		// buttons, where the next kind is tapped.
		AppLauncher.back();
		AppLauncher.back();
	}

	@Test
	public void officerAssessesOneRequestOfEachKind() {
		// the home screen's infra cell opens the billing unit list
		AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), InfraTechBillingUnitActivity.class));
		// The billing unit is chosen by tapping its code on the list.
		AppLauncher.tap("4521");

		AppLauncher.tap("new_dtc_button");
		AppLauncher.tap("ND-101");
		fill("existing_pp_consumer_load_edittext", "35", "distance_from_nearest_ht_line_edittext", "0.5",
				"no_of_ht_poles_required_upto_dtc_edittext", "6", "distance_from_nearest_lt_line_edittext", "0.2",
				"no_of_lt_poles_required_upto_dtc_edittext", "3", "upcoming_load_in_hp_edittext", "20", "unauthorized_load_in_hp_if_any_edittext", "0");
		AppLauncher.pick("check_vr_spinner", "Within permissible limit");
		// accept() is not used here because the list is checked after the first back only.
		AppLauncher.tap("accept_button");
		assertEquals("Technical feasibility saved successfully", ShadowToast.getTextOfLatestToast());
		// back on the list, the assessed request is no longer pending
		AppLauncher.back();
		// ND-102 is still pending on the list, while ND-101 no longer appears.
		AppLauncher.find("ND-102");
		assertFalse(AppLauncher.screen().contains("ND-101"));
		AppLauncher.back();

		AppLauncher.tap("dtc_augmentation_button");
		AppLauncher.tap("AD-201");
		fill("existing_pp_consumer_load_edittext", "70", "distance_from_nearest_lt_line_edittext", "0.1",
				"no_of_lt_poles_required_upto_dtc_edittext", "2", "upcoming_load_in_hp_edittext", "15", "unauthorized_load_in_hp_if_any_edittext", "5");
		AppLauncher.pick("check_vr_spinner", "Beyond permissible limit");
		accept("AD-201");

		AppLauncher.tap("ht_line_button");
		AppLauncher.tap("HT-301");
		fill("existing_pp_consumer_load_edittext", "180", "conductor_size_edittext", "ACSR Dog", "length_in_circuit_km_edittext", "2.5",
				"proposed_load_on_existing_feeder_edittext", "60");
		AppLauncher.tap("testing_completed__value_no");
		AppLauncher.pick("ht_line_type_spinner", "Overhead line");
		AppLauncher.pick("voltage_level_spinner", "11 kV");
		accept("HT-301");

		AppLauncher.tap("lt_line_button");
		AppLauncher.tap("LT-401");
		fill("max_load_on_each_lt_circuit_edittext", "120", "conductor_size_edittext", "ABC 3x50+1x35",
				"length_in_km_of_each_lt_circuit_edittext", "0.8", "proposed_load_on_existing_lt_circuit_edittext", "40");
		AppLauncher.tap("testing_completed__value_yes");
		AppLauncher.pick("lt_line_type_spinner", "LT aerial bunched cable");
		accept("LT-401");
		// The LT line type is sent as the spinner's visible text.
		assertEquals("LT aerial bunched cable", InfraRoutes.last.requests.get("LT-401").get("ltLineType").getAsString());

		AppLauncher.tap("substation_button");
		AppLauncher.tap("NS-501");
		fill("availability_of_land_edittext", "2 acres of Gram Panchayat land",
				"possibility_of_shifting_of_load_from_existing_substation_to_other_nearest_substation_edittext", "No",
				"length_of_each_11kv_feeder_and_vr_at_farthest_end_edittext", "32 km, 11%",
				"possibility_to_boast_the_voltage_profile_by_installing_capacitor_bank_edittext", "Partly",
				"possibility_of_augmentation_or_addition_of_power_transformer_edittext", "No space in yard",
				"possibility_of_erection_or_commissioning_of_solar_plant_in_vicinity_of_5km_from_substation_edittext", "Yes",
				"possibility_to_reduce_length_of_feeder_edittext", "No");
		accept("NS-501");

		// a rejection is sent only once a reason is chosen, and is reported as a rejection
		AppLauncher.tap("substation_aug_button");
		AppLauncher.tap("AS-601");
		// Requests are counted before reject is tapped. An unchanged count shows that rejecting
		// without a reason sends nothing.
		int sent = server.requests.size();
		AppLauncher.tap("reject_button");
		assertEquals(sent, server.requests.size());
		// the reason the officer chooses (a spinner's own selection, which reports it once)
		((Spinner) AppLauncher.find("augmentation_reason_spinner")).setSelection(1, false);
		// Lets the selection listener run and send the rejection.
		AppLauncher.settle();
		assertEquals("Technical Feasibility Saved and Rejected", ShadowToast.getTextOfLatestToast());
		JsonObject as = InfraRoutes.last.requests.get("AS-601");
		assertEquals("Not Feasible", as.get("status").getAsString());
		assertEquals("Unavailability of land", as.get("rejectionReason").getAsString());
		// The officer's name sent with the result comes from the employee record loaded in setUp.
		assertEquals("Sanjay Patil", as.get("techFeasibilityByName").getAsString());
	}
}
