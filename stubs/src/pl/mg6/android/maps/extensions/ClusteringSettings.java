/*
 * Stand-in for android-maps-extensions' ClusteringSettings.
 */
package pl.mg6.android.maps.extensions;

public class ClusteringSettings {
	public ClusterOptionsProvider clusterOptionsProvider;
	public boolean addMarkersDynamically;

	public ClusteringSettings clusterOptionsProvider(ClusterOptionsProvider provider) {
		clusterOptionsProvider = provider;
		return this;
	}

	public ClusteringSettings addMarkersDynamically(boolean addMarkersDynamically) {
		this.addMarkersDynamically = addMarkersDynamically;
		return this;
	}
}
