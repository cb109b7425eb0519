/*
 * Stand-in for android-maps-extensions' ClusterOptionsProvider.
 */
package pl.mg6.android.maps.extensions;

import java.util.List;

public interface ClusterOptionsProvider {
	ClusterOptions getClusterOptions(List<Marker> markers);
}
