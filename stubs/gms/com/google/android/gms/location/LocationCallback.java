// Stand-in for com.google.android.gms.location.LocationCallback (Google Play services location):
// receives the fixes of FusedLocationProviderClient.requestLocationUpdates.
package com.google.android.gms.location;

public class LocationCallback {

	android.location.LocationListener listener;

	public void onLocationResult(LocationResult locationResult) {
	}
}
