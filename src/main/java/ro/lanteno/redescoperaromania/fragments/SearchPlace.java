/*
 * Builds a place-search request URL from the typed text, the spinner position as category, an
 * optional radius radio button, the stored language and the device's last known location. It then
 * runs that URL on a SearchPlaceParserTask kept on the application object, so the task outlives
 * this view. Paging shares the static NR_PAG_SEARCH counter: a new search sets it to 1, and Next
 * raises it or Back lowers it before the URL is built. A task is started only when none exists or
 * the last one has finished. On each resume a background task reads place names from preferences
 * into the autocomplete suggestions.
 */
package ro.lanteno.redescoperaromania.fragments;

import static ro.lanteno.redescoperaromania.util.CustomApplication.NR_PAG_SEARCH;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

import ro.lanteno.redescoperaromania.MainActivity;
import ro.lanteno.redescoperaromania.R;
import ro.lanteno.redescoperaromania.SearchPlaceParserTask;
import ro.lanteno.redescoperaromania.adapters.PlacesListItem;
import ro.lanteno.redescoperaromania.util.CustomApplication;

/**
 * Handles its own taps: one onClick switch serves the search button and the Back and Next buttons,
 * and a tapped result row opens its details through MainActivity.
 */
public class SearchPlace extends Fragment implements OnClickListener, OnItemClickListener {

	/**
	 * Starts a fresh search from page 1, the same as the keyboard search action.
	 */
	private Button settingsCautareButton;
	/**
	 * Its selected position is sent as q[category_id], and position 0 sends no category filter at
	 * all.
	 */
	private Spinner categoriiCautareSpinner;
	/**
	 * Radius choices. When none is checked the URL carries no q[distance]; when km5, km10, km25 or
	 * km50 is checked, it sends 10, 25, 50 or 100.
	 */
	public RadioButton km5, km10, km25, km50;
	private AutoCompleteTextView cautareEditText;
	public ListView resultsCautareListView;
	public Button mNext, mBack;

	/**
	 * Language segment placed at the start of the URL path, read again from preferences on every
	 * search, Next or Back.
	 */
	private String limbaAleasa;

	/**
	 * The progress dialog last created by showDialog, or null before the first one.
	 */
	ProgressDialog pd;
	// sugestii cautare
	public ArrayList<String> placesSugestionList;
	public RelativeLayout footerLayout;

	/**
	 * Creates the fragment without arguments; search state lives in the views, the application
	 * object and the static page counter.
	 */
	public static SearchPlace newInstance() {
		SearchPlace mFragment = new SearchPlace();
		return mFragment;
	}

	// constructor fragment
	public SearchPlace() {

	}

