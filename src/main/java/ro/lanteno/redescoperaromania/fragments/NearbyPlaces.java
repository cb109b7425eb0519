/*
 * Hosts nearby places as two pages, a list and a map, switched by swiping or by two toggle
 * buttons, with a category spinner that filters the list. Its static fields link the fragments:
 * the list page registers itself in instanceList and resets mCategorySpinner, and each spinner
 * selection is forwarded to instanceList.changeCategory. onPageSelected and statefulSwitch keep
 * oldId, the toggle states and the current page in agreement.
 */
package ro.lanteno.redescoperaromania.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.ToggleButton;

import ro.lanteno.redescoperaromania.R;

public class NearbyPlaces extends Fragment implements View.OnClickListener, ViewPager.OnPageChangeListener, AdapterView.OnItemSelectedListener {

	private ViewPager switcher;

	/**
	 * Id of the toggle acted on last; further taps on that same toggle are ignored until the other
	 * toggle or a swipe changes it.
	 */
	private int oldId = 0;
	private ToggleButton listaButton, hartaButton;
	private MFragmentPagerAdapter mAdapter;

	/**
	 * Static so NearbyListPlaces.onResume can reach it; it refers to the spinner from the most
	 * recently created view.
	 */
	public static Spinner mCategorySpinner;
	
	public static MapNearbyPlaces instanceofMap;
	/**
	 * The pager adapter and the list's onResume set instanceList, and the list's formatUrl sets
	 * instanceofList; both end up pointing at a NearbyListPlaces.
	 */
	public static NearbyListPlaces instanceList, instanceofList;

	public static NearbyPlaces newInstance() {
		NearbyPlaces mFragment = new NearbyPlaces();
		return mFragment;
	}

	public NearbyPlaces() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.layout_nearby_places, container, false);

		switcher = (ViewPager) mView.findViewById(R.id.mListaHartaViewpager);
		// A limit of 2 covers both pages, so neither page is destroyed while it is off screen.
		switcher.setOffscreenPageLimit(2);
		// The pages are nested, so they live in the child fragment manager.
		mAdapter = new MFragmentPagerAdapter(this.getChildFragmentManager());
		switcher.setAdapter(this.mAdapter);

		switcher.setOnPageChangeListener(this);

		mCategorySpinner = (Spinner) mView.findViewById(R.id.mCategSpinner);
		mCategorySpinner.setOnItemSelectedListener(this);

		listaButton = ((ToggleButton) mView.findViewById(R.id.mListaToggleButton));
		hartaButton = ((ToggleButton) mView.findViewById(R.id.mHartaToggleButton));

		listaButton.setOnClickListener(this);
		hartaButton.setOnClickListener(this);

		return mView;
	}

	private void statefulSwitch(View v) {

		// The page changes only when the tapped toggle is checked after its own click has flipped
		// it.
		if (oldId != v.getId()) {
			oldId = v.getId();
			switch (v.getId()) {
				case R.id.mListaToggleButton:
					if (listaButton.isChecked()) switcher.setCurrentItem(0);
					break;
				case R.id.mHartaToggleButton:
					if (hartaButton.isChecked()) switcher.setCurrentItem(1);
					break;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Passing false skips the selection animation; the spinner goes back to its first entry on
		// each resume.
		mCategorySpinner.setSelection(0, false);
	}

	@Override
	public void onClick(View v) {
		statefulSwitch(v);
	}

	/* Pager adapter: page 0 is the list, page 1 the map */
	class MFragmentPagerAdapter extends FragmentStatePagerAdapter {

		public MFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int index) {

			notifyDataSetChanged();

			Fragment mFragment = null;

			// Each call builds a new fragment and overwrites the static reference, so instanceList
			// and instanceofMap point at the most recently created pages.
			if (index == 0) {
				instanceList = NearbyListPlaces.newInstance();
				mFragment = instanceList;
			} else {
				instanceofMap = MapNearbyPlaces.newInstance();
				mFragment = instanceofMap;
			}

			return mFragment;

		}

		@Override
		public int getCount() {
			// Index 0 gives the list, and any other index gives the map.
			return 2;
		}

	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Pager swipes keep the toggles and oldId in step.
		if (position == 0) { listaButton.setChecked(true); hartaButton.setChecked(false); oldId = R.id.mListaToggleButton; }
		if (position == 1) { hartaButton.setChecked(true); listaButton.setChecked(false); oldId = R.id.mHartaToggleButton; }
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (instanceList != null) {
			// Picking the current category again does nothing. A selection made before the list
			// page exists is dropped.
			if (position != instanceList.selectedCateg) {
				instanceList.selectedCateg = position;
				instanceList.changeCategory();
			}
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
