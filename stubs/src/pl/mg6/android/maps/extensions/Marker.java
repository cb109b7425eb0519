/*
 * Stand-in for android-maps-extensions' Marker: a marker as it was added to the map.
 */
package pl.mg6.android.maps.extensions;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class Marker {
	private final LatLng mPosition;
	private final String mTitle;
	private final BitmapDescriptor mIcon;

	Marker(LatLng position, String title, BitmapDescriptor icon) {
		mPosition = position;
		mTitle = title;
		mIcon = icon;
	}

	public LatLng getPosition() {
		return mPosition;
	}

	public String getTitle() {
		return mTitle;
	}

	public BitmapDescriptor getIcon() {
		return mIcon;
	}
}
