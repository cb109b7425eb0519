/*
 * Shows a paged list of popular places fetched for the device's last known position, in the
 * language stored in the application preferences. The fetch runs as a PopularPlacesParserTask kept
 * on the CustomApplication object, so it outlives the fragment, and a newly created view
 * reattaches to it. The shared counter CustomApplication.NR_PAG_POPULAR holds the current page and
 * is moved by the Next and Back buttons in the list footer. A request starts only when no task
 * exists or the last one has finished. Tapping a row hands that place to MainActivity for its
 * detail screen.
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

import ro.lanteno.redescoperaromania.MainActivity;
import ro.lanteno.redescoperaromania.PopularPlacesParserTask;
import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.adapters.PlacesListItem;
import ro.lanteno.redescoperaromania.util.CustomApplication;

public class ListPlaces extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
	public static ArrayList<PlacesListItem> staticPlacesList;
	/**
	 * Language code read once in onCreate and used as the first path segment of every request URL,
	 * so a later change in preferences only reaches fragments created afterwards.
	 */
	private String selectedLanguage;
	public ListView resultsList;
	ProgressBar pb;
	public RelativeLayout footerLayout;
	public Button loadmoreButton;
	public Button loadbackButton;

	public static ListPlaces newInstance() {
		ListPlaces fragment = new ListPlaces();
		return fragment;
	}

	public ListPlaces() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		selectedLanguage = ((CustomApplication) getActivity().getApplication()).mPreferences.getObject("app_language").toString();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.layout_list, container, false);
		resultsList = (ListView) mView.findViewById(R.id.mList);

		// The footer is inflated against the list for its layout params but not attached, then
		// added as a footer so the paging buttons scroll in after the last row.
		ViewGroup footerView = (ViewGroup) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.layout_footer_list, resultsList, false);
		resultsList.addFooterView(footerView);
		resultsList.setFooterDividersEnabled(false);

		footerLayout = (RelativeLayout) mView.findViewById(R.id.RelativeLayoutFooter);
		loadmoreButton = (Button) mView.findViewById(R.id.NextButton);
		loadmoreButton.setOnClickListener(this);

		loadbackButton = (Button) mView.findViewById(R.id.BackButton);
		loadbackButton.setOnClickListener(this);

		resultsList.setOnItemClickListener(this);
		pb = (ProgressBar) mView.findViewById(R.id.mProgressBar);

		// Because the task lives on the application, a fragment recreated mid-fetch attaches to
		// the running task and shows the progress bar instead of starting a second request.
		PopularPlacesParserTask parser = ((CustomApplication) getActivity().getApplication()).getPopularPlaces;
		if (parser != null) {
			parser.attach(this);
			if (parser.getStatus() == AsyncTask.Status.RUNNING) {
				showDialog();
			}
		}
		return mView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Fallback coordinates, used when no provider has a last known fix.
		double latit = 44.434858;
		double longit = 26.102147;

		Location myLocation = getLastKnownLoaction(false);
		if (myLocation != null) {
			latit = myLocation.getLatitude();
			longit = myLocation.getLongitude();
		}
		super.onViewCreated(view, savedInstanceState);
		// Reuses the current page counter, so a recreated fragment asks for the page it last
		// showed. The request is skipped if a task is still running, for example the one just
		// reattached in onCreateView.
		if (((CustomApplication) getActivity().getApplication()).getPopularPlaces == null
				|| ((CustomApplication) getActivity().getApplication()).getPopularPlaces.getStatus() == AsyncTask.Status.FINISHED) {
			((CustomApplication) getActivity().getApplication()).getPopularPlaces = new PopularPlacesParserTask(this);
			((CustomApplication) getActivity().getApplication()).getPopularPlaces.execute("http://www.places-guide.example/" + selectedLanguage
					+ "/api/places/popular?q[latitude]=" + latit + "&q[longitude]=" + longit + "&page=" + CustomApplication.NR_PAG_POPULAR);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
	}

	private void loadMoreData() {
		// The page number goes up before the request is checked. If a task is still running, no page
		// is fetched and the counter steps back.
		CustomApplication.NR_PAG_POPULAR++;
		double latit = 44.434858;
		double longit = 26.102147;

		Location myLocation = getLastKnownLoaction(false);
		if (myLocation != null) {
			latit = myLocation.getLatitude();
			longit = myLocation.getLongitude();
		}

		// Example: the counter is 3 and Next is pressed while a fetch is running. It becomes 4,
		// this check fails, and the else branch puts it back to 3, so the counter still names the
		// last page requested.
		if (((CustomApplication) getActivity().getApplication()).getPopularPlaces == null
				|| ((CustomApplication) getActivity().getApplication()).getPopularPlaces.getStatus() == AsyncTask.Status.FINISHED) {
			((CustomApplication) getActivity().getApplication()).getPopularPlaces = new PopularPlacesParserTask(this);
			((CustomApplication) getActivity().getApplication()).getPopularPlaces.execute("http://www.places-guide.example/" + selectedLanguage
					+ "/api/places/popular?q[latitude]=" + latit + "&q[longitude]=" + longit + "&page=" + CustomApplication.NR_PAG_POPULAR);
		} else
			CustomApplication.NR_PAG_POPULAR--;
	}

	/**
	 * Does nothing on page 1. Example: from page 2 the counter drops to 1, and the inner branch
	 * requests the list without a page parameter. The second check then finds that task running
	 * and sends nothing more. From page 3 the counter drops to 2, the inner branch is skipped, and
	 * the request carries page=2.
	 */
	private void loadBackData() {
		if (CustomApplication.NR_PAG_POPULAR != 1) {
			CustomApplication.NR_PAG_POPULAR--;
			double latit = 44.434858;
			double longit = 26.102147;

			Location myLocation = getLastKnownLoaction(false);
			if (myLocation != null) {
				latit = myLocation.getLatitude();
				longit = myLocation.getLongitude();
			}
			if (CustomApplication.NR_PAG_POPULAR < 2) {
				if (((CustomApplication) getActivity().getApplication()).getPopularPlaces == null
						|| ((CustomApplication) getActivity().getApplication()).getPopularPlaces.getStatus() == AsyncTask.Status.FINISHED) {
					((CustomApplication) getActivity().getApplication()).getPopularPlaces = new PopularPlacesParserTask(this);
					((CustomApplication) getActivity().getApplication()).getPopularPlaces.execute("http://www.places-guide.example/"
							+ selectedLanguage + "/api/places/popular?q[latitude]=" + latit + "&q[longitude]=" + longit);
				}
			}
			if (((CustomApplication) getActivity().getApplication()).getPopularPlaces == null
					|| ((CustomApplication) getActivity().getApplication()).getPopularPlaces.getStatus() == AsyncTask.Status.FINISHED) {
				((CustomApplication) getActivity().getApplication()).getPopularPlaces = new PopularPlacesParserTask(this);
				((CustomApplication) getActivity().getApplication()).getPopularPlaces.execute("http://www.places-guide.example/" + selectedLanguage
						+ "/api/places/popular?q[latitude]=" + latit + "&q[longitude]=" + longit + "&page=" + CustomApplication.NR_PAG_POPULAR);
			}
		}
	}

	/**
	 * Swaps the list for the progress bar, and dismissDialog swaps them back. Both use views set
	 * in onCreateView, so they need that method to have run.
	 */
	public void showDialog() {
		pb.setVisibility(View.VISIBLE);
		resultsList.setVisibility(View.GONE);
	}

	public void dismissDialog() {
		pb.setVisibility(View.GONE);
		resultsList.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case (R.id.NextButton):
			loadMoreData();
			break;
		case (R.id.BackButton):
			loadBackData();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The footer was added without data, so tapping it gives a null item here and the tap is
		// ignored.
		PlacesListItem selected = (PlacesListItem) ((Adapter) parent.getAdapter()).getItem(position);
		if (selected != null) {
			((MainActivity) getActivity()).displayPlaceDetail(selected);
		}
	}

	/**
	 * Returns the first non-null last known fix, in the order LocationManager lists its providers,
	 * not the newest one. Returns null when the fragment is detached or no provider has a fix.
	 * Passing false also includes disabled providers.
	 */
	private Location getLastKnownLoaction(boolean enabledProvidersOnly) {
		if (getActivity() == null) {
			return null;
		}

		LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
		List<String> providers = locationManager.getProviders(enabledProvidersOnly);
		for (String provider : providers) {
			Location currentLocation = locationManager.getLastKnownLocation(provider);
			if (currentLocation != null) {
				return currentLocation;
			}
		}
		return null;
	}

}
