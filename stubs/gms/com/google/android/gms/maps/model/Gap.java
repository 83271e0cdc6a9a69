// Stand-in for com.google.android.gms.maps.model.Gap (Google Maps SDK): a gap of the given length
// in pixels in a stroke pattern.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {

	public final float length;

	public Gap(float length) {
		this.length = length;
	}
}
