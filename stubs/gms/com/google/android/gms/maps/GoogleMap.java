// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK, which neither the
// registries nor Robolectric provide). It keeps the markers, polylines, camera position and map
// type that the app sets, and its view (MapCanvasView) draws them and lets markers be dragged,
// lines be tapped, the map be panned and the "my location" button be pressed. Camera moves take
// effect at once (animate = move).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

	public static final int MAP_TYPE_NORMAL = 1;
	public static final int MAP_TYPE_SATELLITE = 2;

	public interface OnMarkerDragListener {
		void onMarkerDragStart(Marker marker);

		void onMarkerDrag(Marker marker);

		void onMarkerDragEnd(Marker marker);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMyLocationButtonClickListener {
		boolean onMyLocationButtonClick();
	}

	public interface OnCameraMoveListener {
		void onCameraMove();
	}

	public interface OnPolylineClickListener {
		void onPolylineClick(Polyline polyline);
	}

	private final MapCanvasView view;
	final List<Marker> markers = new ArrayList<Marker>();
	final List<Polyline> polylines = new ArrayList<Polyline>();
	private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
	private int mapType = MAP_TYPE_NORMAL;
	private final UiSettings uiSettings = new UiSettings();
	private boolean myLocationEnabled;
	OnMarkerDragListener onMarkerDragListener;
	OnMyLocationButtonClickListener onMyLocationButtonClickListener;
	OnCameraMoveListener onCameraMoveListener;
	OnPolylineClickListener onPolylineClickListener;

	GoogleMap(MapCanvasView view) {
		this.view = view;
		view.setMap(this);
	}

	public void setMapType(int type) {
		mapType = type;
		view.invalidate();
	}

	int getMapType() {
		return mapType;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		view.invalidate();
		return marker;
	}

	public Polyline addPolyline(PolylineOptions options) {
		Polyline polyline = new Polyline(options);
		polylines.add(polyline);
		view.invalidate();
		return polyline;
	}

	/**
	 * Removes every marker and polyline.
	 */
	public void clear() {
		markers.clear();
		polylines.clear();
		view.invalidate();
	}

	/**
	 * Zoom is taken as given, unlike the real map, which clamps it to the map's minimum and
	 * maximum zoom levels.
	 */
	public void moveCamera(CameraUpdate update) {
		setCameraPosition(CameraPosition.fromLatLngZoom(
				update.target != null ? update.target : cameraPosition.target,
				update.zoom != null ? update.zoom : cameraPosition.zoom));
	}

	public void animateCamera(CameraUpdate update) {
		moveCamera(update);
	}

	public CameraPosition getCameraPosition() {
		return cameraPosition;
	}

	void setCameraPosition(CameraPosition position) {
		cameraPosition = position;
		view.invalidate();
		if (onCameraMoveListener != null) {
			onCameraMoveListener.onCameraMove();
		}
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	/**
	 * No permission is checked here, unlike the real map, which throws a SecurityException when
	 * location permission has not been granted.
	 */
	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
		view.invalidate();
	}

	boolean isMyLocationEnabled() {
		return myLocationEnabled;
	}

	public void setOnMarkerDragListener(OnMarkerDragListener listener) {
		onMarkerDragListener = listener;
	}

	public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
		onMyLocationButtonClickListener = listener;
	}

	public void setOnCameraMoveListener(OnCameraMoveListener listener) {
		onCameraMoveListener = listener;
	}

	public void setOnPolylineClickListener(OnPolylineClickListener listener) {
		onPolylineClickListener = listener;
	}
}
