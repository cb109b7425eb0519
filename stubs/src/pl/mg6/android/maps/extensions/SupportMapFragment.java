/*
 * Stand-in for android-maps-extensions' SupportMapFragment: a real support Fragment, so layouts
 * can hold it, whose view is an empty frame and whose map is the GoogleMap stand-in.
 */
package pl.mg6.android.maps.extensions;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
	private final GoogleMap mMap = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new FrameLayout(getActivity());
	}

	public GoogleMap getExtendedMap() {
		return mMap;
	}
}
