/*
 * Hosts a two-page ViewPager, with a ListPlaces on page 0 and a MapPlaces on page 1, and two
 * toggle buttons that act as tabs. A tap on a toggle moves the pager through statefulSwitch. A
 * swipe comes back through onPageSelected, which sets the toggles and oldId so both stay in step
 * with the page. The adapter stores each page it creates in the static fields instanceofList and
 * instanceofMap.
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
import android.widget.ToggleButton;

import ro.lanteno.redescoperaromania.R;

public class PopularPlaces extends Fragment implements ViewPager.OnPageChangeListener,
		View.OnClickListener {
	
	private ViewPager switcher;
	
	private ToggleButton listaButton, hartaButton;
	
	/**
	 * Id of the toggle that matches the current page; it stays 0 until the first tap or page
	 * change.
	 */
	private int oldId = 0 ;
	
	private MFragmentPagerAdapter mAdapter;
	
	/**
	 * Overwritten each time the adapter creates that page, so each field points to the newest
	 * instance.
	 */
	public static ListPlaces instanceofList;
	
	public static MapPlaces instanceofMap;
	
	public static PopularPlaces newInstance() {
		PopularPlaces mFragment = new PopularPlaces();

		return mFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	class MFragmentPagerAdapter extends FragmentStatePagerAdapter {

		public MFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int index) {
			// Index 0 makes a ListPlaces and any other index makes a MapPlaces; getCount limits
			// the index to 0 and 1.
			int i = index;
			Fragment instance ;
			if (i == 0)
				instanceofList = ListPlaces.newInstance();
			else
				instanceofMap = MapPlaces.newInstance();
			
			if(index==0) instance = instanceofList ;
			else instance = instanceofMap ;
			
			return instance;
		}

		@Override
		public int getCount() {
			return 2;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.layout_popular_places,
				container, false);
		
		switcher = (ViewPager) mView.findViewById(R.id.listaHartaViewpager);
		// A limit of 2 covers the only other page, so neither the list nor the map is destroyed
		// when switching.
		switcher.setOffscreenPageLimit(2);
		mAdapter = new MFragmentPagerAdapter(getChildFragmentManager());
		switcher.setAdapter(mAdapter);
		switcher.setOnPageChangeListener(this);
		
		listaButton = (ToggleButton) mView.findViewById(R.id.listaToggleButton);
		hartaButton = (ToggleButton) mView.findViewById(R.id.hartaToggleButton);
		
		listaButton.setOnClickListener(this);
		hartaButton.setOnClickListener(this);
		
		return mView;
	}

	private void statefulSwitch(View v) {
		// A tap on the toggle that already matches the page is ignored, and the page moves only
		// when the tapped toggle ends up checked.
		if (this.oldId != v.getId()) {
			this.oldId = v.getId();
			switch (v.getId()) {
			
				case R.id.listaToggleButton:
					
					if(listaButton.isChecked()){
						switcher.setCurrentItem(0);
					}
					break;
				
				case R.id.hartaToggleButton:
					
					if(hartaButton.isChecked()){
						switcher.setCurrentItem(1);
					}
					break;
			}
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

		// A swipe updates the toggles and oldId, so statefulSwitch ignores a later tap on the
		// toggle that is now active.
		if (position == 0){
			listaButton.setChecked(true);
			hartaButton.setChecked(false);
			oldId = R.id.listaToggleButton;
		}
		if (position == 1) {
			hartaButton.setChecked(true);
			listaButton.setChecked(false);
			oldId = R.id.hartaToggleButton;
		}
	}

	@Override
	public void onClick(View v) {
		statefulSwitch(v);
	}
}
