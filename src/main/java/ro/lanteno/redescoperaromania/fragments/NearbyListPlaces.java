/*
 * Shows a paged list of places near the device, fetched by a background parser task that is stored
 * in the application object so it can outlive this fragment's view. onCreate builds the search URL
 * from the saved language, the category and the last known location. onViewCreated fetches the
 * current page, and the Next and Back footer buttons move the shared page counter and fetch again.
 * Every fetch path first checks that the stored task is absent or finished, so a new task starts
 * only when no earlier one is still going. The parent NearbyPlaces forwards category changes to
 * changeCategory, which resets paging and rebuilds the URL.
 */
package ro.lanteno.redescoperaromania.fragments;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ro.lanteno.redescoperaromania.MainActivity;
import ro.lanteno.redescoperaromania.NearbyPlaceParserTask;
import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.adapters.PlacesListItem;
import ro.lanteno.redescoperaromania.util.CustomApplication;

public class NearbyListPlaces extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

	private String urlCautare;
	private String selectedLanguage;

	ProgressBar pb;

	public ListView resultsList;

	public RelativeLayout footerLayout;
	public Button loadbackButton;
	public Button loadmoreButton;

	/**
	 * Category id sent to the server, where 0 leaves out the category filter. The factories set it
	 * before onCreate runs, so the first formatUrl call already sees it.
	 */
	public int selectedCateg = 0; // 0 for all

	public static ArrayList<PlacesListItem> staticPlacesList;

	public static NearbyListPlaces newInstance() {
		NearbyListPlaces mFragment = new NearbyListPlaces();
		mFragment.selectedCateg = 0;
		return mFragment;
	}

	/**
	 * The parent's spinner positions arrive here unchanged and are used as category ids.
	 */
	public static NearbyListPlaces newInstance(int argSelectedItem) {
		NearbyListPlaces mFragment = new NearbyListPlaces();
		mFragment.selectedCateg = argSelectedItem;
		return mFragment;
	}

	public NearbyListPlaces() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The language code from app preferences becomes the first path segment of the URL, so it
		// must be read before formatUrl runs.
		this.selectedLanguage = ((CustomApplication) getActivity().getApplication()).mPreferences
				.getObject("app_language").toString();
		formatUrl();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.layout_list, container, false);
		resultsList = (ListView) mView.findViewById(R.id.mList);
		// adaugarea footer-ului
		ViewGroup footerView = (ViewGroup) ((LayoutInflater) this.getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_footer_list, resultsList, false);
		// The footer is inflated against the list so its layout params fit a list row; it carries
		// the Back and Next buttons looked up below.
		resultsList.addFooterView(footerView);
		resultsList.setFooterDividersEnabled(false);

		// These lookups on mView find the footer's views because the footer now sits inside the
		// list, which is part of mView.
		this.footerLayout = (RelativeLayout) mView.findViewById(R.id.RelativeLayoutFooter);
		this.loadmoreButton = (Button) mView.findViewById(R.id.NextButton);
		this.loadmoreButton.setOnClickListener(this);
		this.loadbackButton = (Button) mView.findViewById(R.id.BackButton);
		this.loadbackButton.setOnClickListener(this);
		
		resultsList.setOnItemClickListener(this);

		pb = (ProgressBar) mView.findViewById(R.id.mProgressBar);
		
		
		// reattach to a parser task that outlived the previous view
		NearbyPlaceParserTask parser = ((CustomApplication) this.getActivity().getApplication()).getNearbyPlaces;
		if (parser != null) {
			parser.attach(this);
			// Only a task that is still RUNNING brings the progress bar back; a PENDING or
			// FINISHED task is attached without it.
			if (parser.getStatus() == AsyncTask.Status.RUNNING) showDialog();
		}
		
		return mView;
	}

	/**
	 * Registers this fragment with NearbyPlaces and rebuilds urlCautare. Coordinates are printed
	 * with five decimals under Locale.US so the separator is a dot, e.g. 44.434858 becomes
	 * 44.43486. The page number is not part of the URL; callers append "&page=N".
	 */
	private void formatUrl() {
		NearbyPlaces.instanceofList = this;
		// Fallback coordinates, used when no provider has a last location or the fragment is
		// detached.
		double latit = 44.434858, longit = 26.102147;

		// Passing false asks for every provider, including disabled ones, so an older fix from a
		// provider that is now off can still be used.
		Location myLocation = getLastKnownLoaction(false);
		if (myLocation != null) {
			latit = myLocation.getLatitude();
			longit = myLocation.getLongitude();
		}

		this.urlCautare = String.format(Locale.US,
				"http://www.places-api.example/%s/api/places/search?q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", this.selectedLanguage, latit, longit, 25);

		// When a category is set, this second format replaces the first and adds q[category_id];
		// e.g. selectedCateg 3 gives q[category_id]=3 ahead of the coordinates.
		if (this.selectedCateg != 0) {
			this.urlCautare = String.format(Locale.US,
					"http://www.places-api.example/%s/api/places/search?q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d",
					this.selectedLanguage, this.selectedCateg, latit, longit, 25);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The page counter is static, so a recreated view fetches the page that was shown before.
		// A task that is still running is left alone, since onCreateView has already reattached
		// it.
		if (((CustomApplication) getActivity().getApplication()).getNearbyPlaces == null || ((CustomApplication) getActivity().getApplication()).getNearbyPlaces.getStatus() == AsyncTask.Status.FINISHED) {
			
			((CustomApplication) this.getActivity().getApplication()).getNearbyPlaces = new NearbyPlaceParserTask(this);
			((CustomApplication) this.getActivity().getApplication()).getNearbyPlaces.execute(this.urlCautare + "&page=" + CustomApplication.NR_PAG_APROPIATE);
			
			
			
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Marks this as the live list, so the parent's spinner forwards selections to it.
		NearbyPlaces.instanceList = this;
		NearbyPlaces.mCategorySpinner.setSelection(0);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
	}

	private void loadMoreData() {
		// The page steps back when the fetch is skipped because a task is running, so the counter
		// stays with the shown results.
		CustomApplication.NR_PAG_APROPIATE++;
		if (((CustomApplication) getActivity().getApplication()).getNearbyPlaces == null
				|| ((CustomApplication) getActivity().getApplication()).getNearbyPlaces.getStatus() == AsyncTask.Status.FINISHED) {
			
			((CustomApplication) this.getActivity().getApplication()).getNearbyPlaces = new NearbyPlaceParserTask(this);
			((CustomApplication) this.getActivity().getApplication()).getNearbyPlaces.execute(this.urlCautare + "&page=" + CustomApplication.NR_PAG_APROPIATE);
			
			
		} else
			CustomApplication.NR_PAG_APROPIATE--;
	}

	private void loadBackData() {
		// On page 1, Back does nothing.
		if (CustomApplication.NR_PAG_APROPIATE != 1) {
			CustomApplication.NR_PAG_APROPIATE--;
			// From page 2 the counter drops to 1 and this block fetches page 1; after execute the
			// new task reports RUNNING, so the next check skips it and only one fetch starts. From
			// page 3 this block is skipped, and the next one fetches page 2.
			if (CustomApplication.NR_PAG_APROPIATE < 2 
					&& ((((CustomApplication) getActivity().getApplication()).getNearbyPlaces == null)  
							|| (((CustomApplication) getActivity().getApplication()).getNearbyPlaces.getStatus() == AsyncTask.Status.FINISHED))) {
				
				((CustomApplication) this.getActivity().getApplication()).getNearbyPlaces = new NearbyPlaceParserTask(this);
				((CustomApplication) this.getActivity().getApplication()).getNearbyPlaces.execute(this.urlCautare + "&page=" + CustomApplication.NR_PAG_APROPIATE);
				
			}
			
			if (((CustomApplication) getActivity().getApplication()).getNearbyPlaces == null
					|| ((CustomApplication) getActivity().getApplication()).getNearbyPlaces.getStatus() == AsyncTask.Status.FINISHED) {
				
				((CustomApplication) this.getActivity().getApplication()).getNearbyPlaces = new NearbyPlaceParserTask(this);
				((CustomApplication) this.getActivity().getApplication()).getNearbyPlaces.execute(this.urlCautare + "&page=" + CustomApplication.NR_PAG_APROPIATE);
				
			}
		}
	}

	public void changeCategory() {
		// Paging restarts at 1, and this fetch sends the URL without a page parameter.
		CustomApplication.NR_PAG_APROPIATE = 1;
		formatUrl();
		if (getActivity() != null && getActivity().getApplication() != null) {
			// A fetch starts only when a task object already exists and has finished; with no task
			// yet, only the counter and the URL change.
			if (((CustomApplication) this.getActivity().getApplication()).getNearbyPlaces != null) {
				if (((CustomApplication) this.getActivity().getApplication()).getNearbyPlaces == null
						|| ((CustomApplication) this.getActivity().getApplication()).getNearbyPlaces.getStatus() == AsyncTask.Status.FINISHED) {
					
					((CustomApplication) this.getActivity().getApplication()).getNearbyPlaces = new NearbyPlaceParserTask(this);
					((CustomApplication) this.getActivity().getApplication()).getNearbyPlaces.execute(this.urlCautare);
					
					
				}
			}
		}
	}

	/**
	 * Hides the list behind the progress bar; dismissDialog reverses this.
	 */
	public void showDialog() {
		this.pb.setVisibility(View.VISIBLE);
		this.resultsList.setVisibility(View.GONE);
	}

	public void dismissDialog() {
		this.pb.setVisibility(View.GONE);
		this.resultsList.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.NextButton:
				loadMoreData();
				break;
			case R.id.BackButton:
				loadBackData();
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The parent's adapter wraps the list adapter together with the footer, so positions
		// include the footer row; the null check skips entries that carry no item.
		PlacesListItem selectedItem = (PlacesListItem) ((Adapter) parent.getAdapter()).getItem(position);
		if (selectedItem != null) ((MainActivity) this.getActivity()).displayPlaceDetail(selectedItem);
	}

	/**
	 * Returns the first non-null last known location in the order the LocationManager lists its
	 * providers. It returns null when the fragment is detached or no provider has a fix, and it
	 * never requests a fresh fix.
	 */
	private Location getLastKnownLoaction(boolean enabledProvidersOnly) {
		if (this.getActivity() != null) {
			LocationManager locationManager = (LocationManager) this.getActivity().getSystemService(Context.LOCATION_SERVICE);

			List<String> providers = locationManager.getProviders(enabledProvidersOnly);

			// first provider with a known location wins
			for (String provider : providers) {
				Location l = locationManager.getLastKnownLocation(provider);
				if (l == null) {
					continue;
				} else {
					return l;
				}
			}
		}
		return null;
	}

}
