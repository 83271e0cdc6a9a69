// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Maps SDK): an androidx
// Fragment whose view is the stand-in map (MapCanvasView) of one GoogleMap. getMapAsync hands the
// map over on the main thread once the view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

	private GoogleMap googleMap;
	private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<OnMapReadyCallback>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		MapCanvasView mapView = new MapCanvasView(inflater.getContext());
		googleMap = new GoogleMap(mapView);
		for (OnMapReadyCallback callback : pendingCallbacks) {
			deliver(callback);
		}
		pendingCallbacks.clear();
		return mapView;
	}

	public void getMapAsync(OnMapReadyCallback callback) {
		if (googleMap == null) {
			pendingCallbacks.add(callback);
		} else {
			deliver(callback);
		}
	}

	private void deliver(final OnMapReadyCallback callback) {
		final GoogleMap map = googleMap;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onMapReady(map);
			}
		});
	}
}
