// Stand-in for com.google.android.gms.maps.model.PolylineOptions (Google Maps SDK): the points of
// a line and whether it takes taps.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PolylineOptions {

	private final List<LatLng> points = new ArrayList<LatLng>();
	private boolean clickable;

	public PolylineOptions add(LatLng... points) {
		this.points.addAll(Arrays.asList(points));
		return this;
	}

	public PolylineOptions clickable(boolean clickable) {
		this.clickable = clickable;
		return this;
	}

	public List<LatLng> getPoints() {
		return points;
	}

	public boolean isClickable() {
		return clickable;
	}
}
