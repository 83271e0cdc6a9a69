// Stand-in for com.google.android.gms.maps.UiSettings (Google Maps SDK): which gestures and
// controls the map offers. The stand-in map view pans only while scroll gestures are enabled.
package com.google.android.gms.maps;

public final class UiSettings {

	private boolean zoomControlsEnabled;
	private boolean compassEnabled = true;
	private boolean zoomGesturesEnabled = true;
	private boolean scrollGesturesEnabled = true;
	private boolean rotateGesturesEnabled = true;

	UiSettings() {
	}

	public void setZoomControlsEnabled(boolean enabled) {
		zoomControlsEnabled = enabled;
	}

	public void setCompassEnabled(boolean enabled) {
		compassEnabled = enabled;
	}

	public void setZoomGesturesEnabled(boolean enabled) {
		zoomGesturesEnabled = enabled;
	}

	public void setScrollGesturesEnabled(boolean enabled) {
		scrollGesturesEnabled = enabled;
	}

	public void setRotateGesturesEnabled(boolean enabled) {
		rotateGesturesEnabled = enabled;
	}

	public boolean isScrollGesturesEnabled() {
		return scrollGesturesEnabled;
	}
}
