// Stand-in for com.google.android.gms.maps.model.Polyline (Google Maps SDK): a line on the
// stand-in map, drawn in its colour, dotted while it has a pattern.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

	private final List<LatLng> points;
	private final boolean clickable;
	private int color = 0xFF000000;
	private List<StyleSpan> spans;
	private List<PatternItem> pattern;

	public Polyline(PolylineOptions options) {
		this.points = new ArrayList<LatLng>(options.getPoints());
		this.clickable = options.isClickable();
	}

	public List<LatLng> getPoints() {
		return points;
	}

	public boolean isClickable() {
		return clickable;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setSpans(List<StyleSpan> spans) {
		this.spans = spans;
	}

	public List<PatternItem> getPattern() {
		return pattern;
	}

	public void setPattern(List<PatternItem> pattern) {
		this.pattern = pattern;
	}
}
