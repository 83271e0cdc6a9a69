/*
 * Base for screens that receive high-accuracy fused location updates and pass each one to the
 * subclass's onLocationChanged. onCreate sets the layout and starts the updates at once. If fine
 * location permission is missing, it asks for it, and a grant at the prompt calls
 * startLocationUpdates again. The single callback field is replaced on every start and removed in
 * onDestroy, so at most one callback is registered at a time.
 */
package com.eltevel.location.app.act;

import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.eltevel.location.app.R;

public abstract class BaseLocationActivity extends FragmentActivity {
	private LocationRequest mLocationRequest;
	private LocationCallback mLocationCallback;

	/**
	 * Request code for the permission prompt, matched in onRequestPermissionsResult so that only
	 * this prompt restarts the updates.
	 */
	private static final int REQUEST_FINE_LOCATION = 1024;

	// Update interval in milliseconds
	private long UPDATE_INTERVAL = 10 * 1000;

	// A fast interval ceiling
	private long FASTEST_INTERVAL = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_location);

		startLocationUpdates();
	}

	/**
	 * Builds the request, checks the settings, then either registers for updates or, without
	 * permission, only asks for it and returns.
	 */
	protected void startLocationUpdates() {
		mLocationRequest = new LocationRequest();
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		mLocationRequest.setInterval(UPDATE_INTERVAL);
		mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
		builder.addLocationRequest(mLocationRequest);
		LocationSettingsRequest mLocationSettingsRequest = builder.build();

		LocationServices.getSettingsClient(this).checkLocationSettings(mLocationSettingsRequest);

		if (ContextCompat.checkSelfPermission(BaseLocationActivity.this,
				android.Manifest.permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_GRANTED) {
			// Removes any earlier callback before making a new one, so a second call, for example
			// after the permission grant, does not leave two registrations.
			if (mLocationCallback != null) {
				LocationServices.getFusedLocationProviderClient(BaseLocationActivity.this).removeLocationUpdates(mLocationCallback);
			}
			mLocationCallback = new LocationCallback() {
				@Override
				public void onLocationResult(LocationResult locationResult) {
					// Only the most recent location in each batch reaches the subclass.
					onLocationChanged(locationResult.getLastLocation());
				}
			};
			// Looper.myLooper() makes results arrive on the calling thread's looper, which is the
			// main thread when called from onCreate or from the permission result.
			LocationServices.getFusedLocationProviderClient(BaseLocationActivity.this).requestLocationUpdates(mLocationRequest, mLocationCallback,
			Looper.myLooper());
		} else {
			requestPermissions();
		}
	}

	private void requestPermissions() {

		ActivityCompat.requestPermissions(BaseLocationActivity.this,
				new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
				REQUEST_FINE_LOCATION);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Updates start as soon as the location permission is granted at the prompt.
		if (requestCode == REQUEST_FINE_LOCATION && grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			startLocationUpdates();
		}
	}


	@Override
	protected void onDestroy() {
		// Stops updates before the activity is destroyed and clears the field, so a second removal
		// cannot happen.
		if (mLocationCallback != null) {
			LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(mLocationCallback);
			mLocationCallback = null;
		}
		super.onDestroy();
	}

	public abstract void onLocationChanged(Location location);

}
