/*
 * Checks which home-grid cells AppConfig.getServicesList returns for a login. It sets a LoginUser
 * that carries only a designation and an ERP flag on MahaEmpApplication, then collects the item
 * names. One test expects a civil designation to get the land survey and maintenance cells; the
 * other expects a non-civil, non-ERP user to get neither.
 */
package com.eltevel.location.app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.HomeGridItem;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.UserDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Which home-grid cells a login gets. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private List<String> cellsFor(String designation, String erpUser) {
		UserDetails details = new UserDetails();
		details.setOfficerDesignation(designation);
		details.setErpUser(erpUser);
		LoginUser user = new LoginUser();
		user.setUserDetails(details);
		// The login user is held on the application, so each call sets it again before reading the
		// list, and isCivilUser reads the same user.
		MahaEmpApplication.setLoginUser(user);
		List<String> names = new ArrayList<>();
		for (HomeGridItem item : AppConfig.getServicesList(context)) {
			names.add(item.getItemName());
		}
		return names;
	}

	@Test
	public void civilUserGetsTheLandSurveyCells() {
		// The designation has surrounding spaces and is in lower case, and it is still expected to
		// count as civil.
		List<String> cells = cellsFor(" executive engineer(civil) ", "Y");
		assertTrue(AppConfig.isCivilUser());
		assertTrue(cells.contains(context.getString(R.string.menu_land_joint_survey)));
		assertTrue(cells.contains(context.getString(R.string.menu_jsr_land_location_update)));
		assertTrue(cells.contains(context.getString(R.string.maintenance_breakdown_repairing)));
	}

	@Test
	public void nonCivilNonErpUserGetsNeitherLandNorMaintenanceCells() {
		// With the ERP flag "N" and a non-civil designation, neither the land nor the maintenance
		// cells may appear.
		List<String> cells = cellsFor("Assistant Engineer", "N");
		assertFalse(AppConfig.isCivilUser());
		assertFalse(cells.contains(context.getString(R.string.menu_land_joint_survey)));
		assertFalse(cells.contains(context.getString(R.string.maintenance_breakdown_repairing)));
	}
}
