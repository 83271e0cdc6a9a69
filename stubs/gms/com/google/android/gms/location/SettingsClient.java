// Stand-in for com.google.android.gms.location.SettingsClient (Google Play services location).
// The check is answered from Android's LocationManager: true when a provider that can serve the
// requests is enabled (the real client answers with a Task; the app ignores the answer).
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

public class SettingsClient {

	private final LocationManager locationManager;

	SettingsClient(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public boolean checkLocationSettings(LocationSettingsRequest request) {
		for (LocationRequest locationRequest : request.getLocationRequests()) {
			String provider = locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
					? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
			if (!locationManager.isProviderEnabled(provider)) {
				return false;
			}
		}
		return true;
	}
}
