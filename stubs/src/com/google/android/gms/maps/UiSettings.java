/*
 * Stand-in for Google Maps' UiSettings: the map controls that are switched on.
 */
package com.google.android.gms.maps;

public class UiSettings {
	public boolean compassEnabled;
	public boolean zoomGesturesEnabled;

	public void setCompassEnabled(boolean enabled) {
		compassEnabled = enabled;
	}

	public void setZoomGesturesEnabled(boolean enabled) {
		zoomGesturesEnabled = enabled;
	}
}
