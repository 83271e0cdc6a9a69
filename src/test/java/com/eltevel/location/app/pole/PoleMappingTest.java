/*
 * Drives the pole mapping screens under Robolectric with the PhoneCamera shadows, logged in as an
 * Assistant Engineer built in setUp with location and camera permissions granted. Each test
 * downloads master data, maps poles through mapPole, syncs or opens the map, and then checks what
 * PoleRoutes.latest received or the markers the map fragment holds. mapPole fills the pole form at
 * a GPS fix shifted north by the pole number, takes a watermarked photo through takePhoto and
 * saves offline. The saved offline rows feed the later sync and map screens.
 */
package com.eltevel.location.app.pole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.act.ELTEVELPoleMapping;
import com.eltevel.location.app.act.PollMappedActivity;
import com.eltevel.location.app.act.StillImgActivity;
import com.eltevel.location.app.act.ViewPoleMappingActivity;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.UserDetails;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import device.AppLauncher;
import device.PhoneCamera;
import server.PoleRoutes;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PhoneCamera.CameraShadow.class, PhoneCamera.SurfaceShadow.class})
public class PoleMappingTest {

	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		server.start();
		UserDetails details = new UserDetails();
		details.setLocationID("053");
		details.setOfficeType("4");
		details.setOfficerName("Sanjay Patil");
		details.setOfficerDesignation("Assistant Engineer");
		LoginUser user = new LoginUser();
		user.setUserDetails(details);
		MahaEmpApplication.setLoginUser(user);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
	}

	@After
	public void tearDown() {
		AppLauncher.finishAll();
		server.stop();
	}

	// Opens the camera screen and takes the shot with "shared".
	private static void takePhoto() {
		AppLauncher.tap("take_photo_button");
		assertTrue(AppLauncher.current() instanceof StillImgActivity);
		AppLauncher.tap("shared");
		// the watermark runs on its own thread and closes the camera screen
		for (int i = 0; i < 50 && AppLauncher.current() instanceof StillImgActivity; i++) AppLauncher.waitMs(100);
	}

	/** An LT pole under the DTC, or (number 2) an HT pole on a feeder picked after filtering the list. */
	private static void mapPole(String number, boolean lt) {
		AppLauncher.tap("start_survey_button");
		// The latitude moves north by the pole number over 10000: pole 1 at 18.5205, pole 2 at
		// 18.5206.
		AppLauncher.gps(18.5204 + Integer.parseInt(number) / 10000.0, 73.6150);
		if (lt) {
			// An LT pole is tied to a DTC and circuit; the HT branch picks a substation and feeder
			// instead.
			AppLauncher.pick("pole_category_ht_lt_dt_spinner", "LT");
			AppLauncher.pick("load_shifting_source_dtcs_actextview", "4521101 - PAUD GAON DP");
			AppLauncher.pick("circuit_spinner", "A");
		} else {
			AppLauncher.pick("pole_category_ht_lt_dt_spinner", "HT");
			AppLauncher.pick("dtc_sub_station_actextview", "2210 - PAUD 33/11KV");
			AppLauncher.pick("pole_feeder_code_actextview", "221002 - MALE AG");
		}
		AppLauncher.type("rmu_current_name_value_edittext", number);
		AppLauncher.pick("pole_structur_spinner", "SINGLE POLE");
		AppLauncher.tap("location_capture_pole_shared_no");
		AppLauncher.tap("location_capture_pole_strength_good");
		AppLauncher.tap("location_capture_pole_cut_point_no");
		AppLauncher.type("remark_name_value_edittext", "near school");
		if (lt) {
			// Only LT poles first try to save without a photo, to check the "Asset Photo Missing"
			// refusal.
			AppLauncher.tap("save_data_button");
			assertEquals("Asset Photo Missing", ShadowToast.getTextOfLatestToast());
		}
		takePhoto();
		AppLauncher.tap("save_data_button");
		assertEquals("Data Saved Offline", ShadowToast.getTextOfLatestToast());
		// After the offline save the app returns to the main pole mapping screen, ready for the
		// next pole.
		assertTrue(AppLauncher.current() instanceof ELTEVELPoleMapping);
	}

	@Test
	public void downloadsMapsTwoPolesSyncsAndShowsThemOnTheMap() {
		AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), ELTEVELPoleMapping.class));
		AppLauncher.tap("download_data");
		Activity download = AppLauncher.current();
		// The download screen shows two DTCs, and PAUD in the field with the id
		// accuracy_value_textview.
		assertEquals("2", ((TextView) download.findViewById(R.id.dtc_count_value_textview)).getText().toString());
		assertEquals("PAUD", ((TextView) download.findViewById(R.id.accuracy_value_textview)).getText().toString());
		AppLauncher.tap("confirm_data_correction");

		mapPole("1", true);
		mapPole("2", false);

		AppLauncher.tap("pole_survey_completed_button");
		assertEquals(2, ((ListView) AppLauncher.current().findViewById(R.id.pole_listview)).getCount());
		AppLauncher.tap("sync_with_server_button");
		assertEquals("Data Synced With Server", ShadowToast.getTextOfLatestToast());
		List<JsonObject> poles = PoleRoutes.latest.poles;
		assertEquals(2, poles.size());
		// The pole id ends with the codes picked on the form: substation 2210, feeder 221001, DTC
		// 4521101, circuit A and pole number 1.
		assertEquals("051-510-514-053-2210-221001-4521101-A-1", poles.get(0).get("poleId").getAsString());
		assertEquals("4521101", poles.get(0).get("dtcCode").getAsString());
		// The LT pole gets feeder 221001 even though only its DTC was picked.
		assertEquals("221001", poles.get(0).get("feederCode").getAsString());
		assertEquals("2210", poles.get(1).get("subStationCode").getAsString());
		assertEquals("221002", poles.get(1).get("feederCode").getAsString());
		AppLauncher.tap("sync_with_server_button");
		// A second sync does not send the poles again, so the server still holds two.
		assertEquals(2, PoleRoutes.latest.poles.size());

		AppLauncher.tap("view_map_button");
		FragmentActivity view = (FragmentActivity) AppLauncher.current();
		assertTrue(view instanceof ViewPoleMappingActivity);
		// The map's markers are read through reflection, via the googleMap field and then its
		// markers list.
		Object map = ReflectionHelpers.getField(view.getSupportFragmentManager().findFragmentById(R.id.map), "googleMap");
		assertEquals(2, ((List<?>) ReflectionHelpers.getField(map, "markers")).size());
	}

	@Test
	public void draggingTheSecondOfTwoPolesWithOneNumberMovesThatPole() {
		AppLauncher.start(new Intent(RuntimeEnvironment.getApplication(), ELTEVELPoleMapping.class));
		AppLauncher.tap("download_data");
		AppLauncher.tap("confirm_data_correction");
		mapPole("1", true);
		// Both poles get number 1 and thus the same starting latitude, 18.5205.
		mapPole("1", true);
		AppLauncher.tap("pole_survey_completed_button");
		AppLauncher.tap("view_map_button");
		// the camera ends on the last pole: press it at the middle of the map and drag it north
		View map = ((FragmentActivity) AppLauncher.current()).getSupportFragmentManager().findFragmentById(R.id.map).getView();
		// The press lands 10 dp above the centre, scaled by display density, and the drag moves
		// 200 px up, which is north.
		float x = map.getWidth() / 2f, y = map.getHeight() / 2f - 10 * map.getResources().getDisplayMetrics().density;
		map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, y - 200, 0));
		// Lets the drag's handlers finish before the map screen is left.
		AppLauncher.settle();
		// open the map again: the saved rows put the second pole north of the first
		AppLauncher.back();
		AppLauncher.tap("view_map_button");
		FragmentActivity view = (FragmentActivity) AppLauncher.current();
		List<Marker> markers = ReflectionHelpers.getField(ReflectionHelpers.getField(
				view.getSupportFragmentManager().findFragmentById(R.id.map), "googleMap"), "markers");
		// Both markers share a title, so only their positions tell them apart: the first keeps
		// 18.5205 and the second moved north.
		assertEquals(markers.get(0).getTitle(), markers.get(1).getTitle());
		assertEquals(18.5205, markers.get(0).getPosition().latitude, 1e-9);
		assertTrue(markers.get(1).getPosition().latitude > 18.5206);
	}
}
