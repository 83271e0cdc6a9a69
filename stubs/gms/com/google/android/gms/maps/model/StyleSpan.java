// Stand-in for com.google.android.gms.maps.model.StyleSpan (Google Maps SDK): the colour of one
// segment of a polyline.
package com.google.android.gms.maps.model;

public final class StyleSpan {

	private final int color;

	public StyleSpan(int color) {
		this.color = color;
	}
}
