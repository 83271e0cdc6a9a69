// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK): a new centre and/or
// zoom for the camera (null = unchanged).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

	final LatLng target;
	final Float zoom;

	CameraUpdate(LatLng target, Float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
