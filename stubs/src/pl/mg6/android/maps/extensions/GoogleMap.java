/*
 * Stand-in for android-maps-extensions' GoogleMap. The map is a renderer and is not rebuilt: this
 * one keeps the markers, polylines, clustering and camera that it is given, and draws nothing.
 */
package pl.mg6.android.maps.extensions;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
	private final List<Marker> mMarkers = new ArrayList<Marker>();
	private final List<PolylineOptions> mPolylines = new ArrayList<PolylineOptions>();
	private final UiSettings mUiSettings = new UiSettings();
	private ClusteringSettings mClustering;
	private CameraUpdate mCamera;
	private boolean mMyLocationEnabled;

	public void setMyLocationEnabled(boolean enabled) {
		mMyLocationEnabled = enabled;
	}

	public UiSettings getUiSettings() {
		return mUiSettings;
	}

	/**
	 * Only stored: markers are never grouped, nor the provider asked.
	 */
	public void setClustering(ClusteringSettings settings) {
		mClustering = settings;
	}

	public ClusteringSettings getClustering() {
		return mClustering;
	}

	public Marker addMarker(com.google.android.gms.maps.model.MarkerOptions options) {
		Marker marker = new Marker(options.position, null, null);
		mMarkers.add(marker);
		return marker;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options.position, options.title, options.icon);
		mMarkers.add(marker);
		return marker;
	}

	public List<Marker> getMarkers() {
		return mMarkers;
	}

	public void addPolyline(PolylineOptions options) {
		mPolylines.add(options);
	}

	public List<PolylineOptions> getPolylines() {
		return mPolylines;
	}

	/**
	 * Only stored; the real map animates, and rejects a bounds update before layout.
	 */
	public void animateCamera(CameraUpdate update) {
		mCamera = update;
	}

	public CameraUpdate getCamera() {
		return mCamera;
	}

	public void clear() {
		mMarkers.clear();
		mPolylines.clear();
	}
}
