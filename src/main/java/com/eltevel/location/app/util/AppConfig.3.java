package com.eltevel.location.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.text.TextUtils;

import com.eltevel.location.app.MahaEmpApplication;
import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.HomeGridItem;
import com.eltevel.location.app.dto.LocationObject;
import com.eltevel.location.app.dto.UserDetails;
import com.eltevel.location.app.dto.Zone;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AppConfig {
	
	/**
	 * A new mutable list is built on each call. Index 0 is the "---Select---" placeholder, and the
	 * last entry "Others" is not a number, so neither should be parsed as a capacity.
	 */
	public static List<String> getCapacityMVAList() {
		List<String> capacityMVAList = new ArrayList<String>();
		capacityMVAList.add("---Select---");
		capacityMVAList.add("1");
		capacityMVAList.add("1.25");
		capacityMVAList.add("1.6");
		capacityMVAList.add("2");
		capacityMVAList.add("2.5");
		capacityMVAList.add("3");
		capacityMVAList.add("3.15");
		capacityMVAList.add("4");
		capacityMVAList.add("5");
		capacityMVAList.add("6.3");
		capacityMVAList.add("8");
		capacityMVAList.add("10");
		capacityMVAList.add("12.5");
		capacityMVAList.add("16");
		capacityMVAList.add("20");
		capacityMVAList.add("25");
		capacityMVAList.add("30");
		capacityMVAList.add("31.5");
		capacityMVAList.add("40");
		capacityMVAList.add("50");
		capacityMVAList.add("63");
		capacityMVAList.add("80");
		capacityMVAList.add("100");
		capacityMVAList.add("Others");
		return capacityMVAList;
	}
	
	/**
	 * Index 0 is the "---Select---" placeholder. Unlike the MVA list there is no "Others" entry,
	 * so every later entry is a numeric string.
	 */
	public static List<String> getCapacityKVAList() {
		List<String> capacityKVAList = new ArrayList<String>();
		capacityKVAList.add("---Select---");
		capacityKVAList.add("10");
		capacityKVAList.add("15");
		capacityKVAList.add("16");
		capacityKVAList.add("25");
		capacityKVAList.add("30");
		capacityKVAList.add("50");
		capacityKVAList.add("63");
		capacityKVAList.add("75");
		capacityKVAList.add("100");
		capacityKVAList.add("125");
		capacityKVAList.add("150");
		capacityKVAList.add("160");
		capacityKVAList.add("200");
		capacityKVAList.add("250");
		capacityKVAList.add("300");
		capacityKVAList.add("315");
		capacityKVAList.add("400");
		capacityKVAList.add("500");
		capacityKVAList.add("630");
		capacityKVAList.add("750");
		capacityKVAList.add("950");
		capacityKVAList.add("1000");
		capacityKVAList.add("1200");
		capacityKVAList.add("1250");
		capacityKVAList.add("1500");
		capacityKVAList.add("1600");
		capacityKVAList.add("2000");
		capacityKVAList.add("2500");
		return capacityKVAList;
	}

	/* save string in preferences */
	public static void saveStringInPreferences(
			final Context ctx,
			final String categoryName,
			final String keyName,
			final String keyValue
			) {
		SharedPreferences sharedPref = ctx.getSharedPreferences(categoryName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString(keyName, keyValue);
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so a read straight after this already sees the new value.
		editor.apply();
	}
	
	/* save int in preferences */
	public static void saveIntegerInPreferences(final Context ctx,
			final String categoryName, final String keyName, final int keyValue) {
		SharedPreferences sharedPref = ctx.getSharedPreferences(categoryName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt(keyName, keyValue);
		editor.apply();
	}
	// preferences edit
	public static void saveDoubleInPreferences(final Context ctx,
		      final String categoryName, final String keyName, final double iValue) {
		    final SharedPreferences sharedPref = ctx.getSharedPreferences(
		        categoryName, Context.MODE_PRIVATE);
		    final SharedPreferences.Editor edit = sharedPref.edit();
		    // SharedPreferences has no double type, so the value is stored as its raw IEEE-754 bit
		    // pattern in a long, e.g. 1.5 becomes 0x3FF8000000000000L. Read it back only through
		    // getDoubleFromPreferences.
		    edit.putLong(keyName, Double.doubleToLongBits(iValue));
		    edit.apply();
		  }
		  
	/* save boolean in preferences */
	public static void saveBooleanInPreferences(
			final Context ctx,
			final String categoryName,
			final String keyName,
			final boolean keyValue
			) {
		SharedPreferences sharedPref = ctx.getSharedPreferences(categoryName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean(keyName, keyValue);
		editor.apply();
	}
	
	public static void saveLongInPreferences(
			final Context ctx,
			final String categoryName,
			final String keyName,
			final long keyValue
			) {
		SharedPreferences sharedPref = ctx.getSharedPreferences(categoryName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putLong(keyName, keyValue);
		editor.apply();
	}
	public static long getLongFromPreferences(Context context, String categoryName,
			String keyName) {
		final long longValue;
		if (context != null) {
			final SharedPreferences checkIntDataPref = context
					.getSharedPreferences(categoryName, Context.MODE_PRIVATE);
			longValue = checkIntDataPref.getLong(keyName, 0);
			return longValue;
		} else {
			// -1 means there was no context, while a missing key gives 0. Callers can tell the two
			// cases apart only by this value.
			return -1;
		}
	}
	
	/* used for retrieving string from preferences */
	public static String getStringFromPreferences(Context context,String categoryName,
			String keyName) {
		final String strValue;
		if (context != null) {
			final SharedPreferences checkStrDataPref = context
					.getSharedPreferences(categoryName, Context.MODE_PRIVATE);
			strValue = checkStrDataPref.getString(keyName, "");
			return strValue;
		} else {
			// A null context and a missing key both give "", so the caller cannot tell them apart.
			return "";
		}
	}

	/* used for retrieving integer from preferences */
	public static int getIntFromPreferences(final Context context,
			final String categoryName, final String keyName) {
		final int intValue;
		if (context != null) {
			final SharedPreferences checkIntDataPref = context
					.getSharedPreferences(categoryName, Context.MODE_PRIVATE);
			intValue = checkIntDataPref.getInt(keyName, 0);
			return intValue;
		} else {
			// -1 means there was no context, while a missing key gives 0, the same split as
			// getLongFromPreferences.
			return -1;
		}
	}

	// Read double
		public static double getDoubleFromPreferences(Context context,
				final String categoryName, final String keyName) {
			// The context is dereferenced directly here, so a null context throws instead of
			// returning a fallback value.
			final SharedPreferences checkIntDataPref = context.getSharedPreferences(
					categoryName, Context.MODE_PRIVATE);
			// Only a key written by saveDoubleInPreferences decodes correctly. A key written by
			// saveLongInPreferences is read as a bit pattern, not a number. A missing key gives 0
			// bits, which is 0.0.
			return Double.longBitsToDouble(checkIntDataPref.getLong(keyName, 0));
		}
	/* used for retrieving boolean from preferences */
	public static boolean getBooleanFromPreferences(final Context context,
			final String categoryName, final String keyName) {
		final boolean booleanValue;
		if (context != null) {
			final SharedPreferences checkItemsStatusPref = context
					.getSharedPreferences(categoryName,
							Context.MODE_PRIVATE);
			booleanValue = checkItemsStatusPref.getBoolean(keyName, false);
			return booleanValue;
		} else {
			// A null context and a missing key both give false.
			return false;
		}
	}
	/**
	 * A null locale means the saved choice is reapplied. If nothing was saved, the language is
	 * "en".
	 */
	public static void setCurrentLanguage(String locale,ContextWrapper contextWrapper) {
		if (locale == null) {
			locale = AppConfig.getStringFromPreferences(contextWrapper, "pref_language",
					"selected_language");
			if (TextUtils.isEmpty(locale)) {
				locale = "en";
			}
		}
		// The locale is applied and saved when it differs from the saved value or from the process
		// default. Nothing changes only when both already match, case-insensitively.
		if (!locale.equalsIgnoreCase(AppConfig.getStringFromPreferences(contextWrapper, "pref_language",
						"selected_language"))
				|| !locale.equalsIgnoreCase(Locale.getDefault().getLanguage())) {
			Locale myLocale = new Locale(locale);
			// This changes the default locale for the whole process, which is what
			// getCurrentLanguage reports.
			Locale.setDefault(myLocale);
			Configuration config = new Configuration();
			config.locale = myLocale;
			// Only the base context's resources are updated here, and the new locale is saved
			// after the configuration has been applied.
			contextWrapper.getBaseContext().getResources().updateConfiguration(config,
					contextWrapper.getBaseContext().getResources().getDisplayMetrics());
			AppConfig.saveStringInPreferences(contextWrapper, "pref_language",
					"selected_language", locale);
		}
	}
	/**
	 * This reflects the last Locale.setDefault call, not necessarily the saved preference.
	 */
	public static String getCurrentLanguage() {
		return Locale.getDefault().getLanguage();
	}
	public static List<HomeGridItem> getServicesList(Context context) {
		List<HomeGridItem> serviceList = new ArrayList<HomeGridItem>();
		HomeGridItem gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.network_asset_survey));
		gridItem.setImagePath(R.drawable.location_grid);
		serviceList.add(gridItem);
		gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.survey_history));
		gridItem.setImagePath(R.drawable.history_grid);
		serviceList.add(gridItem);
		gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.project_status));
		gridItem.setImagePath(R.drawable.ic_project_status);
		serviceList.add(gridItem);
		gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.survey_of_feeders_with_ag_consumer));
		gridItem.setImagePath(R.drawable.ic_ag_survey);
		serviceList.add(gridItem);
		gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.inspection_portal));
		gridItem.setImagePath(R.drawable.ic_inspection);
		serviceList.add(gridItem);
		//For ERP Users
		String erpUser ="";
		if(MahaEmpApplication.getLoginUser()!=null && MahaEmpApplication.getLoginUser().getUserDetails()!=null) {
			erpUser = MahaEmpApplication.getLoginUser().getUserDetails().getErpUser();
		}
		// The maintenance entry is shown when there is no logged-in user, no ERP flag, or a flag
		// of "Y" in any case. Any other non-empty value hides it.
		if(TextUtils.isEmpty(erpUser) || (!TextUtils.isEmpty(erpUser) && erpUser.equalsIgnoreCase("Y"))) {
			gridItem = new HomeGridItem();
			gridItem.setItemName(context.getResources().getString(R.string.maintenance_breakdown_repairing));
			gridItem.setImagePath(R.drawable.ic_maintenance);
			serviceList.add(gridItem);
		}
		// Because the maintenance entry is optional, this entry and any later ones move down one
		// position depending on the user.
		gridItem = new HomeGridItem();
		gridItem.setItemName(context.getResources().getString(R.string.infra_technical_feasibility));
		gridItem.setImagePath(R.drawable.ic_technical_feasibility);
		serviceList.add(gridItem);
		//For Civil Engg Users
		if (AppConfig.isCivilUser()) {
			gridItem = new HomeGridItem();
			gridItem.setItemName(context.getResources().getString(R.string.menu_land_joint_survey));
			gridItem.setImagePath(R.drawable.ic_settings);
			serviceList.add(gridItem);
			gridItem = new HomeGridItem();
			gridItem.setItemName(context.getResources().getString(R.string.menu_jsr_land_location_update));
			gridItem.setImagePath(R.drawable.ic_settings);
			serviceList.add(gridItem);
		}
		return serviceList;
	}
	/**
	 * Designations are trimmed and compared case-insensitively against exactly four titles. A
	 * missing login or missing user details counts as not civil.
	 */
	public static boolean isCivilUser() {
		if(MahaEmpApplication.getLoginUser()!=null && MahaEmpApplication.getLoginUser().getUserDetails()!=null) {
			UserDetails user = MahaEmpApplication.getLoginUser().getUserDetails();
			if(!TextUtils.isEmpty(user.getOfficerDesignation())
					&& (user.getOfficerDesignation().trim().equalsIgnoreCase("Executive Engineer(Civil)")
					|| user.getOfficerDesignation().trim().equalsIgnoreCase("Superintending Engineer(Civil)")
					|| user.getOfficerDesignation().trim().equalsIgnoreCase("Additional Executive Engineer(Civil)")
					|| user.getOfficerDesignation().trim().equalsIgnoreCase("Deputy Executive Engineer(Civil)"))) {
				return true;
			}
		}
		return false;
	}
	/**
	 * The ids are the strings "1" to "15" in list order, and every entry has status "A". A new
	 * list is built on each call.
	 */
	public static List<LocationObject> getLocationList() {
		List<LocationObject> locations = new ArrayList<LocationObject>();
		LocationObject location = new LocationObject();
		location.setId("1");
		location.setName("Sub Station");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("2");
		location.setName("Power Transformer");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("3");
		location.setName("Feeder Meter");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("4");
		location.setName("DTC Meter");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("5");
		location.setName("Feeder Pillar");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("6");
		location.setName("Pole (HT/LT)");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("7");
		location.setName("Line  (Conductor/Cable)");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("8");
		location.setName("Distribution Transformer");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("9");
		location.setName("RMU");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("10");
		location.setName("AG Consumer");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("11");
		location.setName("Switch");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("12");
		location.setName("Switch Gear");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("13");
		location.setName("Busbar");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("14");
		location.setName("Fuse");
		location.setStatus("A");
		locations.add(location);
		
		location = new LocationObject();
		location.setId("15");
		location.setName("Line Capacitor");
		location.setStatus("A");
		locations.add(location);
		
		return locations;
	}
	/**
	 * The order is fixed: R, Y, B for suffix 1, then the same three for suffix 2.
	 */
	public static List<String> getCircuitTypes() {
		List<String> circuits = new ArrayList<String>();
		circuits.add("R1");
		circuits.add("Y1");
		circuits.add("B1");
		circuits.add("R2");
		circuits.add("Y2");
		circuits.add("B2");
		return circuits;
	}
	public static List<String> getPoleHeightType() {
		List<String> heights = new ArrayList<String>();
		heights.add("8m");
		heights.add("9m");
		heights.add("11m");
		heights.add("13m");
		return heights;
	}
	public static List<String> getPoleType() {
		List<String> type = new ArrayList<String>();
		type.add("RSJ");
		type.add("PSC");
		return type;
	}
	/**
	 * Any failure is swallowed and the Point keeps its default (0, 0), so callers must treat a
	 * zero size as unknown.
	 */
	public static Point getDisplaySize(Activity context) {
		final Point point = new Point();
		try {
			context.getWindowManager().getDefaultDisplay().getSize(point);
		} catch (Exception ignore) {
		}
		return point;
	}
	/**
	 * Entries carry a numeric prefix and are ordered by that code. Their text, e.g. "053-BHANDUP
	 * (U) ZONE", does not match the keys of getZoneMap.
	 */
	public static List<String> getZoneList() {
		List<String> zoneList = new ArrayList<String>();
		zoneList.add("----Select Zone----");
		zoneList.add("050-KOLHAPUR ZONE");
		zoneList.add("051-PUNE ZONE");
		zoneList.add("052-BARAMATI ZONE");
		zoneList.add("053-BHANDUP (U) ZONE");
		zoneList.add("054-KALYAN ZONE");
		zoneList.add("055-KOKAN ZONE,RATNAGIRI");
		zoneList.add("057-NASIK ZONE");
		zoneList.add("058-JALGAON ZONE");
		zoneList.add("061-AMARAVATI ZONE");
		zoneList.add("062-AKOLA ZONE");
		zoneList.add("064-CHANDRAPUR ZONE");
		zoneList.add("065-GONDIA ZONE");
		zoneList.add("066-NANDED ZONE");
		zoneList.add("067-AURANGABAD ZONE");
		zoneList.add("068-LATUR ZONE, LATUR");
		zoneList.add("069-NAGPUR ZONE");
		return zoneList;
	}
	/**
	 * Apart from the placeholder at index 0, every entry is exactly a key of getZoneMap, in
	 * alphabetical order. The placeholder is not a key, so looking it up gives null.
	 */
	public static List<String> getZoneNameList() {
		List<String> zoneNameList = new ArrayList<String>();
		zoneNameList.add("----Select Zone----");
		zoneNameList.add("AKOLA ZONE");
		zoneNameList.add("AMARAVATI ZONE");
		zoneNameList.add("AURANGABAD ZONE");
		zoneNameList.add("BARAMATI ZONE");
		zoneNameList.add("BHANDUP ZONE");
		zoneNameList.add("CHANDRAPUR ZONE");
		zoneNameList.add("GONDIA ZONE");
		zoneNameList.add("JALGAON ZONE");
		zoneNameList.add("KALYAN ZONE");
		zoneNameList.add("KOLHAPUR ZONE");
		zoneNameList.add("LATUR ZONE");
		zoneNameList.add("NAGPUR (U) ZONE");
		zoneNameList.add("NANDED ZONE");
		zoneNameList.add("NASIK ZONE");
		zoneNameList.add("PUNE ZONE");
		zoneNameList.add("RATNAGIRI ZONE");
		return zoneNameList;
	}
	/**
	 * This holds only the placeholder. It matches the first entry of every circle list in
	 * getZoneMap.
	 */
	public static List<String> getCircleNameList() {
		List<String> circleNameList = new ArrayList<String>();
		circleNameList.add("----Select Circle----");
		return circleNameList;
	}
	/**
	 * This holds only the placeholder entry.
	 */
	public static List<String> getDivisionNameList() {
		List<String> divisionNameList = new ArrayList<String>();
		divisionNameList.add("----Select Division----");
		return divisionNameList;
	}
	/**
	 * Each zone is keyed by its own name, so the keys match getZoneNameList exactly. A HashMap
	 * does not keep this insertion order, so iterate getZoneNameList when the order matters.
	 */
	public static Map<String, Zone> getZoneMap() {
		Map<String, Zone> zones = new HashMap<String, Zone>();
		
		Zone zone = new Zone();

		zone.setName("AKOLA ZONE");
		
		List<String> circleList = new ArrayList<String>();
		// Every circle list starts with this placeholder so that index 0 of a circle selector is
		// never a real circle.
		circleList.add("----Select Circle----");
		circleList.add("AKOLA CIRCLE");
		circleList.add("BULDHANA CIRCLE");
		circleList.add("WASHIM CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);

		zone = new Zone();

		zone.setName("AMARAVATI ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("AMARAVATI CIRCLE");
		circleList.add("YAVATMAL CIRCLE");

		zone.setCircleList(circleList);

		zones.put(zone.getName(), zone);

		zone = new Zone();

		zone.setName("AURANGABAD ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("AURANGABAD (U) CIRCLE");
		circleList.add("AURANGABAD CIRCLE");
		circleList.add("JALNA CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("BARAMATI ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("BARAMATI RURAL CIRCLE");
		circleList.add("SATARA CIRCLE");
		circleList.add("SOLAPUR CIRCLE");

		zone.setCircleList(circleList);

		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("BHANDUP ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("BHIWANDI CIRCLE");
		circleList.add("THANE URBAN CIRCLE");
		circleList.add("VASHI CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("CHANDRAPUR ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("CHANDRAPUR CIRCLE");
		circleList.add("GADCHIROLI CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("GONDIA ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("BHANDARA CIRCLE");
		circleList.add("GONDIA CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("JALGAON ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("DHULE CIRCLE");
		circleList.add("JALGAON CIRCLE");
		circleList.add("NANDURBAR CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("KALYAN ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("KALYAN CIRCLE - I");
		circleList.add("KALYAN CIRCLE - II");
		circleList.add("PEN CIRCLE");
		circleList.add("PALGHAR (MINI) CIRCLE");
		circleList.add("VASAI CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("KOLHAPUR ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("KOLHAPUR CIRCLE");
		circleList.add("SANGLI CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("LATUR ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("BEED CIRCLE");
		circleList.add("LATUR CIRCLE");
		circleList.add("OSMANABAD CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		// The key includes "(U)" to match getZoneNameList, unlike "BHANDUP ZONE", which drops it.
		zone.setName("NAGPUR (U) ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("NAGPUR (U) CIRCLE");
		circleList.add("WARDHA CIRCLE");
		circleList.add("NAGPUR (R) CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("NANDED ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("PARBHANI CIRCLE");
		circleList.add("HINGOLI CIRCLE");
		circleList.add("NANDED CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("NASIK ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("AHMEDNAGAR CIRCLE");
		circleList.add("MALEGAON CIRCLE");
		circleList.add("NASIK (U) CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("PUNE ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("RASTAPETH (U) CIRCLE");
		circleList.add("GANESHKHIND (U) CIRCLE");
		circleList.add("PUNE (R)CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		zone = new Zone();

		zone.setName("RATNAGIRI ZONE");
		
		circleList = new ArrayList<String>();
		circleList.add("----Select Circle----");
		circleList.add("RATNAGIRI CIRCLE");
		circleList.add("SINDHUDURG CIRCLE");

		zone.setCircleList(circleList);
		
		zones.put(zone.getName(), zone);
		
		return zones;
	}
}
