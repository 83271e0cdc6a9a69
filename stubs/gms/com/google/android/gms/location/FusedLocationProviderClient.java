// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Google Play services
// location). Fixes come from Android's LocationManager (GPS and network providers, whichever
// exist; a Robolectric run sets them through ShadowLocationManager). As on a phone, a new request's
// first update is the current fix, if there is one; then every new fix is passed on as a
// LocationResult on the given Looper, without the real client's interval throttling, until the
// callback is removed.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class FusedLocationProviderClient {

	private final LocationManager locationManager;

	FusedLocationProviderClient(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/**
	 * The caller must hold the location permission.
	 */
	public void requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
		LocationListener listener = new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			@Override
			public void onProviderDisabled(String provider) {
			}
		};
		callback.listener = listener;
		Location current = null;
		for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
			if (locationManager.getAllProviders().contains(provider)) {
				locationManager.requestLocationUpdates(provider, 0, 0, listener, looper);
				Location last = locationManager.getLastKnownLocation(provider);
				if (last != null && (current == null || last.getTime() > current.getTime())) {
					current = last;
				}
			}
		}
		if (current != null) {
			final Location fix = current;
			new Handler(looper != null ? looper : Looper.myLooper()).post(() -> listener.onLocationChanged(fix));
		}
	}

	public void removeLocationUpdates(LocationCallback callback) {
		if (callback.listener != null) {
			locationManager.removeUpdates(callback.listener);
			callback.listener = null;
		}
	}
}
