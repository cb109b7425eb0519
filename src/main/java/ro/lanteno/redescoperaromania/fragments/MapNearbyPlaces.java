/*
 * Reuses the pin loading of MapPlaces for the nearby screen by overriding the three hooks it
 * calls: the layout, the id of the map fragment inside that layout, and
 * NearbyListPlaces.staticPlacesList as the source of places.
 */
package ro.lanteno.redescoperaromania.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.adapters.PlacesListItem;

/**
 * Map page of the nearby places screen: the pins of the places the nearby list shows.
 */
public class MapNearbyPlaces extends MapPlaces {

	public static MapNearbyPlaces newInstance() {
		MapNearbyPlaces mFragment = new MapNearbyPlaces();
		return mFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_map_nearby, container, false);
	}

	@Override
	int mapId() {
		// The parent's onViewCreated looks this id up in the activity's fragment manager.
		return R.id.hartaLocuriNearbyViewId;
	}

	@Override
	List<PlacesListItem> places() {
		// While this is null, the parent's LoadPins starts no task.
		return NearbyListPlaces.staticPlacesList;
	}
}
