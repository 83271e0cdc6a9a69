// Stand-in for the map view of the Google Maps SDK (the view a SupportMapFragment shows). A plain
// View that draws the GoogleMap's polylines and markers around its camera (Web Mercator
// projection), with a "my location" button while that layer is enabled. Touch: a press on a
// draggable marker drags it (drag start/drag/drag end); a tap on a clickable polyline reports it;
// any other drag pans the camera while scroll gestures are enabled.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

class MapCanvasView extends View {

	private static final float TILE_SIZE_DP = 256f;

	private GoogleMap map;
	private final float density;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Marker draggedMarker;
	private float downX, downY, lastX, lastY;
	private boolean moved;

	MapCanvasView(Context context) {
		super(context);
		density = context.getResources().getDisplayMetrics().density;
		setMinimumHeight((int) (200 * density));
	}

	void setMap(GoogleMap map) {
		this.map = map;
	}

	private double worldSize() {
		return TILE_SIZE_DP * density * Math.pow(2, map.getCameraPosition().zoom);
	}

	private double worldX(LatLng point) {
		return (point.longitude + 180.0) / 360.0 * worldSize();
	}

	private double worldY(LatLng point) {
		double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(point.latitude))));
		return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
	}

	private float screenX(LatLng point) {
		return (float) (worldX(point) - worldX(map.getCameraPosition().target) + getWidth() / 2f);
	}

	private float screenY(LatLng point) {
		return (float) (worldY(point) - worldY(map.getCameraPosition().target) + getHeight() / 2f);
	}

	private LatLng fromScreen(float x, float y) {
		double size = worldSize();
		double wx = worldX(map.getCameraPosition().target) + x - getWidth() / 2f;
		double wy = worldY(map.getCameraPosition().target) + y - getHeight() / 2f;
		double n = Math.PI - 2 * Math.PI * wy / size;
		return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), wx / size * 360.0 - 180.0);
	}

	private float buttonSize() {
		return 40 * density;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (map == null) {
			return;
		}
		// The background is one flat colour and no map tiles are drawn; any map type other than
		// satellite gets the normal colour.
		canvas.drawColor(map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE ? 0xFF2E4A2E : 0xFFEDE8DC);

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4 * density);
		for (Polyline polyline : map.polylines) {
			List<LatLng> points = polyline.getPoints();
			if (points.isEmpty()) {
				continue;
			}
			Path path = new Path();
			path.moveTo(screenX(points.get(0)), screenY(points.get(0)));
			for (int i = 1; i < points.size(); i++) {
				path.lineTo(screenX(points.get(i)), screenY(points.get(i)));
			}
			// Each line takes its single colour; style spans set on it are not drawn, unlike the
			// real map, which colours segments by span.
			paint.setColor(polyline.getColor());
			// Any non-empty pattern is drawn as 4 dp dashes separated by its first gap's length
			// (10 dp without a gap); dots and item order are not reproduced.
			paint.setPathEffect(polyline.getPattern() == null || polyline.getPattern().isEmpty()
					? null : new DashPathEffect(new float[]{4 * density, gapLength(polyline.getPattern())}, 0));
			canvas.drawPath(path, paint);
		}
		paint.setPathEffect(null);

		paint.setTextSize(12 * density);
		for (Marker marker : map.markers) {
			float x = screenX(marker.getPosition());
			float y = screenY(marker.getPosition());
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0xFFD32F2F);
			canvas.drawCircle(x, y - 10 * density, 8 * density, paint);
			canvas.drawLine(x, y - 10 * density, x, y, paint);
			// Titles are always drawn beside the pin, whereas the real map shows a title only in
			// the info window that a tap opens.
			if (marker.getTitle() != null) {
				paint.setColor(0xFF000000);
				canvas.drawText(marker.getTitle(), x + 10 * density, y - 6 * density, paint);
			}
		}

		if (map.isMyLocationEnabled()) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0xFFFFFFFF);
			float left = getWidth() - buttonSize() - 8 * density;
			canvas.drawRect(left, 8 * density, left + buttonSize(), 8 * density + buttonSize(), paint);
			paint.setColor(0xFF1565C0);
			canvas.drawCircle(left + buttonSize() / 2, 8 * density + buttonSize() / 2, buttonSize() / 4, paint);
		}
	}

	private float gapLength(List<PatternItem> pattern) {
		for (PatternItem item : pattern) {
			if (item instanceof Gap) {
				return ((Gap) item).length;
			}
		}
		return 10 * density;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (map == null) {
			return false;
		}
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = lastX = x;
				downY = lastY = y;
				moved = false;
				// A press on a draggable marker starts its drag at once, whereas the real map
				// starts a marker drag only after a long press.
				draggedMarker = findMarker(x, y);
				if (draggedMarker != null && map.onMarkerDragListener != null) {
					map.onMarkerDragListener.onMarkerDragStart(draggedMarker);
				}
				return true;
			case MotionEvent.ACTION_MOVE:
				if (Math.abs(x - downX) > 8 * density || Math.abs(y - downY) > 8 * density) {
					moved = true;
				}
				if (draggedMarker != null) {
					draggedMarker.setPosition(fromScreen(x, y));
					invalidate();
					if (map.onMarkerDragListener != null) {
						map.onMarkerDragListener.onMarkerDrag(draggedMarker);
					}
				} else if (moved && map.getUiSettings().isScrollGesturesEnabled()) {
					LatLng target = fromScreen(getWidth() / 2f - (x - lastX), getHeight() / 2f - (y - lastY));
					map.setCameraPosition(CameraPosition.fromLatLngZoom(target, map.getCameraPosition().zoom));
				}
				lastX = x;
				lastY = y;
				return true;
			case MotionEvent.ACTION_UP:
				if (draggedMarker != null) {
					Marker marker = draggedMarker;
					draggedMarker = null;
					marker.setPosition(fromScreen(x, y));
					if (map.onMarkerDragListener != null) {
						map.onMarkerDragListener.onMarkerDragEnd(marker);
					}
				} else if (!moved) {
					onTap(x, y);
				}
				performClick();
				return true;
			case MotionEvent.ACTION_CANCEL:
				draggedMarker = null;
				return true;
			default:
				return true;
		}
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}

	private Marker findMarker(float x, float y) {
		for (int i = map.markers.size() - 1; i >= 0; i--) {
			Marker marker = map.markers.get(i);
			if (marker.isDraggable()
					&& Math.hypot(screenX(marker.getPosition()) - x, screenY(marker.getPosition()) - 10 * density - y) <= 24 * density) {
				return marker;
			}
		}
		return null;
	}

	private void onTap(float x, float y) {
		float left = getWidth() - buttonSize() - 8 * density;
		if (map.isMyLocationEnabled() && x >= left && x <= left + buttonSize()
				&& y >= 8 * density && y <= 8 * density + buttonSize()) {
			if (map.onMyLocationButtonClickListener == null || !map.onMyLocationButtonClickListener.onMyLocationButtonClick()) {
				Location location = getLastKnownLocation();
				if (location != null) {
					map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
				}
			}
			return;
		}
		if (map.onPolylineClickListener == null) {
			return;
		}
		for (Polyline polyline : map.polylines) {
			List<LatLng> points = polyline.getPoints();
			for (int i = 1; polyline.isClickable() && i < points.size(); i++) {
				if (distanceToSegment(x, y, screenX(points.get(i - 1)), screenY(points.get(i - 1)),
						screenX(points.get(i)), screenY(points.get(i))) <= 12 * density) {
					map.onPolylineClickListener.onPolylineClick(polyline);
					return;
				}
			}
		}
	}

	private Location getLastKnownLocation() {
		if (getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return null;
		}
		LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
		return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	}

	private static double distanceToSegment(float px, float py, float ax, float ay, float bx, float by) {
		double dx = bx - ax;
		double dy = by - ay;
		double lengthSquared = dx * dx + dy * dy;
		double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((px - ax) * dx + (py - ay) * dy) / lengthSquared));
		return Math.hypot(px - (ax + t * dx), py - (ay + t * dy));
	}
}
