package com.eltevel.location.app.util;

import android.content.Context;

/**
 * Preference helpers used by RemoteApiUtil; they are the AppConfig ones (a missing string reads
 * as "", a missing long as 0).
 */
public class SharedPrefUtil {

	public static long getLongFromPreferences(Context context, String categoryName, String keyName) {
		return AppConfig.getLongFromPreferences(context, categoryName, keyName);
	}

	public static String getStringFromPreferences(Context context, String categoryName, String keyName) {
		return AppConfig.getStringFromPreferences(context, categoryName, keyName);
	}

	public static void saveStringInPreferences(Context context, String categoryName, String keyName, String keyValue) {
		AppConfig.saveStringInPreferences(context, categoryName, keyName, keyValue);
	}

	public static void saveLongInPreferences(Context context, String categoryName, String keyName, long keyValue) {
		AppConfig.saveLongInPreferences(context, categoryName, keyName, keyValue);
	}
}
