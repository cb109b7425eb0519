/*
 * Shows a paged list of visited places near the device, fetched by an IwasHereParserTask stored on
 * CustomApplication so the task outlives this fragment's views. When the view is created, the
 * fragment attaches to an existing task, showing the progress bar if it is still running. When no
 * task exists or the stored one has finished, it starts one for the current page. Next and Back
 * move the static counter CustomApplication.NR_PAG_IWASHERE and request again. Each request URL
 * carries the selected language, coordinates from the last known location or fixed defaults, and
 * the page; api_key goes as the task's second argument.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import ro.lanteno.redescoperaromania.IwasHereParserTask;
import ro.lanteno.redescoperaromania.MainActivity;
import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.adapters.PlacesListItem;
import ro.lanteno.redescoperaromania.util.CustomApplication;

public class IwasHerePlaces extends Fragment implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	public ListView mResultsList;
	private String selectedLanguage;
	private String api_key;
	ProgressBar mProgressBar;
	public Button loadmoreButton;
	public Button loadbackButton;
	public RelativeLayout footerLayout;
	public TextView noItem;

	public static IwasHerePlaces newInstance() {

		IwasHerePlaces mFragment = new IwasHerePlaces();
		return mFragment;

	}

	public IwasHerePlaces() {
		// A retained instance keeps selectedLanguage and api_key across configuration changes
		// without onCreate running again.
		this.setRetainInstance(true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Read once here; every request URL embeds this value as a path segment.
		selectedLanguage = (((CustomApplication) getActivity()
				.getApplication()).mPreferences.getObject("app_language"))
				.toString();

		// The stored key is passed to each task as the second execute argument.
		api_key = getActivity()
				.getApplicationContext()
				.getSharedPreferences("breeze.mobile.facebook", Context.MODE_PRIVATE)
				.getString("api_key", "");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View mView = inflater.inflate(R.layout.layout_list, container, false);
		mResultsList = (ListView) mView.findViewById(R.id.mList);

		LayoutInflater inflaterFooter = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewGroup footerView = (ViewGroup) inflaterFooter.inflate(
				R.layout.layout_footer_list, mResultsList, false);
		// The footer holding Next and Back belongs to the list, which sits inside mView, so the
		// lookups below through mView find its views.
		mResultsList.addFooterView(footerView);
		mResultsList.setFooterDividersEnabled(false);

		footerLayout = (RelativeLayout) mView
				.findViewById(R.id.RelativeLayoutFooter);

		loadmoreButton = (Button) mView.findViewById(R.id.NextButton);

		loadmoreButton.setOnClickListener(this);

		loadbackButton = (Button) mView.findViewById(R.id.BackButton);

		loadbackButton.setOnClickListener(this);

		// Nothing in this class makes the footer visible again.
		footerLayout.setVisibility(View.INVISIBLE);

		mResultsList.setOnItemClickListener(this);
		mProgressBar = (ProgressBar) mView.findViewById(R.id.mProgressBar);

		noItem = (TextView) mView.findViewById(R.id.textViewNoItem);

		// After recreation, the task from before is re-attached so its results reach this new
		// view; while it still runs, the progress bar replaces the list.
		IwasHereParserTask parser = ((CustomApplication) getActivity()
				.getApplication()).iwashereParser;
		if (parser != null) {
			parser.attach(this);
			if (parser.getStatus() == AsyncTask.Status.RUNNING)
				showDialog();
		}

		return mView;
	}

	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// These are fallback coordinates, used when no provider has a last known location.
		double latit = 44.434858, longit = 26.102147;

		Location myLocation = getLastKnownLoaction(false);

		if (myLocation != null) {
			latit = myLocation.getLatitude();
			longit = myLocation.getLongitude();
		}

		// A new task starts only when none exists or the last one has FINISHED, so a task still
		// running from before recreation is reused rather than duplicated.
		if ((((CustomApplication) getActivity().getApplication()).iwashereParser == null)
				|| ((CustomApplication) getActivity().getApplication()).iwashereParser
						.getStatus() == AsyncTask.Status.FINISHED) {
			((CustomApplication) getActivity().getApplication()).iwashereParser = new IwasHereParserTask(
					this);
			((CustomApplication) getActivity().getApplication()).iwashereParser
					.execute(new String[] {
							"https://www.travelguide.example/"
									+ selectedLanguage
									+ "/api/places/visited?q[latitude]="
									+ latit
									+ "&q[longitude]="
									+ longit
									+ "&page="
									+ CustomApplication.NR_PAG_IWASHERE,
							api_key });
		}

	}

	/**
	 * Swaps the list for the progress bar; dismissDialog reverses the swap.
	 */
	public void showDialog() {
		mProgressBar.setVisibility(View.VISIBLE);
		mResultsList.setVisibility(View.GONE);
	}

	public void dismissDialog() {
		mProgressBar.setVisibility(View.GONE);
		mResultsList.setVisibility(View.VISIBLE);

	}

	/**
	 * The page counter is static and shared. It steps back when no request starts because a task
	 * is still running.
	 */
	private void loadMoreData() {

		// The counter is incremented first so the URL carries the new page. For example, from page
		// 2 this requests page 3, and the counter goes back to 2 if no request starts.
		CustomApplication.NR_PAG_IWASHERE++;

		double latit = 44.434858, longit = 26.102147;

		Location myLocation = getLastKnownLoaction(false);

		if (myLocation != null) {
			latit = myLocation.getLatitude();
			longit = myLocation.getLongitude();
		}

		if ((((CustomApplication) getActivity().getApplication()).iwashereParser == null)
				|| ((CustomApplication) getActivity().getApplication()).iwashereParser
						.getStatus() == AsyncTask.Status.FINISHED) {
			((CustomApplication) getActivity().getApplication()).iwashereParser = new IwasHereParserTask(
					this);
			((CustomApplication) getActivity().getApplication()).iwashereParser
					.execute(new String[] {
							"https://www.travelguide.example/"
									+ selectedLanguage
									+ "/api/places/visited?q[latitude]="
									+ latit
									+ "&q[longitude]="
									+ longit
									+ "&page="
									+ CustomApplication.NR_PAG_IWASHERE,
							api_key });
		} else
			CustomApplication.NR_PAG_IWASHERE--;

	}

	private void loadBackData() {

		// Page 1 is the floor; from page 3, Back requests page 2.
		if (CustomApplication.NR_PAG_IWASHERE == 1)
			return;
		else
			CustomApplication.NR_PAG_IWASHERE--;

		double latit = 44.434858, longit = 26.102147;

		Location myLocation = getLastKnownLoaction(false);

		if (myLocation != null) {
			latit = myLocation.getLatitude();
			longit = myLocation.getLongitude();
		}
		// the first page is requested without a page parameter
		if (CustomApplication.NR_PAG_IWASHERE < 2
				&& ((((CustomApplication) getActivity().getApplication()).iwashereParser == null) || ((CustomApplication) getActivity()
				.getApplication()).iwashereParser.getStatus() == AsyncTask.Status.FINISHED)) {
			((CustomApplication) getActivity().getApplication()).iwashereParser = new IwasHereParserTask(
					this);
			((CustomApplication) getActivity().getApplication()).iwashereParser
					.execute(new String[] {
							"https://www.travelguide.example/" + selectedLanguage
									+ "/api/places/visited?q[latitude]=" + latit
									+ "&q[longitude]=" + longit,
							api_key });

		}

		// AsyncTask.execute marks a task RUNNING before returning, so when the block above has
		// just started the page-less request, this check fails and no second request is made. For
		// example, from page 2 Back sends only the request without a page parameter.
		if ((((CustomApplication) getActivity().getApplication()).iwashereParser == null)
				|| ((CustomApplication) getActivity().getApplication()).iwashereParser
						.getStatus() == AsyncTask.Status.FINISHED) {
			((CustomApplication) getActivity().getApplication()).iwashereParser = new IwasHereParserTask(
					this);
			((CustomApplication) getActivity().getApplication()).iwashereParser
					.execute(new String[] {
							"https://www.travelguide.example/"
									+ selectedLanguage
									+ "/api/places/visited?q[latitude]="
									+ latit
									+ "&q[longitude]="
									+ longit
									+ "&page="
									+ CustomApplication.NR_PAG_IWASHERE,
							api_key });
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The cast to MainActivity means this fragment expects that activity as its host.
		PlacesListItem selected = (PlacesListItem) parent.getAdapter().getItem(
				position);
		((MainActivity) getActivity()).displayPlaceDetail(selected);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.BackButton:
			loadBackData();
			break;
		case R.id.NextButton:
			loadMoreData();
			break;
		}

	}

	/**
	 * Returns the first non-null last-known location in the order the LocationManager lists
	 * providers, which is not necessarily the newest fix. Passing false includes disabled
	 * providers. The result is null when the fragment is detached or no provider has a location.
	 */
	private Location getLastKnownLoaction(boolean enabledProvidersOnly) {
		if (getActivity() != null) {
			LocationManager manager = (LocationManager) getActivity()
					.getSystemService(Context.LOCATION_SERVICE);
			List<String> providers = manager.getProviders(enabledProvidersOnly);
			for (String provider : providers) {
				Location location = manager.getLastKnownLocation(provider);
				if (location != null)
					return location;
			}
			return null;
		}
		return null;
	}

}
