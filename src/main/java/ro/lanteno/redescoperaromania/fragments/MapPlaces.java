/*
 * Shows a list of places as clustered markers on a map fragment that the activity holds.
 * onViewCreated gets the extended map by mapId(), turns on clustering with
 * DemoClusterOptionsProvider's icons, and calls LoadPins. The list page can also call LoadPins
 * once it has loaded places. LoadPins copies places() into a PinsTask. Its background step loads
 * and scales one pin bitmap per category, and its main-thread step clears the map and adds one
 * marker per copied place. Subclasses change only the layout, mapId and places.
 */
package ro.lanteno.redescoperaromania.fragments;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.mg6.android.maps.extensions.ClusteringSettings;
import pl.mg6.android.maps.extensions.GoogleMap;
import pl.mg6.android.maps.extensions.MarkerOptions;
import pl.mg6.android.maps.extensions.SupportMapFragment;

import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.adapters.PlacesListItem;
import ro.lanteno.redescoperaromania.util.CustomApplication;
import ro.lanteno.redescoperaromania.util.DemoClusterOptionsProvider;

/**
 * Map page of the popular places screen: one clustered pin for each place the list page shows.
 */
public class MapPlaces extends Fragment {

	GoogleMap mMap;

	public static MapPlaces newInstance() {
		MapPlaces mFragment = new MapPlaces();
		return mFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_map_place, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mMap = ((SupportMapFragment) getActivity().getSupportFragmentManager().findFragmentById(mapId())).getExtendedMap();
		mMap.setClustering(new ClusteringSettings().clusterOptionsProvider(
				new DemoClusterOptionsProvider(getResources())).addMarkersDynamically(true));
		LoadPins();
	}

	int mapId() {
		return R.id.hartaLocuriViewIdPlace_;
	}

	List<PlacesListItem> places() {
		return ListPlaces.staticPlacesList;
	}

	/**
	 * Called when the list page has loaded its places. Before the map exists, or before any
	 * places were loaded, there is nothing to pin.
	 */
	public void LoadPins() {
		// All three checks are needed: mMap is set only in onViewCreated, places() is null until
		// loading, and PinsTask reads the application through getActivity() while it is built.
		// Copying the list keeps the task's markers fixed even if places() changes meanwhile.
		if (mMap != null && places() != null && getActivity() != null)
			new PinsTask(new ArrayList<PlacesListItem>(places())).execute();
	}

	/**
	 * Loads the category pins in the background, then replaces the map's markers.
	 */
	class PinsTask extends AsyncTask<Void, Void, HashMap<Integer, Bitmap>> {
		final List<PlacesListItem> pins;
		/**
		 * Initialised on the thread that builds the task, before execute, which is why LoadPins
		 * requires an activity.
		 */
		final CustomApplication app = (CustomApplication) getActivity().getApplication();

		PinsTask(List<PlacesListItem> pins) {
			this.pins = pins;
		}

		@Override
		protected HashMap<Integer, Bitmap> doInBackground(Void... params) {
			HashMap<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();
			try {
				// The categories are stored per language, under "categories_" plus app_language,
				// for example "categories_ro". If reading or parsing fails at any point, the catch
				// keeps whatever pins were loaded before the failure.
				JSONArray categories = new JSONArray(app.mPreferences.getObject(
						"categories_" + app.mPreferences.getObject("app_language")).toString());
				for (int i = 0; i < categories.length(); i++) {
					JSONObject category = categories.getJSONObject(i);
					// loadImageSync blocks, which is why this runs in doInBackground. A null image
					// leaves that category without a custom pin.
					Bitmap pin = ImageLoader.getInstance().loadImageSync(category.getJSONObject("images").getString("pin"));
					if (pin != null)
						bitmaps.put(category.getInt("id"), Bitmap.createScaledBitmap(pin, 23, 34, false));
				}
			} catch (Exception e) {
			}
			return bitmaps;
		}

		@Override
		protected void onPostExecute(HashMap<Integer, Bitmap> bitmaps) {
			// Clearing first means a repeated LoadPins replaces the markers instead of adding a
			// second set.
			mMap.clear();
			for (PlacesListItem place : pins) {
				MarkerOptions options = new MarkerOptions().title(place.name).position(
						new LatLng(Double.parseDouble(place.latit), Double.parseDouble(place.longit)));
				// Places whose category has no scaled pin keep the default marker icon.
				if (bitmaps.get(place.categoryID) != null)
					options.icon(BitmapDescriptorFactory.fromBitmap(bitmaps.get(place.categoryID)));
				mMap.addMarker(options);
			}
		}
	}
}
