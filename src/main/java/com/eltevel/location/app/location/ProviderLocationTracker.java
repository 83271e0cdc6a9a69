/*
 * Turns one LocationManager provider into a LocationTracker. start registers for every update,
 * with a 0 ms interval and 0 m distance. Each fix is then recorded with its arrival time and
 * handed to the listener together with the previous one. stop unregisters the tracker and drops
 * the listener. getInstance keeps one shared tracker and builds a new one when the application
 * context or the provider differs.
 */
package com.eltevel.location.app.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * LocationTracker on one LocationManager provider (GPS or network). Every fix the provider gives
 * is kept and passed to the listener given to start(LocationUpdateListener). The caller must
 * hold the location permission and call start on a thread with a Looper.
 */
public class ProviderLocationTracker implements LocationListener, LocationTracker {

	public enum ProviderType {
		NETWORK,
		GPS
	}

	private static ProviderLocationTracker instance;

	private Context context;
	private LocationManager locationManager;
	private String provider;
	private Location lastLocation;
	private long lastTime;
	private boolean isRunning;
	private LocationUpdateListener listener;

	public ProviderLocationTracker(Context context, ProviderType type) {
		this.context = context;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Any type other than NETWORK, GPS included, selects the GPS provider.
		provider = type == ProviderType.NETWORK ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
	}

	/**
	 * One tracker, on the application context, shared by the screens that ask for it.
	 */
	public static ProviderLocationTracker getInstance(Context context, ProviderType type) {
		String wanted = type == ProviderType.NETWORK ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
		// The application context is compared by reference, so asking for the other provider
		// replaces the shared instance.
		if (instance == null || instance.context != context.getApplicationContext() || !instance.provider.equals(wanted)) {
			instance = new ProviderLocationTracker(context.getApplicationContext(), type);
		}
		return instance;
	}

	@Override
	public void start() {
		// This guard keeps a second start from registering the same listener with LocationManager
		// twice.
		if (isRunning) {
			return;
		}
		isRunning = true;
		locationManager.requestLocationUpdates(provider, 0, 0, this);
	}

	@Override
	public void start(LocationUpdateListener update) {
		// The listener is replaced before the running check, so start(update) on a running tracker
		// switches listeners without registering again.
		listener = update;
		start();
	}

	@Override
	public void stop() {
		if (isRunning) {
			locationManager.removeUpdates(this);
			isRunning = false;
			// The listener is cleared only when the tracker was running; stop on a stopped tracker
			// keeps it.
			listener = null;
		}
	}

	@Override
	public Location getLocation() {
		return lastLocation;
	}

	@Override
	public boolean hasLocation() {
		return lastLocation != null;
	}

	@Override
	public Location getPossiblyStaleLocation() {
		if (lastLocation != null) {
			return lastLocation;
		}
		// Before the first fix this falls back to the provider's last known location, which may be
		// old or null.
		return locationManager.getLastKnownLocation(provider);
	}

	@Override
	public boolean hasPossiblyStaleLocation() {
		return getPossiblyStaleLocation() != null;
	}

	@Override
	public void onLocationChanged(Location newLocation) {
		long now = System.currentTimeMillis();
		if (listener != null) {
			// The listener runs before the fields are updated, so it gets the previous fix and
			// time. On the first fix these are null and 0.
			listener.onUpdate(lastLocation, lastTime, newLocation, now);
		}
		lastLocation = newLocation;
		lastTime = now;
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
}
