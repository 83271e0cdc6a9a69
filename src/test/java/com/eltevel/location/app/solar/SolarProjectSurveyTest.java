/*
 * Fills the four survey forms of SolarProjectSurveyActivity (EHV substation, eltevel substation,
 * EHV feeder and eltevel feeder) and checks what SolarRoutes.latest recorded. setUp writes the
 * login entries straight into the preference_login SharedPreferences. fillRest fills in whatever a
 * test did not set itself: it walks the visible views of the open dialog, or of the current screen
 * when no dialog is open, first moving spinners still at position 0 to position 1 and then typing
 * "5" into empty fields. add pairs a tap with fillRest and follow-up taps. The tests cover a full
 * save path, lowering counts, rotation, and validation messages.
 */
package com.eltevel.location.app.solar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.eltevel.location.app.act.SolarProjectSurveyActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import device.AppLauncher;
import server.SolarRoutes;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SolarProjectSurveyTest {

	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		server.start();
		// commit() writes synchronously, so the values are in place before any activity reads
		// them.
		RuntimeEnvironment.getApplication().getSharedPreferences("preference_login", Context.MODE_PRIVATE).edit()
				.putBoolean("", true).putString("username", "10012345").commit();
	}

	@After
	public void tearDown() {
		AppLauncher.finishAll();
		server.stop();
	}

	private static void open() {
		AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), SolarProjectSurveyActivity.class));
	}

	/** Answers every spinner still on its placeholder with its first choice, then every empty field with "5". */
	private static void fillRest() {
		Dialog d = AppLauncher.dialog();
		// An open dialog takes precedence, so its fields are filled rather than the screen behind
		// it.
		View root = d != null ? d.getWindow().getDecorView() : AppLauncher.current().getWindow().getDecorView();
		// Spinners are handled first, with settle() between the passes, so that selection changes
		// take effect before the text pass, which visits only views that are shown.
		walk(root, true);
		AppLauncher.settle();
		walk(root, false);
		AppLauncher.settle();
	}

	private static void walk(View v, boolean spinners) {
		// A hidden view is skipped together with its whole subtree.
		if (!v.isShown()) return;
		// Position 0 is treated as the placeholder, and count > 1 makes sure a real choice exists;
		// a spinner with 3 entries at position 0 moves to 1, while a spinner with a single entry
		// is left alone.
		if (spinners && v instanceof Spinner && ((Spinner) v).getSelectedItemPosition() == 0 && ((Spinner) v).getCount() > 1)
			((Spinner) v).setSelection(1);
		if (!spinners && v instanceof EditText && ((EditText) v).getText().length() == 0) ((EditText) v).setText("5");
		// The walk does not descend into a Spinner even though it is a ViewGroup, so its item
		// views are never edited.
		if (v instanceof ViewGroup && !(v instanceof Spinner))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), spinners);
	}

	/** Taps an add button, fills the dialog it opens, then taps each of the given buttons. */
	private static void add(String button, String... then) {
		AppLauncher.tap(button);
		fillRest();
		for (String b : then) AppLauncher.tap(b);
	}

	/** The 33/11 KV substation survey of 2230 LAVALE, its first three forms filled and passed. */
	private static void fillEltevelSubstationUpToItsLastForm() {
		// The code and name are typed before fillRest, so "5" goes only into the other empty
		// fields; the transformer dialog is filled and confirmed on the second form.
		AppLauncher.tap("eltevel_substation_survey_button");
		AppLauncher.type("eltevel_ss_code_edt", "2230");
		AppLauncher.type("eltevel_ss_name_edt", "LAVALE 33/11KV");
		fillRest();
		AppLauncher.tap("next_button");
		fillRest();
		add("add_pft_btn", "add_pt", "next_button");
		fillRest();
		AppLauncher.tap("next_button");
	}

	private static void assertSaved() {
		assertEquals("Survey data saved successfully", ShadowToast.getTextOfLatestToast());
		assertNotNull(AppLauncher.find("ehv_substation_survey_button"));
	}

	@Test
	public void savesAllFourSurveysAndOffersTheSavedSubstation() {
		// the fix comes before the screen asks for one
		AppLauncher.gps(18.699, 74.142);
		open();
		AppLauncher.tap("ehv_substation_survey_button");
		AppLauncher.type("ehv_ss_code_edt", "E202");
		AppLauncher.type("ehv_ss_name_edt", "RANJANGAON EHV");
		AppLauncher.pick("capacitor_bank_spinner", "33 KV");
		AppLauncher.pick("reverse_power_relay_spinner", "NO");
		fillRest();
		AppLauncher.tap("add_power_transformer_details_btn");
		AppLauncher.pick("power_tf_capacity_spinner", "25");
		fillRest();
		AppLauncher.tap("add_pt");
		AppLauncher.tap("next_button");
		assertSaved();
		JsonObject ehv = SolarRoutes.latest.ehvSubstations.get(0);
		assertEquals("E202", ehv.get("substationCode").getAsString());
		assertEquals("18.699", ehv.get("latitude").getAsString());
		// Index 2 of capacitorBankList is expected to be the 33 KV entry, and it is marked
		// installed YES because 33 KV was picked.
		JsonObject bank33 = ehv.getAsJsonArray("capacitorBankList").get(2).getAsJsonObject();
		assertEquals("33 KV", bank33.get("voltageLevel").getAsString());
		assertEquals("YES", bank33.get("installed").getAsString());

		fillEltevelSubstationUpToItsLastForm();
		fillRest();
		AppLauncher.tap("complete_survey_button");
		assertSaved();
		assertEquals("LAVALE 33/11KV", SolarRoutes.latest.eltevelSubstations.get(0).get("substationName").getAsString());

		// the dropdown data is read when the screen opens: the substations saved above are offered now
		open();
		AppLauncher.tap("ehv_feeder_survey_button");
		AppLauncher.pick("ehv_substation_spinner", "E202 - RANJANGAON EHV");
		AppLauncher.pick("no_outgoing_feeder_spinner", "1");
		AppLauncher.tap("add_feeder_details_btn");
		// The label joins the transformer name with the capacity of 25 picked in the EHV form.
		AppLauncher.pick("ehv_ptf_name_spinner", "PTF - 1 25 KVA");
		AppLauncher.type("og_feeder_code_edt", "33F1");
		fillRest();
		AppLauncher.tap("add_btn");
		AppLauncher.tap("next_button");
		assertSaved();
		assertEquals("33F1", SolarRoutes.latest.ehvFeeders.get(0).get("kv33OgFeederCode").getAsString());

		AppLauncher.tap("eltevel_feeder_survey_button");
		AppLauncher.pick("ss_for_11kv_og_feeders_spinner", "2230 - LAVALE 33/11KV");
		AppLauncher.pick("no_of_11kv_og_feeders_spinner", "1");
		AppLauncher.tap("add_feeder_details_btn");
		// The label pairs the substation code 2230 with its transformer name.
		AppLauncher.pick("power_transformer_spinner", "2230 --> PTF - 1");
		AppLauncher.type("feeder_code_edt", "11F7");
		fillRest();
		AppLauncher.tap("add_btn");
		AppLauncher.tap("submit_button");
		assertSaved();
		JsonObject feeder = SolarRoutes.latest.eltevelFeeders.get(0);
		assertEquals("11F7", feeder.get("feederCode").getAsString());
		// Exactly one feeder is expected, matching the count of 1 picked above.
		assertEquals(1, SolarRoutes.latest.eltevelFeeders.size());
	}

	@Test
	public void aSmallerCountDropsWhatWasAddedSoItCanBeAddedAgain() {
		open();
		AppLauncher.tap("eltevel_substation_survey_button");
		AppLauncher.type("eltevel_ss_code_edt", "2230");
		fillRest();
		AppLauncher.tap("next_button");
		// Two transformers are added with a count of 2, the count is lowered to 1, and one is
		// added again; the form still moves on to the capacitor bank step.
		AppLauncher.pick("no_of_ptf_spinner", "2");
		fillRest();
		add("add_pft_btn", "add_pt");
		add("add_pft_btn", "add_pt");
		AppLauncher.pick("no_of_ptf_spinner", "1");
		add("add_pft_btn", "add_pt", "next_button");
		assertNotNull(AppLauncher.find("cap_bank_available_spinner"));

		open();
		AppLauncher.tap("ehv_substation_survey_button");
		AppLauncher.type("ehv_ss_code_edt", "E202");
		AppLauncher.pick("power_transformer_spinner", "2");
		fillRest();
		add("add_power_transformer_details_btn", "add_pt");
		AppLauncher.tap("add_power_transformer_details_btn");
		AppLauncher.pick("pt_name_spinner", "PTF - 2");
		fillRest();
		AppLauncher.tap("add_pt");
		// Lowering the count to 1 drops both transformers added earlier, so the one added
		// afterwards is the only entry saved.
		AppLauncher.pick("power_transformer_spinner", "1");
		add("add_power_transformer_details_btn", "add_pt", "next_button");
		assertSaved();
		assertEquals(1, SolarRoutes.latest.ehvSubstations.get(0).getAsJsonArray("powerTransformerList").size());

		AppLauncher.tap("ehv_feeder_survey_button");
		AppLauncher.pick("ehv_substation_spinner", "E101 - CHAKAN EHV");
		AppLauncher.pick("no_outgoing_feeder_spinner", "2");
		add("add_feeder_details_btn", "add_btn");
		add("add_feeder_details_btn", "add_btn");
		// The same drop-and-add-again sequence for feeders must leave exactly one saved feeder.
		AppLauncher.pick("no_outgoing_feeder_spinner", "1");
		add("add_feeder_details_btn", "add_btn", "next_button");
		assertSaved();
		assertEquals(1, SolarRoutes.latest.ehvFeeders.size());
	}

	@Test
	public void aTurnOfThePhoneOnTheLastFormStartsTheSurveyAgain() {
		open();
		fillEltevelSubstationUpToItsLastForm();
		AppLauncher.find("complete_survey_button");
		// After rotation the survey selection is expected to be back, rather than the last form
		// that was open.
		AppLauncher.rotate();
		assertNotNull(AppLauncher.find("eltevel_substation_survey_button"));
	}

	@Test
	public void refusesEhvSubstationWithoutItsCode() {
		open();
		AppLauncher.tap("ehv_substation_survey_button");
		AppLauncher.type("ehv_ss_name_edt", "RANJANGAON EHV");
		AppLauncher.tap("next_button");
		assertEquals("Enter all details", ShadowToast.getTextOfLatestToast());
		// nor without the number of transformers, the one list left on its placeholder
		AppLauncher.type("ehv_ss_code_edt", "E202");
		AppLauncher.pick("capacitor_bank_spinner", "33 KV");
		AppLauncher.pick("reverse_power_relay_spinner", "NO");
		AppLauncher.pick("voltage_level_spinner", "220/33 KV");
		AppLauncher.type("no_33kv_feeders_edt", "3");
		AppLauncher.tap("next_button");
		assertEquals("Enter all details", ShadowToast.getTextOfLatestToast());
		// Neither attempt sends anything, so the server's list stays empty.
		assertTrue(SolarRoutes.latest.ehvSubstations.isEmpty());
	}

	@Test
	public void eltevelSubstationAsksAgainForALoneDecimalPoint() {
		open();
		AppLauncher.tap("eltevel_substation_survey_button");
		AppLauncher.type("eltevel_ss_code_edt", "2230");
		// fillRest leaves the lone "." in place because the field is not empty, and it is the
		// value that validation then rejects.
		AppLauncher.type("ptf_neutral_edt", ".");
		fillRest();
		AppLauncher.tap("next_button");
		assertEquals("Enter valid numeric values", ShadowToast.getTextOfLatestToast());
		AppLauncher.type("ptf_neutral_edt", "5");
		AppLauncher.tap("next_button");

		// Add tapped before the count is chosen
		AppLauncher.tap("add_pft_btn");
		fillRest();
		assertTrue(AppLauncher.find("add_pft_btn").isEnabled());
		// A lone "." in the capacity field produces its own message, and nothing is saved.
		AppLauncher.type("capacity_of_r_edt", ".");
		AppLauncher.tap("next_button");
		assertEquals("Enter valid capacity of RE Project", ShadowToast.getTextOfLatestToast());
		assertTrue(SolarRoutes.latest.eltevelSubstations.isEmpty());
	}

	@Test
	public void addButtonsOpenAgainOnceTheCountIsChosen() {
		open();
		AppLauncher.tap("ehv_substation_survey_button");
		AppLauncher.type("ehv_ss_code_edt", "E202");
		AppLauncher.pick("capacitor_bank_spinner", "33 KV");
		AppLauncher.pick("power_transformer_spinner", "1");
		fillRest();
		add("add_power_transformer_details_btn", "add_pt");
		// a second transformer after all
		AppLauncher.pick("power_transformer_spinner", "2");
		assertTrue(AppLauncher.find("add_power_transformer_details_btn").isEnabled());
		AppLauncher.tap("add_power_transformer_details_btn");
		AppLauncher.pick("pt_name_spinner", "PTF - 2");
		fillRest();
		AppLauncher.tap("add_pt");
		AppLauncher.tap("next_button");
		assertSaved();
		assertEquals(2, SolarRoutes.latest.ehvSubstations.get(0).getAsJsonArray("powerTransformerList").size());

		AppLauncher.tap("ehv_feeder_survey_button");
		AppLauncher.pick("ehv_substation_spinner", "E101 - CHAKAN EHV");
		// The feeder add button is tapped before a count is chosen; choosing 1 afterwards must
		// leave it enabled.
		AppLauncher.tap("add_feeder_details_btn");
		AppLauncher.pick("no_outgoing_feeder_spinner", "1");
		assertTrue(AppLauncher.find("add_feeder_details_btn").isEnabled());
		AppLauncher.tap("add_feeder_details_btn");
		AppLauncher.pick("ehv_ptf_name_spinner", "PTF - 1");
		fillRest();
		AppLauncher.tap("add_btn");
		AppLauncher.tap("next_button");
		assertSaved();
		assertEquals(1, SolarRoutes.latest.ehvFeeders.size());
	}
}