	@Override
	public void onCreate(Bundle p_Savedinstancestate) {
		super.onCreate(p_Savedinstancestate);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View mView = inflater.inflate(R.layout.layout_search_place, container, false);

		settingsCautareButton = (Button) mView.findViewById(R.id.mButtonSearchSettings);
		settingsCautareButton.setOnClickListener(this);

		// adaugam categoriiSpinner

		categoriiCautareSpinner = (Spinner) mView.findViewById(R.id.mSpinnerSearchCategory);

		km5 = (RadioButton) mView.findViewById(R.id.mRadioFive);
		km10 = (RadioButton) mView.findViewById(R.id.mRadioTen);
		km25 = (RadioButton) mView.findViewById(R.id.mRadioTwentyFive);
		km50 = (RadioButton) mView.findViewById(R.id.mRadioFifty);

		// Each newly built view starts with no radius checked, so searches omit q[distance] until
		// the user picks one.
		km5.setChecked(false);
		km10.setChecked(false);
		km25.setChecked(false);
		km50.setChecked(false);

		cautareEditText = (AutoCompleteTextView) mView.findViewById(R.id.mEditTextSearch);

		cautareEditText.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the keyboard's search action starts a search. For other actions, or when
				// the spinner reports -1 for no selection, it returns false and the event gets
				// default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// pozitie categoriiSpinner
					if (categoriiCautareSpinner.getSelectedItemPosition() != -1) {
						cautareLocatie(categoriiCautareSpinner.getSelectedItemPosition());
						handled = true;
					}

				}
				return handled;
			}
		});

		resultsCautareListView = (ListView) mView.findViewById(R.id.mSearchListView);
		LayoutInflater inflaterFooter = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated against the list to get its layout params but not attached; addFooterView then
		// appends it as the last row, so an adapter set on the list is wrapped to include it.
		ViewGroup footerView = (ViewGroup) inflaterFooter.inflate(R.layout.layout_footer_list, resultsCautareListView, false);
		resultsCautareListView.addFooterView(footerView);
		// add disable footer Dividers
		resultsCautareListView.setFooterDividersEnabled(false);

		footerLayout = (RelativeLayout) mView.findViewById(R.id.RelativeLayoutFooter);
		mNext = (Button) mView.findViewById(R.id.NextButton);
		mNext.setOnClickListener(this);

		mBack = (Button) mView.findViewById(R.id.BackButton);
		mBack.setOnClickListener(this);

		resultsCautareListView.setOnItemClickListener(this);

		// Because the task is stored on the application, a view rebuilt after rotation hands the
		// fragment to it again, and the dialog reappears if the search is still running.
		SearchPlaceParserTask searcher = ((CustomApplication) getActivity().getApplication()).searcher;
		if (searcher != null) {
			searcher.attach(this);
			if (searcher.getStatus() == AsyncTask.Status.RUNNING)
				showDialog();
		}

		return mView;

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		// Each button passes the spinner's current position as the category, so changing the
		// spinner between Next and Back changes the filter of the next page request.
		switch (v.getId()) {
		case R.id.BackButton:
			displayback(categoriiCautareSpinner.getSelectedItemPosition());
			break;
		case R.id.NextButton:
			displayMore(categoriiCautareSpinner.getSelectedItemPosition());
			break;

		case R.id.mButtonSearchSettings:
			cautareLocatie(categoriiCautareSpinner.getSelectedItemPosition());
			break;
		default:
			break;

		}

	}

	// //////////// cautare pagina anterioara ////////////////

	/**
	 * Previous page
	 * 
	 * @param optCategorie
	 */

	private void displayback(int optCategorie) {
		// Page 1 has no previous page, so Back does nothing there; otherwise the counter is
		// lowered before any URL is built.
		if (NR_PAG_SEARCH != 1) {
			NR_PAG_SEARCH--;
			// header "http://www.places-guide.example/api/places/search"
			String urlCautare = "http://www.places-guide.example/api/places/search";

			// The text is percent-encoded as UTF-8, so reserved characters stay inside q[text].
			String tmpTextCautat = Uri.encode(cautareEditText.getText().toString());

			// 44.434858
			// 26.102147
			// default loc Buc #hradcodat
			double latit = 44.434858;
			// Fallback coordinates used when no provider has a last known fix. With %.5f they are
			// sent as 44.43486 and 26.10215.
			double longit = 26.102147;

			// Passing false asks for every provider, enabled or not, so an old fix from a disabled
			// provider can still be used.
			Location myLocation = getLastKnownLoaction(false);

			if (myLocation != null) {
				latit = myLocation.getLatitude();
				longit = myLocation.getLongitude();
			}

			// de adaugat limba aleasa + distanta
			limbaAleasa = ((CustomApplication) getActivity().getApplication()).mPreferences.getObject("app_language").toString();

			// After lowering, page 1 is requested without a page parameter, just as cautareLocatie
			// builds it. Back from page 2 gives 1 and takes this branch; Back from page 3 gives 2
			// and sends &page=2.
			if (NR_PAG_SEARCH < 2) {

				// With no radius chosen, this URL is the first search's: no distance, and the
				// category only when it is not 0. A checked radio button below replaces it.
				if (!km5.isChecked() && !km10.isChecked() && !km25.isChecked() && !km50.isChecked()) {
					// nu s-a atins un RadioButton !

					if (optCategorie != 0) {
						// Locale.US keeps a dot as the decimal separator in %.5f; a locale such as
						// Romanian would write a comma into the coordinates.
						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f", limbaAleasa, tmpTextCautat, optCategorie, latit, longit);
					} else {
						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f", limbaAleasa, tmpTextCautat, latit, longit);
					}
				}
				// With a category the radius checks form an else-if chain, so the first checked
				// button wins. With category 0 they are separate ifs, where the last checked one
				// would win. In both cases a checked button replaces the URL set above.
				if (optCategorie != 0) {
					// ////////// alege RadioButton ////////
					// 5km
					if (km5.isChecked()) {
						// Example: language ro, category 3, km5 checked and no fix gives
						// .../ro/api/places/search?q[text]=...&q[category_id]=3&q[latitude]=44.43486&q[longitude]=26.10215&q[distance]=10.
						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 10);
					}
					// 10km
					else

					if (km10.isChecked()) {
						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 25);
					}
					// 25km
					else

					if (km25.isChecked()) {
						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 50);
					}
					// 50km
					else

					if (km50.isChecked()) {
						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 100);

					}
					// //////////////////////////////////////

				} else {

					// ////////// alege RadioButtton ////////
					// 5km
					if (km5.isChecked()) {
						// Category 0 leaves q[category_id] out entirely rather than sending 0.
						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, latit, longit, 10);
					}
					// 10km
					if (km10.isChecked()) {
						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, latit, longit, 25);
					}
					// 25km
					if (km25.isChecked()) {
						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, latit, longit, 50);
					}
					// 50km
					if (km50.isChecked()) {
						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, latit, longit, 100);
					}

					// ////////////////////////////////////
				}

				// An AsyncTask can be executed only once, so every request needs a new instance.
				// While the stored task is pending or running, no request is sent.
				if (((CustomApplication) getActivity().getApplication()).searcher == null || ((CustomApplication) getActivity().getApplication()).searcher.getStatus() == AsyncTask.Status.FINISHED) {
					((CustomApplication) getActivity().getApplication()).searcher = new SearchPlaceParserTask(this);

					((CustomApplication) getActivity().getApplication()).searcher.execute(urlCautare);
				}

			} else {
				// nr_pagini

				if (!km5.isChecked() && !km10.isChecked() && !km25.isChecked() && !km50.isChecked()) {
					// nu s-a atins un RadioButton !

					if (optCategorie != 0) {
						// Pages after the first add &page= with the counter as already lowered
						// above.
						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&page=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, NR_PAG_SEARCH);
					} else {
						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&page=%d", limbaAleasa, tmpTextCautat, latit, longit, NR_PAG_SEARCH);
					}
				}
				if (optCategorie != 0) {
					// ////////// alege RadioButtton ////////
					// 5km
					if (km5.isChecked()) {

						// The distance comes before the page, and both are appended after the
						// coordinates.
						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 10, NR_PAG_SEARCH);
					}
					// 10km
					else

					if (km10.isChecked()) {

						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 25, NR_PAG_SEARCH);
					}
					// 25km
					else

					if (km25.isChecked()) {

						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 50, NR_PAG_SEARCH);
					}
					// 50km
					else

					if (km50.isChecked()) {

						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 100, NR_PAG_SEARCH);

					}
					// //////////////////////////////////////

				} else {

					// ////////// alege RadioButton ////////
					// 5km
					if (km5.isChecked()) {

						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, latit, longit, 10, NR_PAG_SEARCH);
					}
					// 10km
					if (km10.isChecked()) {

						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, latit, longit, 25, NR_PAG_SEARCH);
					}
					// 25km
					if (km25.isChecked()) {

						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, latit, longit, 50, NR_PAG_SEARCH);
					}
					// 50km
					if (km50.isChecked()) {

						urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, latit, longit, 100, NR_PAG_SEARCH);
					}

					// ////////////////////////////////////

				}

				// Same start rule as on page 1: nothing is sent while the stored task has not
				// finished.
				if (((CustomApplication) getActivity().getApplication()).searcher == null || ((CustomApplication) getActivity().getApplication()).searcher.getStatus() == AsyncTask.Status.FINISHED) {
					((CustomApplication) getActivity().getApplication()).searcher = new SearchPlaceParserTask(this);

					((CustomApplication) getActivity().getApplication()).searcher.execute(urlCautare);
				}

			}// else
		}
	}

	// //////////// cautare cu paginare ////////////////

	/**
	 * Next PAge
	 * 
	 * @param optCategorie
	 */

	private void displayMore(int optCategorie) {

		// nr_pagini
		NR_PAG_SEARCH++;

		// header "http://www.places-guide.example/api/places/search"
		String urlCautare = "http://www.places-guide.example/api/places/search";

		// The counter was raised above, so every URL here asks for the next page. For example,
		// from page 1 it becomes 2 and each branch below appends &page=2, the no-radius one
		// included.
		String tmpTextCautat = Uri.encode(cautareEditText.getText().toString());

		// 44.434858
		// 26.102147
		// default loc Buc #hradcodat
		double latit = 44.434858;
		// Same fallback coordinates as in the other search paths, used only when no fix exists.
		double longit = 26.102147;

		// The first provider with a non-null fix decides the coordinates for this page.
		Location myLocation = getLastKnownLoaction(false);

		if (myLocation != null) {
			latit = myLocation.getLatitude();
			longit = myLocation.getLongitude();
		}

		// de adaugat limba aleasa + distanta
		limbaAleasa = ((CustomApplication) getActivity().getApplication()).mPreferences.getObject("app_language").toString();

		// With no radius chosen, this URL asks what the first search asks (no distance, and the
		// category only when it is not 0), plus the page. A checked button below overrides it.
		if (!km5.isChecked() && !km10.isChecked() && !km25.isChecked() && !km50.isChecked()) {
			// nu s-a atins un RadioButton !

			if (optCategorie != 0) {
				// Even with no radius and category 0, the page parameter is always appended here,
				// because Next is never on page 1.
				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&page=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, NR_PAG_SEARCH);
			} else {
				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&page=%d", limbaAleasa, tmpTextCautat, latit, longit, NR_PAG_SEARCH);
			}
		}
		// With a category the first checked button in the chain wins; without one the separate ifs
		// let the last checked button win.
		if (optCategorie != 0) {
			// ////////// alege RadioButton ////////
			// 5km
			if (km5.isChecked()) {

				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 10, NR_PAG_SEARCH);
			}
			// 10km
			else

			if (km10.isChecked()) {

				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 25, NR_PAG_SEARCH);
			}
			// 25km
			else

			if (km25.isChecked()) {

				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 50, NR_PAG_SEARCH);
			}
			// 50km
			else

			if (km50.isChecked()) {

				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 100, NR_PAG_SEARCH);

			}
			// //////////////////////////////////////

		} else {

			// ////////// alege RadioButton ////////
			// 5km
			if (km5.isChecked()) {

				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, latit, longit, 10, NR_PAG_SEARCH);
			}
			// 10km
			if (km10.isChecked()) {

				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, latit, longit, 25, NR_PAG_SEARCH);
			}
			// 25km
			if (km25.isChecked()) {

				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, latit, longit, 50, NR_PAG_SEARCH);
			}
			// 50km
			if (km50.isChecked()) {

				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d&page=%d", limbaAleasa, tmpTextCautat, latit, longit, 100, NR_PAG_SEARCH);
			}

			// ////////////////////////////////////

		}

		// When a task is still pending or running no request is sent, and the counter is lowered
		// again so it still names the page last requested.
		if (((CustomApplication) getActivity().getApplication()).searcher == null || ((CustomApplication) getActivity().getApplication()).searcher.getStatus() == AsyncTask.Status.FINISHED) {
			((CustomApplication) getActivity().getApplication()).searcher = new SearchPlaceParserTask(this);

			((CustomApplication) getActivity().getApplication()).searcher.execute(urlCautare);
		} else
			NR_PAG_SEARCH--;

	}

	/**
	 * Function to start search
	 * 
	 * @param optCategorie
	 */
	private void cautareLocatie(int optCategorie) {
		// A new search always starts at page 1, the page it fetches.
		NR_PAG_SEARCH = 1;
		// header "http://www.places-guide.example/api/places/search?q[text]="
		String urlCautare = "http://www.places-guide.example/api/places/search";

		// The text is percent-encoded in the same way as in the paging methods, so spaces or &
		// stay inside q[text].
		String tmpTextCautat = Uri.encode(cautareEditText.getText().toString());

		// 44.434858
		// 26.102147
		// default loc Buc #hradcodat
		double latit = 44.434858;
		// Fallback coordinates, replaced by the last known fix when there is one.
		double longit = 26.102147;

		Location myLocation = getLastKnownLoaction(false);

		if (myLocation != null) {
			latit = myLocation.getLatitude();
			longit = myLocation.getLongitude();
		}

		// de adaugat limba aleasa + distanta
		limbaAleasa = ((CustomApplication) getActivity().getApplication()).mPreferences.getObject("app_language").toString();

		// With no radius checked, the first-page URL has neither distance nor page; category 0
		// also drops q[category_id].
		if (!km5.isChecked() && !km10.isChecked() && !km25.isChecked() && !km50.isChecked()) {

			if (optCategorie != 0) {
				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f", limbaAleasa, tmpTextCautat, optCategorie, latit, longit);
			} else {
				// categoriiCautareSpinner == 0
				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f", limbaAleasa, tmpTextCautat, latit, longit);

			}
		}

		// A checked radius replaces the URL built above, keeping the category when it is not 0.
		if (optCategorie != 0) {

			// ////////// alege distanta RadioButtton ////////
			// 5km
			if (km5.isChecked()) {
				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 10);
			}
			// 10km
			else

			if (km10.isChecked()) {
				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 25);
			}
			// 25km
			else

			if (km25.isChecked()) {
				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 50);
			}
			// 50km
			else

			if (km50.isChecked()) {
				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[category_id]=%d&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, optCategorie, latit, longit, 100);

			}
		} else {

			// ////////// alege RadioButtton ////////
			// 5km
			if (km5.isChecked()) {
				// Without a category each check is a separate if, so a later checked button would
				// overwrite an earlier one.
				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, latit, longit, 10);
			}
			// 10km
			if (km10.isChecked()) {
				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, latit, longit, 25);
			}
			// 25km
			if (km25.isChecked()) {
				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, latit, longit, 50);
			}
			// 50km
			if (km50.isChecked()) {
				urlCautare = String.format(Locale.US, "http://www.places-guide.example/%s/api/places/search?q[text]=%s&q[latitude]=%.5f&q[longitude]=%.5f&q[distance]=%d", limbaAleasa, tmpTextCautat, latit, longit, 100);
			}

			// ////////////////////////////////////
		}

		// A new task is created because a finished AsyncTask cannot be executed again; while one
		// is running this search is not sent.
		if (((CustomApplication) getActivity().getApplication()).searcher == null || ((CustomApplication) getActivity().getApplication()).searcher.getStatus() == AsyncTask.Status.FINISHED) {
			((CustomApplication) getActivity().getApplication()).searcher = new SearchPlaceParserTask(this);

			((CustomApplication) getActivity().getApplication()).searcher.execute(urlCautare);
		}

	}

	public void showDialog() {

		// Dismissing first keeps repeated calls from stacking several dialogs on screen.
		dismissDialog();
		pd = new ProgressDialog(getActivity());
		// Neither Back nor a tap outside closes it; it goes away only through dismissDialog.
		pd.setCancelable(false);
		pd.setTitle(getString(R.string.stringTitleDialog));
		pd.setMessage(getString(R.string.stringMesajDialog2));
		pd.setCanceledOnTouchOutside(false);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setIndeterminate(true);
		pd.show();
	}

	public void dismissDialog() {

		// Does nothing when no dialog was created or it is already hidden, so it can be called at
		// any time.
		if (pd != null && pd.isShowing()) {
			pd.dismiss();
		}

	}

	/** The dialog goes with its view; a rebuilt view shows it again while the search runs. */
	@Override
	public void onDestroyView() {
		dismissDialog();
		super.onDestroyView();
	}

	/**
	 * OnItemClikListener
	 */

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// get value
		PlacesListItem selected = (PlacesListItem) parent.getAdapter().getItem(position);
		// The footer was added without data, so tapping it makes the wrapped adapter return null
		// and the null check skips it.
		if (selected != null)
			((MainActivity) getActivity()).displayPlaceDetail(selected);

	}

	// //////////////// helpers functions //////////////////////

	/**
	 * loc
	 */

	private Location getLastKnownLoaction(boolean enabledProvidersOnly) {
		// Reads the system location service through the host activity, so the fragment must be
		// attached.
		LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
		List<String> providers = lm.getProviders(enabledProvidersOnly);
		Location location;
		// Providers are tried in the order LocationManager lists them, and the first non-null fix
		// is returned however old it is; null means no provider has one.
		for (String provider : providers) {
			location = lm.getLastKnownLocation(provider);
			if (location != null) {
				return location;
			}
		}
		return null;
	}

	/**
	 * OnResume
	 */

	@Override
	public void onResume() {
		super.onResume();

		// A new loader runs on every resume because an AsyncTask instance cannot run twice, so the
		// suggestion list is rebuilt each time.
		new Loadsugestions().execute();

	}

	/**
	 * Loadsugestions
	 * 
	 */

	public class Loadsugestions extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Void doInBackground(Void... params) {
			// Assigned before any early return, so onPostExecute finds a non-null list, which
			// stays empty when preferences or JSON are missing.
			placesSugestionList = new ArrayList<String>();

			// load JSON-ul aiurea
			try {

				// The task runs off the UI thread and the fragment may be detached meanwhile, in
				// which case getActivity returns null.
				if (getActivity() == null) {
					return null;
				}
				if (getActivity().getApplication() == null) {
					return null;
				}

				if (((CustomApplication) getActivity().getApplication()).mPreferences == null) {
					return null;
				}

				// The key is places_ plus the language, for example places_ro, and the stored
				// value must be JSON array text.
				String rawJSON = ((CustomApplication) getActivity().getApplication()).mPreferences.getObject("places_" + getDefaultLanguage()).toString();

				// If this parse throws, the outer catch leaves the list empty and the field shows
				// no suggestions.
				JSONArray categoryArray = new JSONArray(rawJSON);
				int categoryArrayLenght = categoryArray.length();

				for (int i = 0; i < categoryArrayLenght; i++) {

					// An element that is not an object or has no name is skipped alone, and the
					// other names are kept.
					try {
						String name = categoryArray.getJSONObject(i).getString("name");

						placesSugestionList.add(name);
					} catch (Exception ex) {

					}
				}

			} catch (JSONException ex) {

			}

			System.gc();
			return null;
		}

		public String getDefaultLanguage() {

			// The cast requires the stored value to be a String. On null it falls back to ro and
			// saves that, so later reads of app_language find a value.
			String lang = (String) ((CustomApplication) getActivity().getApplication()).mPreferences.getObject("app_language");

			if (lang == null) {
				lang = "ro";// by default ro
				((CustomApplication) getActivity().getApplication()).mPreferences.putObject("app_language", lang);
			}

			return lang;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Runs on the UI thread; these checks skip the update when the fragment is detached or
			// its view was never built.
			if (cautareEditText != null && SearchPlace.this != null && placesSugestionList != null && getActivity() != null) {
				ArrayAdapter<String> auto_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, placesSugestionList);

				cautareEditText.setAdapter(auto_adapter);

				// With a threshold of 1 the dropdown opens after one typed character and lists the
				// stored names whose start, or the start of one of their words, matches.
				cautareEditText.setThreshold(1);

			}
		}

	}

}
