// Stand-in for com.google.android.gms.location.LocationRequest (Google Play services location),
// which neither the registries nor Robolectric provide. Holds what the app asks for.
package com.google.android.gms.location;

public class LocationRequest {

	public static final int PRIORITY_HIGH_ACCURACY = 100;

	private int priority = PRIORITY_HIGH_ACCURACY;
	private long interval;
	private long fastestInterval;

	public LocationRequest setPriority(int priority) {
		this.priority = priority;
		return this;
	}

	public LocationRequest setInterval(long millis) {
		this.interval = millis;
		return this;
	}

	public LocationRequest setFastestInterval(long millis) {
		this.fastestInterval = millis;
		return this;
	}

	int getPriority() {
		return priority;
	}
}
