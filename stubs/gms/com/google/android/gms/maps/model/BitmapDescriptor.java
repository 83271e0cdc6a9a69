// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps SDK): the image of
// a marker. The stand-in map draws markers as pins, so the image is only kept.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

	private final Bitmap bitmap;

	BitmapDescriptor(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
