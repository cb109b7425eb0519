/*
 * Stand-in for android-maps-extensions' ClusterOptions: how a cluster of markers looks.
 */
package pl.mg6.android.maps.extensions;

import com.google.android.gms.maps.model.BitmapDescriptor;

public class ClusterOptions {
	public BitmapDescriptor icon;

	public ClusterOptions icon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}
}
